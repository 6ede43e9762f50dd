// Stands in for the RoomPaaS SDK's type ReportJoinStatusReq; no member of it is called here.
package com.alibaba.dingpaas.rtc;

public final class ReportJoinStatusReq {
}
