/*
 * Renders answer options as text buttons whose alignment depends on a mode string fixed at
 * construction, and marks each tap as right or wrong. onBindViewHolder passes the row's TextView
 * to bindAnswer, which sets alignment, neutral colors, text and a click handler. A tap paints the
 * button from the option's validity flag. For a wrong answer it runs animateWrong, so the neutral
 * look returns when the animation ends. It then forwards the flag to the listener registered with
 * setListener.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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

public class CommonTextAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ExerciseInfo.AnswerBean> answers;
    public LayoutInflater inflater;
    /**
     * Read on every bind, so a change affects only rows bound afterwards.
     */
    public String gravityMode;
    public CommonAnswerListener listener;

    public CommonTextAdapter(Context context, String gravityMode, List<ExerciseInfo.AnswerBean> answers) {
        this.context = context;
        this.answers = answers;
        this.gravityMode = gravityMode;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Static, unlike the holders of the other answer adapters, since it needs no reference to the
     * adapter instance.
     */
    public static class CommonTextHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public CommonTextHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
        }
    }

    public interface CommonAnswerListener {
        void onAnswerSelected(String correctFlag);
    }

    /**
     * Every visual property is set again on each bind so a reused view never keeps alignment or
     * colors from another row; null entries are skipped.
     */
    public final void bindAnswer(TextView tv, int position) {
        ExerciseInfo.AnswerBean answer = answers.get(position);
        if (answer != null) {
            // 模式为 "5" 时左对齐，其余居中
            if ("5".equals(gravityMode)) {
                tv.setGravity(Gravity.LEFT);
            } else {
                tv.setGravity(Gravity.CENTER);
            }
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setBackgroundResource(R.drawable.bg_btn_radius_x30px_ffffff);
            tv.setText(answer.getText());
            tv.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick() {
                    String correctFlag = answer.getValidity();
                    tv.setTextColor(context.getResources().getColor(R.color.white));
                    // Only "1" marks a correct answer; every other value, including null, is
                    // treated as wrong.
                    if ("1".equals(correctFlag)) {
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_x30px_3ebc66);
                    } else {
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_x30px_e44848);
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
     * Plays the animation for 800 ms on the tapped view and, when it ends, restores black text and
     * the neutral background so the option can be tapped again.
     */
    public void animateWrong(TextView tv) {
        YoYo.with(new AnimationTechnique())
                .duration(800)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        tv.setTextColor(Color.parseColor("#000000"));
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_x30px_ffffff);
                    }
                })
                .playOn(tv);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_text_common, parent, false);
        return new CommonTextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds CommonTextHolder.
        bindAnswer(((CommonTextHolder) holder).textView, position);

    }

    public void setListener(CommonAnswerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so bindAnswer never runs against it.
        return answers == null ? 0 : answers.size();
    }
}
