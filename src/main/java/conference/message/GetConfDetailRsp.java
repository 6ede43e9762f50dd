/*
 * Returns a ConfInfoModel alongside a long version, both public and mutable. The no-arg
 * constructor sets only version to 0, so confInfo stays null until assigned.
 */
package conference.message;

public final class GetConfDetailRsp {

    public ConfInfoModel confInfo;

    public long version;

    public GetConfDetailRsp(ConfInfoModel confInfo, long version) {
        this.confInfo = confInfo;
        this.version = version;
    }

    public GetConfDetailRsp() {
        this.version = 0L;
    }

    public ConfInfoModel getConfInfo() {
        return confInfo;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "GetConfDetailRsp{" +
            "confInfo=" + confInfo +
            ",version=" + version +
            '}';
    }
}
