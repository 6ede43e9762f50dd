/*
 * Hosts a run of exercise pages in a ViewPager and gives them shared audio playback and feedback
 * sounds. onCreate reads the ObviViaBean from the intent and passes its exercises through
 * ObviViaBuilder.groupExercises. It numbers each exercise, builds a fragment for each recognised
 * type, then builds the pager and a SoundPool of four clips. Each page selection posts a delayed
 * MSG_PLAY_AUDIO to ExerciseHandler, which plays the page's audio through AudioManager and calls
 * the fragment's onPageSelected. AudioManager callbacks drive the audio icon in the question text:
 * onProgramChanged starts a 200 ms loop on startCode that cycles the icon frames, and onComplete
 * stops the loop and sets the final frame.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.adapter.ExercisePagerAdapter;
import com.jalritia.pbook.activity.courseactivity.tflow.flow.bean.ObviViaBean;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.databinding.ActivityExerciseBinding;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util3.DensityUtil;
import app.helper.AppUtils;
import obvivia.ObviViaBuilder;

/**
 * ExerciseActivity 所有习题页面的容器
 */
public class ExerciseActivity
        extends FragmentActivity
        implements AudioManager.ProgramCallback {
    /**
     * Message code sent by scheduleNext; the handler answers it with next().
     */
    public static final int MSG_NEXT = 2;
    /**
     * Message code that plays the current page's audio and selects the page; posted 1 s after each
     * page selection.
     */
    public static final int MSG_PLAY_AUDIO = 6;
    /**
     * Message code for the icon animation loop. It is a constant variable, so it can serve as a
     * case label, and its value differs from MSG_NEXT and MSG_PLAY_AUDIO.
     */
    public final int startCode = 100;

    // 播放图标当前所处的帧（1、2、3 循环）
    public int iconState = 3;
    public AudioManager audioManager;
    public ActivityExerciseBinding binding;
    /**
     * At most two clips from the SoundPool play at once.
     */
    public int maxStreams = 2;
    public ExercisePagerAdapter pagerAdapter;
    public SoundPool soundPool;
    /**
     * Keys 1 to 4 map to the sample ids of wmem_no, reply_error, excellent and try_again, in that
     * order. A key is missing if initSounds threw before reaching its put.
     */
    public final HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();
    public ExerciseHandler handler;
    public List<ExerciseInfo> exerciseInfos;
    public String flowTitle;
    public String flowId;
    public final int stateOne = 1;
    public final int stateTwo = 2;
    public final int stateThree = 3;
    public final int stateFour = 4;
    /**
     * Holds one fragment per exercise whose type is recognised, so a pager position can differ
     * from an exercise's index.
     */
    public final List<ExerciseBaseFragment> fragments = new ArrayList<>();
    /**
     * Pixel sizes converted from 17 dp and 12 dp, handed unchanged to addImageSpan.
     */
    public final int[] iconSizes = new int[2];

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityExerciseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        audioManager = new AudioManager(this, this);
        handler = new ExerciseHandler();
        iconSizes[0] = DensityUtil.dip2px(this, 17f);
        iconSizes[1] = DensityUtil.dip2px(this, 12f);

        // initExercises must fill fragments before setupViewPager builds the adapter from that
        // list.
        initExercises();
        setupViewPager();
        // A failing asset open is only printed, so the activity still opens; the play methods then
        // fail inside their own try and log the error.
        try {
            initSounds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // 18 is the same value playRemoteAudio passes to Program.
            audioManager.stopIfPlaying(18);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // Drops pending icon frames, delayed audio and MSG_NEXT, so none of them run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Re-registers with AudioManager on every resume, undoing the unregister in onPause;
            // any failure is ignored.
            audioManager.bindAndRegister();
        } catch (Exception e) {
        }
    }

    public void finishWithResult() {
        Intent result = new Intent();
        setResult(RESULT_OK, result);
        finish();
    }

    public final void initExercises() {
        Intent intent = getIntent();
        if (intent != null) {
            ObviViaBean item = (ObviViaBean) intent.getSerializableExtra("ObviViaBean");
            if (item != null) {
                flowTitle = item.getTitleText();
                flowId = item.getGroup();
                exerciseInfos = item.getExercises();
                AppUtils.loadRoundedAvatar(this, item.getTitlePic(), binding.ivBg);
            }
        }

        // exerciseInfos is null when the intent carries no ObviViaBean; the loop below then
        // depends on groupExercises returning a list.
        exerciseInfos = ObviViaBuilder.groupExercises(exerciseInfos);

        for (int i = 0; i < exerciseInfos.size(); i++) {
            ExerciseInfo info = exerciseInfos.get(i);
            // Index and total count every entry of the grouped list, including entries that get no
            // page.
            info.setIndex(i);
            info.setTotal(exerciseInfos.size());
            // An exercise with an empty type gets no page.
            if (!TextUtils.isEmpty(info.getExerciseType())) {
                ExerciseBaseFragment fragment = null;
                switch (info.getExerciseType()) {
                    case "5":
                        List<ExerciseInfo.AnswerBean> list = info.getAnswers();
                        // Type 5 picks Exercise2_2Fragment when there are no answers and
                        // Exercise2_1Fragment otherwise.
                        if (list == null || list.size() == 0) {
                            fragment = new Exercise2_2Fragment();
                        } else {
                            fragment = new Exercise2_1Fragment();
                        }
                        break;
                    case "9":
                        fragment = new Exercise1Fragment();
                        break;
                    case "11":
                        fragment = new Exercise3Fragment();
                        break;
                    case "10":
                        fragment = new Exercise0Fragment();
                        break;
                    case "12":
                        // 视频
                        fragment = new Exercise4Fragment();
                        break;
                }
                // An unmatched type leaves fragment null, so that exercise is skipped.
                if (fragment != null) {
                    Bundle args = new Bundle();
                    // The fragments and MSG_PLAY_AUDIO read this info back under the same
                    // "ExerciseInfo" key.
                    args.putSerializable("ExerciseInfo", info);
                    fragment.setArguments(args);
                    fragments.add(fragment);
                }
            }
        }
    }

    public final void setupViewPager() {
        binding.ivClose.setOnClickListener(v -> onFinishClick(v));

        pagerAdapter = new ExercisePagerAdapter(fragments, getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Rapid swipes queue only one message. Example: swiping to page 1 and then page 2
                // within 1 s plays once, for whichever page is current when the message fires.
                if (!handler.hasMessages(MSG_PLAY_AUDIO)) {
                    handler.sendEmptyMessageDelayed(MSG_PLAY_AUDIO, 1000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // ViewPager does not call onPageSelected for the first page shown, so that page is started
        // here.
        handler.sendEmptyMessageDelayed(MSG_PLAY_AUDIO, 1000);
    }

    private void onFinishClick(View view) {
        finishWithResult();
    }

    public final void goToPage(int page) {
        binding.pager.setCurrentItem(page, false);
    }

    public final void setCurrentPlaying(boolean state) {
        pagerAdapter.getItem(getCurrentPage()).updatePlayingIcon(state);
    }

    public void playProgram(Program program) {
        audioManager.startProgram(program);
        setCurrentPlaying(true);
    }

    public void playRemoteAudio(String url) {
        Program p = null;
        try {
            // If creating or starting the Program throws, the error is only printed and the icon
            // is not switched to playing.
            p = new Program(url, 18);
            audioManager.startProgram(p);
            setCurrentPlaying(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void next() {
        // On the last page, advancing finishes the activity with RESULT_OK instead of moving on.
        if (getCurrentPage() == fragments.size() - 1) {
            finishWithResult();
        } else {
            goToPage(getCurrentPage() + 1);
        }
    }

    public void previous() {
        // Calling previous on the first page keeps it on page 0.
        if (getCurrentPage() > 0) {
            goToPage(getCurrentPage() - 1);
        } else {
            goToPage(0);
        }
    }

    public final void initSounds() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(this.maxStreams);
        final AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();

        //设置音频流的合适属性
        attrBuilder.setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();

        soundIds.put(1, soundPool.load(getAssets().openFd("wmem_no.mp3"), 1));
        soundIds.put(2, soundPool.load(getAssets().openFd("reply_error.mp3"), 1));
        soundIds.put(3, soundPool.load(getAssets().openFd("excellent.mp3"), 1));
        soundIds.put(4, soundPool.load(getAssets().openFd("try_again.mp3"), 1));

        soundPool.setOnLoadCompleteListener((soundPool, id, status) -> onSoundLoaded(soundPool, id, status));
    }

    public static void onSoundLoaded(SoundPool soundPool, int id, int status) {
    }

    public void playExcellentSound() {
        try {
            Integer id = soundIds.get(3);
            // Plays at full left and right volume with priority 0, no loop and normal rate. A
            // missing key unboxes null and throws, which is caught and logged.
            soundPool.play(id, 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void playTryAgainSound() {
        try {
            Integer id = soundIds.get(4);
            soundPool.play(id, 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void playErrorSound() {
        try {
            Integer id = soundIds.get(2);
            soundPool.play(id, 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void playWmemSound() {
        try {
            Integer id = soundIds.get(1);
            soundPool.play(id, 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void playWmemSoundAlt() {
        try {
            Integer id = soundIds.get(1);
            soundPool.play(id, 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void updateCurrentIcon(int resId) {
        SpanTextView tvQuestion = pagerAdapter.getItem(getCurrentPage()).getTextView();
        if (tvQuestion != null) {
            // Removing before adding keeps a single span tagged "AudioTextView", so each frame
            // replaces the one before it.
            tvQuestion.removeImageSpan("AudioTextView");
            tvQuestion.addImageSpan(resId, 103, iconSizes, "AudioTextView");
        }
    }

    @Override
    public void onProgramChanged(Program program) {
        // Sends the first frame at once; the handler then re-sends startCode every 200 ms until
        // onComplete removes it.
        handler.sendEmptyMessage(startCode);
    }

    @Override
    public void onPlayingStatusChanged(Program program) {
    }

    @Override
    public void onComplete(Program program) {
        setCurrentPlaying(false);
        // Removing startCode ends the loop, and the state is then left at three, matching the
        // initial iconState, so the next loop starts at icon_f1.
        handler.removeMessages(startCode);
        updateCurrentIcon(R.drawable.icon_f3);
        iconState = stateThree;
    }

    public class ExerciseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case startCode:
                    // Each tick moves 3→1 (icon_f1), 1→2 (icon_f2) and 2→3 (icon_f3), so one full
                    // cycle takes 600 ms.
                    switch (iconState) {
                        case stateOne:
                            updateCurrentIcon(R.drawable.icon_f2);
                            iconState = stateTwo;
                            break;
                        case stateTwo:
                            updateCurrentIcon(R.drawable.icon_f3);
                            iconState = stateThree;
                            break;
                        case stateThree:
                            updateCurrentIcon(R.drawable.icon_f1);
                            iconState = stateOne;
                            break;
                    }
                    sendEmptyMessageDelayed(startCode, 200);
                    break;
                case MSG_PLAY_AUDIO:
                    // Reads the info from the current page's fragment, since infos with an
                    // unknown or empty type have no page of their own.
                    ExerciseInfo info = (ExerciseInfo) fragments.get(getCurrentPage()).getArguments().getSerializable("ExerciseInfo");
                    // Audio plays only when the info has a non-empty audio URL, but onPageSelected
                    // is called either way, which starts playback on a video page.
                    if (info != null && !TextUtils.isEmpty(info.getAudio())) {
                        playRemoteAudio(info.getAudio());
                    }
                    pagerAdapter.getItem(getCurrentPage()).onPageSelected();
                    break;
                case MSG_NEXT:
                    next();
                    break;
            }
        }
    }

    public void scheduleNext(long delayInMillis) {
        // Posts MSG_NEXT after the given delay; onDestroy removes it if it is still pending.
        handler.sendEmptyMessageDelayed(MSG_NEXT, delayInMillis);
    }

    public int getCurrentPage() {
        return binding.pager.getCurrentItem();
    }
}
