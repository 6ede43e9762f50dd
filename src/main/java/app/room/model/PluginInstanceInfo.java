/*
 * Wraps a list of PluginInstanceItem entries so that RoomInfo can hold them as a single value.
 */
package app.room.model;

import java.util.ArrayList;

public final class PluginInstanceInfo {

    public ArrayList<PluginInstanceItem> instanceList;

    public PluginInstanceInfo(ArrayList<PluginInstanceItem> instanceList) {
        this.instanceList = instanceList;
    }

    /**
     * Leaves instanceList null; there is no empty-list default, so getInstanceList can return
     * null.
     */
    public PluginInstanceInfo() {

    }

    public ArrayList<PluginInstanceItem> getInstanceList() {return instanceList;}

    @Override
    public String toString() {
        return "PluginInstanceInfo{" +
                "instanceList=" + instanceList +
                "}";
    }
}
