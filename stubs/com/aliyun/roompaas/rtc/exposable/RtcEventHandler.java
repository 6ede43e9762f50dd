// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.RtcEventHandler (not served): the
// handler type the RTC service keeps. The RTC itself is not rebuilt.
package com.aliyun.roompaas.rtc.exposable;

public interface RtcEventHandler {
}
