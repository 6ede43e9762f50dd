/*
 * Wraps a platform LivePusher so it can be returned as this package's LivePusher.
 * LiveRoomSessionProxy.createPusher builds it with the same room session it was given. Most calls
 * forward to the delegate unchanged, but two differ. switchCamera always throws. setStatusCallback
 * hands its callback to the delegate's switchCamera. Then, when the session has a room id and the
 * live API is available, it asks that API to stop the live for that id and only logs the outcome.
 */
package live.proxy;

import android.text.TextUtils;
import android.view.View;

import app.liveplayer.LiveRoom;
import app.liveplayer.PlayerConfig;
import app.liveplayer.PreviewParam;
import app.common.Callback;
import logging.ErrorLogger;
import app.info.AppInfoManager;
import result.ServiceResult;
import liveroom.api.LiveApi;

public class LivePusherProxy implements LivePusher {
    /**
     * Log tag that getTag hands to ErrorLogger for both outcomes of the stop request.
     */
    public final static String TAG = "d";
    public final LiveRoom session;
    public final app.liveplayer.LivePusher delegate;

    public LivePusherProxy(LiveRoom session, app.liveplayer.LivePusher delegate) {
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public void startPush() {
        delegate.startPush();
    }

    @Override
    public void setMuted(boolean muted) {
        delegate.setMuted(muted);
    }

    @Override
    public void setMirror(boolean mirrored) {
        delegate.setMirror(mirrored);
    }

    @Override
    public void startPreview(PreviewParam previewParam, Callback<View> callback) {
        delegate.startPreview(previewParam, callback);
    }

    @Override
    public void switchCamera(boolean front, Callback<Void> callback) {
        // Rejects every call whatever the arguments; the callback is never invoked.
        throw new UnsupportedOperationException("The method is not supported.");
    }

    @Override
    public void setBeautyEnabled(boolean enabled) {
        delegate.setBeautyEnabled(enabled);
    }

    @Override
    public void stopPush() {
        delegate.stopPush();
    }

    @Override
    public void pausePush() {
        delegate.pausePush();
    }

    @Override
    public void resumePush() {
        delegate.resumePush();
    }

    @Override
    public void setStatusCallback(Callback<Void> callback) {
        // Read first, so the stop request and both log lines use the same id.
        final String liveId = session.getRoomId();
        // Runs before the room-id check, so the delegate gets the callback even when no stop
        // request is sent.
        delegate.switchCamera(false, callback);
        if (!TextUtils.isEmpty(liveId)) {
            ServiceResult<LiveApi> result = AppInfoManager.getInstance().getLiveApiResult();
            // Without a live API service the method returns silently, and the caller receives no
            // error.
            if (!result.ok) {
                return;
            }
            // The outcome of the stop request only reaches the log; the callback passed to this
            // method is not told about it here.
            result.service.stopLive(liveId, new Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    ErrorLogger.info(getTag(), "RoomSceneLive " + "stopLive success, liveId: " + liveId);
                }

                @Override
                public void onError(String errorMessage) {
                    ErrorLogger.error(getTag(), "RoomSceneLive " + "stopLive failed, liveId: " + liveId + ", errorMsg: " + errorMessage);
                }
            });
        }
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        delegate.setAudioEnabled(enabled);
    }

    @Override
    public void setPushConfig(PlayerConfig playerConfig) {
        delegate.setPushConfig(playerConfig);
    }

    @Override
    public void setBeautyLevel(int beautyLevel) {
        delegate.setBeautyLevel(beautyLevel);
    }

    @Override
    public void setScaleMode(int scaleMode) {
        delegate.setScaleMode(scaleMode);
    }

    @Override
    public void takeSnapshot(Callback<View> callback) {
        delegate.takeSnapshot(callback);
    }

    @Override
    public void setPreviewCallback(Callback<View> callback) {
        delegate.setPreviewCallback(callback);
    }

    public static String getTag() {
        return TAG;
    }
}
