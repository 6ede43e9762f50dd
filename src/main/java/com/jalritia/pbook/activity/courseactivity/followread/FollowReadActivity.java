/*
 * Runs a follow-read lesson step: a list of step models, each with reference audio that the
 * learner listens to and then records over. Tapping a row or a presenter page request plays that
 * model's audio through AudioManager with code 13 and stores the list position in the program tag.
 * The playback callbacks read that tag back to drive a Handler, which animates the playing row and
 * refreshes single rows without rebuilding the list. Recording goes through the adapter's iseDoer
 * and uploading goes through the presenter. Submitting sends the homework, and onSubmitted then
 * records the training step and opens the song web view.
 */
package com.jalritia.pbook.activity.courseactivity.followread;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.homeworkrecord.OtherChildRecordActivity;
import com.jalritia.pbook.activity.courseactivity.songrepeat.GenSongWebViewActivity;
import com.jalritia.pbook.bean.course.GenSongWebViewBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.customer.DragImageView;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.AudioManager;

import app.course.statis.StudyStepTracker;
import app.course2.TrainingStepCompleter;
import config.AppConfig;
import app.helper.AppUtils;
import app.util2.ImageLoader2;
import logging.ErrorLogger;
import toast.ToastUtils;
import app.util2.PreferenceCache;

/**
 * Acts as the presenter's view, the adapter's recording listener and the audio manager's callback,
 * so all three report back to this one object.
 */
