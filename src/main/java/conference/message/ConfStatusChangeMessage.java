/*
 * Pairs an int type, a long version and an int status with a ConfInfoModel, all public and
 * mutable. Getters return the fields, and toString nests the ConfInfoModel text.
 */
package conference.message;

public final class ConfStatusChangeMessage {

    public int type;

    public long version;

    public int status;

    public ConfInfoModel confInfo;

    public ConfStatusChangeMessage(int type, long version, int status, ConfInfoModel confInfo) {
        this.type = type;
        this.version = version;
        this.status = status;
        this.confInfo = confInfo;
    }

    /**
     * confInfo is left null here, so getConfInfo returns null until it is set. The status field is
     * separate from confInfo.status, and nothing keeps the two equal.
     */
    public ConfStatusChangeMessage() {
        this.type = 0;
        this.version = 0L;
        this.status = 0;
    }

    public ConfInfoModel getConfInfo() {
        return confInfo;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "ConfStatusChangeMessage{" +
            "type=" + type +
            ",version=" + version +
            ",status=" + status +
            ",confInfo=" + confInfo +
            '}';
    }
}
