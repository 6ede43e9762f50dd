/*
 * Describes one plugin instance with its plugin id, instance id, creation time and a
 * string-to-string extension map. All four sit in public fields with getters, and toString prints
 * them.
 */
package live;

import java.util.HashMap;

public final class PluginInstanceInfo {
    public PluginInstanceInfo(String pluginId, String instanceId, long createTime, HashMap<String, String> extension) {
        this.pluginId = pluginId;
        this.instanceId = instanceId;
        this.createTime = createTime;
        this.extension = extension;
    }

    /**
     * Strings become empty and createTime becomes 0, but extension stays null, so readers of
     * getExtension on a default instance must handle null.
     */
    public PluginInstanceInfo() {
        this.pluginId = "";
        this.instanceId = "";
        this.createTime = 0L;
    }

    /**
     * 插件id
     */
    public String pluginId;

    /**
     * 插件实例id
     */
    public String instanceId;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 扩展字段
     */
    public HashMap<String, String> extension;

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored map itself, so a caller's edits change this object, and the map given to
     * the constructor is shared the same way.
     */
    public HashMap<String, String> getExtension() {
        return extension;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getPluginId() {
        return pluginId;
    }

    @Override
    public String toString() {
        return "PluginInstanceInfo{pluginId=" + pluginId + "," + "instanceId=" + instanceId + "," + "createTime=" + createTime + "," + "extension=" + extension + "}";
    }
}
