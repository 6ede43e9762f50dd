/*
 * Callbacks that receive the WheelView that moved, at the start and at the end of a scroll.
 */
package app.wheel;

import com.jalritia.pbook.widget.WheelView;

/** Told when the user starts turning a wheel and when it has settled on an item. */
public interface OnWheelChangedListener {

    void onScrollStarted(WheelView wheel);

    void onScrollFinished(WheelView wheel);
}
