// Stand-in for the live room SDK's "start live" prompt of the anchor's ready layer; the pusher is not
// rebuilt, so it only shows the prompt.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.widget.TextView;

public class LiveStartView extends TextView {
    public LiveStartView(Context context) {
        super(context);
        setText("开始直播");
    }
}
