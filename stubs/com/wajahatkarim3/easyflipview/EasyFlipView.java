// Stand-in for EasyFlipView: a card with two sides, its first child the back and its second the front (shown first);
// flipTheView() turns it over with a flip animation.
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    private static final int FLIP_DURATION = 400;

    private boolean frontShown = true;
    private boolean flipping;

    public EasyFlipView(Context context) {
        this(context, null);
    }

    /**
     * Flip attributes such as duration are not read here, unlike the library.
     */
    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A third or later child is simply left out here, while the library throws
     * IllegalStateException when given more than two children.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    private View back() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View front() {
        return getChildCount() > 1 ? getChildAt(1) : getChildAt(0);
    }

    private void showSide() {
        View front = front(), back = back();
        if (front != null) {
            front.setVisibility(frontShown ? VISIBLE : GONE);
        }
        if (back != null) {
            back.setVisibility(frontShown ? GONE : VISIBLE);
        }
    }

    public boolean isFrontSide() {
        return frontShown;
    }

    /** Turns the card over: it rotates edge-on, the other side takes the place, and it rotates back. */
    public void flipTheView() {
        if (flipping || back() == null) {
            return;
        }
        flipping = true;
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
        animate().rotationY(90f).setDuration(FLIP_DURATION / 2).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                frontShown = !frontShown;
                showSide();
                setRotationY(-90f);
                animate().rotationY(0f).setDuration(FLIP_DURATION / 2).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flipping = false;
                    }
                });
            }
        });
    }
}
