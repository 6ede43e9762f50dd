/*
 * Shows the picture from the "pic" argument beneath a PaintBrushView and reports drawing state to
 * DrawWordsActivity. Each finished stroke and each wipe calls the activity's updateApples, which
 * in turn reads every fragment's isDrawn.
 */
package com.jalritia.pbook.activity.courseactivity.draw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.databinding.FragmentDrawWordsBinding;

import app.helper.AppUtils;

/**
 * One word to trace: its picture under the brush canvas; restart wipes the strokes.
 */
public class DrawWordsFragment extends Fragment {

    public FragmentDrawWordsBinding binding;
    public DrawWordsActivity activity;

    public static DrawWordsFragment newInstance(String pic) {
        DrawWordsFragment fragment = new DrawWordsFragment();
        Bundle args = new Bundle();
        // The picture URL travels in the arguments bundle, so it is still there if the fragment is
        // recreated.
        args.putString("pic", pic);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDrawWordsBinding.inflate(inflater, container, false);
        // The cast ties this fragment to DrawWordsActivity; any other host throws
        // ClassCastException here.
        activity = (DrawWordsActivity) getActivity();
        AppUtils.loadImageWithTypes(activity, binding.iv, getArguments().getString("pic"), -1);
        binding.paintBrushView.setOnStrokeListener(() -> activity.updateApples());
        binding.ivRestart.setOnClickListener(v -> clear());
        return binding.getRoot();
    }

    public boolean isDrawn() {
        // Reads false once the view is destroyed, because binding is nulled then, even if strokes
        // had been drawn.
        return binding != null && !binding.paintBrushView.isEmpty();
    }

    public void clear() {
        if (binding != null) {
            binding.paintBrushView.clear();
            // Refreshes the apples so a wiped page turns grey again.
            activity.updateApples();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding is how isDrawn and clear tell that the view is gone.
        binding = null;
    }
}