public class FollowReadActivity extends MvpBaseActivity
        implements
        FollowReadPresenter.FollowReadView,
        FollowReadAdapter.RecordListener,
        AudioManager.ProgramCallback {

    @ViewInject(R.id.back)
    public ImageView backView;
    @ViewInject(R.id.btn_recinfo)
    public TextView recInfoButton; //提交作业

    @ViewInject(R.id.listview)
    public ListView listView;

    @ViewInject(R.id.otherchildimg)
    public DragImageView otherChildImg; //小朋友拖动点击
    @ViewInject(R.id.img)
    public ImageView picImage; //图片句型的内容图片

    public Context context = this;

    /**
     * Created in initData after the presenter, and released in onPause, onResume and onDestroy.
     */
    public AudioManager audioManager;
    /**
     * Comes from the "stepinfo" intent extra; most methods dereference it, so the extra is
     * required.
     */
    public Stepinfo stepInfo;
    public FollowReadAdapter adapter;
    public FollowReadPresenter presenter;
    public StudyStepTracker tracker;

    /**
     * The order matters: stepInfo must be read before isPictureStep runs, and the presenter must
     * exist before setupListView because the adapter is built on presenter.modelList.
     */
    @Override
    public void initData() {
        setContentView(R.layout.acitivy_followread_layout);
        ViewUtils.inject(this);
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        if(this.isPictureStep()) {
            picImage.setVisibility(View.VISIBLE);
        } else {
            picImage.setVisibility(View.GONE);
        }

        tracker = new StudyStepTracker();

        presenter = new FollowReadPresenter(this);

        setupListView();

        audioManager = new AudioManager(this, this);

        presenter.init();
        // The presenter's audio helper has its own init, called after the presenter's.
        presenter.audioDoer.init();

        backView.setOnClickListener(this::onBackClicked);

        ImageLoader2.loadGif(context, R.drawable.otherchild_gif,otherChildImg);
        otherChildImg.setVisibility(View.VISIBLE);
        otherChildImg.setOnClickListener(this::startOtherChildRecord);
    }

    /**
     * Each call restyles the button and installs a new click listener, so the latest completion
     * state decides both the look and what a tap does.
     */
    @Override
    public void updateCompletion(boolean isCompleted) {
        if (!isCompleted) {
            recInfoButton.setBackgroundResource(R.drawable.shape_fread_recinfo);
            recInfoButton.setText("未完成全部录音");
        } else {
            recInfoButton.setBackgroundResource(R.drawable.shape_fread_recinfo_green);
            recInfoButton.setText("提交作业");
        }
        recInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断作业是否完成
                boolean isDone = presenter.isHomeworkComplete();
                // A submit needs every recording done and a non-trial step. It is also refused
                // while a recording is running or the teacher status is "3".
                if (isDone && !stepInfo.istry()) {
                    if (adapter.iseDoer.isRecording()) {
                        ToastUtils.show(FollowReadActivity.this,"正在录音中...");
                        return;
                    }
                //老师尚未批改完成的情况
                if (presenter.homework!= null && presenter.homework.getRlt_data()!=null &&  presenter.homework.getRlt_data().getStatus().equals("3")) {
                    ToastUtils.show(context, "老师还没有批改完成哟，稍后再来!");
                    return;
                }




                    // Buckets the average of the models' total_score into "0" to "3". Example:
                    // totals 3, 2 and 2 give 7/3 ≈ 2.33, which is under 2.5 but at least 1.5, so
                    // the result is "2".
                    String ques_scores = "0";
                    double total_scores = 0;
                    for (Stepmodelinfo bo : presenter.stepModel.getRlt_data()) {
                        total_scores = total_scores + bo.getCustomModelInfoBean().total_score;
                    }
                    double avg_score = AppConfig.round(total_scores / presenter.stepModel.getRlt_data().size());

                    if (avg_score >= 2.5) {
                        ques_scores = "3";
                    } else if (avg_score >= 1.5) {
                        ques_scores = "2";
                    } else if (avg_score >= 0.5) {
                        ques_scores = "1";
                    } else {
                        ques_scores = "0";
                    }
                    // Stored as "<step properties>:<bucket>", for example "abc:2", on the same
                    // Stepinfo that later goes to the training-step completer and the song page.
                    stepInfo.custom_avagescore =stepInfo.getStep_properties()+":" + ques_scores;


                    presenter.submitHomework();
                } else if (stepInfo.istry()) {
                    ToastUtils.show(context, "您还未购买正式课程哦,不能提交作业");
                } else {
                    ToastUtils.show(FollowReadActivity.this,"请录制完所有音频后再试");
                }


            }
        });
    }

    /**
     * Stops both kinds of playback this screen starts (13 for reference audio, 14 for the other
     * code its callbacks handle) and frees the recognizer the adapter records with.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        audioManager.stopIfPlaying(13);
        audioManager.stopIfPlaying(14);
        adapter.iseDoer.destroyRecognizer();
    }

    /**
     * Called after the presenter's submit succeeds. It marks the training step done, then hands
     * the step, homework and model data to the song web view, flagged with "FOLLOWREAD". Any
     * exception is only logged, so the screen stays open.
     */
    @Override
    public void onSubmitted() {
        try {
            //提交普通训练步骤
            new TrainingStepCompleter(getThis(), stepInfo).submitTrainingStep();
            Intent playable = new Intent(this, GenSongWebViewActivity.class);
            GenSongWebViewBean item = new GenSongWebViewBean();
            item.customer_id = PreferenceCache.getMemberInfo().getCustomer_id();
            item.stepinfo = stepInfo;
            item.ans4Gethomework = presenter.homework;
            item.ans4Stepmodel = presenter.stepModel;
            playable.putExtra("INTENT_VALUE", item);
            playable.putExtra("FOLLOWREAD","FOLLOWREAD");
            context.startActivity(playable);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

    }



    /**
     * Records the step with code 2 on pause and code 1 on resume. Unregistering here pairs with
     * bindAndRegister in onResume, so callbacks stop while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        tracker.recordStep(stepInfo, 2);
        audioManager.unregister();
    }


    @Override
    public void onResume() {
        super.onResume();
        tracker.recordStep(stepInfo, 1);
        audioManager.bindAndRegister();
    }

    /**
     * Needs the presenter already built. The adapter shares presenter.modelList, so changes the
     * presenter makes to that list show after a refresh.
     */
    public final void setupListView() {
        adapter = new FollowReadAdapter(this, R.layout.item_fread_layout, presenter.modelList);
        adapter.initListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onListItemClick);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public AudioManager getAudioManager() {
        return audioManager;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    /**
     * Redraws only the row whose model id matches, so the recording time updates without notifying
     * the whole list.
     */
    @Override
    public void onRefreshRecordingtime(Stepmodelinfo info) {
        this.refreshModelItem(info.getModel_id());
    }

    /**
     * 支持拖动的子项目点击
     */
    private void startOtherChildRecord(View v) {
        Intent intent = new Intent(context, OtherChildRecordActivity.class);
        intent.putExtra("courseid", stepInfo.getCourse_id());
        intent.putExtra("stepid", stepInfo.getStep_id());
        context.startActivity(intent);
    }

    private void onListItemClick(
            AdapterView<?> adapterView, View view, int position, long id) {
        playModelAt(position);
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * A delay of zero or less posts the refresh right away; otherwise it waits that many
     * milliseconds. The handler resolves the model id to a row later, so the row is looked up when
     * the message is handled.
     */
    @Override
    public void refreshItemDelayed(Stepmodelinfo model, int delay) {
        final Message msg = new Message();
        msg.what = MSG_REFRESH_MODEL;
        msg.obj = model.getModel_id();
        if (delay > 0) {
            handler.sendMessageDelayed(msg, delay);
        } else {
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onRecordUploaded(String modelId) {

    }

    @Override
    public void uploadAudio(Stepmodelinfo model) {
        presenter.uploadRecording(model);
    }

    /**
     * Posted to the ListView so the data refresh and selection run on its queue. It then plays the
     * page's audio as a code 13 program whose tag is the page index.
     */
    @Override
    public void scrollToPage(int page) {
        listView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                listView.setSelectionFromTop(page, 0);
                // Only picture steps with a non-blank model picture swap the shared image;
                // otherwise the previous picture stays.
                if(isPictureStep() && AppUtils.isNotBlank(adapter.getList().get(page).getModel_pic())) {
                    AppUtils.loadImageWithTypes(getThis(), picImage, adapter.getList().get(page).getModel_pic());
                }
                Program program = new Program(adapter.getList().get(page).getModel_audio(), 13);
                program.tag = String.valueOf(page);
                audioManager.playProgram(program);
            }
        });
    }

    /**
     * Step type "21" marks a picture step; any other value hides the picture view in initData.
     */
    public boolean isPictureStep() {
        if(stepInfo.getStep_type().equals("21")) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void scrollToModel(String modelId) {
        this.refreshModelItem(modelId);
    }

    /**
     * Moves the single "open" row from adapter.openIndex to the tapped position. It pauses the
     * player and any recording first, so only one sound is active, then starts the new audio and
     * scrolls after 100 ms. Exceptions, such as a bad position, are logged and the tap is ignored.
     */
    public final void playModelAt(int position) {
        try {
            Stepmodelinfo model = adapter.getList().get(position);

            // items whose playing image is -489 ignore clicks
            if (model.getCustomModelInfoBean().playingimg == -489) {
                return;
            }
            // The old row is closed and redrawn before the new one opens, so two rows are never
            // shown open at once.
            adapter.getList().get(adapter.openIndex).getCustomModelInfoBean().is_autopage_open = false;
            if (audioManager != null && audioManager.service != null) {
                audioManager.service.pause();
            }
            if(adapter.iseDoer.isRecording()) {
                adapter.iseDoer.stopRecording();
            }
            refreshItem(adapter.openIndex);
            adapter.getList().get(position).getCustomModelInfoBean().is_autopage_open = true;

            refreshItem(position);

            if(isPictureStep() && AppUtils.isNotBlank(adapter.getList().get(position).getModel_pic())) {
                AppUtils.loadImageWithTypes(getThis(), picImage,adapter.getList().get(position).getModel_pic());
            }
            Program program = new Program(adapter.getList().get(position).getModel_audio(), 13);
            program.tag = String.valueOf(position);
            audioManager.startProgram(program);

            // Delayed by 100 ms so the scroll runs after the row redraws above. The handler
            // redraws the row again and then smooth-scrolls it to the top.
            final Message msg = new Message();
            msg.what = MSG_SCROLL_POSITION;
            msg.arg1 = position;
            handler.sendMessageDelayed(msg, 100);

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

    }

    private void onBackClicked(View view) {
        FollowReadActivity.this.finish();
    }

    /**
     * MsgID to update single model's visual on its status change to "playing"
     */
    public static final int MSG_PLAY_TICK = 1;
    /**
     * Carries a model id in msg.obj and is handled the same way as MSG_REFRESH_MODEL_KEY.
     */
    public static final int MSG_REFRESH_MODEL = 2;
    /**
     * Carries a list position in arg1.
     */
    public static final int MSG_SCROLL_POSITION = 3;


    public final static int MSG_REFRESH_MODEL_KEY = 4;




    /**
     * Handler for list refresh and playback animation messages.
     */
    public Handler handler = new Handler() {

        // Every case runs on the thread this handler was created on, so adapter and view updates
        // made here happen alongside the other UI code.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_PLAY_TICK:
                    try {
                        Stepmodelinfo duty = adapter.getList().get(msg.arg1);
                        // The tick keeps going only while the player is playing this row's audio.
                        // Once playback stops or another album starts, no next tick is posted and
                        // the animation stops.
                        if (audioManager.isPlaying() && audioManager.service.getAlbum().equals(duty.getModel_audio())) {
                            // Cycles the title animation frame 0→1→2→3→1 and so on, one step every
                            // 250 ms. Stop and complete callbacks set it to 2 as the resting
                            // frame.
                            switch (duty.getCustomModelInfoBean().title_play_status) {
                                case 0:
                                    duty.getCustomModelInfoBean().title_play_status = 1;
                                    break;
                                case 1:
                                    duty.getCustomModelInfoBean().title_play_status = 2;
                                    break;
                                case 2:
                                    duty.getCustomModelInfoBean().title_play_status = 3;
                                    break;
                                case 3:
                                    duty.getCustomModelInfoBean().title_play_status = 1;
                                    break;
                            }
                            refreshItem(msg.arg1);
                            Message nextTick = new Message();
                            nextTick.what = MSG_PLAY_TICK;
                            nextTick.arg1 = msg.arg1;
                            handler.sendMessageDelayed(nextTick, 250);
                        }
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    }
                    break;
                case MSG_REFRESH_MODEL:
                    refreshModelItem((String) msg.obj);
                    break;
                case MSG_REFRESH_MODEL_KEY:
                    refreshModelItem((String) msg.obj);
                    break;
                case MSG_SCROLL_POSITION:
                    refreshItem(msg.arg1);
                    listView.smoothScrollToPositionFromTop(msg.arg1, 0);
                default:
                    break;
            }
        }
    };

    /**
     * Turns an adapter position into a child index of the visible rows. Rows above the first
     * visible one are skipped, and getChildAt returns null for an index past the last child.
     */
    public final void refreshItem(int pos) {
        int index = pos - listView.getFirstVisiblePosition();
        if (index >= 0) {
            View view = listView.getChildAt(index);
            adapter.updateView(view, pos);
        }
    }

    /**
     * The position comes from the adapter's lookup by model id.
     */
    public final void refreshModelItem(String modelId) {
        int pos = adapter.getItemPosByModelid(modelId);
        refreshItem(pos);
    }

    /**
     * The tag is parsed back into the list position set when the program was built, so a
     * non-numeric tag throws here. Programs with no intent or a non-positive type are ignored
     * apart from closing the loading dialog.
     */
    @Override
    public void onPlayingStatusChanged(Program program) {
        dismissLoadingDialog();
        if (program.intent == null || program.intent.intentype <= 0) {
            return;
        }
        int pos = Integer.valueOf(program.tag);
        switch (program.intent.intentype) {
            case 13:
                // For code 13, playing starts the 250 ms tick loop; otherwise the row rests on
                // frame 2.
                if (audioManager.isPlaying()) {
                    Message msg = new Message();
                    msg.what = MSG_PLAY_TICK;
                    msg.arg1 = pos;
                    handler.sendMessage(msg);
                } else {
                    adapter.getList().get(pos).getCustomModelInfoBean().title_play_status = 2;
                    refreshItem(pos);
                }
                break;
            case 14:
                // For code 14, playing refreshes the row after 800 ms; otherwise playing_startime
                // is reset to -1 and the row is redrawn.
                if (audioManager.isPlaying()) {
                    Message msg = new Message();
                    msg.what = MSG_REFRESH_MODEL;
                    msg.obj = adapter.getList().get(pos).getModel_id();
                    handler.sendMessageDelayed(msg, 800);
                } else {
                    adapter.getList().get(pos).getCustomModelInfoBean().playing_startime = -1;
                    refreshItem(pos);
                }
                break;
        }

    }

    /**
     * The loading dialog shown here is closed by onPlayingStatusChanged or onComplete.
     */
    @Override
    public void onProgramChanged(Program program) {
        showLoadingDialog();
    }

    /**
     * Resets the finished row the same way a stop does: frame 2 for code 13 and playing_startime
     * -1 for code 14.
     */
    @Override
    public void onComplete(Program program) {
        dismissLoadingDialog();
        if (program.intent == null || program.intent.intentype <= 0) {
            return;
        }
        int pos = Integer.valueOf(program.tag);
        Stepmodelinfo duty = adapter.getList().get(pos);
        switch (program.intent.intentype) {
            case 13:
                duty.getCustomModelInfoBean().title_play_status = 2;
                refreshItem(pos);
                break;
            case 14:
                duty.getCustomModelInfoBean().playing_startime = -1;
                refreshItem(pos);
                break;
        }
    }

}
