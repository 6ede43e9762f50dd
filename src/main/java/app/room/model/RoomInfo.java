/*
 * Room state made of id, title, notice and owner strings, three int counters, plugin instances
 * wrapped in PluginInstanceInfo, an extension map and a list of admin ids. RoomDetail wraps one of
 * these. It matches GetRoomDetailRsp field for field except in how plugin instances are held.
 * Moving data between the two means unpacking instanceList and turning each PluginInstanceItem
 * into a PluginInstance.
 */
package app.room.model;

import java.util.ArrayList;
import java.util.HashMap;

public final class RoomInfo {

    public String roomId;
    public String title;
    public String notice;
    public String ownerId;
    public int uv;
    public int onlineCount;
    public PluginInstanceInfo pluginInstanceInfo;
    public int pv;
    public HashMap<String,String> extension;
    public ArrayList<String> adminIdList;

    public RoomInfo(String roomId, String title, String notice, String ownerId, int uv, int onlineCount, PluginInstanceInfo pluginInstanceInfo, int pv, HashMap<String,String> extension, ArrayList<String> adminIdList) {
        this.roomId = roomId;
        this.title = title;
        this.notice = notice;
        this.ownerId = ownerId;
        this.uv = uv;
        this.onlineCount = onlineCount;
        this.pluginInstanceInfo = pluginInstanceInfo;
        this.pv = pv;
        this.extension = extension;
        this.adminIdList = adminIdList;
    }

    /**
     * Defaults only the strings and counters; pluginInstanceInfo, extension and adminIdList stay
     * null. Reading the plugins therefore needs two null checks, one on pluginInstanceInfo and one
     * on its instanceList.
     */
    public RoomInfo() {
        this.roomId = "";
        this.title = "";
        this.notice = "";
        this.ownerId = "";
        this.uv = 0;
        this.onlineCount = 0;
        this.pv = 0;
    }

    public ArrayList<String> getAdminIdList() {return adminIdList;}

    public HashMap<String,String> getExtension() {return extension;}

    public String getNotice() {return notice;}

    public int getOnlineCount() {return onlineCount;}

    public String getOwnerId() {return ownerId;}

    public PluginInstanceInfo getPluginInstanceInfo() {return pluginInstanceInfo;}

    public int getPv() {return pv;}

    public String getRoomId() {return roomId;}

    public String getTitle() {return title;}

    public int getUv() {return uv;}

    @Override
    public String toString() {
        // Nested objects print through their own toString, so pluginInstanceInfo expands to its
        // list of PluginInstanceItem texts.
        return "RoomInfo{" +
                "roomId=" + roomId +
                ",title=" + title +
                ",notice=" + notice +
                ",ownerId=" + ownerId +
                ",uv=" + uv +
                ",onlineCount=" + onlineCount +
                ",pluginInstanceInfo=" + pluginInstanceInfo +
                ",pv=" + pv +
                ",extension=" + extension +
                ",adminIdList=" + adminIdList +
                "}";
    }
}
