// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.event.ConfUserEvent (not served):
// users of the conference that joined, left or changed.
package com.aliyun.roompaas.rtc.exposable.event;

import java.util.List;

import conference.message.ConfUserModel;

public class ConfUserEvent {
    public List<ConfUserModel> userList;
}
