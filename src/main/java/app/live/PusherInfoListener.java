/*
 * Session and preview notifications for an AlivcLivePusher, plus capture, mute, camera and focus
 * notices that carry no new value.
 */
package app.live;

import com.alivc.live.pusher.AlivcLivePusher;

public interface PusherInfoListener {
    /**
     * This is the only member that returns something: the implementer supplies a session id string
     * for the given pusher.
     */
    String getSessionId(AlivcLivePusher pusher);
    void onPreviewStarted(AlivcLivePusher pusher);

    void onSessionStart(AlivcLivePusher pusher);
    void onSessionStop(AlivcLivePusher pusher);
    void onSessionPause(AlivcLivePusher pusher);
    void onSessionResume(AlivcLivePusher pusher);
    void onSessionDestroy(AlivcLivePusher pusher);

    void onCapture(AlivcLivePusher pusher);
    void onMuteChanged(AlivcLivePusher pusher);
    void onCameraChanged(AlivcLivePusher pusher);
    void onFocusChanged(AlivcLivePusher pusher);

}
