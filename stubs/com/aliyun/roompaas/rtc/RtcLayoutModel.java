// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.RtcLayoutModel (not served): the
// link-mic layout kind, handed on to RtcService.setLayout. No members are called.
package com.aliyun.roompaas.rtc;

public class RtcLayoutModel {
}
