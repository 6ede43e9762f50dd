/*
 * Runs a listen-and-tap matching round: answers whose validity is "1" are shuffled into a queue of
 * targets, each target's audio is played, and the child taps the matching item in a grid of all
 * answers. setupAnswers builds the queue and grid when the view is created, onPageSelected starts
 * or replays the round, onAnswerClick checks taps against currentAnswer, and showNextAnswer
 * advances answerIndex through the queue. A correct tap may tint or fade the tapped image before
 * the next target plays. Once the queue is used up, the page praises and asks the activity to move
 * on after 1000 ms.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.adapter.Exercise1Adapter;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.activity.dictionary.adapter.GridItemDecoration;
import com.jalritia.pbook.databinding.FragmentExercise1Binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util3.StringUtils;

import app.helper.AppUtils;

public class Exercise1Fragment extends ExerciseBaseFragment implements View.OnClickListener, Exercise1Adapter.OnItemClickListener {
    public FragmentExercise1Binding binding;
    public ExerciseInfo exerciseInfo;
    /**
     * The target the child must find now; null before the first target and after the last one.
     */
    public ExerciseInfo.AnswerBean currentAnswer;
    /**
     * Set false once the host activity is gone, after which every tap is ignored.
     */
    public boolean canAnswer = true;
    /**
     * Shuffled targets, drawn from the grid's items; answerIndex counts how many have been handed
     * out.
     */
    public final List<ExerciseInfo.AnswerBean> answers = new ArrayList<>();
    public int answerIndex = 0;
    public ExerciseActivity activity;

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // The first visit picks the first target; revisiting replays the current target's audio,
        // and a finished page stays finished.
        if (currentAnswer != null) {
            activity.playRemoteAudio(currentAnswer.getAudio());
        } else if (answerIndex == 0) {
            // With no valid answers, the first visit goes straight to praise and scheduleNext,
            // because showNextAnswer finds the queue empty.
            showNextAnswer();
        }
    }

    @Override
    public void onAnswerClick(ImageView view, ExerciseInfo.AnswerBean answer) {
        // Taps before the first target, after the last one or after canAnswer dropped are ignored.
        if (!canAnswer || currentAnswer == null) return;
        // A tap counts as correct when either the text or the image matches the target. Empty or
        // missing values never match.
        if ((StringUtils.isNotEmpty(answer.getText()) && answer.getText().equals(currentAnswer.getText()))
                || (StringUtils.isNotEmpty(answer.getPic()) && answer.getPic().equals(currentAnswer.getPic()))) {
            activity.playExcellentSound();
            // When action is "2" the tapped image is marked: with a configured color it gets a
            // color filter built from that color prefixed by an alpha component, otherwise its
            // bitmap is swapped for a copy without blue. The cast needs the image to be shown
            // through a BitmapDrawable.
            if ("2".equals(currentAnswer.getAction())) {
                Bitmap bmp = ((BitmapDrawable) view.getDrawable()).getBitmap();
                if (StringUtils.isNotEmpty(currentAnswer.getColor())) {
                    view.setColorFilter(Color.parseColor("#64" + currentAnswer.getColor()));
                } else {
                    view.setImageBitmap(dropBlueChannel(bmp));
                }
            }
            // Actions "2" and "3" are checked separately, so one answer can get both the mark and
            // the 600 ms fade, after which the view is set GONE.
            if ("3".equals(currentAnswer.getAction())) {
                // 进行淡出动画
                YoYo.with(new FadeOutAnimator()).duration(600L).onEnd(animator -> hideAfterAnimation(view, animator)).playOn(view);
            }
            // The next target starts right away, without waiting for the fade to end.
            showNextAnswer();
        } else {
            // A wrong tap only sounds an error; the target stays the same so the child can try
            // again.
            activity.playErrorSound();
        }
    }

    /**
     * Draws the source onto a new ARGB_8888 bitmap of the same size through the color matrix,
     * leaving the source unchanged. For example a pixel with red 200, green 150, blue 100 and
     * alpha 255 comes out as 200, 150, 0, 255.
     */
    public final Bitmap dropBlueChannel(Bitmap bmpOriginal) {
        Bitmap result = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // 保留红、绿和透明通道，去掉蓝色
        paint.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}));
        canvas.drawBitmap(bmpOriginal, new Matrix(), paint);
        return result;
    }

    public final void setupAnswers() {
        Bundle arguments = getArguments();
        if (arguments != null)
            exerciseInfo = (ExerciseInfo) arguments.getSerializable("ExerciseInfo");
        // Without arguments nothing is set up: the queue stays empty and the list gets no adapter.
        if (exerciseInfo == null) return;
        // The queue is rebuilt and reshuffled each time the view is created.
        answers.clear();
        for (ExerciseInfo.AnswerBean answer : exerciseInfo.getAnswers()) {
            if ("1".equals(answer.getValidity())) {
                answers.add(answer);
            }
        }
        Collections.shuffle(answers); // 打乱
        // 前一页，后一页控件状态
        if (exerciseInfo.getIndex() == 0) {
            binding.ivPrevious.setVisibility(View.GONE);
        } else {
            binding.ivPrevious.setVisibility(View.VISIBLE);
        }
        if (exerciseInfo.getIndex() == (exerciseInfo.getTotal() - 1)) {
            binding.ivNext.setVisibility(View.GONE);
        } else {
            binding.ivNext.setVisibility(View.VISIBLE);
        }

        // Half the answer count becomes the column count, e.g. 6 answers give 3 columns; fewer
        // than 2 answers still get one column, as GridLayoutManager rejects 0.
        int colSize = Math.max(1, exerciseInfo.getAnswers().size() / 2);
        GridLayoutManager glm = new GridLayoutManager(activity, colSize);

        GridItemDecoration decoration = new GridItemDecoration.Builder(activity)
            .setVerticalSpacingRes(R.dimen.public_space_24px)
            .setHorizontalSpacingRes(R.dimen.public_space_18px)
            .setColorRes(R.color.transparent2)
            .setIncludeEdge(true)
            .build();
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(glm);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The grid shows every answer, including those outside the target queue; a tap on such an
        // item counts as correct only if its text or picture equals the current target's.
        Exercise1Adapter adapter = new Exercise1Adapter(activity, exerciseInfo.getAnswers());
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    public final void setNavListeners() {
        // 切换前后页
        binding.ivPrevious.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
    }

    public final void showNextAnswer() {
        // If the host activity is no longer alive, the round stops here and later taps are
        // ignored.
        if (!AppUtils.configHolder.isActivityAlive(getActivity())) {
            canAnswer = false;
            return;
        }
        // With 3 queued targets, the first three calls hand out targets 0, 1 and 2 and raise
        // answerIndex to 3; the fourth call finds nothing and ends the round.
        currentAnswer = null;
        if (answerIndex < answers.size()) {
            currentAnswer = answers.get(answerIndex);
            answerIndex++;
        }
        if (currentAnswer == null) {
            activity.playExcellentSound(); // 播放褒奖
            activity.scheduleNext(1000L);
        } else {
            activity.playRemoteAudio(currentAnswer.getAudio());
        }
    }

    @Override
    public void onClick(View v) {
        if (activity == null) return;
        int id = v.getId();
        if (id == R.id.iv_next) {
            activity.next();
        } else if (id == R.id.iv_previous) {
            activity.previous();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = FragmentExercise1Binding.inflate(inflater, container, false);
        activity = ((ExerciseActivity) getActivity());

        setNavListeners();
        setupAnswers();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Fade-out end callback; the animator argument is unused, and GONE removes the view from
     * layout so it takes no space and gets no clicks.
     */
    public static void hideAfterAnimation(ImageView view, Animator animator) {
        view.setVisibility(View.GONE);
    }
}
