package com.jalritia.pbook.activity.courseactivity.multiplechoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;

import java.util.List;

import app.helper.AppUtils;

/**
 * Picture answers of a multiple-choice question in a grid; a tap reports the answer's isRight.
 */
public class ImageAnswerAdapter extends RecyclerView.Adapter<ImageAnswerAdapter.Holder> {

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(String isRight);
    }

    public Context context;
    public MultipleChoiceBean bean;
    public List<MultipleChoiceBean.AnswerBean> answers;
    public OnAnswerSelectedListener listener;

    public ImageAnswerAdapter(Context context, MultipleChoiceBean bean, List<MultipleChoiceBean.AnswerBean> answers) {
        this.context = context;
        this.bean = bean;
        this.answers = answers;
    }

    public void setListener(OnAnswerSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_image_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MultipleChoiceBean.AnswerBean answer = answers.get(position);
        AppUtils.loadImageWithTypes(context, holder.ivAnswer, answer.getPicture(), -1);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAnswerSelected(answer.getIsRight());
            }
        });
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView ivAnswer;

        public Holder(View itemView) {
            super(itemView);
            ivAnswer = itemView.findViewById(R.id.iv_answer);
        }
    }
}
