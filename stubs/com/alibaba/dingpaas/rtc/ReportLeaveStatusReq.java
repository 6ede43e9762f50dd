// Stands in for the RoomPaaS SDK's type ReportLeaveStatusReq; no member of it is called here.
package com.alibaba.dingpaas.rtc;

public final class ReportLeaveStatusReq {
}
