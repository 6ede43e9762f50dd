/*
 * Runs a true/false judgment exercise as a swipeable card stack. The step passed in the launching
 * Intent is used to request its statements, and the reply fills the adapter, the page label and a
 * local list. Each swipe, whether dragged or triggered by one of the two buttons, is checked
 * against the front statement's validity flag: a wrong judgment plays an error sound and puts the
 * card back, and a right one removes it and moves the page forward. When the stack empties, the
 * score is submitted; on success a result screen opens and this one closes. A handler-driven timer
 * shows elapsed time for as long as the screen exists.
 */
package com.jalritia.pbook.activity.courseactivity.dragjudgment.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4submithomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.customer.cardswipelayout.StackCardsView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import app.helper.AppUtils;

import adapter.DragJudgmentAdapter;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;

public class DragJudgmentActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener,
        StackCardsView.OnSwipeListener {
    public static final int DEFAULT_MODE = 1;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.cards)
    public StackCardsView cardsView;
    @BindView(R.id.iv_error)
    public ImageView ivError;
    @BindView(R.id.iv_correct)
    public ImageView ivCorrect;
    @BindView(R.id.tv_page_number)
    public TextView tvPageNumber;
    /**
     * Number of statements in the last step-model reply; it stays 0 until that reply arrives.
     */
    public int pageCount;
    /**
     * Incremented once per timer tick, so it counts seconds since onCreate; it keeps counting
     * while the screen is paused, because ticks are removed only in onDestroy.
     */
    public int elapsedSeconds = 0;
    public TimerHandler timerHandler;
    /**
     * Formats in UTC so that a Date of N*1000 ms reads as plain elapsed time, e.g. 75 seconds
     * gives "01:15"; only minutes within the hour are shown, so 3661 seconds gives "01:01".
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    { timeFormat.setTimeZone(TimeZone.getTimeZone("UTC")); }

    /**
     * One-based position of the front card. onSwipeResult reads stepModels at pageIndex - 1, which
     * matches the front card only because each right answer removes card 0 and advances this index
     * in the same call.
     */
    public int pageIndex = 1;
    /**
     * Counts cards judged right on the first try; a card missed once and then answered right adds
     * nothing.
     */
    public int correctCount = 0;
    public Stepinfo stepInfo;
    public StepCompleteDoer audioHelper;
    public DragJudgmentAdapter adapter;
    public int swipeDirection;//1：判错 2：判对
    public final List<Stepmodelinfo> stepModels = new ArrayList<>();

    public SoundPool soundPool;
    /**
     * Maps correctSoundKey and errorSoundKey to the sample ids that SoundPool.load returns.
     */
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();
    public final int correctSoundKey = 1;
    public final int errorSoundKey = 2;
    /**
     * Builds a pool with a single stream on the music stream type, then loads both assets; a
     * missing asset makes openFd throw, and the exception propagates to onCreate.
     */
    public final void initSoundPool() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();
        //传入音频数量
        builder.setMaxStreams(1);
        //AudioAttributes是一个封装音频各种属性的方法
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        //设置音频流的合适的属性
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        //加载一个AudioAttributes
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        soundIds.put(correctSoundKey, soundPool.load(getAssets().openFd("shua.mp3"),1));
        soundIds.put(errorSoundKey, soundPool.load(getAssets().openFd("reply_error.mp3"),1));

        // The listener is empty, so nothing waits for the samples to finish loading.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            }
        });
    }
    /**
     * Registers this activity for drag and result callbacks, then attaches the adapter; the
     * adapter must exist before the step-model reply reaches showStepModels.
     */
    public final void initCardsView() {
        cardsView.addSwipeListener(this);
        adapter = new DragJudgmentAdapter(this);
        cardsView.setAdapter(adapter);
    }

    /**
     * The catch also covers a pool left null when initSoundPool failed, which would otherwise
     * throw NullPointerException here.
     */
    public void playErrorSound() {
        try {
            soundPool.play(soundIds.get(errorSoundKey), 1, 1, 0, 0, 1F);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    public void playCorrectSound() {
        try {
            soundPool.play(soundIds.get(correctSoundKey), 1, 1, 0, 0, 1F);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Removing pending what=1 messages first keeps a single tick chain, so repeated calls never
     * speed up the clock.
     */
    public final void startTimer() {
        timerHandler.removeMessages(1);
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Only a step-model answer is handled; any other response or error passed here is ignored.
     */
    @Override
    public void onAfterNet(String requestCode, Response response, NetErrorBean bean, Object addParam) {
        if (response instanceof Ans4Stepmodel) {
            showStepModels(((Ans4Stepmodel) response).getRlt_data());
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag_judgment);
        // Binding must come before initCardsView, which uses cardsView.
        ButterKnife.bind(this);
        timerHandler = new TimerHandler();
        audioHelper = new StepCompleteDoer(this);
        initCardsView();
        loadStepInfo();
        if (stepInfo != null) {
            // Submits the training step at once, before any card is answered, and only when the
            // Intent supplied a step.
            new TrainingStepCompleter(this, stepInfo).submitTrainingStep();
        }
        startTimer();
        // A sound setup failure is printed and the screen carries on, with playback failures
        // caught later.
        try {
            initSoundPool();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the handler stops touching tvTime once the activity is gone.
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        audioHelper.markStepDone();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioHelper.markStepStarted();
    }

    /**
     * The buttons go through the same swipe path as dragging: 2 for judged right, 1 for judged
     * wrong, both ending in onSwipeResult.
     */
    @OnClick({R.id.iv_close, R.id.iv_error, R.id.iv_correct})
    public void onViewClicked(View view) {
        int ids=view.getId();
        if(ids==R.id.iv_close){
            finish();
        }else if(ids==R.id.iv_correct){
            cardsView.performSwipe(2);
        }else if(ids==R.id.iv_error){
            cardsView.performSwipe(1);
        }
    }

    @Override
    public void onCardDragged(View view, float x, int direction) {
        // onSwipeResult judges by whichever direction was stored here last.
        this.swipeDirection = direction;
    }


    /**
     * Set when the front card is judged wrong and cleared once it is finally judged right, so a
     * retry never adds to correctCount.
     */
    public boolean answeredWrong = false;

    /**
     * Example with 5 cards, the front card's validity "0" and direction 1: the correct sound
     * plays, the card is removed, correctCount rises if there was no earlier miss, and the label
     * goes from "1/5" to "2/5". With direction 2 on the same card, the error sound plays, the card
     * is restored, and the method returns before the page and empty-stack checks.
     */
    @Override
    public void onSwipeResult(int index) {
        if (stepModels != null) {
            if (swipeDirection == 1) {//判错
                // Any validity other than "0", including null, makes a "wrong" swipe a mistake.
                if (!"0".equals(stepModels.get(pageIndex - 1).getModel_validity())) {
                    playErrorSound();
                    adapter.restoreCard();
                    answeredWrong = true;
                    // 答错时停留在当前页
                    return;
                } else {
                    playCorrectSound();
                    adapter.removeItem(0);
                    if (!answeredWrong) {
                        correctCount++;
                    }
                    answeredWrong = false;
                }
            } else if (swipeDirection == 2) {//判对
                if (!"1".equals(stepModels.get(pageIndex - 1).getModel_validity())) {
                    playErrorSound();
                    adapter.restoreCard();
                    answeredWrong = true;
                    return;
                } else {
                    playCorrectSound();
                    adapter.removeItem(0);
                    if (!answeredWrong) {
                        correctCount++;
                    }
                    answeredWrong = false;
                }
            }
            // Capped at pageCount so the label stops at e.g. "5/5" when the last card is removed.
            if (pageIndex < pageCount) {
                pageIndex++;//当前显示的是哪一页
                tvPageNumber.setText(pageIndex + "/" + pageCount);
            }
        }
        // Reached only after a right judgment or an unmatched direction, so a stack emptied by the
        // last right answer triggers submission exactly here.
        if (adapter.getCount() == 0) {
            submitHomework();
        }
    }

    /**
     * Sends the course and step ids with a score string made of the step's properties, a colon and
     * correctCount; with 4 right answers it ends in ":4".
     */
    public final void submitHomework() {
        audioHelper.init();
        Ask4submithomework ask4submithomework = new Ask4submithomework();
        ask4submithomework.setCourse_id(stepInfo.getCourse_id());
        ask4submithomework.setStep_id(stepInfo.getStep_id());
        ask4submithomework.setStep_properties_scores(stepInfo.getStep_properties() + ":" + correctCount);
        // Captured so the result screen shows the count that was actually submitted, even if
        // correctCount changes before the reply arrives.
        final int submittedCorrectCount = correctCount;
        AppUtils.appSettings.requestEncryptedDefault(ask4submithomework, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String requestCode, Response response, NetErrorBean bean, Object addParam) {
                // An error reply shows its message and leaves this screen open; nothing resubmits.
                if (bean != null) {
                    AppUtils.showToast(bean.msg);
                    return;
                }
                WordMemResultBean wordMemResultBean = new WordMemResultBean();
                // The total is pageCount and the hits are the submitted count.
                wordMemResultBean.allNum = pageCount;
                wordMemResultBean.yesNum = submittedCorrectCount;
                wordMemResultBean.m_stepinfo = stepInfo;
                ResultCheckoutActivity.start(DragJudgmentActivity.this, wordMemResultBean, "30");
                finish();
            }
        });
    }

    /**
     * Created in onCreate, so it runs on the main thread's looper and may update tvTime; each
     * what=1 message reschedules itself one second later.
     */
    public class TimerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                timerHandler.removeMessages(1);
                elapsedSeconds++;
                String time = timeFormat.format(new Date(elapsedSeconds * 1000));
                tvTime.setText(time);
                timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    /**
     * Appends to the local list but sets pageCount from this reply alone, and hands the reply list
     * itself to the adapter.
     */
    public final void showStepModels(List<Stepmodelinfo> stepModels) {
        if (stepModels != null) {
            for (int i = 0; i < stepModels.size(); i++) {
                this.stepModels.add(stepModels.get(i));
            }
            pageCount = stepModels.size();
            tvPageNumber.setText(pageIndex + "/" + pageCount);
            adapter.setData(stepModels);//添加列表数据
        }
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    /**
     * Reads the Serializable "stepinfo" extra; without it no request is sent, the stack stays
     * empty and pageCount stays 0.
     */
    public final void loadStepInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
        }
        if (stepInfo != null) {
            Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
            ask4Stepmodel.setStep_id(stepInfo.getStep_id());
            ask4Stepmodel.setStep_type(stepInfo.getStep_type());
            AppUtils.appSettings.requestEncryptedDefault(ask4Stepmodel, this);
        }
    }

}
