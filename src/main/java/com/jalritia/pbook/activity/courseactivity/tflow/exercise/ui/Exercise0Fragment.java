/*
 * Shows one static exercise page: a picture and text from the ExerciseInfo in the fragment
 * arguments, an audio icon that replays the page's audio, and previous/next buttons that hand
 * navigation to the hosting ExerciseActivity. onCreateView inflates the binding, caches the
 * activity, wires the click listeners and then fills the views, so both steps run only while the
 * binding exists. The three icon overrides give ExerciseBaseFragment the audio icon view and its
 * off and on drawables.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.databinding.FragmentExerciseBinding;

import app.helper.AppUtils;

public class Exercise0Fragment extends ExerciseBaseFragment implements View.OnClickListener {
    public FragmentExerciseBinding binding;
    public ExerciseInfo exerciseInfo;
    public ExerciseActivity activity;

    @Override
    public int getIconOffResId() {
        return R.drawable.icon_ff9a30_speaker3;
    }

    @Override
    public ImageView getIconView() {
        return binding.ivAudio;
    }

    @Override
    public int getIconOnResId() {
        return R.drawable.anim_ff9a30_speaker;
    }

    /**
     * Reads the ExerciseInfo from the "ExerciseInfo" argument and pushes it into the views; it
     * needs that argument to be present. Arrow visibility follows the page position: with total 5,
     * index 0 hides previous and index 4 hides next; with total 1 both are hidden.
     */
    public final void bindData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            exerciseInfo = (ExerciseInfo) arguments.getSerializable("ExerciseInfo");
        }
        // 图片
        AppUtils.loadImageWithTypes(getContext(), binding.iv, exerciseInfo.getPic(), -1);
        // 文字
        binding.tvText.setText(exerciseInfo.getText());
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
    }

    public final void setListeners() {
        binding.ivPrevious.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivAudio.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing when no host activity was captured in onCreateView.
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
        binding = FragmentExerciseBinding.inflate(inflater, container, false);
        // The cast requires the host to be an ExerciseActivity; any other host throws
        // ClassCastException.
        activity = ((ExerciseActivity) getActivity());

        setListeners();
        bindData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding keeps the fragment from holding the destroyed view tree;
        // getIconView reads the binding, so it is only usable between onCreateView and
        // onDestroyView.
        binding = null;
    }
}
