// Stands in for the RoomPaaS SDK's type ReportUploadStatusReq; no member of it is called here.
package com.alibaba.dingpaas.doc;

public final class ReportUploadStatusReq {
}
