// Stand-in for iFlytek MSC's SpeechEvaluator (speech evaluation, not rebuilt): keeps its parameters and evaluating
// state; with no engine behind it a started session ends with ERROR_NO_NETWORK through the listener and no score.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechEvaluator extends SpeechSession {

    private SpeechEvaluator(InitListener listener) {
        super(listener);
    }

    /** An evaluator, or null before SpeechUtility.createUtility. */
    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        return SpeechUtility.getUtility() == null ? null : new SpeechEvaluator(listener);
    }

    public int startEvaluating(String text, String params, final EvaluatorListener listener) {
        // Text and params are ignored, and the listener only ever gets onError, never a scored
        // result.
        return start(listener::onError);
    }

    public void stopEvaluating() {
        stop();
    }

    public boolean isEvaluating() {
        return isRunning();
    }
}
