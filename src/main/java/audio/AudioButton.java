/*
 * Callbacks that a button manager calls as playback starts, stops and completes.
 */
package audio;

import com.jalritia.pbook.widget.audiov2.BaseAudioBtn;

/**
 * An audio button that a button manager drives from the playback broadcasts.
 */
public interface AudioButton {
    /** Its program started; returns the delay in ms until the next progress refresh. */
    long onStart();

    void onStop();

    void onComplete();

    /**
     * Falls back to BaseAudioBtn.retryDelay for implementations that have no delay of their own.
     */
    default long getDefaultDelay() {
        return BaseAudioBtn.retryDelay;
    }
}
