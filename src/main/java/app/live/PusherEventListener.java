/*
 * Callbacks for push lifecycle changes, the first frame, size changes, reconnect outcomes and poor
 * network. Each receives the AlivcLivePusher that raised it.
 */
package app.live;

import com.alivc.live.pusher.AlivcLivePusher;

public interface PusherEventListener {
    void onStarted(AlivcLivePusher pusher);
    void onStopped(AlivcLivePusher pusher);
    void onPaused(AlivcLivePusher pusher);

    void onResumed(AlivcLivePusher pusher);

    void onFirstFrame(AlivcLivePusher pusher);
    void onPushSizeChanged(AlivcLivePusher pusher, int width, int height);
    void onEncodeSizeChanged(AlivcLivePusher pusher, int width, int height);

    void onReconnectStart(AlivcLivePusher pusher);

    void onReconnectSuccess(AlivcLivePusher pusher);

    void onReconnectFailed(AlivcLivePusher pusher);
    void onNetworkPoor(AlivcLivePusher pusher);

    /**
     * This is the only callback here that carries this program's own PusherStats bean rather than
     * a library type.
     */
    void onStatsUpdated(AlivcLivePusher pusher, PusherStats stats);

    void onVideoSizeChanged(AlivcLivePusher pusher, int width, int height);
}
