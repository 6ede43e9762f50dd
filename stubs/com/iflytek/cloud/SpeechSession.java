// Part of the iFlytek MSC stand-in (speech service, not rebuilt): what recogniser and evaluator share. No engine stands
// behind them, so a started session reports ERROR_NO_NETWORK to its listener on the main thread and gives no result.
package com.iflytek.cloud;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

abstract class SpeechSession {
    static final String NO_ENGINE = "无有效的网络连接";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private Runnable pending;
    private boolean running;

    SpeechSession(final InitListener listener) {
        if (listener != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    // onInit always gets SUCCESS here, posted to the main thread, whereas
                    // iFlytek's SDK passes the engine's own init result.
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
    }

    /** Sets one parameter; PARAMS with a null value clears them all. */
    public boolean setParameter(String key, String value) {
        // Parameters are only stored for getParameter and no session reads them, unlike iFlytek's
        // engines, which act on them.
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    int start(final ErrorSink sink) {
        cancelPending();
        running = true;
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                running = false;
                sink.onError(new SpeechError(ErrorCode.ERROR_NO_NETWORK, NO_ENGINE));
            }
        };
        main.post(pending);
        return ErrorCode.SUCCESS;
    }

    /** Stops taking audio; the session still ends with its (error) report. */
    void stop() {
        running = false;
    }

    /** Ends the session with no further report. */
    public void cancel() {
        cancelPending();
        running = false;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    boolean isRunning() {
        return running;
    }

    private void cancelPending() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
    }

    interface ErrorSink {
        void onError(SpeechError error);
    }
}
