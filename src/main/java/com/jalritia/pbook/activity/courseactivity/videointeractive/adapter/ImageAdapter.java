/*
 * Shows picture answer options and overlays a right or wrong mark when one is tapped.
 * onBindViewHolder loads the option's picture, or a placeholder when it has none, and puts a click
 * handler on the item's container. A tap makes the overlay visible with the mark chosen by the
 * option's validity flag. A wrong mark is passed to fadeOutView, which hides the overlay when its
 * animation ends, while a right mark stays. The listener set through setListener then receives the
 * raw flag.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.adapter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.YoYo;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.util.List;

import app.util3.ThrottledClickListener;

import app.helper.AppUtils;

import anim.AnimationTechnique;

/**
 * 图片类型
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    public Context context;
    public List<ExerciseInfo.AnswerBean> answers;
    public LayoutInflater inflater;
    public ImageAnswerListener listener;

    /**
     * answerImage carries the option picture and imageView the result mark drawn over it; taps are
     * taken by container.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView answerImage;
        public ImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_base);
            answerImage = itemView.findViewById(R.id.iv_answer);
            imageView = itemView.findViewById(R.id.iv);
        }
    }

    public interface ImageAnswerListener {
        void onAnswerSelected(String correctFlag);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // A null entry leaves the holder unbound; a null list never reaches here because
        // getItemCount reports zero rows.
        if (answers != null && answers.get(position) != null) {
            ExerciseInfo.AnswerBean bean = answers.get(position);
            String imageUrl = bean.getPic();
            // Null and empty URLs both go to the placeholder drawable.
            if (!TextUtils.isEmpty(imageUrl)) {
                AppUtils.loadImageWithTypes(context, holder.answerImage, imageUrl, -1);
            } else {
                holder.answerImage.setImageResource(R.drawable.default_glide_load3);
            }
            holder.container.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick() {
                    String correctFlag = bean.getValidity();
                    holder.imageView.setVisibility(View.VISIBLE);
                    // "1" is the only correct value; anything else, null included, gets the wrong
                    // mark and fades.
                    if ("1".equals(correctFlag)) {
                        holder.imageView.setImageResource(R.drawable.wmem_yes);
                    } else {
                        holder.imageView.setImageResource(R.drawable.wmem_no);
                        fadeOutView(holder.imageView);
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
     * Runs the animation for 1000 ms, then sets the view GONE, so the wrong mark disappears until
     * the next tap makes it visible again.
     */
    public final void fadeOutView(ImageView view) {
        YoYo.with(new AnimationTechnique())
                .duration(1000)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        view.setVisibility(View.GONE);
                    }
                })
                .playOn(view);
    }

    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_image, parent, false);
        return new ImageHolder(view);
    }

    /**
     * The list is kept by reference, so changes made to it later show up once the adapter is
     * notified.
     */
    public ImageAdapter(Context context, List<ExerciseInfo.AnswerBean> answers) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.answers = answers;
    }

    public void setListener(ImageAnswerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }
}
