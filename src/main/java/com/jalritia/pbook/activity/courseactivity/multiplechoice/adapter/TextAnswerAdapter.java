/*
 * Binds each answer of one multiple-choice question to a row, with two hooks for subclasses:
 * layoutId picks the layout inflated and bindAnswer fills it, while tap handling stays here. A tap
 * passes the answer's isRight string unchanged to the listener, so deciding right or wrong is left
 * to the listener.
 */
package com.jalritia.pbook.activity.courseactivity.multiplechoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;

import java.util.List;

/**
 * Text answers of a multiple-choice question, one row each; a tap reports the answer's isRight.
 */
public class TextAnswerAdapter extends RecyclerView.Adapter<TextAnswerAdapter.Holder> {

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(String isRight);
    }

    public Context context;
    public MultipleChoiceBean bean;
    public List<MultipleChoiceBean.AnswerBean> answers;
    public OnAnswerSelectedListener listener;

    public TextAnswerAdapter(Context context, MultipleChoiceBean bean, List<MultipleChoiceBean.AnswerBean> answers) {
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
        // layoutId is called for every new row, so a subclass override applies to all of them.
        return new Holder(LayoutInflater.from(context).inflate(layoutId(), parent, false));
    }

    public int layoutId() {
        return R.layout.item_text_answer;
    }

    public void bindAnswer(Holder holder, MultipleChoiceBean.AnswerBean answer) {
        holder.tvAnswer.setText(answer.getText());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MultipleChoiceBean.AnswerBean answer = answers.get(position);
        // The hook runs before the click listener is set, and a recycled row gets a fresh listener
        // bound to its new answer.
        bindAnswer(holder, answer);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The raw validity string, which may be null.
                listener.onAnswerSelected(answer.getIsRight());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null answer list shows no rows.
        return answers == null ? 0 : answers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView tvAnswer;
        public ImageView ivAnswer;

        public Holder(View itemView) {
            super(itemView);
            // Both views are looked up; a layout without one leaves that field null, so each
            // bindAnswer must use only the view its layout has.
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            ivAnswer = itemView.findViewById(R.id.iv_answer);
        }
    }
}
