// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.RtcStreamConfig (not served): the
// stream settings a join is made with.
package com.aliyun.roompaas.rtc.exposable;

public class RtcStreamConfig {
}
