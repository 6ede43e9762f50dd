/*
 * Holds one feed entry as a plain mutable data object: identifiers, type codes, text, a status,
 * two long timestamps, image and jump links, an optional string map and optional play links held
 * in a PlayUrlInfo. Every field is public and has no setter or check, so callers may read a field
 * directly or through its getter, and may overwrite it. The full constructor stores each argument
 * as given, while the no-argument constructor fills defaults. toString renders all eighteen fields
 * and hands the nested PlayUrlInfo to its own toString.
 */
package app.feed.bean;

import java.util.HashMap;

public final class FeedInfo {
    public String appId;
    public int feedType;
    public String feedId;
    public int feedRelatedType;
    public String feedRelatedId;
    public String feedTag;
    public String title;
    public String introduction;
    public int status;
    public long startTime;
    public long publishTime;
    public String coverUrl;
    public String logoUrl;
    public String jumpUrl;
    public String content;
    /**
     * Optional extra key-value pairs. This is null unless it was supplied, so readers must check
     * for null before using it.
     */
    public HashMap<String, String> extension;
    /**
     * Nested play links, which are null after the no-argument constructor.
     */
    public PlayUrlInfo playUrlInfo;
    public String roomId;

    /**
     * Stores each argument without validation or copying. A null string stays null here, unlike
     * the empty-string defaults of the other constructor. The extension map and playUrlInfo are
     * shared with the caller, so later changes to them show through this object.
     */
    public FeedInfo(String appId, int feedType, String feedId, int feedRelatedType, String feedRelatedId, String feedTag, String title, String introduction, int status, long startTime, long publishTime, String coverUrl, String logoUrl, String jumpUrl, String content, HashMap<String, String> extension, PlayUrlInfo playUrlInfo, String roomId)
    {
        super();
        this.appId = appId;
        this.feedType = feedType;
        this.feedId = feedId;
        this.feedRelatedType = feedRelatedType;
        this.feedRelatedId = feedRelatedId;
        this.feedTag = feedTag;
        this.title = title;
        this.introduction = introduction;
        this.status = status;
        this.startTime = startTime;
        this.publishTime = publishTime;
        this.coverUrl = coverUrl;
        this.logoUrl = logoUrl;
        this.jumpUrl = jumpUrl;
        this.content = content;
        this.extension = extension;
        this.playUrlInfo = playUrlInfo;
        this.roomId = roomId;
    }

    /**
     * Default state: each string field becomes the empty string and each number zero. extension
     * and playUrlInfo stay null, so code that dereferences them must still check for null.
     */
    public FeedInfo()
    {
        appId = "";
        feedType = 0;
        feedId = "";
        feedRelatedType = 0;
        feedRelatedId = "";
        feedTag = "";
        title = "";
        introduction = "";
        status = 0;
        startTime = 0L;
        publishTime = 0L;
        coverUrl = "";
        logoUrl = "";
        jumpUrl = "";
        content = "";
        extension = null;
        playUrlInfo = null;
        roomId = "";
    }

    public String getAppId()
    {
        return appId;
    }

    public int getFeedType()
    {
        return feedType;
    }

    public String getFeedId()
    {
        return feedId;
    }

    public int getFeedRelatedType()
    {
        return feedRelatedType;
    }

    public String getFeedRelatedId()
    {
        return feedRelatedId;
    }

    public String getFeedTag()
    {
        return feedTag;
    }

    public String getTitle()
    {
        return title;
    }

    public String getIntroduction()
    {
        return introduction;
    }

    public int getStatus()
    {
        return status;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public long getPublishTime()
    {
        return publishTime;
    }

    public String getCoverUrl()
    {
        return coverUrl;
    }

    public String getLogoUrl()
    {
        return logoUrl;
    }

    public String getJumpUrl()
    {
        return jumpUrl;
    }

    public String getContent()
    {
        return content;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it alter this object.
     */
    public HashMap<String, String> getExtension()
    {
        return extension;
    }

    public PlayUrlInfo getPlayUrlInfo()
    {
        return playUrlInfo;
    }

    public String getRoomId()
    {
        return roomId;
    }

    /**
     * Builds one line such as FeedInfo{appId=a,feedType=1,...,roomId=r}, with the fields in
     * declaration order and no quotes around strings. A null string or map prints as null, and
     * playUrlInfo expands through PlayUrlInfo.toString.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("FeedInfo{appId=");
        sb.append(appId);
        sb.append(",feedType=");
        sb.append(feedType);
        sb.append(",feedId=");
        sb.append(feedId);
        sb.append(",feedRelatedType=");
        sb.append(feedRelatedType);
        sb.append(",feedRelatedId=");
        sb.append(feedRelatedId);
        sb.append(",feedTag=");
        sb.append(feedTag);
        sb.append(",title=");
        sb.append(title);
        sb.append(",introduction=");
        sb.append(introduction);
        sb.append(",status=");
        sb.append(status);
        sb.append(",startTime=");
        sb.append(startTime);
        sb.append(",publishTime=");
        sb.append(publishTime);
        sb.append(",coverUrl=");
        sb.append(coverUrl);
        sb.append(",logoUrl=");
        sb.append(logoUrl);
        sb.append(",jumpUrl=");
        sb.append(jumpUrl);
        sb.append(",content=");
        sb.append(content);
        sb.append(",extension=");
        sb.append(extension);
        sb.append(",playUrlInfo=");
        sb.append(playUrlInfo);
        sb.append(",roomId=");
        sb.append(roomId);
        sb.append("}");
        return sb.toString();
    }
}
