/*
 * Request for enterRoom, carrying the room id, the user's nickname, a role string and an optional
 * string map of extra values; all fields are public and go to native code unchanged.
 */
package com.alibaba.dingpaas.room;

import java.util.HashMap;

/**
 * 进入房间请求
 */
public final class EnterRoomReq {
	/**
	 * 房间Id
	 */
	public String roomId;
	/**
	 * 用户昵称
	 */
	public String nick;
	/**
	 * Role has no doc comment; it is a free-form string, and this class neither restricts nor
	 * checks its value.
	 */
	public String role;
	/**
	 * 扩展字段
	 */
	public HashMap<String, String> extension;

	public EnterRoomReq(
			String roomId,
			String nick,
			String role,
			HashMap<String, String> extension) {
		this.roomId = roomId;
		this.nick = nick;
		this.role = role;
		this.extension = extension;
	}

	/**
	 * The three strings default to empty, but extension is left null, so toString shows
	 * "extension=null" for a default request.
	 */
	public EnterRoomReq() {
		this.roomId = "";
		this.nick = "";
		this.role = "";
	}

	public HashMap<String, String> getExtension() {
		return extension;
	}

	public String getNick() {
		return nick;
	}

	public String getRole() {
		return role;
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "EnterRoomReq{"
				+ "roomId=" + roomId
				+ ",nick=" + nick
				+ ",role=" + role
				+ ",extension=" + extension
				+ "}";
	}
}
