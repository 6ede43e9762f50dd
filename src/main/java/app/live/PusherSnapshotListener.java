/*
 * One callback that receives the captured frame as a Bitmap from LivePusher.captureSnapshot.
 */
package app.live;

import android.graphics.Bitmap;

public interface PusherSnapshotListener {
    void onSnapshot(Bitmap bitmap);
}
