/*
 * Shows a single-choice question: text and picture from the ExerciseInfo argument, an audio icon
 * that replays the question audio, and a vertical list of answers built by Exercise2_1Adapter. The
 * adapter reports the outcome through onResultReceived, which either praises and asks
 * ExerciseActivity to move on after 1000 ms or plays an error sound and keeps the page.
 * onCreateView wires listeners first and then binds data, and previous/next clicks go straight to
 * the activity. The icon overrides give ExerciseBaseFragment white speaker drawables for this
 * page.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.adapter.Exercise2_1Adapter;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.databinding.FragmentExercise21Binding;

import java.util.Objects;

import app.helper.AppUtils;

public class Exercise2_1Fragment extends ExerciseBaseFragment implements View.OnClickListener, Exercise2_1Adapter.OnAnswerChosenListener {
    public FragmentExercise21Binding binding;
    public ExerciseInfo exerciseInfo;
    public ExerciseActivity activity;

    @Override
    public int getIconOffResId() {
        return R.drawable.icon_ffffff_speaker3;
    }

    @Override
    public ImageView getIconView() {
        return binding.ivAudio;
    }

    @Override
    public int getIconOnResId() {
        return R.drawable.anim_ffffff_speaker;
    }

    /**
     * Only the code "1" counts as correct; any other value, null included, is treated as wrong and
     * the page waits for another choice.
     */
    @Override
    public void onResultReceived(String code) {
        if (activity == null) return;
        if ("1".equals(code)) {
            activity.playExcellentSound(); // 回答正确
            activity.scheduleNext(1000L); // 回答正确
        } else {
            activity.playErrorSound(); // 回答错误
        }
    }

    public final void bindData() {
        Bundle arguments = getArguments();
        if (arguments != null)
            exerciseInfo = (ExerciseInfo) arguments.getSerializable("ExerciseInfo");
        // A missing argument leaves the views in their layout state and attaches no adapter.
        if (exerciseInfo == null) return;

        // 前一页，后一页控件状态
        if (exerciseInfo.getIndex() == 0) {
            binding.ivPrevious.setVisibility(View.GONE);
        } else {
            binding.ivPrevious.setVisibility(View.VISIBLE);
        }
        // With total 4, index 0 hides previous and index 3 hides next; with total 1 both arrows
        // are hidden.
        if (exerciseInfo.getIndex() == (exerciseInfo.getTotal() - 1)) {
            binding.ivNext.setVisibility(View.GONE);
        } else {
            binding.ivNext.setVisibility(View.VISIBLE);
        }

        binding.tvText.setText(exerciseInfo.getText());
        AppUtils.loadImageWithTypes(getContext(), binding.roundImageView, exerciseInfo.getPic(), -1);

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // requireNonNull turns a missing divider drawable into an immediate NullPointerException
        // instead of a divider with nothing to draw.
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(activity, R.drawable.recycler_transparent_divider)));
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLayoutManager(llm);
        // The adapter gets all answers unfiltered; this fragment only sees the result code the
        // adapter reports back.
        Exercise2_1Adapter adapter = new Exercise2_1Adapter(activity, exerciseInfo.getAnswers());
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setListeners() {
        // 切换前后页
        binding.ivPrevious.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivAudio.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing without a host activity; the audio branch also skips when the question
        // has no audio.
        if (activity == null) return;
        int id = v.getId();
        if (id == R.id.iv_next) {
            activity.next();
        } else if (id == R.id.iv_previous) {
            activity.previous();
        } else if (id == R.id.iv_audio) {
            // 重复播放
            if (!TextUtils.isEmpty(exerciseInfo.getAudio()))
                activity.playRemoteAudio(exerciseInfo.getAudio());
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = FragmentExercise21Binding.inflate(inflater, container, false);
        activity = ((ExerciseActivity) getActivity());

        setListeners();
        bindData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; getIconView reads it, so it is only
        // usable while the view exists.
        binding = null;
    }
}
