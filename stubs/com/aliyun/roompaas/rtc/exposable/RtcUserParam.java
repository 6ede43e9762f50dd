// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.RtcUserParam (not served): the page
// of link-mic users asked for.
package com.aliyun.roompaas.rtc.exposable;

public class RtcUserParam {
    public int pageNum;
    public int pageSize;
}
