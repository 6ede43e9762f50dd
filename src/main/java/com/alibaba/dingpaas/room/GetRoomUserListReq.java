/*
 * Paging request for getRoomUserList: a room id plus a page number and a page size.
 */
package com.alibaba.dingpaas.room;

public final class GetRoomUserListReq {
	/**
	 * 房间Id
	 */
	public String roomId;
	/**
	 * 第几页
	 */
	public int pageNum;
	/**
	 * 每页多少个
	 */
	public int pageSize;

	/**
	 * Stores the paging values exactly as given; negative or zero values are not rejected here.
	 */
	public GetRoomUserListReq(
			String roomId,
			int pageNum,
			int pageSize) {
		this.roomId = roomId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	/**
	 * The default request asks for page 0 with page size 0.
	 */
	public GetRoomUserListReq() {
		this.roomId = "";
		this.pageNum = 0;
		this.pageSize = 0;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "GetRoomUserListReq{"
				+ "roomId=" + roomId
				+ ",pageNum=" + pageNum
				+ ",pageSize=" + pageSize
				+ "}";
	}
}
