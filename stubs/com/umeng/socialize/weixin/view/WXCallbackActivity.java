// Stand-in for U-Share's WXCallbackActivity (WeChat callback screen, not rebuilt): WeChat never calls back here, so the
// screen closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // U-Share's screen first passes its intent to the WeChat handler, but this one finishes
        // without reading it.
        finish();
    }
}
