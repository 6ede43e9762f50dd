/*
 * Presents answer options as text buttons in the item_text_left layout and scores each tap.
 * onBindViewHolder passes the row's TextView to bindAnswer, which sets the text, the neutral
 * colors and a click handler. A tap colors the button from the option's validity flag. A wrong
 * answer also starts animateWrong, which returns the button to neutral when it ends. The flag is
 * then forwarded to the listener set through setListener.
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

public class LeftTextAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ExerciseInfo.AnswerBean> answers;
    public LayoutInflater inflater;
    /**
     * Optional; when null, taps still change colors but nothing is notified.
     */
    public LeftAnswerListener listener;

    public class LeftTextHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public LeftTextHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_left);
        }
    }

    public interface LeftAnswerListener {
        void onAnswerSelected(String correctFlag);
    }

    /**
     * Colors and the click handler are reapplied on every bind because recycled views can still
     * show a previous tap's result; a null entry is skipped.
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
                    // Only the string "1" is correct; with a null or other flag the button gets
                    // the wrong background and animateWrong starts.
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
     * After 800 ms of animation the end callback returns the button to black text and the neutral
     * background, so only a correct choice stays colored.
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
        View view = inflater.inflate(R.layout.item_text_left, parent, false);
        return new LeftTextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast works since onCreateViewHolder creates only LeftTextHolder instances.
        bindAnswer(((LeftTextHolder) holder).textView, position);
    }

    public void setListener(LeftAnswerListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        // A null list means no rows, so bindAnswer never sees a null list.
        return answers == null ? 0 :answers.size();
    }

    public LeftTextAdapter(Context context, List<ExerciseInfo.AnswerBean> answers) {
        this.context = context;
        this.answers = answers;

        inflater = LayoutInflater.from(context);
    }
}
