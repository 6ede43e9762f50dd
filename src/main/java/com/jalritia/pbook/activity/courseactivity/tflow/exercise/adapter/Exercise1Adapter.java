/*
 * Shows each answer's picture in a RecyclerView row inflated from item_image_answer and loaded
 * through AppUtils. A tap is passed to the listener set with setListener, together with the tapped
 * ImageView.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.util.List;

import app.helper.AppUtils;

/**
 * The pictures of a picture-matching exercise; a tap reports the picture's view and answer.
 */
public class Exercise1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onAnswerClick(ImageView view, ExerciseInfo.AnswerBean answer);
    }

    public Context context;
    public List<ExerciseInfo.AnswerBean> answers;
    public OnItemClickListener listener;

    public Exercise1Adapter(Context context, List<ExerciseInfo.AnswerBean> answers) {
        this.context = context;
        this.answers = answers;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder is an empty anonymous subclass, so the picture view is looked up again on
        // every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_answer, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExerciseInfo.AnswerBean answer = answers.get(position);
        ImageView image = holder.itemView.findViewById(R.id.iv_answer);
        // Visibility is set on every bind, so a recycled row shows its picture even if it was
        // hidden while in use.
        image.setVisibility(android.view.View.VISIBLE);
        AppUtils.loadImageWithTypes(context, image, answer.getPic(), -1);
        // The listener is read at tap time, so a listener set after binding still receives the
        // tap.
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAnswerClick(image, answer);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null answer list shows no rows.
        return answers == null ? 0 : answers.size();
    }
}
