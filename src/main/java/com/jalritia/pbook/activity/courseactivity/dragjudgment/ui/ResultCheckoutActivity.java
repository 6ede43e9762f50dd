/*
 * Displays the result of an exercise step, using the correct and total counts passed in the
 * launching intent, or fetching the total from the server when the count is -1. From the correct
 * ratio it picks three apple images and sets targets for three progress bars. updateApples posts a
 * message to the inner handler, which bounces the apples and, when the last bounce ends, fills the
 * yes, no and all bars one after another by re-posting to itself. A pass sound plays once the
 * sound pool finishes loading. The next button asks the server to refresh the homework and, if
 * there is no error, opens the activity for the same resource code and finishes this one.
 */
package com.jalritia.pbook.activity.courseactivity.dragjudgment.ui;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fillinblank.ui.FillInTheBlankActivity;
import com.jalritia.pbook.activity.courseactivity.hearing.ui.HearingActivity;
import com.jalritia.pbook.activity.courseactivity.sort.ui.SortActivity;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.ui.MultipleChoiceActivity;
import com.jalritia.pbook.activity.courseactivity.spellwords.ui.SpellWordsActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.refreshomework.Ask4RefreshomeworkBean;
import com.jalritia.pbook.common.MvpBaseActivity;

import config.AppConfig;

import callback.SyllableConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import app.helper.AppUtils;

public class ResultCheckoutActivity extends MvpBaseActivity implements SyllableConstants {

    @BindView(R.id.apple1)
    public ImageView apple1;

    @BindView(R.id.img1)
    public ImageView img1;

    @BindView(R.id.apple2)
    public ImageView apple2;

    @BindView(R.id.apple3)
    public ImageView apple3;

    @BindView(R.id.gifimg)
    public GifImageView gifImg;

    @BindView(R.id.yesbar)
    public BGAProgressBar yesbar;

    @BindView(R.id.yesbartxt)
    public TextView yesbartxt;

    @BindView(R.id.lay_yes_process)
    public RelativeLayout layYesProcess;

    @BindView(R.id.lay_yes)
    public RelativeLayout layYes;

    @BindView(R.id.nobar)
    public BGAProgressBar nobar;

    @BindView(R.id.nobartxt)
    public TextView nobartxt;

    @BindView(R.id.lay_no_process)
    public RelativeLayout layNoProcess;

    @BindView(R.id.lay_no)
    public RelativeLayout layNo;

    @BindView(R.id.allbar)
    public BGAProgressBar allbar;

    @BindView(R.id.allbartxt)
    public TextView allbartxt;

    @BindView(R.id.lay_all_process)
    public RelativeLayout layAllProcess;

    @BindView(R.id.lay_all)
    public RelativeLayout layAll;

    @BindView(R.id.next_btn)
    public TextView nextBtn;

    @BindView(R.id.lay1)
    public RelativeLayout lay1;


