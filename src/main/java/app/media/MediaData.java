package app.media;

/** Why a live player failed to start, as LivePlayerListener.onError hands it on. */
public class MediaData {
}
