// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.event.RtcStreamEvent (not served):
// a user's video stream arrived, with the canvas to draw it on.
package com.aliyun.roompaas.rtc.exposable.event;

import com.alivc.rtc.AliRtcEngine;

public class RtcStreamEvent {
    public String userId;
    public AliRtcEngine.AliRtcVideoCanvas aliVideoCanvas;
    public AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack;
}
