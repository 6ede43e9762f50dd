// Stand-in for the live room SDK's com.aliyun.standard.liveroom.lib.linkmic.enums.ContentMode (AliLive
// Standard LiveRoom, not served): how a link-mic video fills its view.
package com.aliyun.standard.liveroom.lib.linkmic.enums;

public enum ContentMode {
    Crop, Fill, Stretch
}
