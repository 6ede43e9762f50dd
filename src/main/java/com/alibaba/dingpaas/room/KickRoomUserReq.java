/*
 * Request for kickRoomUser, naming the room, the user to remove and a block duration whose unit
 * this class does not define.
 */
package com.alibaba.dingpaas.room;

/**
 * 踢出用户
 */
public final class KickRoomUserReq {
	/**
	 * 房间Id
	 */
	public String roomId;
	/**
	 * 被踢用户
	 */
	public String kickUser;
	/**
	 * 封禁时长
	 */
	public int blockTime;

	/**
	 * Copies all three values without checks, so blockTime may be zero or negative.
	 */
	public KickRoomUserReq(
			String roomId,
			String kickUser,
			int blockTime) {
		this.roomId = roomId;
		this.kickUser = kickUser;
		this.blockTime = blockTime;
	}

	/**
	 * A default request has empty ids and a blockTime of 0.
	 */
	public KickRoomUserReq() {
		this.roomId = "";
		this.kickUser = "";
		this.blockTime = 0;
	}

	public int getBlockTime() {
		return blockTime;
	}

	public String getKickUser() {
		return kickUser;
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "KickRoomUserReq{"
				+ "roomId=" + roomId
				+ ",kickUser=" + kickUser
				+ ",blockTime=" + blockTime
				+ "}";
	}
}
