/*
 * Holds a single mutable long version, 0 when built without arguments, exposed through the public
 * field, getVersion and toString.
 */
package conference.message;

public final class KickMembersRsp {

    public long version;

    public KickMembersRsp(long version) {
        this.version = version;
    }

    public KickMembersRsp() {
        this.version = 0L;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "KickMembersRsp{" +
            "version=" + version +
            '}';
    }
}
