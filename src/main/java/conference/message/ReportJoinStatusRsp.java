/*
 * Returns a ConfInfoModel together with a long version and a long heartBeatPeriodMillis, all
 * public and mutable. Getters return each field, and toString lists them in declaration order.
 */
package conference.message;

public final class ReportJoinStatusRsp {

    public ConfInfoModel confInfo;

    public long version;

    public long heartBeatPeriodMillis;

    public ReportJoinStatusRsp(ConfInfoModel confInfo, long version, long heartBeatPeriodMillis) {
        this.confInfo = confInfo;
        this.version = version;
        this.heartBeatPeriodMillis = heartBeatPeriodMillis;
    }

    /**
     * Sets both longs to 0 and leaves confInfo null, so a default instance reports
     * heartBeatPeriodMillis 0 and getConfInfo null.
     */
    public ReportJoinStatusRsp() {
        this.version = 0L;
        this.heartBeatPeriodMillis = 0L;
    }

    public ConfInfoModel getConfInfo() {
        return confInfo;
    }

    public long getHeartBeatPeriodMillis() {
        return heartBeatPeriodMillis;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "ReportJoinStatusRsp{" +
            "confInfo=" + confInfo +
            ",version=" + version +
            ",heartBeatPeriodMillis=" + heartBeatPeriodMillis +
            '}';
    }
}
