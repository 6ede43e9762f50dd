/*
 * Shows each answer's text in a RecyclerView row inflated from item_exercise2_1. A tap hands only
 * that answer's validity code to the listener set with setListener.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.util.List;

/**
 * The text answers of a listening-choice exercise; a tap reports the answer's validity.
 */
public class Exercise2_1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnAnswerChosenListener {
        void onResultReceived(String code);
    }

    public Context context;
    public List<ExerciseInfo.AnswerBean> answers;
    public OnAnswerChosenListener listener;

    public Exercise2_1Adapter(Context context, List<ExerciseInfo.AnswerBean> answers) {
        this.context = context;
        this.answers = answers;
    }

    public void setListener(OnAnswerChosenListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exercise2_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExerciseInfo.AnswerBean answer = answers.get(position);
        ((TextView) holder.itemView).setText(answer.getText());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Only the validity code is passed on, so the host cannot tell which answer was
                // tapped.
                listener.onResultReceived(answer.getValidity());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null answer list shows no rows.
        return answers == null ? 0 : answers.size();
    }
}
