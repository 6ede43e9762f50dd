/*
 * Listener for media player events: duration, position, preparation, pause, completion and volume.
 */
package app.callback;

public interface PlayerListener {
    void onDurationChanged(long num);
    void onPositionChanged(long num);
    void onPrepared();
    void onPaused();
    void onCompleted();
    void onVolumeChanged(float num);
}
