// Stand-in for the live room SDK's goods card area (not rebuilt; the app sells nothing in the room).
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveGoodsLayout extends FrameLayout {
    public LiveGoodsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
