/*
 * Moves an ImageView from one point to another with a pair of Rebound springs, one per axis. Each
 * spring's update listener shifts the view by the gap between the spring's current value and the
 * view's current left or top edge, so the view follows the spring frame by frame. Each call
 * creates its own spring system.
 */
package app.solravan;

import android.widget.ImageView;

import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class SpringAnimator {
    public static void moveView(final ImageView view, int startX, int startY, int endX, int endY) {
        BaseSpringSystem system = SpringSystem.create();
        final Spring xSpring = system.createSpring();
        final Spring ySpring = system.createSpring();
        // Both axes share tension 140 and friction 7, and with clamping turned off below, the
        // springs may overshoot the target before settling.
        SpringConfig config = SpringConfig.fromOrigamiTensionAndFriction(140.0d, 7.0d);
        xSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                int currentValue = (int) spring.getCurrentValue();
                // Offsetting by the difference places the left edge at an absolute x; the value is
                // truncated to int, so 99.7 becomes 99.
                view.offsetLeftAndRight(currentValue - view.getLeft());
            }
        });
        ySpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                int currentValue = (int) spring.getCurrentValue();
                view.offsetTopAndBottom(currentValue - view.getTop());
            }
        });
        xSpring.setOvershootClampingEnabled(false);
        ySpring.setOvershootClampingEnabled(false);
        xSpring.setSpringConfig(config);
        ySpring.setSpringConfig(config);
        // Setting the current value places each spring at its start position without animating.
        // Setting the end value afterwards starts the motion, so this order matters.
        xSpring.setCurrentValue((double) startX);
        ySpring.setCurrentValue((double) startY);
        xSpring.setEndValue((double) endX);
        ySpring.setEndValue((double) endY);
    }
}
