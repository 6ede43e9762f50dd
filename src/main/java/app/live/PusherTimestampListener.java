package app.live;

/**
 * Separate callbacks for video and audio timestamps, each a single long value.
 */
public interface PusherTimestampListener {
    void onVideoTimestamp(long timestamp);
    void onAudioTimestamp(long timestamp);
}
