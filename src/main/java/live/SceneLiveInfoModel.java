/*
 * Summarises one live session as an element of SceneGetLiveListRsp's list. It carries the ids,
 * status, title, notice, cover, anchor id and nickname, uv and an extension map. Unlike the detail
 * response, it has no addresses, times, online count, plugins, interactive-live info or admins.
 * Fields are public and mutable, and the getters and toString read them directly.
 */
package live;

import java.util.HashMap;

public final class SceneLiveInfoModel {
    /**
     * Stores the twelve arguments as given. The extension map is shared with the caller, not
     * copied.
     */
    public SceneLiveInfoModel(String appId, String liveId, int status, String roomId, String chatId, String title, String notice, String coverUrl, String anchorId, int uv, HashMap<String, String> extension, String anchorNick) {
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
        this.extension = extension;
        this.anchorNick = anchorNick;
    }

    /**
     * Sets the nine Strings to empty and status and uv to 0, but leaves extension null, so
     * getExtension on a default instance returns null.
     */
    public SceneLiveInfoModel() {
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
        this.anchorNick = "";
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
     * 聊天会话ID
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
     * 主播ID
     */
    public String anchorId;

    /**
     * UV
     */
    public int uv;

    /**
     * 扩展字段
     */
    public HashMap<String, String> extension;

    /**
     * 主播昵称
     */
    public String anchorNick;

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorNick() {
        return anchorNick;
    }

    public String getAppId() {
        return appId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Returns the stored map itself, so any change a caller makes shows in this model.
     */
    public HashMap<String, String> getExtension() {
        return extension;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getNotice() {
        return notice;
    }

    public String getRoomId() {
        return roomId;
    }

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
        // Lists every field in declaration order; a null extension prints as null.
        return "SceneLiveInfoModel{appId=" + appId + "," + "liveId=" + liveId + "," + "status=" + status + "," + "roomId=" + roomId + "," + "chatId=" + chatId + "," + "title=" + title + "," + "notice=" + notice + "," + "coverUrl=" + coverUrl + "," + "anchorId=" + anchorId + "," + "uv=" + uv + "," + "extension=" + extension + "," + "anchorNick=" + anchorNick + "}";
    }
}
