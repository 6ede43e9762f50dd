/*
 * Carries the full detail of one live session. It has the same ids, text, anchor, address, plugin,
 * extension and interactive-live fields as the create response. It adds a status code, uv, the
 * online count, creation and end times, and the list of admin ids. Values enter through the
 * all-argument constructor or by assigning the public fields after the empty one. Getters and
 * toString read those fields directly.
 */
package live;

import java.util.ArrayList;
import java.util.HashMap;

public final class SceneGetLiveDetailRsp {
    /**
     * Arguments are stored in the order given with no checks. The two ArrayLists, the map and the
     * ArtcInfo are kept by reference rather than copied.
     */
    public SceneGetLiveDetailRsp(String appId, String liveId, int status, String roomId, String chatId, 
    		String title, String notice, String coverUrl, String anchorId, 
    		int uv, int onlineCount, String playbackUrl, 
    		long createTime, long endTime, String pushUrl, String liveUrl, 
    		ArrayList<PluginInstanceInfo> pluginInstanceInfoList, HashMap<String, String> extension, 
    		String anchorNick, String hlsUrl, ArtcInfo artcInfo, ArrayList<String> adminIdList) {
        this.appId = appId;
        this.liveId = liveId;
        this.status = status;
        this.roomId = roomId;
        this.chatId = chatId;
        this.title = title;
        this.notice = notice;
        this.coverUrl = coverUrl;
        this.anchorId = anchorId;
        this.uv = uv;
        this.onlineCount = onlineCount;
        this.playbackUrl = playbackUrl;
        this.createTime = createTime;
        this.endTime = endTime;
        this.pushUrl = pushUrl;
        this.liveUrl = liveUrl;
        this.pluginInstanceInfoList = pluginInstanceInfoList;
        this.extension = extension;
        this.anchorNick = anchorNick;
        this.hlsUrl = hlsUrl;
        this.artcInfo = artcInfo;
        this.adminIdList = adminIdList;
    }

    /**
     * Sets thirteen Strings to empty and status, uv, onlineCount, createTime and endTime to 0. It
     * leaves pluginInstanceInfoList, extension, artcInfo and adminIdList null. A zero time or
     * count from a default instance therefore cannot be told apart from a real zero.
     */
    public SceneGetLiveDetailRsp() {
        this.appId = "";
        this.liveId = "";
        this.status = 0;
        this.roomId = "";
        this.chatId = "";
        this.title = "";
        this.notice = "";
        this.coverUrl = "";
        this.anchorId = "";
        this.uv = 0;
        this.onlineCount = 0;
        this.playbackUrl = "";
        this.createTime = 0L;
        this.endTime = 0L;
        this.pushUrl = "";
        this.liveUrl = "";
        this.anchorNick = "";
        this.hlsUrl = "";
    }

    /**
     * AppId
     */
    public String appId;

    /**
     * 直播间Id
     */
    public String liveId;

    /**
     * 直播状态
     */
    public int status;

    /**
     * 房间ID
     */
    public String roomId;

    /**
     * 聊天会话Id
     */
    public String chatId;

    /**
     * 标题
     */
    public String title;

    /**
     * 公告
     */
    public String notice;

    /**
     * 封面URL
     */
    public String coverUrl;

    /**
     * 主播id
     */
    public String anchorId;

    /**
     * uv
     */
    public int uv;

    /**
     * 直播间在线人数
     */
    public int onlineCount;

    /**
     * 回放地址
     */
    public String playbackUrl;

    /**
     * 直播间创建时间
     */
    public long createTime;

    /**
     * 直播结束时间
     */
    public long endTime;

    /**
     * 推流地址
     */
    public String pushUrl;

    /**
     * 直播地址
     */
    public String liveUrl;

    /**
     * 插件实例信息
     */
    public ArrayList<PluginInstanceInfo> pluginInstanceInfoList;

    /**
     * 扩展字段
     */
    public HashMap<String, String> extension;

    /**
     * 主播昵称
     */
    public String anchorNick;

    /**
     * 直播地址http-hls(m3u8)
     */
    public String hlsUrl;

    /**
     * 互动直播信息
     */
    public ArtcInfo artcInfo;

    /**
     * 直播间管理员
     */
    public ArrayList<String> adminIdList;

    /**
     * Returns null on a default instance. Otherwise it returns the very list stored, so edits by
     * the caller change this object.
     */
    public ArrayList<String> getAdminIdList() {
        return adminIdList;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorNick() {
        return anchorNick;
    }

    public String getAppId() {
        return appId;
    }

    public ArtcInfo getArtcInfo() {
        return artcInfo;
    }

    public String getChatId() {
        return chatId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns 0 when the no-argument constructor was used and the field was never set.
     */
    public long getEndTime() {
        return endTime;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getNotice() {
        return notice;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public ArrayList<PluginInstanceInfo> getPluginInstanceInfoList() {
        return pluginInstanceInfoList;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns the raw int as stored; nothing here maps particular values to states.
     */
    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUv() {
        return uv;
    }

    @Override
    public String toString() {
        // Prints all twenty-two fields in declaration order. Nested lists, the map and ArtcInfo
        // use their own toString, and null fields print as null.
        return "SceneGetLiveDetailRsp{appId=" + appId + "," + "liveId=" + liveId + "," + "status=" + status + "," + "roomId=" + roomId + "," + "chatId=" + chatId + "," + "title=" + title + "," + "notice=" + notice + "," + "coverUrl=" + coverUrl + "," + "anchorId=" + anchorId + "," + "uv=" + uv + "," + "onlineCount=" + onlineCount + "," + "playbackUrl=" + playbackUrl + "," + "createTime=" + createTime + "," + "endTime=" + endTime + "," + "pushUrl=" + pushUrl + "," + "liveUrl=" + liveUrl + "," + "pluginInstanceInfoList=" + pluginInstanceInfoList + "," + "extension=" + extension + "," + "anchorNick=" + anchorNick + "," + "hlsUrl=" + hlsUrl + "," + "artcInfo=" + artcInfo + "," + "adminIdList=" + adminIdList + "}";
    }
}
