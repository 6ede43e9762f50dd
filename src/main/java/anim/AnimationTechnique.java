/*
 * Moves the view along the x axis through the listed offsets in one animator.
 */
package anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * The shake a wrong answer gets: the view swings left and right, ever less, back to its place.
 */
public class AnimationTechnique extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        // Offsets are in pixels and end at 0, so the view rests where it began.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0));
    }
}