    /**
     * Created as a field initializer, so it uses the looper of the thread that builds the
     * activity. Message 1 starts the apple bounces, and message 2 advances the bar animation by
     * one step per message.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        // 播放3个小球动画
                        YoYo.with(Techniques.Bounce).duration(animDuration).playOn(apple1);
                        YoYo.with(Techniques.Bounce).duration(animDuration).playOn(apple2);
                        // Only apple3 has an end listener; because all three bounces share
                        // animDuration, its end marks the moment the bar filling should begin.
                        YoYo.with(Techniques.Bounce).duration(animDuration).onEnd((animator) -> {
                            onBounceEnd(animator);
                        }).playOn(apple3);
                        break;

                    case 2:
                        // animState picks which bar is growing: 0 fills yesbar, 1 fills nobar and
                        // 2 fills allbar. Each bar hands over to the next once it reaches its
                        // target.
                        switch (animState) {
                            case 0:
                                // Example: with yesPercent 75, stepSize 10 and stepDelay 50,
                                // progress goes 0, 10, … 70, then 80. At 80 the check fails and
                                // the yes stage ends, after eight steps of about 50 ms each.
                                if (yesbar.getProgress() < yesPercent) {
                                    yesbar.setProgress(yesbar.getProgress() + stepSize);
                                    handler.sendEmptyMessageDelayed(2, stepDelay);
                                } else {
                                    animState = 1;
                                    // A zero delay starts the next bar without a pause, and
                                    // reusing message code 2 keeps a single chain running.
                                    handler.sendEmptyMessageDelayed(2, 0);
                                }
                                break;

                            case 1:
                                if (nobar.getProgress() < noPercent) {
                                    nobar.setProgress(nobar.getProgress() + stepSize);
                                    handler.sendEmptyMessageDelayed(2, stepDelay);
                                } else {
                                    animState = 2;
                                    handler.sendEmptyMessageDelayed(2, 0);
                                }
                                break;

                            case 2:
                                if (allbar.getProgress() < allPercent) {
                                    allbar.setProgress(allbar.getProgress() + stepSize);
                                    handler.sendEmptyMessageDelayed(2, stepDelay);
                                } else {
                                    // The chain stops here without posting again. Resetting to 0
                                    // means any later message 2 would start again at the yes bar,
                                    // which is already at its target.
                                    animState = 0;
                                }
                                break;
                        }
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }

        private void onBounceEnd(Animator animator) {
            // A 10 ms delay hands control from the animation callback back to the handler, which
            // then starts the bar stages.
            handler.sendEmptyMessageDelayed(2, 10);
        }
    };

    public int layoutId = R.layout.activity_syllablerlt;

    /**
     * Copied from the intent bean. A totalNum of -1 makes setupResult fetch the total through
     * loadStepModels.
     */
    public int yesNum;
    public int totalNum;

    public String stepId;
    public String courseId;
    public String resource;
    public Stepinfo m_stepinfo;

    // 声音池
    public SoundPool soundPool;
    // 最大音频流个数
    public int maxStreams = 1;
    /**
     * Key into soundIds; it must match the key that initSoundPool stores the loaded sample under.
     */
    public final int soundKey = 1;
    public HashMap<Integer,Integer> soundIds = new HashMap<Integer,Integer>();
    /**
     * Target percentages written by updateProgressBars and read by the handler as the bars fill.
     */
    public int yesPercent = 0;
    public int noPercent = 0;
    public int allPercent = 0;

    // 播放动画时长
    public int animDuration = 800;
    // 每点进度需要的毫秒数
    public int stepDelay = 50;
    // 每次进步的进度数
    public int stepSize = 10;
    // 当前动画状态 0: yes 1:no 2:all
    public int animState = 0;


    /**
     * The bean extra is added only when item is non-null, while the resource code is always put,
     * so the receiving activity may get a null resource only if resourceType itself is null.
     */
    public static void start(Context c, WordMemResultBean item, String resourceType) {
        Intent dashIntent = new Intent(c, ResultCheckoutActivity.class);
        if (item != null)
            dashIntent.putExtra("bean", item);
        dashIntent.putExtra("resource", resourceType);
        c.startActivity(dashIntent);
    }

    @Override
    public void handleMessage2(Message msg) {
    }

    @Override
    public void initData() {
        setContentView(layoutId);
        // Must follow setContentView so the @BindView fields can find their views in the inflated
        // layout.
        ButterKnife.bind(this);

        // 获取参数
        WordMemResultBean item = (WordMemResultBean) getIntent().getSerializableExtra("bean");
        resource = getIntent().getStringExtra("resource");
        // Without a bean, both counts stay 0 and stepId, courseId and m_stepinfo stay null.
        if (item != null) {
            totalNum = item.allNum;
            yesNum = item.yesNum;
            m_stepinfo = item.m_stepinfo;
            // Assumes a bean always carries a non-null m_stepinfo.
            stepId = m_stepinfo.getStep_id();
            courseId = item.m_stepinfo.getCourse_id();
        }

        // 绑定监听事件
        bindClickListeners();
        // 初始化资源文件
        initResources();
        // 现实最终成绩
        setupResult();
    }

    public final void bindClickListeners() {
        nextBtn.setOnClickListener((v) -> {
            onNextClick(v);
        });

        lay1.setOnClickListener((v) -> {
            onBackClick(v);
        });
    }

