/*
 * A slot view that takes part in Android drag and drop. It accepts every drag event but judges
 * only the drop, against the card the listener reports as being dragged. Matching is by exact
 * text: on a match it shows the card's picture and reports through addAnswer, setCurrentItem(null)
 * and onMatched. On a miss it has the listener put the dragged card back. All page state beyond
 * filled lives behind SelectorListener, which must be set before any drop or tap.
 */
package com.jalritia.pbook.activity.courseactivity.puzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import app.helper.AppUtils;
import common.GroupTwoController;

/**
 * A slot of a puzzle sentence. The card whose text is the slot's answer fills it when dropped on
 * it; another card is refused and goes back. A tap on a filled slot, before the page is done,
 * gives its card back.
 */
public class PuzzleSelector extends RelativeLayout {

    public interface SelectorListener {
        void onMatched();

        void onUnmatched();

        void showCard(String selectedAnswer);

        boolean isFinished();

        boolean hasAnswer(String text);

        void addAnswer(String text);

        GroupTwoController findItem(String answer);

        GroupTwoController getCurrentItem();

        void setCurrentItem(GroupTwoController item);

        void resetCurrentItem();

        boolean isWaitingDrop();

        void setWaitingDrop(boolean add);
    }

    /**
     * Must be set before a drop or tap; its text is the answer the slot waits for.
     */
    public PuzzleItemBean itemBean;
    public SelectorListener listener;
    public AudioManager audioManager;
    public final ImageView cardView;
    /**
     * True while a card sits in the slot; a filled slot refuses every drop.
     */
    public boolean filled = false;

    public PuzzleSelector(Context context) {
        this(context, null);
    }

    public PuzzleSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.step_puzzle_hint);
        cardView = new ImageView(context);
        cardView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(cardView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Returning true for the other events, ACTION_DRAG_STARTED among them, keeps the slot
        // among the drop targets, so the drop reaches it.
        setOnDragListener((v, event) -> {
            if (event.getAction() == DragEvent.ACTION_DROP) {
                return onDrop();
            }
            return true;
        });
        setOnClickListener(v -> {
            if (filled && !listener.isFinished()) {
                filled = false;
                cardView.setImageDrawable(null);
                // The slot's answer equals the card it held, so this names the card to show again.
                listener.showCard(itemBean.text);
                listener.onUnmatched();
            }
        });
    }

    public final boolean onDrop() {
        GroupTwoController card = listener.getCurrentItem();
        if (card == null) {
            return false;
        }
        // For example, slot "cat" takes only a card whose text is "cat"; a slot with null text
        // matches nothing.
        if (!filled && itemBean.text != null && itemBean.text.equals(card.bean.text)) {
            filled = true;
            AppUtils.loadImageWithTypes(getContext(), cardView, card.bean.pic, -1);
            listener.addAnswer(card.bean.text);
            listener.setCurrentItem(null);
            listener.onMatched();
            return true;
        }
        // resetCurrentItem runs with waitingDrop set to true, and the flag is cleared right after,
        // so isWaitingDrop reads true only during that reset.
        listener.setWaitingDrop(true);
        listener.resetCurrentItem();
        listener.setWaitingDrop(false);
        return false;
    }

    /**
     * A square slot of the row height, with a tenth of it as padding.
     */
    public void resize(int size) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = size;
            params.height = size;
            setLayoutParams(params);
        }
        // For example, size 120 gives padding 12. Layout params are null before the slot is in a
        // layout, and then only the padding is set.
        int padding = size / 10;
        setPadding(padding, padding, padding, padding);
    }
}
