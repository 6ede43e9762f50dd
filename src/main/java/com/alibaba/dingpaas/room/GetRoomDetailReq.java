/*
 * Carries the room id for getRoomDetail; the no-argument constructor sets it to an empty string
 * rather than null.
 */
package com.alibaba.dingpaas.room;

/**
 * 获取房间详情
 */
public final class GetRoomDetailReq {
	/**
	 * 房间Id
	 */
	public String roomId;

	public GetRoomDetailReq(String roomId) {
		this.roomId = roomId;
	}

	public GetRoomDetailReq() {
		this.roomId = "";
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "GetRoomDetailReq{"
				+ "roomId=" + roomId
				+ "}";
	}
}
