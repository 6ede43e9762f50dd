/*
 * Request data for updateLive: a liveId plus the same descriptive fields as SceneCreateLiveReq,
 * all public and mutable, with getters that return the fields themselves. Because the fields are
 * public, a caller can build one with the no-argument constructor and fill in only some fields,
 * leaving the rest as empty strings and an empty map.
 */
package com.alibaba.dingpaas.scenelive;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class SceneUpdateLiveReq {

    /**
     * Keeps the caller's map reference rather than a copy, so edits made to it afterwards change
     * this request. Here anchorNick comes before extension, the reverse of SceneCreateLiveReq.
     */
    public SceneUpdateLiveReq(
            @NonNull String liveId,
            @NonNull String title,
            @NonNull String notice,
            @NonNull String coverUrl,
            @NonNull String anchorId,
            @NonNull String anchorNick,
            @NonNull HashMap<String, String> extension
    ) {
        this.liveId = liveId;
        this.title = title;
        this.notice = notice;
        this.coverUrl = coverUrl;
        this.anchorId = anchorId;
        this.anchorNick = anchorNick;
        this.extension = extension;
    }

    /**
     * The no-argument form sets the string fields to empty and the extension map to an empty map.
     */
    public SceneUpdateLiveReq() {
        liveId = "";
        title = "";
        notice = "";
        coverUrl = "";
        anchorId = "";
        anchorNick = "";
        extension = new HashMap<>();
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
     * Returns the stored map itself; changes made through it alter the request.
     */
    public @NonNull HashMap<String, String> getExtension() {
        return extension;
    }

    public @NonNull String getLiveId() {
        return liveId;
    }

    public @NonNull String getNotice() {
        return notice;
    }

    public @NonNull String getTitle() {
        return title;
    }

    public @NonNull String liveId;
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
    public @NonNull String anchorNick;
    public @NonNull HashMap<String, String> extension;

    @Override
    public String toString() {
        // The extension map prints in HashMap form, for example {k=v}, in iteration order, and
        // null is never printed for fields set by either constructor when callers pass non-null
        // values.
        return "SceneUpdateLiveReq{"
                + "liveId=" + liveId
                + "," + "title=" + title
                + "," + "notice=" + notice
                + "," + "coverUrl=" + coverUrl
                + "," + "anchorId=" + anchorId
                + "," + "anchorNick=" + anchorNick
                + "," + "extension=" + extension
                + "}";
    }
}
