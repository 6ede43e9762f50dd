// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.event.ConfHandleApplyEvent (not served):
// the anchor's answer to an application.
package com.aliyun.roompaas.rtc.exposable.event;

public class ConfHandleApplyEvent {
    public boolean approve;
    public String uid;
}
