/*
 * Contract for a playback screen: the player side pushes bitmaps, progress and duration values,
 * tip text and reset or stop events into it, and asks it whether a touch point lies inside it.
 */
package app.playback.ui;

import android.graphics.Bitmap;

public interface PlaybackCallback {

	void showCover(final Bitmap bitmap, final String text);

	void updateArtwork(final Bitmap bitmap, final boolean small);

	void setProgress(final int progress);

	void setDuration(final int duration);

	void setTip(final String text);

	void onReset();

	void onStop();

	boolean isTouchInside(final float x, final float y);

}
