/*
 * Request for destroyInstance, identifying an instance by room, plugin and instance id; it mirrors
 * CreateInstanceReq but has no extension map.
 */
package com.alibaba.dingpaas.room;

/**
 * 销毁实例请求
 */
public final class DestroyInstanceReq {
	/**
	 * 房间id
	 */
	public String roomId;
	/**
	 * 插件id
	 */
	public String pluginId;
	/**
	 * 实例id
	 */
	public String instanceId;

	/**
	 * Keeps all three ids as given; no check ties them together here.
	 */
	public DestroyInstanceReq(
			String roomId,
			String pluginId,
			String instanceId) {
		this.roomId = roomId;
		this.pluginId = pluginId;
		this.instanceId = instanceId;
	}

	/**
	 * Every id defaults to an empty string, so a default request has no null fields.
	 */
	public DestroyInstanceReq() {
		this.roomId = "";
		this.pluginId = "";
		this.instanceId = "";
	}

	public String getInstanceId() {
		return instanceId;
	}

	public String getPluginId() {
		return pluginId;
	}

	public String getRoomId() {
		return roomId;
	}

	@Override
	public String toString() {
		return "DestroyInstanceReq{"
				+ "roomId=" + roomId
				+ ",pluginId=" + pluginId
				+ ",instanceId=" + instanceId
				+ "}";
	}
}
