/*
 * Request for createInstance on RoomRpcInterface, naming a room, a plugin and an optional string
 * map of extra values; the object is mutable through its public fields and is handed to native
 * code as is.
 */
package com.alibaba.dingpaas.room;

import java.util.HashMap;

/**
 * 创建实例
 */
public final class CreateInstanceReq {
	/**
	 * 房间id
	 */
	public String roomId;
	/**
	 * 插件id
	 */
	public String pluginId;
	/**
	 * 扩展字段
	 */
	public HashMap<String, String> extension;

	public CreateInstanceReq(
			String roomId,
			String pluginId,
			HashMap<String, String> extension) {
		this.roomId = roomId;
		this.pluginId = pluginId;
		this.extension = extension;
	}

	/**
	 * Only the two strings get empty defaults; extension stays null until assigned.
	 */
	public CreateInstanceReq() {
		this.roomId = "";
		this.pluginId = "";
	}

	public HashMap<String, String> getExtension() {
		return extension;
	}

	public String getPluginId() {
		return pluginId;
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		// Prints extension through HashMap's own toString, or "null" when it was never set.
		return "CreateInstanceReq{"
				+ "roomId=" + roomId
				+ ",pluginId=" + pluginId
				+ ",extension=" + extension
				+ "}";
	}
}
