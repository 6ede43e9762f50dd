// Stands in for the RoomPaaS SDK's type GetRoomListReq; no member of it is called here.
package com.alibaba.dingpaas.room;

public final class GetRoomListReq {
}
