/*
 * Holds only type, version and confId as public mutable fields, defaulting to 0, 0L and an empty
 * string. Getters return them, and a default instance prints as
 * StopRingingMessage{type=0,version=0,confId=}.
 */
package conference.message;

public final class StopRingingMessage {

    public int type;

    public long version;

    public String confId;

    public StopRingingMessage(int type, long version, String confId) {
        this.type = type;
        this.version = version;
        this.confId = confId;
    }

    public StopRingingMessage() {
        this.type = 0;
        this.version = 0L;
        this.confId = "";
    }

    public String getConfId() {
        return confId;
    }

    public int getType() {
        return type;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "StopRingingMessage{" +
            "type=" + type +
            ",version=" + version +
            ",confId=" + confId +
            '}';
    }
}
