// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.event.ConfApplyJoinChannelEvent (not served):
// a user applies to join the link-mic, or withdraws.
package com.aliyun.roompaas.rtc.exposable.event;

import conference.message.ConfUserModel;

public class ConfApplyJoinChannelEvent {
    public ConfUserModel applyUser;
    public boolean isApply;
}
