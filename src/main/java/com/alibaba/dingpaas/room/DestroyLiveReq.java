/*
 * Request for destroyLive, holding the room id and the live id; the default constructor sets both
 * to empty strings.
 */
package com.alibaba.dingpaas.room;

/**
 * 关闭在线直播
 */
public final class DestroyLiveReq {
	/**
	 * 房间Id
	 */
	public String roomId;
	/**
	 * 直播Id
	 */
	public String liveId;

	/**
	 * Stores both ids unchanged; nothing here checks that liveId is set.
	 */
	public DestroyLiveReq(
			String roomId,
			String liveId) {
		this.roomId = roomId;
		this.liveId = liveId;
	}

	public DestroyLiveReq() {
		this.roomId = "";
		this.liveId = "";
	}

	public String getLiveId() {
		return liveId;
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "DestroyLiveReq{"
				+ "roomId=" + roomId
				+ ",liveId=" + liveId
				+ "}";
	}
}
