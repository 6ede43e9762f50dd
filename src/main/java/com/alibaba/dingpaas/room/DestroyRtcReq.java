/*
 * Request for destroyRtc, naming the room and the conference to close; the default constructor
 * sets both ids to empty strings.
 */
package com.alibaba.dingpaas.room;

/**
 * 关闭实时会议
 */
public final class DestroyRtcReq {
	/**
	 * 房间Id
	 */
	public String roomId;
	/**
	 * 实时会议Id
	 */
	public String conferenceId;

	/**
	 * The conference id is stored unchanged; nothing here checks that it matches the room.
	 */
	public DestroyRtcReq(
			String roomId,
			String conferenceId) {
		this.roomId = roomId;
		this.conferenceId = conferenceId;
	}

	public DestroyRtcReq() {
		this.roomId = "";
		this.conferenceId = "";
	}

	public String getConferenceId() {
		return conferenceId;
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "DestroyRtcReq{"
				+ "roomId=" + roomId
				+ ",conferenceId=" + conferenceId
				+ "}";
	}
}
