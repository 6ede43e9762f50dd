/*
 * Runs a card-matching game over answer pictures. Each card shows its picture on one face; tapping
 * the other face flips it and records the card in selected, while inputEnabled gates further taps.
 * Once two cards are recorded, their answer texts are compared. A match marks both answers
 * matched, fades both cards out, notifies the listener and calls reset. A mismatch hands the
 * selected list to the listener and leaves input locked until reset is called.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.adapter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.customer.RoundImageView;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;
import java.util.List;

import model.AnswerItem;

import app.util3.ThrottledClickListener;

import app.helper.AppUtils;

/**
 * 翻牌、消消乐
 */
public class XXLeAdapter extends RecyclerView.Adapter<XXLeAdapter.XXlHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<ExerciseInfo.AnswerBean> answers;
    public PuzzleListener listener;
    /**
     * Holds at most two picks, each with its flip view and adapter position; it is the same list
     * passed to onPairMismatch and cleared by reset.
     */
    public List<AnswerItem> selected = new ArrayList<>();
    /**
     * False from the second pick until reset runs, so taps in between are ignored.
     */
    public boolean inputEnabled = true;

    public class XXlHolder extends RecyclerView.ViewHolder {
        public EasyFlipView flipView;
        public RoundImageView frontImage;
        public RoundImageView puzzleImage;

        public XXlHolder(View view) {
            super(view);
            flipView = view.findViewById(R.id.efv);
            frontImage = view.findViewById(R.id.iv_xxl_answer);
            puzzleImage = view.findViewById(R.id.iv_xxl_puzzle);
        }
    }

    public XXLeAdapter(Context context, List<ExerciseInfo.AnswerBean> answers) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.answers = answers;
    }

    /**
     * onFirstCardFlipped fires on each accepted tap, first or second card, before the flip.
     */
    public interface PuzzleListener {
        void onPairMismatch(List<AnswerItem> selected);
        void onPairMatched();
        void onFirstCardFlipped();
    }

    public void setListener(PuzzleListener listener) {
        this.listener = listener;
    }

    public List<ExerciseInfo.AnswerBean> getData() {
        return answers;
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    @NonNull
    @Override
    public XXLeAdapter.XXlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XXlHolder(inflater.inflate(R.layout.item_xx_le, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull XXLeAdapter.XXlHolder holder, int position) {
        if (answers != null && answers.get(position) != null) {
            String imageUrl = answers.get(position).getPic();
            if (!TextUtils.isEmpty(imageUrl)) {
                AppUtils.loadImageResized(context, holder.frontImage, imageUrl, 208, 268);

            } else {
                holder.frontImage.setImageResource(R.drawable.default_glide_load3);
            }
            holder.puzzleImage.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick() {
                    if (!inputEnabled) return;
                    // The size check keeps the list at two entries at most; the second add is what
                    // triggers the comparison below.
                    if (selected.size() < 2) {
                        if (listener != null) {
                            listener.onFirstCardFlipped();
                        }
                        holder.flipView.flipTheView();
                        AnswerItem item = new AnswerItem();
                        item.flipView = holder.flipView;
                        item.position = position;
                        selected.add(item);
                    }
                    if (selected.size() == 2) {
                        inputEnabled = false;
                        // Cards match when their answers' text strings are equal, looked up
                        // through the stored positions. Example: picks at positions 1 and 4 that
                        // both have the text "cat" are matched; "cat" and "dog" go to
                        // onPairMismatch with input still disabled.
                        if (answers.get(selected.get(0).position).getText().equals(answers.get(selected.get(1).position).getText())) {
                            answers.get(selected.get(0).position).setMatched(true);
                            answers.get(selected.get(1).position).setMatched(true);
                            // 伪删除：淡出隐藏已配对的卡片
                            fadeOutView(selected.get(0).flipView);
                            fadeOutView(selected.get(1).flipView);

                            if (listener != null) listener.onPairMatched();
                            // reset runs right after the callback, so the list is already empty
                            // when the next tap comes.
                            reset();
                        } else {
                            if (listener != null) listener.onPairMismatch(selected);
                        }
                    }
                }
            });
        }
    }

    /**
     * Plays an 800 ms fade and hides the view only after it, so the fade stays visible.
     */
    public final void fadeOutView(View view) {
        YoYo.with(new FadeOutAnimator())
                .duration(800)
                .onEnd(animator -> hideAfterFade(view, animator)) // 动画彻底结束后再隐藏
                .playOn(view);
    }

    public static void hideAfterFade(View view, Animator animator) {
        // INVISIBLE rather than GONE keeps the card's slot in the layout, so the remaining cards
        // do not shift.
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Clears the picks and reopens input; on a mismatch nothing in this class calls it, so the
     * caller must.
     */
    public void reset() {
        selected.clear();
        inputEnabled = true;
    }

}
