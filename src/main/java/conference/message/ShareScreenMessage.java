/*
 * Holds type, version, confId, userId and an open flag as public mutable fields, the same shape as
 * CameraMessage. Its no-arg constructor sets 0, 0L, two empty strings and false, so no field
 * starts null. Getters return each field, and toString prints them in declaration order: a default
 * instance gives ShareScreenMessage{type=0,version=0,confId=,userId=,open=false}.
 */
package conference.message;

public final class ShareScreenMessage {

    public int type;

    public long version;

    public String confId;

    public String userId;

    public boolean open;

    public ShareScreenMessage(int type, long version, String confId, String userId, boolean open) {
        this.type = type;
        this.version = version;
        this.confId = confId;
        this.userId = userId;
        this.open = open;
    }

    public ShareScreenMessage() {
        this.type = 0;
        this.version = 0L;
        this.confId = "";
        this.userId = "";
        this.open = false;
    }

    public String getConfId() {
        return confId;
    }

    public boolean isOpen() {
        return open;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "ShareScreenMessage{" +
            "type=" + type +
            ",version=" + version +
            ",confId=" + confId +
            ",userId=" + userId +
            ",open=" + open +
            '}';
    }
}
