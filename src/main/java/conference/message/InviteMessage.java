/*
 * Carries type and version, a callee string, the caller as a ConfUserModel and the conference as a
 * ConfInfoModel, all public and mutable. The full constructor keeps the passed object references,
 * so later changes to them show through the getters and toString.
 */
package conference.message;

public final class InviteMessage {

    public int type;

    public long version;

    public String callee;

    public ConfUserModel caller;

    public ConfInfoModel confInfo;

    public InviteMessage(int type, long version, String callee, ConfUserModel caller, ConfInfoModel confInfo) {
        this.type = type;
        this.version = version;
        this.callee = callee;
        this.caller = caller;
        this.confInfo = confInfo;
    }

    /**
     * Only the primitive fields and callee get defaults; caller and confInfo stay null, and
     * toString prints them as null.
     */
    public InviteMessage() {
        this.type = 0;
        this.version = 0L;
        this.callee = "";
    }

    public String getCallee() {
        return callee;
    }

    public ConfUserModel getCaller() {
        return caller;
    }

    public ConfInfoModel getConfInfo() {
        return confInfo;
    }

    public int getType() {
        return type;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "InviteMessage{" +
            "type=" + type +
            ",version=" + version +
            ",callee=" + callee +
            ",caller=" + caller +
            ",confInfo=" + confInfo +
            '}';
    }
}
