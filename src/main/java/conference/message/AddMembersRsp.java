/*
 * Holds one mutable long version, 0 by default, readable through the public field or getVersion
 * and printed by toString.
 */
package conference.message;

public final class AddMembersRsp {

    public long version;

    public AddMembersRsp(long version) {
        this.version = version;
    }

    public AddMembersRsp() {
        this.version = 0L;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "AddMembersRsp{" +
            "version=" + version +
            '}';
    }
}
