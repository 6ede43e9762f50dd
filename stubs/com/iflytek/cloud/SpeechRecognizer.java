// Stand-in for iFlytek MSC's SpeechRecognizer (speech recognition, not rebuilt): keeps its parameters and listening
// state; with no engine behind it a started session ends with ERROR_NO_NETWORK through the listener and no text.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer extends SpeechSession {

    private SpeechRecognizer(InitListener listener) {
        super(listener);
    }

    /** A recogniser, or null before SpeechUtility.createUtility. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return SpeechUtility.getUtility() == null ? null : new SpeechRecognizer(listener);
    }

    public int startListening(final RecognizerListener listener) {
        // Only onError reaches the listener, never iFlytek's volume, speech or result events.
        return start(listener::onError);
    }

    public void stopListening() {
        stop();
    }

    public boolean isListening() {
        return isRunning();
    }
}
