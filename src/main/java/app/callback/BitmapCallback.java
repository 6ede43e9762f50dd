/*
 * Callback for a bitmap once loaded, or once stored under a cache key.
 */
package app.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bmp);

    void onBitmapCached(String key, Bitmap bmp);
}
