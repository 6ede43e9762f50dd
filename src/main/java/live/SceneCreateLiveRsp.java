/*
 * Carries the result of creating a live session. This covers the app, live, room and chat ids, the
 * title, notice and cover, the anchor id and nickname, and the push, live, playback and HLS
 * addresses. It also holds the plugin instances, an extension map and the interactive-live info.
 * Instances come either from the full constructor, which stores each argument as given, or from
 * the empty one. The fields stay public and mutable, and the getters and toString read them
 * directly.
 */
package live;

import java.util.ArrayList;
import java.util.HashMap;

public final class SceneCreateLiveRsp {
    /**
     * Each argument is assigned by reference, so the list, map and ArtcInfo passed in are shared
     * with the caller. Changes made later on either side show in both.
     */
    public SceneCreateLiveRsp(String appId, String liveId, String roomId, String chatId, 
    		String title, String notice, String coverUrl, String anchorId, 
    		String playbackUrl, String pushUrl, String liveUrl, 
    		ArrayList<PluginInstanceInfo> pluginInstanceInfoList, HashMap<String, String> extension, 
    		String anchorNick, String hlsUrl, ArtcInfo artcInfo) {
        this.appId = appId;
        this.liveId = liveId;
        this.roomId = roomId;
        this.chatId = chatId;
        this.title = title;
        this.notice = notice;
        this.coverUrl = coverUrl;
        this.anchorId = anchorId;
        this.playbackUrl = playbackUrl;
        this.pushUrl = pushUrl;
        this.liveUrl = liveUrl;
        this.pluginInstanceInfoList = pluginInstanceInfoList;
        this.extension = extension;
        this.anchorNick = anchorNick;
        this.hlsUrl = hlsUrl;
        this.artcInfo = artcInfo;
    }

    /**
     * Sets the thirteen String fields to empty strings but leaves pluginInstanceInfoList,
     * extension and artcInfo null. Code reading those three from a default instance must check for
     * null, and toString prints them as null.
     */
    public SceneCreateLiveRsp() {
        this.appId = "";
        this.liveId = "";
        this.roomId = "";
        this.chatId = "";
        this.title = "";
        this.notice = "";
        this.coverUrl = "";
        this.anchorId = "";
        this.playbackUrl = "";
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
     * 回放地址
     */
    public String playbackUrl;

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

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorNick() {
        return anchorNick;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns null on a default instance, since the no-argument constructor creates no ArtcInfo.
     */
    public ArtcInfo getArtcInfo() {
        return artcInfo;
    }

    public String getChatId() {
        return chatId;
    }

    public String getCoverUrl() {
        return coverUrl;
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

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this response.
     */
    public ArrayList<PluginInstanceInfo> getPluginInstanceInfoList() {
        return pluginInstanceInfoList;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. The list, map and ArtcInfo print through
        // their own toString, so plugin entries appear in PluginInstanceInfo's format and null
        // fields print as null.
        return "SceneCreateLiveRsp{appId=" + appId + "," + "liveId=" + liveId + "," + "roomId=" + roomId + "," + "chatId=" + chatId + "," + "title=" + title + "," + "notice=" + notice + "," + "coverUrl=" + coverUrl + "," + "anchorId=" + anchorId + "," + "playbackUrl=" + playbackUrl + "," + "pushUrl=" + pushUrl + "," + "liveUrl=" + liveUrl + "," + "pluginInstanceInfoList=" + pluginInstanceInfoList + "," + "extension=" + extension + "," + "anchorNick=" + anchorNick + "," + "hlsUrl=" + hlsUrl + "," + "artcInfo=" + artcInfo + "}";
    }
}
