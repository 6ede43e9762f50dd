/*
 * Builds a loading indicator of five vertical bars whose heights pulse one after another.
 * createAnimators makes the bars with staggered start delays, each PulseBar supplies its own
 * height animation, and onBoundsChange lays the bars out side by side inside a square area.
 */
package app.indicator;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import app.animation.SpriteAnimatorBuilder;
import app.sprite.RectSprite;
import app.sprite.Sprite;
import app.sprite.SpriteContainer;

public class PulseBarsIndicator extends SpriteContainer {

    @Override
    public Sprite[] createAnimators() {
        PulseBar[] pulseBar = new PulseBar[5];
        for (int i = 0; i < 5; i++) {
            pulseBar[i] = new PulseBar();
            // each bar starts 100 ms after the previous one
            int delayTime = 100 * i;
            // On Android N and later the delays run from 600 to 1000 ms; on older versions the
            // same offsets are added to -1200, giving -1200 to -800.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pulseBar[i].setAnimationDelay(600 + delayTime);
            } else {
                pulseBar[i].setAnimationDelay(-1200 + delayTime);
            }
        }
        return pulseBar;
    }

    public class PulseBar extends RectSprite {
        public PulseBar() {
            setScaleY(0.4f);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Keyframes sit at 0%, 20%, 40% and 100% of 1200 ms. The bar grows from 0.4 to full
            // height by 240 ms, falls back to 0.4 by 480 ms and rests there until the cycle ends;
            // the constructor's 0.4 matches the first frame.
            float[] fractions = {0f, .2f, .4f, 1f};
            float halfHeight = 0.4f;

            return new SpriteAnimatorBuilder(this)
                    .scaleY(fractions, halfHeight, 1f, halfHeight, halfHeight)
                    .duration(1200)
                    .easeInOut(fractions)
                    .build();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        bounds = clipSquare(bounds);

        int itemSpacing = bounds.width() / getChildCount();
        // With a 100-pixel square and five bars, each slot is 20 wide and a bar is 100/5*3/5 = 12
        // wide. Each bar starts 4 pixels into its slot, leaving 4 on the right; integer division
        // truncates on other sizes.
        int width = bounds.width() / 5 * 3 / 5;

        for (int i = 0; i < getChildCount(); i++) {
            Sprite pulseBar = getChildAt(i);
            int left = bounds.left + (i * itemSpacing) + (itemSpacing / 5);
            pulseBar.setDrawBounds(left, bounds.top, left + width, bounds.bottom);
        }
    }
}
