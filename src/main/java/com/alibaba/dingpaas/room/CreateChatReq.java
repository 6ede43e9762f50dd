/*
 * Carries the room id for a createChat request; the no-argument constructor sets roomId to an
 * empty string, not null.
 */
package com.alibaba.dingpaas.room;

/**
 * 创建直播互动聊天请求
 */
public final class CreateChatReq {
	/**
	 * 房间Id
	 */
	public String roomId;

	public CreateChatReq(String roomId) {
		this.roomId = roomId;
	}

	public CreateChatReq() {
		this.roomId = "";
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		// Writes the raw field, so a null roomId appears as "roomId=null".
		return "CreateChatReq{"
				+ "roomId=" + roomId
				+ "}";
	}
}
