// Stands in for the RoomPaaS SDK's type UpdateLiveReq; no member of it is called here.
package com.alibaba.dingpaas.live;

public final class UpdateLiveReq {
}
