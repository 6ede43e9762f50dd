/*
 * Request data for createLive: a title, notice, cover, anchor id and nick, plus a string-to-string
 * extension map. Every field is public and mutable, and each getter returns the field itself.
 */
package com.alibaba.dingpaas.scenelive;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class SceneCreateLiveReq {

    /**
     * Stores the given map reference without copying, so later changes the caller makes to that
     * map show up in this request. The argument order puts extension before anchorNick, unlike
     * SceneUpdateLiveReq.
     */
    public SceneCreateLiveReq(
            @NonNull String title,
            @NonNull String notice,
            @NonNull String coverUrl,
            @NonNull String anchorId,
            @NonNull HashMap<String, String> extension,
            @NonNull String anchorNick
    ) {
        this.title = title;
        this.notice = notice;
        this.coverUrl = coverUrl;
        this.anchorId = anchorId;
        this.extension = extension;
        this.anchorNick = anchorNick;
    }

    /**
     * The no-argument form sets the string fields to empty and the extension to an empty map.
     */
    public SceneCreateLiveReq() {
        title = "";
        extension = new HashMap<>();
        notice = "";
        coverUrl = "";
        anchorId = "";
        anchorNick = "";
    }

    public @NonNull String getAnchorId() {
        return anchorId;
    }

    public @NonNull String getAnchorNick() {
        return anchorNick;
    }

    public @NonNull String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Returns the live map, not a copy; a put on the result changes the request itself.
     */
    public @NonNull HashMap<String, String> getExtension() {
        return extension;
    }

    public @NonNull String getNotice() {
        return notice;
    }

    public @NonNull String getTitle() {
        return title;
    }

    public @NonNull String title;
    public @NonNull String notice;

    /**
     * 直播封面图片地址
     */
    public @NonNull String coverUrl;

    /**
     * 直播创建者
     */
    public @NonNull String anchorId;
    public @NonNull HashMap<String, String> extension;
    public @NonNull String anchorNick;

    @Override
    public String toString() {
        // The extension map prints in HashMap form, for example {k=v}, with entries in the map's
        // iteration order rather than insertion order.
        return "SceneCreateLiveReq{"
                + "title=" + title
                + "," + "notice=" + notice
                + "," + "coverUrl=" + coverUrl
                + "," + "anchorId=" + anchorId
                + "," + "extension=" + extension
                + "," + "anchorNick=" + anchorNick
                + "}";
    }
}
