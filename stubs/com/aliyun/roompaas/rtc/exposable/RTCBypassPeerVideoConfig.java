// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.RTCBypassPeerVideoConfig
// (not served): one peer's place in a custom bypass-live layout, handed on to the RTC. No members are called.
package com.aliyun.roompaas.rtc.exposable;

public class RTCBypassPeerVideoConfig {
}
