/*
 * Request for updateRoomNotice, carrying the target room id and the new announcement text.
 */
package com.alibaba.dingpaas.room;

public final class UpdateRoomNoticeReq {
	/**
	 * 房间Id
	 */
	public String roomId;
	/**
	 * 直播公告
	 */
	public String notice;

	public UpdateRoomNoticeReq(
			String roomId,
			String notice) {
		this.roomId = roomId;
		this.notice = notice;
	}

	/**
	 * Both fields default to empty strings, so a default request would send an empty notice.
	 */
	public UpdateRoomNoticeReq() {
		this.roomId = "";
		this.notice = "";
	}

	public String getNotice() {
		return notice;
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "UpdateRoomNoticeReq{"
				+ "roomId=" + roomId
				+ ",notice=" + notice
				+ "}";
	}
}
