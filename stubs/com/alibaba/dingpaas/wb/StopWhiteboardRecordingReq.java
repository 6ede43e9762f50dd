// Stands in for the RoomPaaS SDK's type StopWhiteboardRecordingReq; no member of it is called here.
package com.alibaba.dingpaas.wb;

public final class StopWhiteboardRecordingReq {
}
