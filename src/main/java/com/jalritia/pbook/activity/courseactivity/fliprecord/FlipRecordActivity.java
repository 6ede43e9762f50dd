/*
 * Runs a paged record-along step. initData binds the views, loads a one-sample SoundPool and
 * creates the audio and speech helpers, then requests the step model. onAfterNet routes that reply
 * to handleStepModelResponse, which builds the page beans itself for trial steps and otherwise
 * requests homework, whose reply goes to handleHomeworkResponse. AudioManager playback callbacks
 * reach only the fragment of the page being shown, and the page-change listener keeps the header
 * counter in step with the pager. onResume and onPause call markStepStarted and markStepDone, and
 * onDestroy stops playback and releases the audio and speech helpers.
 */
package com.jalritia.pbook.activity.courseactivity.fliprecord;

import app.drasabex.FlipRecordDataManager;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.FlipRecordAdapter;
import com.jalritia.pbook.activity.courseactivity.followread.SpeechRecorder;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.fliprecord.FlipRecordPageBean;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4gethomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.steplist.view.LoadingDialogHelper;

import app.helper.AppUtils;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;

public class FlipRecordActivity extends MvpBaseActivity implements INetinfo2Listener, StepInfoProvider, AudioManager.AudioListener, SpeechRecorder.RecordingListener {
    @BindView(R.id.pager)
    public NoScrollViewPager pager;
    @BindView(R.id.pagenum)
    public TextView pagenum;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.header)
    public RelativeLayout header;
    @BindView(R.id.titletxt)
    public TextView titletxt;

    /**
     * The adapter is built over beans once, in initData. handleStepModelResponse then refills
     * beans in place and calls notifyDataSetChanged, so the pager picks up the new pages.
     */
    public FlipRecordAdapter adapter;
    public List<FlipRecordPageBean> beans = new ArrayList<>();

    public Stepinfo stepInfo;
    public FlipRecordDataManager recordUploader;
    public LoadingDialogHelper loadingDialog3;
    public Ans4Stepmodel stepModelAnswer;
    public Ans4Gethomework homeworkAnswer;

    public SoundPool soundPool;
    /**
     * maxStreams is passed to the SoundPool builder, and soundStreamCount bounds the load loop in
     * initSoundPool. soundIds maps slot number 1 to the sample id that load returns.
     */
    public int maxStreams = 1;
    public final int soundStreamCount = 1;
    public HashMap<Integer, Integer> soundIds = new HashMap<>();

    public SpeechRecorder followController;
    public StepCompleteDoer recordController;
    public AudioManager audioManager;


    @Override
    public void initData() {
        setContentView(R.layout.activity_fliprecord);
        ButterKnife.bind(this);
        // Any exception during setup is only logged, so the fields after the failing step stay
        // null and the activity stays open.
        try {
            initSoundPool();
            recordController = new StepCompleteDoer(this);
            audioManager = new AudioManager(this, this);
            audioManager.bindRadioService();

            // stepInfo must be set before TrainingStepCompleter and requestStepModel, which both
            // read it.
            stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");

            new TrainingStepCompleter(getThis(), stepInfo).submitTrainingStep();
            loadingDialog3 = new LoadingDialogHelper(this);
            recordUploader = new FlipRecordDataManager(this);

            followController = new SpeechRecorder(this, this);

            adapter = new FlipRecordAdapter(beans, getSupportFragmentManager());
            pager.setAdapter(adapter);

            // This needs loadingDialog3, which requestStepModel shows, and stepInfo, both set
            // above. The adapter is already attached, so a late reply only has to notify it.
            requestStepModel();

            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pageindex) {

                    // Any playback from the page being left is stopped before the header updates.
                    audioManager.stopPlayback();
                    // With a start page, the numbered pages begin at index 1
                    if (recordUploader.isStartPage()) {
                        // Example with a start page and getTotalPages() = 3: index 0 is the start
                        // page and hides the header, indices 1 to 3 show "1/3" to "3/3", and index
                        // 4 (the end page) hides it again.
                        if (pageindex == 0 && recordUploader.isStartPage()) {
                            hideHeader();
                        } else if (pageindex > recordUploader.getTotalPages()) {
                            hideHeader();
                        } else {
                            showHeader();
                            pagenum.setText((pageindex) + "/" + recordUploader.getTotalPages());
                        }
                    } else {
                        // Without a start page, index i shows i+1. With 3 pages, indices 0 to 2
                        // show "1/3" to "3/3", and index 3 hides the header.
                        if ((pageindex+1) > recordUploader.getTotalPages()) {
                            hideHeader();
                        } else {
                            showHeader();
                            pagenum.setText((pageindex + 1) + "/" + recordUploader.getTotalPages());
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onProgramChanged(Program p) {
        // Only programs that pass isCurrentPageProgram are forwarded, so audio for a page that is
        // off screen never updates a fragment.
        if (!isCurrentPageProgram(p))
            return;
        // adapter.fragments is looked up by the program's page position. The result can be null
        // when that fragment has not been created yet.
        FragmentFlipRecord fragment = adapter.fragments.get(p.pagePos);
        if (fragment != null) {
            fragment.dispatchPlayStart(p);
        }
    }

    @Override
    public void onPlaying(Program p) {
        if (!isCurrentPageProgram(p))
            return;
        FragmentFlipRecord fragment = adapter.fragments.get(p.pagePos);
        if (fragment != null) {
            fragment.dispatchPlayUpdate(p);
        }
    }

    @Override
    public void onPaused(Program p) {
        isCurrentPageProgram(p);
    }

    @Override
    public void onCompleted(Program p) {
        AppUtils.logGxt("\u64ad\u653e\u51c6\u5907\u5b8c\u6210");
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void uploadAudio(Stepmodelinfo info) {
        recordUploader.uploadHomework(info);

    }

    @Override
    public void onRefreshRecordingtime(Stepmodelinfo stepmodelinfo) {

    }

    @Override
    public void onStopPlaying() {
        audioManager.stopPlayback();
    }

    @Override
    public void onAfterNet(String api, Response answer, NetErrorBean error, Object obj) {
        // Replies are routed by API path, and a path not listed here is ignored.
        switch (api) {
            case "/course/stepmodel.json":
                handleStepModelResponse(error, answer);
                break;
            case "/course/gethomework.json":
                handleHomeworkResponse(error, answer, obj);
                break;
        }
    }

    /**
     * Returns true only when the program's intent type is 21 and its pagePos equals the pager's
     * current item.
     */
    public final boolean isCurrentPageProgram(Program p) {
        if (p.intent.intentype != 21)
            return false;
        if (p.pagePos != pager.getCurrentItem())
            return false;

        return true;
    }

    public final void handleHomeworkResponse(NetErrorBean error, Response answer, Object obj) {
        try {
            loadingDialog3.dismissDialog();
            // On error only the message is shown, and the existing pages and answers stay as they
            // were.
            if (error != null) {
                AppUtils.showToast(error.msg);
            } else {
                homeworkAnswer = (Ans4Gethomework) answer;
                // Requests tagged "PRD:<value>" pass the value after the colon on
                if (obj != null && ((String) obj).startsWith("PRD")) {
                    // Example: a tag of "PRD:3" yields "3" for markPageDone. A tag of "PRD" with
                    // no colon throws inside the try and is only logged.
                    obj = ((String) obj).split(":")[1];
                    recordUploader.markPageDone((String) obj);
                } else {
                   // Untagged replies come from requestHomeworkInfo and build the pages from
                   // scratch.
                   recordUploader.buildPages();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void handleStepModelResponse(NetErrorBean error, Response answer) {
        try {
            loadingDialog3.dismissDialog();
            if (error != null) {
                AppUtils.showToast(error.msg);
            } else {
                stepModelAnswer = (Ans4Stepmodel) answer;

                // Trial steps build their pages locally from the step model, while other steps go
                // on to fetch homework.
                if (stepInfo.istry()) {
                    // With null or empty data, beans is left unchanged, but the header and adapter
                    // are still updated below.
                    if (stepModelAnswer != null && stepModelAnswer.getRlt_data() != null && stepModelAnswer.getRlt_data().size() > 0) {

                        beans.clear();

                        for (int i = 0; i < stepModelAnswer.getRlt_data().size(); i++) {
                            Stepmodelinfo info = stepModelAnswer.getRlt_data().get(i);
                            FlipRecordPageBean bean = new FlipRecordPageBean(i);
                            bean.imgurl = info.getModel_pic();
                            bean.txt = info.getModel_text();
                            bean.audiourl = info.getModel_audio();
                            bean.isTry = true;
                            bean.timestamp = info.getModel_timestamp();
                            bean.model_id = info.getModel_id();
                            // Only the first item, and only when its validity is "1", becomes the
                            // start page. Every other item is a normal page.
                            if (i == 0 && info.getModel_validity() != null && info.getModel_validity().equals("1")) {
                                bean.type = IGxtConstants.FlipRecordFragmentPageType.start;
                            } else {
                                bean.type = IGxtConstants.FlipRecordFragmentPageType.page;
                            }
                            beans.add(bean);
                        }

                        // The end page takes the next index after the models. For example, 4
                        // models give pages 0 to 3 plus the end page at index 4.
                        FlipRecordPageBean endbean = new FlipRecordPageBean(stepModelAnswer.getRlt_data().size());
                        endbean.type = IGxtConstants.FlipRecordFragmentPageType.end;
                        beans.add(endbean);

                    }
                    // The counter uses recordUploader's page total, not beans.size(). When the
                    // start page comes first, the header stays hidden until the listener shows it.
                    if (!recordUploader.isStartPage()) {
                        pagenum.setText("1/" + recordUploader.getTotalPages());
                    } else {
                        hideHeader();
                    }
                    adapter.notifyDataSetChanged();
                } else
                    requestHomeworkInfo();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void requestHomeworkInfo() {
        Ask4gethomework ask = new Ask4gethomework();
        ask.setStep_id(stepInfo.getStep_id());
        ask.setCourse_id(stepInfo.getCourse_id());
        AppUtils.appSettings.requestEncryptedDefault(ask, this);
    }

    /**
     * This is tagged "PRD:" plus the position so that handleHomeworkResponse marks that one page
     * done instead of rebuilding every page.
     */
    public void requestHomeworkWithPrd(String position) {
        Ask4gethomework ask = new Ask4gethomework();
        ask.setStep_id(stepInfo.getStep_id());
        ask.setCourse_id(stepInfo.getCourse_id());
        AppUtils.appSettings.requestEncrypted(ask, this, "PRD:" + position);
    }

    public final void requestStepModel() {
        // Both response handlers dismiss this dialog, on success and on error.
        loadingDialog3.showDialog();
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(stepInfo.getStep_id());
        AppUtils.appSettings.requestEncryptedDefault(ask, this);
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 21 is the same intent type that isCurrentPageProgram accepts.
        audioManager.stopProgramIfPlaying(21);
        audioManager.unbindRadioService();
        followController.destroyRecognizer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with markStepStarted in onResume.
        recordController.markStepDone();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            AppUtils.logGxt("PageTrace");

            audioManager.resumePlayback();
            recordController.markStepStarted();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Each slot from 1 to soundStreamCount needs a matching case, and any other number throws, so
     * raising the count requires a new case.
     */
    public final void initSoundPool() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(maxStreams);

        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(3);
        builder.setAudioAttributes(attrBuilder.build());

        soundPool = builder.build();

        for (int n = 1; n <= soundStreamCount; n++) {
            Integer id;
            switch (n) {
                case 1:
                    // load returns a sample id at once, but the sample cannot play until loading
                    // completes.
                    id = soundPool.load(getAssets().openFd("wmem_pass.mp3"), 1);
                    break;
                default:
                    throw new Exception("Unknow sound id:" + n);
            }
            soundIds.put(n, id);
        }

        // The listener is set after load has already been called and only logs a message.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                AppUtils.logGxt("\u52a0\u8f7d\u5b8c\u6bd5");
            }
        });

    }

    public void playPageSound() {
        try {
            // Slot 1 is the only sample loaded. If initSoundPool failed, soundPool is null and the
            // resulting exception is only logged.
            Integer soundId = soundIds.get(1);
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void submitRecording(String model_id) {
        recordUploader.resetRecording(model_id);
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }


    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close) {
            reload();
        }
    }


    /**
     * INVISIBLE keeps the header's space in the layout, so the pager below it does not shift when
     * the header hides.
     */
    public void hideHeader() {
        header.setVisibility(View.INVISIBLE);
    }

    public void showHeader() {
        header.setVisibility(View.VISIBLE);
    }
}
