/*
 * Shows a bottom-sheet dialog that pages through a list of steps and lets the user record a spoken
 * answer. The steps arrive as a serialized list under the "data" argument and feed a ViewPager of
 * text rows; tapping a row sends its audio URL to the listener. The record button starts and stops
 * a CloudRecognizer, while a looping handler message caps a recording at about a minute. The
 * recognizer's final result is passed to the listener, and then the dialog closes.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.ui;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.DialogHelpBinding;

import app.util2.CloudRecognizer;
import app.util2.PathManager;
import app.util3.ThrottledClickListener;

import toast.ToastUtils;

import java.util.ArrayList;

public class HelpDialog extends DialogFragment implements CloudRecognizer.CloudRecognitionCallback {

    public static final String TAG = "HelpDialog";

    // ==================== Timer ====================
    public static final int MSG_TICK = 1000;

    // ==================== 数据 ====================
    public ArrayList<Stepmodelinfo> steps;

    // ==================== Binding ====================
    public DialogHelpBinding binding;

    // ==================== 录音 ====================
    public CloudRecognizer recorder;
    public long recordStartTime;

    // ==================== 对外通知 ====================
    public RecordListener listener;

    // ====================================================================
    // Timer
    // ====================================================================

    // Stops recording once it has run longer than 59 seconds
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_TICK) {
                // recordStartTime is set in toggleRecording just after the recorder starts, so
                // this measures time since that start.
                long diff = System.currentTimeMillis() - recordStartTime;
                if (diff / 1000 > 59) {
                    if (recorder.isListening()) {
                        recorder.stop();
                    }
                    ToastUtils.show(getContext(), "亲，录音最多支持59秒时间~");
                    removeMessages(MSG_TICK);
                    return;
                }
                sendEmptyMessageDelayed(MSG_TICK, 500);
            }
        }
    };

    // ====================================================================
    // 生命周期
    // ====================================================================

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the Dialog, or the no-title style and theme
        // would not apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.wiki_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DialogHelpBinding.inflate(inflater, container, false);
        // readArguments has to run before initViews because the pager adapter is built from steps.
        readArguments();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Releasing the recorder and then clearing every pending tick stops the handler from
        // touching the recorder after the view is gone.
        recorder.release();
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();

        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();

        window.setGravity(Gravity.BOTTOM);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog is pinned to the bottom and is 40% of screen height, multiplied before
        // dividing to keep integer precision: 1920 px gives 1920*4/10 = 768 px.
        params.height = dm.heightPixels * 4 / 10;
        window.setAttributes(params);
    }

    // ====================================================================
    // 数据 & UI
    // ====================================================================

    public final void readArguments() {
        // Precondition: the fragment must be created with arguments holding an ArrayList of
        // Stepmodelinfo under the key "data".
        Bundle bundle = getArguments();
        steps = (ArrayList<Stepmodelinfo>) bundle.getSerializable("data");
    }

    public final void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);


        binding.viewPager.setPageMargin(30);
        // Keeps up to three pages on each side of the current one attached, so nearby step pages
        // aren't rebuilt while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        HelpPagerAdapter adapter = new HelpPagerAdapter(steps);
        binding.viewPager.setAdapter(adapter);
        adapter.setPlayCallback((audioUrl, icon) ->
                notifyItemPlay(audioUrl, icon));

        // The recorder is created here, so toggleRecording and onDestroyView rely on the view
        // having been created first.
        recorder = new CloudRecognizer(getContext(), this);
        // The throttled listener guards against rapid taps flipping recording on and off in quick
        // succession.
        binding.localRecordIv.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                toggleRecording();
            }
        });
    }


    private void onCloseClicked(View v) {
        dismiss();
    }

    public final void toggleRecording() {
        // Starting swaps the button to the recording animation and writes to a file in the temp
        // record directory named by the current millisecond. The idle icon is restored only in
        // onFinalResult, not in the stop branch.
        if (!recorder.isListening()) {
            binding.localRecordIv.setImageResource(R.drawable.anim_recording);
            AnimationDrawable animation = (AnimationDrawable) binding.localRecordIv.getDrawable();
            animation.start();
            recorder.start(PathManager.recordTempDir,
                    System.currentTimeMillis() + ".wav");
            recordStartTime = System.currentTimeMillis();
            // The check keeps a second tick chain from running in parallel.
            if (!timerHandler.hasMessages(MSG_TICK)) {
                timerHandler.sendEmptyMessageDelayed(MSG_TICK, 500);
            }
        } else {
            // Ticks are removed before stopping, so the 59-second toast cannot fire after a manual
            // stop.
            timerHandler.removeMessages(MSG_TICK);

            if (recorder.isListening()) {
                recorder.stop();
            }
        }
    }

    private void notifyItemPlay(String audioUrl, ImageView icon) {
        if (listener != null) {
            // Always forwards with the fixed tag "5" as the third argument.
            listener.onItemPlay(audioUrl, icon, "5");
        }
    }

    // ====================================================================
    // CloudRecognitionCallback
    // ====================================================================

    @Override
    public void onStartRecording() {

    }

    @Override
    public void onStopPlaying() {

    }

    /**
     * After delivering token and content, the dialog dismisses itself, so each shown dialog yields
     * at most one recording result.
     */
    @Override
    public void onFinalResult(String token, String content) {
        binding.localRecordIv.setImageResource(R.drawable.icon_drama_detail_record0);
        if (listener != null) {
            listener.onRecordFinished(token, content);
        }
        dismiss();
    }

    // ====================================================================
    // 外部方法
    // ====================================================================



    public interface RecordListener {
        void onItemPlay(String audioUrl, ImageView icon, String tag);

        void onRecordFinished(String token, String content);
    }

    public String getDialogTag() {
        return TAG;
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }


    /**
     * Inflates one layout_help page per step and uses the page view itself as the key object. Row
     * taps are sent to the PlayCallback, which the dialog routes to its listener.
     */
    public static class HelpPagerAdapter extends PagerAdapter {

        public final ArrayList<Stepmodelinfo> steps;

        public interface PlayCallback {
            void onPlay(String audioUrl, ImageView icon);
        }

        public PlayCallback playCallback;

        public HelpPagerAdapter(ArrayList<Stepmodelinfo> steps) {
            this.steps = steps;
        }

        public void setPlayCallback(PlayCallback playCallback) {
            this.playCallback = playCallback;
        }

        @Override
        public int getCount() {
            // A null step list shows as an empty pager instead of throwing.
            return steps == null ? 0 : steps.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matches by identity because instantiateItem returns the inflated view as its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.layout_help, container, false);
            container.addView(view);

            final Stepmodelinfo step = steps.get(position);
            bindItem(step, view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        public final void bindItem(Stepmodelinfo step, View view) {

            LinearLayout ll = view.findViewById(R.id.ll);

            ImageView iv_play = view.findViewById(R.id.iv_play);
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(step.getModel_text());


            // The whole row is the tap target, and the play icon goes along with the audio URL so
            // the receiver gets both.
            ll.setOnClickListener(v -> dispatchPlay(step, iv_play, v));
        }

        private void dispatchPlay(Stepmodelinfo step, ImageView iv_play,
                                  View v) {

            if (playCallback != null) {
                playCallback.onPlay(step.getModel_audio(), iv_play);
            }
        }
    }

}
