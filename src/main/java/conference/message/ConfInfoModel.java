/*
 * Groups the data of one conference: tenantId, appId, roomId and confId, a list of ConfUserModel
 * entries, title and status, five long time values, source, sourceId, extension, the anchor fields
 * and playbackUrl. ConfStatusChangeMessage, GetConfDetailRsp, InviteMessage and
 * ReportJoinStatusRsp each reach a conference through this type. Fields are public and mutable,
 * and getters return them directly.
 */
package conference.message;

import java.util.ArrayList;

public final class ConfInfoModel {

    public String tenantId;

    public String appId;

    public String roomId;

    public String confId;

    /**
     * The list is shared rather than copied: the constructor stores the caller's ArrayList and
     * getUserList returns that same reference. Edits made through either reference show up in this
     * object.
     */
    public ArrayList<ConfUserModel> userList;

    public String title;

    public int status;

    public long preStartTime;

    public long preEndTime;

    public long startTime;

    public long endTime;

    public long duration;

    public int source;

    public String sourceId;

    public String extension;

    public String anchorId;

    public String anchorNickname;

    public String playbackUrl;

    /**
     * Takes eighteen arguments in field order, with several long values side by side. Swapping two
     * of them, such as startTime and endTime, still compiles. duration is stored as passed and is
     * never computed from startTime and endTime.
     */
    public ConfInfoModel(String tenantId, String appId, String roomId, String confId, ArrayList<ConfUserModel> userList, String title, int status, long preStartTime, long preEndTime, long startTime, long endTime, long duration, int source, String sourceId, String extension, String anchorId, String anchorNickname, String playbackUrl) {
        this.tenantId = tenantId;
        this.appId = appId;
        this.roomId = roomId;
        this.confId = confId;
        this.userList = userList;
        this.title = title;
        this.status = status;
        this.preStartTime = preStartTime;
        this.preEndTime = preEndTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.source = source;
        this.sourceId = sourceId;
        this.extension = extension;
        this.anchorId = anchorId;
        this.anchorNickname = anchorNickname;
        this.playbackUrl = playbackUrl;
    }

    /**
     * Sets every String to empty and every number to 0 but leaves userList null, so callers of
     * getUserList must handle null before iterating.
     */
    public ConfInfoModel() {
        this.tenantId = "";
        this.appId = "";
        this.roomId = "";
        this.confId = "";
        this.title = "";
        this.status = 0;
        this.preStartTime = 0L;
        this.preEndTime = 0L;
        this.startTime = 0L;
        this.endTime = 0L;
        this.duration = 0L;
        this.source = 0;
        this.sourceId = "";
        this.extension = "";
        this.anchorId = "";
        this.anchorNickname = "";
        this.playbackUrl = "";
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public String getAppId() {
        return appId;
    }

    public String getConfId() {
        return confId;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExtension() {
        return extension;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public long getPreEndTime() {
        return preEndTime;
    }

    public long getPreStartTime() {
        return preStartTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ConfUserModel> getUserList() {
        return userList;
    }

    @Override
    public String toString() {
        // userList is printed through ArrayList.toString, which calls ConfUserModel.toString for
        // each entry, so the text grows with the member count. A null list prints as null.
        return "ConfInfoModel{" +
            "tenantId=" + tenantId +
            ",appId=" + appId +
            ",roomId=" + roomId +
            ",confId=" + confId +
            ",userList=" + userList +
            ",title=" + title +
            ",status=" + status +
            ",preStartTime=" + preStartTime +
            ",preEndTime=" + preEndTime +
            ",startTime=" + startTime +
            ",endTime=" + endTime +
            ",duration=" + duration +
            ",source=" + source +
            ",sourceId=" + sourceId +
            ",extension=" + extension +
            ",anchorId=" + anchorId +
            ",anchorNickname=" + anchorNickname +
            ",playbackUrl=" + playbackUrl +
            '}';
    }
}
