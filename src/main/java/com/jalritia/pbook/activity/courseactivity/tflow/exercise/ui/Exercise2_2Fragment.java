/*
 * Shows a question whose text carries a trailing audio icon as an image span, plus a picture and
 * previous/next buttons. Tapping the text replays the question audio through ExerciseActivity, and
 * getTextView hands the same SpanTextView to ExerciseBaseFragment. onCreateView must set activity
 * before bindData, because bindData reads activity.iconSizes for the icon.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.databinding.FragmentExercise22Binding;

import app.helper.AppUtils;

public class Exercise2_2Fragment extends ExerciseBaseFragment implements View.OnClickListener {
    public FragmentExercise22Binding binding;
    public ExerciseInfo exerciseInfo;
    public ExerciseActivity activity;

    @Override
    public SpanTextView getTextView() {
        return binding.spanTextView;
    }

    /**
     * Returns early without an argument, leaving text and picture unset.
     */
    public final void bindData() {
        Bundle arguments = getArguments();
        if (arguments != null)
            exerciseInfo = (ExerciseInfo) arguments.getSerializable("ExerciseInfo");
        if (exerciseInfo == null) return;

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

        // Old spans and the tagged icon are removed before the new text is set, so binding again
        // does not stack a second icon.
        binding.spanTextView.clearSpans();
        binding.spanTextView.removeImageSpan("AudioTextView");
        // Two spaces follow the text, and the "AudioTextView" icon span is added only when the
        // question has audio, so pages without audio show plain text.
        binding.spanTextView.setText(exerciseInfo.getText() + "  ");
        if (!TextUtils.isEmpty(exerciseInfo.getAudio()))
            binding.spanTextView.addImageSpan(R.drawable.icon_f3, 103, activity.iconSizes, "AudioTextView");

        AppUtils.loadImageWithTypes(getContext(), binding.roundImageView, exerciseInfo.getPic(), -1);

    }

    public final void setListeners() {
        // 切换前后页
        binding.ivPrevious.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.spanTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (activity == null) return;
        // The replay branch runs only for a view whose id is R.id.tv, and only when the question
        // has audio.
        int id = v.getId();
        if (id == R.id.iv_next) {
            activity.next();
        } else if (id == R.id.iv_previous) {
            activity.previous();
        } else if (id == R.id.tv) {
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
        binding = FragmentExercise22Binding.inflate(inflater, container, false);
        activity = ((ExerciseActivity) getActivity());

        bindData();
        // Listeners come after binding here; both steps only need the inflated binding, so the
        // order between them does not matter.
        setListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; getTextView reads it, so it is only
        // usable while the view exists.
        binding = null;
    }
}
