/*
 * Runs the sing-along course step screen. LearnSingPresenter does the content work and reads the
 * views, the audio manager, the step and its model back through the LearnSingView getters.
 * initData builds the layout and helpers, reads the Stepinfo from the intent, submits the training
 * step, then requests the step model for that step id behind a loading dialog. When the model
 * arrives it is stored and the presenter is initialised, while onResume and onPause register or
 * unregister audio and resume or pause the presenter. The close button and the back key both lead
 * to reload().
 */
package com.jalritia.pbook.activity.courseactivity.courselearnsing;

import android.app.Activity;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;
import com.umeng.analytics.MobclickAgent;

import learnsing.LearnSingPresenter;
import learnsing.LearnSingView;

import java.util.ArrayList;
import java.util.List;

import app.util3.StringUtils;

import app.steplist.view.LoadingDialogHelper;

import app.helper.AppUtils;

import toast.ToastUtils;

import app.course2.TrainingStepCompleter;

public class CourseLearnSingActivity extends MvpBaseActivity implements INetinfoListener, LearnSingView {
    @ViewInject(R.id.img_bg)
    public ImageView bgImage;

    @ViewInject(R.id.closebtn)
    public ImageView closeButton;

    @ViewInject(R.id.dynamiclay)
    public LinearLayout dynamicLayout;

    public Stepinfo stepInfo;

    public NetAskAnsDoer netAskAnsDoer;

    public LearnSingPresenter presenter5;

    public Ans4Stepmodel stepModel;

    public AudioBtnManager audioBtnManager;

    public LoadingDialogHelper dialogProgress;

    @Override
    public void initData() {
        setContentView(R.layout.activate_courselearnsing_layout);
        // Views must be injected before the close button listener is attached below, otherwise
        // closeButton would still be null.
        ViewUtils.inject(this);
        presenter5 = new LearnSingPresenter(this);

        audioBtnManager = new AudioBtnManager(this);
        dialogProgress = new LoadingDialogHelper(this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        // The launching intent must carry a Stepinfo under "stepinfo", because its step id is read
        // below with no null check.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        TrainingStepCompleter stepCompleter = new TrainingStepCompleter(getThis(), stepInfo);
        stepCompleter.submitTrainingStep();
        netAskAnsDoer = new NetAskAnsDoer(this);
        dialogProgress.showDialog();
        List<Object> param = new ArrayList<>();
        param.add(stepInfo.getStep_id());
        // The reply comes back through onSuccessAfterNet or onFailuerAfterNet, with this same path
        // as the tag.
        netAskAnsDoer.netInfo(param, "/course/stepmodel.json");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioBtnManager != null) audioBtnManager.stopIfPlaying(7);
    }

    @Override
    public void onFailuerAfterNet(String url, String code, String errMsg, Object data) {
        dialogProgress.dismissDialog();
        // A missing or empty server message is replaced with a fixed network-error toast.
        if (StringUtils.isNotEmpty(errMsg)) ToastUtils.show(this, errMsg);
        else ToastUtils.show(this, "网络异常，请稍后再试");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        if (audioBtnManager != null) {
            audioBtnManager.unregister();
        }
        presenter5.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioBtnManager.register();
        presenter5.resume();
    }

    @Override
    public void handleMessage2(Message msg) {
    }

    @Override
    public void onSuccessAfterNet(String tag, Object result, Object action) {
        // Only the step model path is handled; a reply under any other tag is ignored and leaves
        // the loading dialog as it is.
        switch (tag) {
            case "/course/stepmodel.json":
                dialogProgress.dismissDialog();
                loadStepModel((Ans4Stepmodel) result);
                break;
        }
    }

    public final void loadStepModel(Ans4Stepmodel result) {
        try {
            // The model is stored before presenter5.init() so that getStepModel() already returns
            // it during initialisation. An exception thrown there is logged instead of crashing
            // the screen.
            stepModel = result;
            presenter5.init();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public ImageView getBgImage() {
        return bgImage;
    }

    @Override
    public LinearLayout getDynamicLayout() {
        return dynamicLayout;
    }

    @Override
    public AudioBtnManager getAudioBtnManager() {
        return audioBtnManager;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return stepModel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the system does not finish the activity itself.
        // Other keys return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            reload();
            return true;
        } else return false;
    }
}
