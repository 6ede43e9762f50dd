/*
 * Runs an audio playlist screen for course steps in one of two modes, chosen by the launching
 * intent. With a single Stepinfo it fetches that step's models from "/course/stepmodel.json" and
 * turns each one into a playlist bean. With a MusicStepListBean it hands loading to StepModelDoer.
 * Either way initControllers then starts the music, step and text controllers, which reach the
 * shared playlist, play type, button manager and views through the many view interfaces this
 * activity implements. Navigation calls fan out to those controllers in a fixed order, and resume
 * and pause are reported to StudyStepTracker.
 */
package com.jalritia.pbook.activity.courseactivity.coursestep;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.AudioListStatusBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.BralabexBean;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.radio.Radio4stepage;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.AudioListImageView;
import com.jalritia.pbook.widget.AutoScrollTextView;
import com.jalritia.pbook.widget.audiov2.AudioListBtnManager;

import app.radio.playback2.PlayListCallback;

import java.util.ArrayList;
import java.util.List;

import bralabex.StepController;
import bralabex.MusicController;
import bralabex.InfoController;
import app.bralabex.PlayerTextDoer;
import app.bralabex.PlayerPageView;
import app.bralabex.ListPageView;
import app.bralabex.PlayModeView;
import app.bralabex.PlayerProgressView;
import app.bralabex.StepPlayView;
import app.bralabex.StepModelDoer;

import app.course.statis.StudyStepTracker;

import app.steplist.view.LoadingDialogHelper;

import app.helper.AppUtils;

