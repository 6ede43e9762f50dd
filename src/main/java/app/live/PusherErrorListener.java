/*
 * Two error callbacks, each handed the AlivcLivePusher and the AlivcLivePushError; the second one
 * is for errors reported as recoverable.
 */
package app.live;

import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePusher;

public interface PusherErrorListener {
    void onError(AlivcLivePusher pusher, AlivcLivePushError error);
    void onRecoverableError(AlivcLivePusher pusher, AlivcLivePushError error);
}
