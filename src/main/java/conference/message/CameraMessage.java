/*
 * Holds five public mutable values: an int type, a long version, confId, userId and an open flag.
 * Callers can set them through the full constructor or assign them directly. The no-arg
 * constructor fills them with 0, 0L, empty strings and false, so none is null unless a caller
 * passes or assigns null. Getters return the fields, and toString joins them in declaration order.
 */
package conference.message;

public final class CameraMessage {

    public int type;

    public long version;

    public String confId;

    public String userId;

    public boolean open;

    public CameraMessage(int type, long version, String confId, String userId, boolean open) {
        this.type = type;
        this.version = version;
        this.confId = confId;
        this.userId = userId;
        this.open = open;
    }

    public CameraMessage() {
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
        return "CameraMessage{" +
            "type=" + type +
            ",version=" + version +
            ",confId=" + confId +
            ",userId=" + userId +
            ",open=" + open +
            '}';
    }
}
