/*
 * Carries the room id for leaveRoom; the no-argument constructor sets it to an empty string rather
 * than null.
 */
package com.alibaba.dingpaas.room;

/**
 * 离开房间请求
 */
public final class LeaveRoomReq {
	/**
	 * 房间Id
	 */
	public String roomId;

	public LeaveRoomReq(String roomId) {
		this.roomId = roomId;
	}

	public LeaveRoomReq() {
		this.roomId = "";
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "LeaveRoomReq{"
				+ "roomId=" + roomId
				+ "}";
	}
}
