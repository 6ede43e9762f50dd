/*
 * A picture-choice exercise page: the question text, audio and answer images come from an
 * ExerciseInfo argument, and the answers are shown in a horizontal list whose adapter reports each
 * choice through onAnswerSelected. A correct choice plays the activity's success feedback. Wrong
 * choices are counted, giving one retry prompt and then moving to the next page after the second
 * mistake. The speaker button plays or stops the question's audio through the activity.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.videointeractive.adapter.ImageAdapter;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.activity.courseactivity.videointeractive.customer.HorizontalItemDecoration;

public class ImageFragment extends VIFragment implements ImageAdapter.ImageAnswerListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.tv_question_stem)
    public TextView tvQuestionStem;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public Unbinder binder;
    public VideoInteractiveActivity activity;
    public ExerciseInfo exerciseInfo;
    /**
     * Counts wrong answers, not questions, and starts at 0 for each fragment instance.
     */
    public int questionIndex = 0;

    @Override
    public void onAnswerSelected(String result) {
        // Only the string "1" counts as correct; any other result, null included, is wrong.
        if ("1".equals(result)) {
            if (activity != null)
                activity.playWmemNoSoundDelayed();
        } else {
            if (activity != null)
                activity.playReplyErrorSound();

            // Example: the first mistake schedules a retry, the second the next page after 800 ms,
            // and a third or later mistake only plays the error sound.
            questionIndex++;
            if (questionIndex == 1) {
                activity.scheduleTryAgain();
            } else if (questionIndex == 2) {
                activity.scheduleNextPage(800L);
            }

        }
    }


    @Override
    public void playSpeakerAnimation(boolean playAni) {
        if (playAni) {
            // The cast below needs this drawable to be an AnimationDrawable.
            ivSpeaker.setImageResource(R.drawable.anim_ff9a30_speaker);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivSpeaker.getDrawable();
            animationDrawable.start();
        } else {
            // Stopping shows a still speaker frame instead of the animation.
            ivSpeaker.setImageResource(R.drawable.icon_ff9a30_speaker3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        binder = ButterKnife.bind(this, view);

        // The cast throws ClassCastException if the host is any other activity.
        activity = (VideoInteractiveActivity) getActivity();

        // readArguments must run first because bindQuestion reads exerciseInfo.
        readArguments();
        bindQuestion();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();

    }

    @OnClick({R.id.iv_back, R.id.iv_speaker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.exitWithAnimation();
                break;
            case R.id.iv_speaker:
                // bindQuestion already hides the button when there is no audio; this check also
                // skips empty audio.
                if (!TextUtils.isEmpty(exerciseInfo.getAudio())) {
                    activity.toggleProgram(exerciseInfo.getAudio());
                }
                break;
        }
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        // Needs an ExerciseInfo under "InteractiveInfo"; a missing key leaves it null and
        // bindQuestion returns at once.
        exerciseInfo = (ExerciseInfo) bundle.getSerializable("InteractiveInfo");
    }


    public final void bindQuestion() {
        if (exerciseInfo == null)
            return;

        //题目
        if (TextUtils.isEmpty(exerciseInfo.getExtendText())) {
            tvQuestionStem.setVisibility(View.GONE);
        } else {
            tvQuestionStem.setVisibility(View.VISIBLE);
            tvQuestionStem.setText(exerciseInfo.getExtendText());
        }

        if(TextUtils.isEmpty(exerciseInfo.getAudio())){
            ivSpeaker.setVisibility(View.GONE);
        }else {
            ivSpeaker.setVisibility(View.VISIBLE);

        }

        // Puts 17 units of spacing between the answer images.
        rv.addItemDecoration(new HorizontalItemDecoration(17, getContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        // The answers are shown in list order, and this fragment is registered as the listener, so
        // each choice reaches onAnswerSelected.
        ImageAdapter imageAdapter = new ImageAdapter(getContext(), exerciseInfo.getAnswers());
        rv.setAdapter(imageAdapter);
        imageAdapter.setListener(this);
    }
}
