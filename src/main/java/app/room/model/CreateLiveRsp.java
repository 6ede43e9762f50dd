/*
 * Holds the fields of a created live session: two identifiers, a title and an introduction, three
 * URL strings, five long time values and an int status. Every field is public and mirrored by a
 * getter. The full constructor copies all thirteen values in order, and the no-argument
 * constructor resets them to empty strings and zeros. toString joins them into one readable line.
 */
package app.room.model;

public final class CreateLiveRsp {

    public String anchorId;
    public String liveId;
    public String title;
    public String playUrl;
    /**
     * Kept as a raw long; the shown code attaches no unit or epoch to this or the other four long
     * values, so producers and readers must agree on one.
     */
    public long createDate;
    public long endDate;
    public long preStartDate;
    public long preEndDate;
    public long duration;
    public String pushUrl;
    public String liveUrl;
    public int status;
    public String introduction;

    /**
     * Arguments are positional and several share a type, so swapping two of the long values or two
     * of the URL strings still compiles and silently stores them in the wrong fields.
     */
    public CreateLiveRsp(String anchorId, String liveId, String title, String playUrl, long createDate, long endDate, long preStartDate, long preEndDate, long duration, String pushUrl, String liveUrl, int status, String introduction) {
        this.anchorId = anchorId;
        this.liveId = liveId;
        this.title = title;
        this.playUrl = playUrl;
        this.createDate = createDate;
        this.endDate = endDate;
        this.preStartDate = preStartDate;
        this.preEndDate = preEndDate;
        this.duration = duration;
        this.pushUrl = pushUrl;
        this.liveUrl = liveUrl;
        this.status = status;
        this.introduction = introduction;
    }

    /**
     * Gives every field a non-null default, so the getters and toString see empty strings and
     * zeros rather than null until a field is reassigned.
     */
    public CreateLiveRsp() {
        this.anchorId = "";
        this.liveId = "";
        this.title = "";
        this.playUrl = "";
        this.createDate = 0L;
        this.endDate = 0L;
        this.preStartDate = 0L;
        this.preEndDate = 0L;
        this.duration = 0L;
        this.pushUrl = "";
        this.liveUrl = "";
        this.status = 0;
        this.introduction = "";
    }

    public String getAnchorId() {return anchorId;}

    public long getCreateDate() {return createDate;}

    public long getDuration() {return duration;}

    public long getEndDate() {return endDate;}

    public String getIntroduction() {return introduction;}

    public String getLiveId() {return liveId;}

    public String getLiveUrl() {return liveUrl;}

    public String getPlayUrl() {return playUrl;}

    public long getPreEndDate() {return preEndDate;}

    public long getPreStartDate() {return preStartDate;}

    public String getPushUrl() {return pushUrl;}

    public int getStatus() {return status;}

    public String getTitle() {return title;}

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order, so a new field has to be added here as
        // well as to both constructors and a getter.
        return "CreateLiveRsp{" +
                "anchorId=" + anchorId +
                ",liveId=" + liveId +
                ",title=" + title +
                ",playUrl=" + playUrl +
                ",createDate=" + createDate +
                ",endDate=" + endDate +
                ",preStartDate=" + preStartDate +
                ",preEndDate=" + preEndDate +
                ",duration=" + duration +
                ",pushUrl=" + pushUrl +
                ",liveUrl=" + liveUrl +
                ",status=" + status +
                ",introduction=" + introduction +
                "}";
    }
}
