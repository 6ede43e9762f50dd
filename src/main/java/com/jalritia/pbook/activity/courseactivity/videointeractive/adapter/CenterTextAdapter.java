/*
 * Shows answer options as text buttons and scores a tap on the spot. onCreateViewHolder inflates
 * one row, and onBindViewHolder hands its TextView to bindAnswer, which fills in the text,
 * restores the neutral look and attaches the click handler. A tap reads the option's validity flag
 * and paints the button for a right or wrong answer. A wrong one also runs animateWrong, whose end
 * callback restores the neutral look. The optional listener from setListener receives the raw flag
 * after the button has been painted.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.YoYo;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.util.List;

import app.util3.ThrottledClickListener;

import anim.AnimationTechnique;

public class CenterTextAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ExerciseInfo.AnswerBean> answers;
    public LayoutInflater inflater;
    /**
     * Null until setListener is called; taps are still colored then, only the callback is skipped.
     */
    public AnswerSelectListener listener;
    public CenterTextAdapter(Context context, List<ExerciseInfo.AnswerBean> answers) {
        this.context = context;
        this.answers = answers;
        inflater = LayoutInflater.from(context);
    }
    public interface AnswerSelectListener {
        void onAnswerSelected(String correctFlag);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_center);
        }
    }

    /**
     * Resets text color and background on every bind because RecyclerView reuses views that may
     * still show a previous tap's colors; a null entry is skipped.
     */
    public final void bindAnswer(TextView tv, int position) {
        ExerciseInfo.AnswerBean answer = answers.get(position);
        if (answer != null) {
            tv.setText(answer.getText());
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setBackgroundResource(R.drawable.bg_btn_radius_30px_ffffff);
            tv.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick() {
                    String correctFlag = answer.getValidity();
                    tv.setTextColor(context.getResources().getColor(R.color.white));
                    // Only the exact string "1" counts as correct; null, "0" or any other value
                    // takes the wrong branch.
                    if ("1".equals(correctFlag)) {
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_30px_3ebc66);
                    } else {
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_30px_e44848);
                        animateWrong(tv);
                    }
                    // 回调结果
                    if (listener != null) {
                        listener.onAnswerSelected(correctFlag);
                    }
                }
            });
        }

    }
    /**
     * Right-answer colors stay, but a wrong answer is shown only while the 800 ms animation runs;
     * its end callback brings back black text and the neutral background so the option looks
     * untouched again.
     */
    public void animateWrong(TextView tv) {
        YoYo.with(new AnimationTechnique())
                .duration(800)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        tv.setTextColor(Color.parseColor("#000000"));
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_30px_ffffff);
                    }
                })
                .playOn(tv);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_text_center, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TextViewHolder.
        bindAnswer(((TextViewHolder) holder).textView, position);
    }

    public void setListener(AnswerSelectListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return answers == null ? 0 :answers.size();
    }
}