    /**
     * 播放完成gif
     */
    public final void initResources() {
        try {
            // The GIF and the sound pool share one try block, so a failure to decode the GIF also
            // skips sound setup.
            pl.droidsonroids.gif.GifDrawable gd = new pl.droidsonroids.gif.GifDrawable(getResources(), R.drawable.qa_rlt_gg);
            gifImg.setImageDrawable(gd);
            initSoundPool();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void initSoundPool() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();

        // With one stream, starting a new sound uses the same single slot as the pass sound.
        builder.setMaxStreams(maxStreams);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();

        // 加载音频资源
        soundIds.put(1, soundPool.load(getAssets().openFd("wmem_pass.mp3"), 1));

        // 通过异步的方式来加载音频资源
        soundPool.setOnLoadCompleteListener((soundPool,soundId,status) -> {
            onSoundLoaded(soundPool, soundId, status);
        });
    }

    /**
     * Plays the pass sound when loading completes, whatever the status value is.
     */
    private void onSoundLoaded(SoundPool sp, int soundId, int status) {
        playPassSound();
    }

    /**
     * setup 分数进度显示
     */
    public final void setupResult(){
        // 加载apple盒progressbar
        if (totalNum == -1) {
            loadStepModels();
        } else {
            updateApples();
            updateProgressBars();
        }
    }

    public void playPassSound() {
        try {
            // Arguments are left and right volume 1, priority 0, loop 0 (play once) and rate 1. If
            // soundPool was never built, the resulting exception is caught and logged.
            soundPool.play(soundIds.get(soundKey), 1, 1, 0, 0, 1);
        } catch(Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops pending bounce and bar-step messages so the chain does not keep touching views
        // after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 跳转到下一步
     */
    public final void navigateToNextStep(NetErrorBean errorBean) {
        // On error the message is shown as a toast and this screen stays open.
        if (errorBean != null) {
            AppUtils.showToast(errorBean.msg);
        } else {
            Intent intent = null;
            // Maps the resource code to the activity that reruns the step with the same step info.
            // Codes 31 and 39 share FillInTheBlankActivity, and an unmatched code just finishes
            // without opening a new screen.
            switch (resource) {
                case "30":
                    intent = new Intent(getThis(), DragJudgmentActivity.class);
                    intent.putExtra("stepinfo", m_stepinfo);
                    startActivity(intent);
                    break;
                case "34":
                    intent = new Intent(getThis(), SpellWordsActivity.class);
                    intent.putExtra("stepinfo", m_stepinfo);
                    startActivity(intent);
                    break;
                case "31":
                case "39":
                    intent = new Intent(getThis(), FillInTheBlankActivity.class);
                    intent.putExtra("stepinfo", m_stepinfo);
                    startActivity(intent);
                    break;
                case "32":
                    intent = new Intent(getThis(), MultipleChoiceActivity.class);
                    intent.putExtra("stepinfo", m_stepinfo);
                    startActivity(intent);
                    break;
                case "35":
                    intent = new Intent(getThis(), HearingActivity.class);
                    intent.putExtra("stepinfo", m_stepinfo);
                    startActivity(intent);
                    break;
                case "37":
                    intent = new Intent(getThis(), SortActivity.class);
                    intent.putExtra("stepinfo", m_stepinfo);
                    startActivity(intent);
                    break;

            }
            finish();
        }
    }

    /**
     * 加载步骤模型组信息
     */
    public final void loadStepModels() {
        // Collects distinct model groups in order of first appearance; contains() keeps duplicates
        // out.
        final List<String> stepModelGroupList = new ArrayList<>();
        Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
        ask4Stepmodel.setStep_id(stepId);
        ask4Stepmodel.setStep_type(resource);
        // If the response is null or has no data, nothing is updated, totalNum stays -1 and the
        // apples and bars remain unset.
        AppUtils.appSettings.requestSilently(ask4Stepmodel, (response, extra) -> {
            Ans4Stepmodel model = (Ans4Stepmodel) response;
            if (model != null && model.getRlt_data() != null
                    && model.getRlt_data().size() > 0) {
                for (int i = 0; i < model.getRlt_data().size(); i++) {
                    Stepmodelinfo info = model.getRlt_data().get(i);
                    if (info != null) {
                        String group = info.getModel_group();
                        if (!stepModelGroupList.contains(group)) {
                            stepModelGroupList.add(group);
                        }
                    }
                }
                // Example: 6 entries spread over 3 groups give totalNum 3 for codes 32 and 35, 6 /
                // 2 = 3 for codes 31 and 39, and 6 for any other code.
                switch (resource) {
                    case "32":
                    case "35":
                        totalNum = stepModelGroupList.size();
                        break;
                    case "31":
                    case "39":
                        totalNum = model.getRlt_data().size() / 2;
                        break;
                    default:
                        totalNum = model.getRlt_data().size();
                        break;
                }
                updateApples();
                updateProgressBars();
            }
        });
    }

    public final void updateProgressBars() {
        // The ratio yesNum / totalNum is computed in double, passed through AppConfig.round,
        // scaled by 100 and truncated to int. For example, 3 of 4 gives a ratio of 0.75 before
        // rounding.
        int yesPercent = (int) (AppConfig.round((double)yesNum / totalNum) * 100);

        yesbar.setMax(100);
        nobar.setMax(100);
        allbar.setMax(100);
        // 把进度信息存入全局变量，这样可以在动画中不断增加一直到总结果
        this.yesPercent = yesPercent;
        // The no bar takes the remainder to 100, and the all bar shows the same percentage as the
        // yes bar.
        this.noPercent = 100 - yesPercent;
        this.allPercent = yesPercent;
        // 将进度条的值归零
        yesbar.setProgress(0);
        allbar.setProgress(0);
        nobar.setProgress(0);
        // 将数据显示在进度条下面的Label上
        yesbartxt.setText(yesNum + "");
        // The no label shows the count of wrong answers, for example 4 − 3 = 1.
        nobartxt.setText(totalNum - yesNum + "");
        allbartxt.setText(yesPercent + "");
    }

    public final void updateApples() {
        // Zero correct shows one red apple and all correct shows three, before any ratio is
        // computed. Between those two, the rounded ratio picks one, two or three red apples at the
        // 0.33 and 0.66 cut-offs. For example, 2 of 5 gives 0.4, which shows two red apples and
        // memrlt_2.
        if (yesNum == 0) {
            apple1.setImageResource(R.drawable.memrlt_red1);
            apple2.setImageResource(R.drawable.memrlt_gray2);
            apple3.setImageResource(R.drawable.memrlt_gray3);
            img1.setImageResource(R.drawable.memrlt_1);
        } else if (yesNum == totalNum) {
            apple1.setImageResource(R.drawable.memrlt_red1);
            apple2.setImageResource(R.drawable.memrlt_red2);
            apple3.setImageResource(R.drawable.memrlt_red3);
            img1.setImageResource(R.drawable.memrlt_3);
        } else {
            double yesPercent = AppConfig.round((double)yesNum / totalNum);
            if (yesPercent <= 0.33) {
                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_gray2);
                apple3.setImageResource(R.drawable.memrlt_gray3);
                img1.setImageResource(R.drawable.memrlt_1);
            } else if (yesPercent <= 0.66) {
                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_red2);
                apple3.setImageResource(R.drawable.memrlt_gray3);
                img1.setImageResource(R.drawable.memrlt_2);
            } else {
                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_red2);
                apple3.setImageResource(R.drawable.memrlt_red3);
                img1.setImageResource(R.drawable.memrlt_3);
            }
        }
        // Both callers run updateProgressBars right after this, and bar filling starts only after
        // the 800 ms bounce, so the bar targets are set by then.
        handler.sendEmptyMessageDelayed(1, 10);
    }

    private void onBackClick(View v) {
        // Delegates the back area's click to reload().
        reload();
    }

    private void onNextClick(View v) {
        // 1、下一步
        Ask4RefreshomeworkBean ask4RefreshomeworkBean = new Ask4RefreshomeworkBean();
        ask4RefreshomeworkBean.setCourse_id(courseId);
        ask4RefreshomeworkBean.setStep_id(stepId);
        // The request carries the course and step ids taken from the intent bean. The reply
        // reaches navigateToNextStep through onRefreshResult.
        AppUtils.appSettings.requestEncryptedDefault(ask4RefreshomeworkBean, (s, response, netErrorBean, extra) -> {
            onRefreshResult(s, response, netErrorBean, extra);
        });
    }

    private void onRefreshResult(String s, Response response, NetErrorBean netErrorBean, Object extra) {
        // Only the error object matters for what happens next; the response body is not read.
        navigateToNextStep(netErrorBean);
    }

}
