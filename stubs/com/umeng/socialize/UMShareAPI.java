// Stand-in for U-Share's UMShareAPI (share and sign-in service, not rebuilt): no platform client is present, so a request
// for the user's platform info starts and then ends with an error through the listener, on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                // U-Share would hand the request to the platform's app and report onComplete with
                // the user's info, but this stub always ends in onError, even when WeChat is
                // installed.
                listener.onError(platform, ACTION_GET_INFO, new IllegalStateException(platform + " client is not installed"));
            }
        });
    }

    /** The platform's sign-in screen answers here; with no platform client there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
