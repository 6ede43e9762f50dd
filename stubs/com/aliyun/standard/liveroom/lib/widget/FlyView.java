// Stand-in for the live room SDK's "user entered" fly-in strip (not rebuilt; nothing flies in here).
package com.aliyun.standard.liveroom.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlyView extends FrameLayout {
    public FlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
