/*
 * Wraps a single public long version that defaults to 0L, read through getVersion; a default
 * instance prints as ReportLeaveStatusRsp{version=0}.
 */
package conference.message;

public final class ReportLeaveStatusRsp {

    public long version;

    public ReportLeaveStatusRsp(long version) {
        this.version = version;
    }

    public ReportLeaveStatusRsp() {
        this.version = 0L;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "ReportLeaveStatusRsp{" +
            "version=" + version +
            '}';
    }
}
