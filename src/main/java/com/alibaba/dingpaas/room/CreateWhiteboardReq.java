/*
 * Carries only the room id for createWhiteboard; the no-argument constructor sets it to an empty
 * string, not null.
 */
package com.alibaba.dingpaas.room;

/**
 * 创建互动白板请求
 */
public final class CreateWhiteboardReq {
	/**
	 * 房间Id
	 */
	public String roomId;

	public CreateWhiteboardReq(String roomId) {
		this.roomId = roomId;
	}

	public CreateWhiteboardReq() {
		this.roomId = "";
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "CreateWhiteboardReq{"
				+ "roomId=" + roomId
				+ "}";
	}
}
