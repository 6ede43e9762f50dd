/*
 * Wraps a PlayerController so the live proxy layer can hand it out as a LivePlayer. Every method
 * forwards to the delegate unchanged and returns the delegate's result directly.
 * LiveRoomSessionProxy.getPlayer builds one of these around its session's own player, on each
 * call, and stores that session alongside.
 */
package live.proxy;

import android.view.SurfaceView;
import android.view.View;

import app.liveplayer.LiveRoom;
import app.liveplayer.PlayerController;
import app.common.Callback;
import player.PlayerEvents;
import player.PlayerSource;

public class LivePlayerProxy implements LivePlayer {
    public final LiveRoom session;
    /**
     * Receives every call. Nothing here checks it for null, so a null delegate makes each method
     * throw NullPointerException.
     */
    public final PlayerController delegate;

    public LivePlayerProxy(LiveRoom session, PlayerController delegate) {
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public void play() {
        delegate.play();
    }

    @Override
    public void stop() {
        delegate.stop();
    }

    @Override
    public void setViewCallback(Callback<View> callback) {
        delegate.setViewCallback(callback);
    }

    @Override
    public void setPlayerListener(PlayerSource playerListener) {
        delegate.setPlayerListener(playerListener);
    }

    @Override
    public SurfaceView createSurfaceView(String streamId) {
        // Returns whatever surface the delegate creates for the stream id, with no extra checks
        // here.
        return delegate.createSurfaceView(streamId);
    }

    @Override
    public void setStartPosition(long startPosition) {
        delegate.setStartPosition(startPosition);
    }

    @Override
    public String getPlayUrl() {
        return delegate.getPlayUrl();
    }

    @Override
    public long getDuration() {
        return delegate.getDuration();
    }

    @Override
    public void setSource(PlayerEvents.Listener listener) {
        delegate.setSource(listener);
    }

    @Override
    public void setMuted(boolean muted) {
        delegate.setMuted(muted);
    }

    @Override
    public void setScaleMode(int scaleMode) {
        delegate.setScaleMode(scaleMode);
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void setVolume(int volume) {
        delegate.setVolume(volume);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void seekTo(long positionMs) {
        delegate.seekTo(positionMs);
    }
}
