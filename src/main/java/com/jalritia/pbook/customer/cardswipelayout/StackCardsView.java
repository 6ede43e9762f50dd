/*
 * Lays out the first cards of the adapter as child views, deeper ones shifted down and narrowed,
 * and keeps a reference to the top one. Touch handling takes horizontal drags away from the cards
 * and moves and tilts the top card. On release it either flies the card off or animates it back.
 * Listeners hear every drag step and the end of each fly-off.
 */
package com.jalritia.pbook.customer.cardswipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards (up to three shown, the first of the adapter on top). The top card follows a
 * sideways drag; let go far enough, or performSwipe, and it flies off to the left (direction 1) or
 * right (direction 2) and the listeners hear of it. What happens to the card then is the
 * adapter's business: its next notifyDataSetChanged lays the stack out again.
 */
public class StackCardsView extends FrameLayout {

    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 2;
    private static final int VISIBLE_CARDS = 3;

    private Adapter adapter;
    private final List<OnSwipeListener> listeners = new ArrayList<>();
    private View topCard;
    private float downX;

    public StackCardsView(Context context) {
        super(context);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // The back reference lets Adapter.notifyDataSetChanged reach layoutCards; setAdapter needs
        // a non-null adapter.
        adapter.view = this;
        layoutCards();
    }

    public void addSwipeListener(OnSwipeListener listener) {
        listeners.add(listener);
    }

    /** Swipes the top card away as if dragged (SWIPE_LEFT or SWIPE_RIGHT). */
    public void performSwipe(int direction) {
        if (topCard == null) {
            return;
        }
        // The reported offset is a full view width, the size of a complete drag.
        float x = direction == SWIPE_LEFT ? -getWidth() : getWidth();
        // Listeners are copied before each loop, so one added during a callback does not disturb
        // the iteration.
        for (OnSwipeListener l : new ArrayList<>(listeners)) {
            l.onCardDragged(topCard, x, direction);
        }
        flyOff(direction);
    }

    private void layoutCards() {
        removeAllViews();
        topCard = null;
        int count = Math.min(VISIBLE_CARDS, adapter.getCount());
        float step = 12 * getResources().getDisplayMetrics().density;
        // Cards are added from the deepest up, so position 0 is added last and the FrameLayout
        // draws it on top.
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            // Each level down shifts 12dp and narrows by 5%: position 2 sits 24dp lower at 90%
            // width.
            card.setTranslationY(i * step);
            card.setScaleX(1f - i * 0.05f);
            addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (i == 0) {
                topCard = card;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        // Down is never intercepted, so a card can still get taps; the stack takes the gesture
        // only once the finger has moved more than 10dp sideways. downX is recorded here because
        // onTouchEvent never sees the down when a card takes it.
        return topCard != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (topCard == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                topCard.setTranslationX(dx);
                // Tilt grows with the drag: a drag of a full width tilts 15°, half a width 7.5°.
                topCard.setRotation(dx / getWidth() * 15f);
                int direction = dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
                for (OnSwipeListener l : new ArrayList<>(listeners)) {
                    l.onCardDragged(topCard, dx, direction);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag of more than a third of the width flies the card off in the drag's
                // direction; a shorter one springs it back over 150 ms.
                if (Math.abs(dx) > getWidth() / 3f) {
                    flyOff(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
                } else {
                    topCard.animate().translationX(0).rotation(0).setDuration(150).start();
                }
                return true;
            default:
                return true;
        }
    }

    private void flyOff(int direction) {
        final View card = topCard;
        // The target is one and a half view widths from the start, so the card ends beyond the
        // view's edge.
        float target = (direction == SWIPE_LEFT ? -1 : 1) * getWidth() * 1.5f;
        card.animate().translationX(target).setDuration(200).withEndAction(() -> {
            for (OnSwipeListener l : new ArrayList<>(listeners)) {
                // Index 0 is reported every time, since the top card is always adapter position 0.
                l.onSwipeResult(0);
            }
        }).start();
    }

    /** The cards, first on top. */
    public abstract static class Adapter {
        StackCardsView view;

        public abstract int getCount();

        public abstract View getView(int position, View convertView, android.view.ViewGroup parent);

        public void notifyDataSetChanged() {
            if (view != null) {
                view.layoutCards();
            }
        }
    }

    public interface OnSwipeListener {
        /** The top card moved sideways by x px towards direction. */
        void onCardDragged(View view, float x, int direction);

        /** The top card (index) has gone off the stack. */
        void onSwipeResult(int index);
    }
}
