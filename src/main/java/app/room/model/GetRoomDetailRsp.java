/*
 * Flat snapshot of a room: strings for id, title, notice and owner, three int counters, a list of
 * PluginInstance entries, an extension map and a list of admin ids. It holds the same data as
 * RoomInfo. The difference is that plugin instances sit directly in a list here instead of being
 * wrapped in PluginInstanceInfo.
 */
package app.room.model;

import java.util.ArrayList;
import java.util.HashMap;

public final class GetRoomDetailRsp {

    public String roomId;
    public String title;
    public String notice;
    public String ownerId;
    public int uv;
    public int onlineCount;
    public ArrayList<PluginInstance> pluginInstanceModelList;
    public int pv;
    public HashMap<String,String> extension;
    public ArrayList<String> adminIdList;

    /**
     * Stores the given list and map references exactly as passed, so later changes made through
     * the caller's reference or through this object are visible to both.
     */
    public GetRoomDetailRsp(String roomId, String title, String notice, String ownerId, int uv, int onlineCount, ArrayList<PluginInstance> pluginInstanceModelList, int pv, HashMap<String,String> extension, ArrayList<String> adminIdList) {
        this.roomId = roomId;
        this.title = title;
        this.notice = notice;
        this.ownerId = ownerId;
        this.uv = uv;
        this.onlineCount = onlineCount;
        this.pluginInstanceModelList = pluginInstanceModelList;
        this.pv = pv;
        this.extension = extension;
        this.adminIdList = adminIdList;
    }

    /**
     * Only the four strings and three counters get defaults; the plugin list, extension map and
     * admin list stay null, so code that iterates them after this constructor must check for null
     * first.
     */
    public GetRoomDetailRsp() {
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

    public ArrayList<PluginInstance> getPluginInstanceModelList() {return pluginInstanceModelList;}

    public int getPv() {return pv;}

    public String getRoomId() {return roomId;}

    public String getTitle() {return title;}

    public int getUv() {return uv;}

    @Override
    public String toString() {
        // Lists print through ArrayList and HashMap toString, so each PluginInstance inside
        // expands to its own text, and a null collection prints as null.
        return "GetRoomDetailRsp{" +
                "roomId=" + roomId +
                ",title=" + title +
                ",notice=" + notice +
                ",ownerId=" + ownerId +
                ",uv=" + uv +
                ",onlineCount=" + onlineCount +
                ",pluginInstanceModelList=" + pluginInstanceModelList +
                ",pv=" + pv +
                ",extension=" + extension +
                ",adminIdList=" + adminIdList +
                "}";
    }
}
