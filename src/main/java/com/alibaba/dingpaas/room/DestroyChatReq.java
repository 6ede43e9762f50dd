/*
 * Request for destroyChat, naming the room and the chat within it; the default constructor sets
 * both ids to empty strings.
 */
package com.alibaba.dingpaas.room;

/**
 * 关闭互动聊天请求
 */
public final class DestroyChatReq {
	/**
	 * 房间Id
	 */
	public String roomId;
	/**
	 * 互动聊天Id
	 */
	public String chatId;

	/**
	 * Stores both ids unchanged; nothing checks that chatId belongs to roomId.
	 */
	public DestroyChatReq(
			String roomId,
			String chatId) {
		this.roomId = roomId;
		this.chatId = chatId;
	}

	public DestroyChatReq() {
		this.roomId = "";
		this.chatId = "";
	}

	public String getChatId() {
		return chatId;
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "DestroyChatReq{"
				+ "roomId=" + roomId
				+ ",chatId=" + chatId
				+ "}";
	}
}
