/*
 * Describes one plugin instance by a plugin id, an instance id, a long creation time and an
 * extension map. It has the same fields as PluginInstanceItem, but its no-argument constructor
 * also blanks the two id strings.
 */
package app.room.model;

import java.util.HashMap;

public final class PluginInstance {

    public String pluginId;
    public String instanceId;
    public long createTime;
    public HashMap<String,String> extension;

    /**
     * Stores the extension map reference as passed, without copying it.
     */
    public PluginInstance(String pluginId, String instanceId, long createTime, HashMap<String,String> extension) {
        this.pluginId = pluginId;
        this.instanceId = instanceId;
        this.createTime = createTime;
        this.extension = extension;
    }

    /**
     * Sets the ids to empty and createTime to 0; the extension map is left null, so getExtension
     * returns null and toString prints null.
     */
    public PluginInstance() {
        this.pluginId = "";
        this.instanceId = "";
        this.createTime = 0L;
    }

    public long getCreateTime() {return createTime;}

    public HashMap<String,String> getExtension() {return extension;}

    public String getInstanceId() {return instanceId;}

    public String getPluginId() {return pluginId;}

    @Override
    public String toString() {
        return "PluginInstance{" +
                "pluginId=" + pluginId +
                ",instanceId=" + instanceId +
                ",createTime=" + createTime +
                ",extension=" + extension +
                "}";
    }
}
