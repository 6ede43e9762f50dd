// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.event.ConfInviteEvent (not served):
// an invitation to join the link-mic.
package com.aliyun.roompaas.rtc.exposable.event;

import java.util.List;

import conference.message.ConfUserModel;

public class ConfInviteEvent {
    public ConfUserModel caller;
    public List<ConfUserModel> calleeList;
}
