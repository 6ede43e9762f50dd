// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.RtcApplyUserParam (not served): the page of
// link-mic applicants asked for.
package com.aliyun.roompaas.rtc;

public class RtcApplyUserParam {
    public int pageNum;
    public int pageSize;
}
