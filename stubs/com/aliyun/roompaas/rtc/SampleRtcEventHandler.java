// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.SampleRtcEventHandler (not served): the
// RTC event handler that ignores everything; callers subclass it.
package com.aliyun.roompaas.rtc;

import com.aliyun.roompaas.rtc.exposable.RtcEventHandler;

public class SampleRtcEventHandler implements RtcEventHandler {
}
