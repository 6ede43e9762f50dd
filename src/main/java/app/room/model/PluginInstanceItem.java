/*
 * Has the same four fields as PluginInstance and serves as the element type of the
 * PluginInstanceInfo list.
 */
package app.room.model;

import java.util.HashMap;

public final class PluginInstanceItem {

    public String pluginId;
    public String instanceId;
    public long createTime;
    public HashMap<String,String> extension;

    /**
     * Stores all four arguments as passed, including the extension map reference.
     */
    public PluginInstanceItem(String pluginId, String instanceId, long createTime, HashMap<String,String> extension) {
        this.pluginId = pluginId;
        this.instanceId = instanceId;
        this.createTime = createTime;
        this.extension = extension;
    }

    /**
     * Unlike PluginInstance, only createTime is set here; pluginId, instanceId and extension all
     * stay null, so their getters return null and toString shows null for each.
     */
    public PluginInstanceItem() {
        this.createTime = 0L;
    }

    public long getCreateTime() {return createTime;}

    public HashMap<String,String> getExtension() {return extension;}

    public String getInstanceId() {return instanceId;}

    public String getPluginId() {return pluginId;}

    @Override
    public String toString() {
        return "PluginInstanceItem{" +
                "pluginId=" + pluginId +
                ",instanceId=" + instanceId +
                ",createTime=" + createTime +
                ",extension=" + extension +
                "}";
    }
}
