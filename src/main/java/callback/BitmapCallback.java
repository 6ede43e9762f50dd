/*
 * Hands a loaded bitmap to whoever asked for it.
 */
package callback;

import android.graphics.Bitmap;

/** Gets a bitmap once it has been loaded. */
public interface BitmapCallback {
    void onLoaded(Bitmap bitmap);
}
