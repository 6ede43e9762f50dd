// Stands in for the RoomPaaS SDK's type PauseWhiteboardRecordingReq; no member of it is called here.
package com.alibaba.dingpaas.wb;

public final class PauseWhiteboardRecordingReq {
}
