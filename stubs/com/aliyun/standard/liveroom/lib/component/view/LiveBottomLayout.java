// Stand-in for the live room SDK's bottom bar (not rebuilt): a row the app's layout may fill.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LiveBottomLayout extends LinearLayout {
    public LiveBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
