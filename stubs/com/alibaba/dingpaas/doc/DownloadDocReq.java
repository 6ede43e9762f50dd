// Stands in for the RoomPaaS SDK's type DownloadDocReq; no member of it is called here.
package com.alibaba.dingpaas.doc;

public final class DownloadDocReq {
}