public class BralaBexStepActivity extends FragmentActivity implements ListPageView, PlayListCallback, PlayerPageView,
        PlayerProgressView, PlayModeView, INetinfoListener, StepPlayView, IGxtConstants {
    @ViewInject(R.id.pager)
    public ViewPager viewPager;
    @ViewInject(R.id.songtitle)
    public TextView songTitle;
    @ViewInject(R.id.header_left)
    public LinearLayout headerLeft;
    @ViewInject(R.id.startime)
    public TextView startTime;
    @ViewInject(R.id.endtime)
    public TextView endTime;
    @ViewInject(R.id.control_preview)
    public ImageView previewButton;
    @ViewInject(R.id.control_next)
    public ImageView nextButton;
    @ViewInject(R.id.playtepe_img)
    public ImageView playTypeImage;
    @ViewInject(R.id.seek_progroess)
    public SeekBar seekBar;
    @ViewInject(R.id.control_playpause)
    public AudioListImageView playPauseButton;
    public MusicController musicController;
    public StepController stepController;
    public PlayerTextDoer viewController;
    public InfoController infoController;
    public AudioListBtnManager audioBtnManager;
    public Stepinfo stepInfo;
    public Ans4Stepmodel stepModel;
    public NetAskAnsDoer netAskAnsDoer;
    public StepModelDoer stepListController;
    public MusicStepListBean stepListBean;
    public StudyStepTracker recordManager;
    public LoadingDialogHelper loadingDialog;
    /**
     * Shared playlist, filled by onSuccessAfterNet or addItem and returned live by getPlayList.
     * The 5 is only an initial capacity, not a limit.
     */
    public List<BralabexBean> musicBeans = new ArrayList<>(5);
    /**
     * Starts as ORDER; setPlayType changes it and forwards the new value to the button manager.
     */
    public AudioListBtnManager.EnumPlayType playType = AudioListBtnManager.EnumPlayType.ORDER;
    /**
     * True only when the intent carried "stepinfo". It decides whether onDestroy stops playback
     * and is what isShuffle returns.
     */
    public boolean singleStepMode = false;

    @Override
    public void onStatusLoaded(AudioListStatusBean status) {
        // Music state is applied before the text view is refreshed. Any controller exception is
        // logged so a bad status does not crash the screen.
        try {
            musicController.handleStatus(status);
            viewController.refresh(status);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public boolean isReady() {
        try {
            // True only when the manager and its player both exist and the player reports playing;
            // an exception yields false.
            return audioBtnManager != null && audioBtnManager.player != null && audioBtnManager.player.isPlaying();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return false;
    }

    @Override
    public void playNext() {
        // Music switches first, then the displayed text, then the step, so the step controller
        // sees the track that is already playing.
        musicController.playNext();
        viewController.playNext();
        stepController.nextStep();
    }

    @Override
    public void playPrevious() {
        musicController.playPrevious();
        viewController.playPrevious();
        stepController.previousStep();
    }

    @Override
    public long getCurrentPosition() {
        try {
            // Reports 0 when there is no manager or player yet, or when reading the position
            // throws.
            return audioBtnManager == null || audioBtnManager.player == null ? 0 : audioBtnManager.player.getPosition();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return 0;
    }

    @Override
    public void seekTo(int progress) {
        try {
            if (audioBtnManager != null && audioBtnManager.player != null)
                audioBtnManager.player.setRepeatMode(progress);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void playAt(int pos) {
        // The same index is passed to the music, step and view controllers, so all three point at
        // the same playlist entry.
        musicController.playAt(pos);
        stepController.goToStep(pos);
        viewController.showItem(pos);
    }

    @Override
    public long getDuration() {
        try {
            return audioBtnManager == null || audioBtnManager.player == null ? 0 : audioBtnManager.player.getDuration();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return 0;
    }

    public void reportPause() {
        if (recordManager != null) recordManager.recordStep(stepInfo, 2);
    }

    /**
     * Runs from both loading paths: after the step model reply in single-step mode, and from
     * onStepsFinished in list mode. It expects the controllers built in initUi and a filled
     * playlist.
     */
    public final void initControllers() {
        musicController.init();
        stepController.init();
        viewController.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pending handler messages with what 0x143 are removed so none are delivered to a
            // destroyed screen. Playback is stopped only in single-step mode and is left running
            // in list mode.
            if (audioBtnManager != null) {
                audioBtnManager.unregister();
                audioBtnManager.handler.removeMessages(0x143);
                if (singleStepMode) audioBtnManager.stopIfPlaying(8);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onFailuerAfterNet(String url, String code, String errMsg, Object data) {
        loadingDialog.dismissDialog();
        // A blank or missing server message is replaced with a fixed network-error text before the
        // toast.
        errMsg = AppUtils.isNotBlank(errMsg) ? errMsg : "网络异常，请稍后再试";
        AppUtils.showToast(errMsg);
    }

    @Override
    public void onPause() {
        super.onPause();
        reportPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Wrapped in try because initUi swallows its own exceptions, so audioBtnManager may still
        // be null here.
        try {
            audioBtnManager.register();
            reportResume();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onSuccessAfterNet(String action, Object data, Object extra) {
        switch (action) {
            case "/course/stepmodel.json":
                loadingDialog.dismissDialog();
                stepModel = (Ans4Stepmodel) data;
                List<Stepmodelinfo> infos = stepModel.getRlt_data();
                // Each Stepmodelinfo becomes one bean: url, title and picture come from the model,
                // and the course, lesson, period and step ids come from stepInfo. For example, a
                // reply with 3 models appends 3 beans. Existing entries are kept, not replaced.
                for (Stepmodelinfo item : infos) {
                    BralabexBean musicBean = new BralabexBean();
                    musicBean.url = item.getModel_audio();
                    musicBean.title = item.getModel_name();
                    musicBean.pic = item.getModel_pic();
                    musicBean.radio4stepage = new Radio4stepage();
                    musicBean.radio4stepage.lessonid = stepInfo.getLesson_id();
                    musicBean.radio4stepage.coursename = stepInfo.getCourse_name();
                    musicBean.radio4stepage.periodid = stepInfo.getPeriod_id();
                    musicBean.radio4stepage.stepid = stepInfo.getStep_id();
                    musicBean.radio4stepage.courseid = stepInfo.getCourse_id();
                    musicBean.radio4stepage.name = item.getModel_name();
                    musicBeans.add(musicBean);
                }
                initControllers();
                break;
        }
    }

    public void initUi() {
        setContentView(R.layout.activity_bralabex_layout);
        // Injection must happen before songTitle is used below. The cast requires the layout to
        // declare that view as an AutoScrollTextView.
        ViewUtils.inject(this);
        // Everything after injection sits in one try, so an exception is only logged and leaves
        // every later field unset.
        try {
            loadingDialog = new LoadingDialogHelper(this);
            recordManager = new StudyStepTracker();
            audioBtnManager = new AudioListBtnManager(this, this);
            ((AutoScrollTextView) songTitle).initScroll(getWindowManager());
            stepListController = new StepModelDoer(this); //步骤列表控制
            netAskAnsDoer = new NetAskAnsDoer(this);  //获取模块数据
            infoController = new InfoController(this);
            infoController.init();
            // The presence of "stepinfo" picks single-step mode; otherwise the intent is expected
            // to carry a MusicStepListBean under "stepinfolist".
            if (getIntent().hasExtra("stepinfo")) {
                singleStepMode = true;
                stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
                loadingDialog.showDialog();
                requestStepModel();
            } else {
                singleStepMode = false;
                stepListBean = (MusicStepListBean) getIntent().getSerializableExtra("stepinfolist");
                stepListController.init();
            }
            musicController = new MusicController(this);
            stepController = new StepController(this);
            viewController = new PlayerTextDoer(this);
            stepController.setup();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void requestStepModel() {
        List<Object> param = new ArrayList<>();
        param.add(stepInfo.getStep_id());
        // The path string must match the case label in onSuccessAfterNet, or the reply is ignored
        // and the loading dialog stays open.
        netAskAnsDoer.netInfo(param, "/course/stepmodel.json");
    }

    public void reportResume() {
        if (recordManager != null) recordManager.recordStep(stepInfo, 1);
    }

    @Override
    public void setPlayType(AudioListBtnManager.EnumPlayType type) {
        // Kept locally so getPlayType can answer without asking the manager, and pushed to the
        // manager so playback follows it.
        playType = type;
        audioBtnManager.setPlayMode(type);
    }

    @Override
    public void onStatusUpdated(AudioListStatusBean status) {
        try {
            musicController.applyStatus(status);
            viewController.updateStatus(status);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public MusicStepListBean getStepList() {
        return stepListBean;
    }

    @Override
    public ImageView getPlayModeButton() {
        return playTypeImage;
    }

    @Override
    public ImageView getPlayButton() {
        return previewButton;
    }

    @Override
    public ImageView getNextButton() {
        return nextButton;
    }

    @Override
    public AudioListImageView getListImageView() {
        return playPauseButton;
    }

    @Override
    public SeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    public boolean isShuffle() {
        return singleStepMode;
    }

    @Override
    public void onStepsFinished() {
        initControllers();
    }

    @Override
    public void onPreparing() {

    }

    @Override
    public void onPlayCompleted() {
    }

    @Override
    public void onListCleared() {
    }

    @Override
    public void onPlayError() {
    }

    @Override
    public void hideLoadingView() {
        viewController.resetProgress();
    }

    @Override
    public AudioListBtnManager getBtnManager() {
        return audioBtnManager;
    }

    @Override
    public void onStatusChanged(AudioListStatusBean status) {

    }

    @Override
    public AudioListBtnManager.EnumPlayType getPlayType() {
        return playType;
    }

    @Override
    public LinearLayout getModeLayout() {
        return headerLeft;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo == null ? null : stepInfo;
    }

    @Override
    public TextView getElapsedView() {
        return endTime;
    }

    @Override
    public void shuffleList() {
        stepListController.locatePlaying();
    }

    @Override
    public void addItem(BralabexBean bean) {
        // Appends to the same list getPlayList returns, so controllers holding that list see the
        // new bean.
        musicBeans.add(bean);
    }

    @Override
    public List<BralabexBean> getPlayList() {
        return musicBeans;
    }

    @Override
    public TextView getTitleView() {
        return songTitle;
    }

    @Override
    public TextView getTimeView() {
        return startTime;
    }

    @Override
    public Integer getPosition() {
        // Tests stepInfo rather than singleStepMode: with a step it starts at 0, otherwise it
        // reads the list bean's position, which must then be non-null.
        return stepInfo != null ? 0 : stepListBean.getPos();
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    public void handleMessage(Message msg) {
    }

    @Override
    public Activity onGetContext() {

        return this;
    }
}
