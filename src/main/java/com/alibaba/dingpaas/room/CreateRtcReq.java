/*
 * Request for createRtc on RoomExtInterface, carrying the room, the anchor's id and nickname, a
 * title, a scheduled start and end, and a string extension. All fields are public and mutable, and
 * nothing here validates them: ids may be empty, and the two times are stored exactly as passed.
 */
package com.alibaba.dingpaas.room;

/**
 * 创建实时会议
 */
public final class CreateRtcReq {
	/**
	 * 房间Id
	 */
	public String roomId;
	/**
	 * 主播用户Id
	 */
	public String anchorId;
	/**
	 * 主播用户昵称
	 */
	public String anchorNickname;
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 预约开始时间
	 */
	public long preStartTime;
	/**
	 * 预约结束时间
	 */
	public long preEndTime;
	/**
	 * 扩展字段
	 */
	public String extension;

	/**
	 * Copies each argument without checks, so preEndTime is not required to follow preStartTime
	 * and nulls are kept as nulls.
	 */
	public CreateRtcReq(
			String roomId,
			String anchorId,
			String anchorNickname,
			String title,
			long preStartTime,
			long preEndTime,
			String extension) {
		this.roomId = roomId;
		this.anchorId = anchorId;
		this.anchorNickname = anchorNickname;
		this.title = title;
		this.preStartTime = preStartTime;
		this.preEndTime = preEndTime;
		this.extension = extension;
	}

	/**
	 * Unlike the map-based requests, every field here gets a value: strings become empty and both
	 * times become 0, so toString never prints null for a default instance.
	 */
	public CreateRtcReq() {
		this.roomId = "";
		this.anchorId = "";
		this.anchorNickname = "";
		this.title = "";
		this.preStartTime = 0;
		this.preEndTime = 0;
		this.extension = "";
	}

	public String getAnchorId() {
		return anchorId;
	}

	public String getAnchorNickname() {
		return anchorNickname;
	}

	public String getExtension() {
		return extension;
	}

	public long getPreEndTime() {
		return preEndTime;
	}

	public long getPreStartTime() {
		return preStartTime;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public String toString() {
		// Concatenates all seven fields in declaration order; long values print as plain decimal
		// numbers.
		return "CreateRtcReq{"
				+ "roomId=" + roomId
				+ ",anchorId=" + anchorId
				+ ",anchorNickname=" + anchorNickname
				+ ",title=" + title
				+ ",preStartTime=" + preStartTime
				+ ",preEndTime=" + preEndTime
				+ ",extension=" + extension
				+ "}";
	}
}
