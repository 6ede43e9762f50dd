/*
 * Groups a DownloadScheduler, an StsToken, a heartbeat interval and a report mode string into one
 * value, exposed both as public fields and through getters.
 */
package app.cloudconfig;

public final class GetSlsConfigRsp
{
    public DownloadScheduler slsConfig;
    public StsToken stsToken;
    public int heartbeatInterval;
    public String reportMode;

    public GetSlsConfigRsp(DownloadScheduler slsConfig, StsToken stsToken, int heartbeatInterval, String reportMode)
    {
        this.slsConfig = slsConfig;
        this.stsToken = stsToken;
        this.heartbeatInterval = heartbeatInterval;
        this.reportMode = reportMode;
    }

    /**
     * Gives the interval 0 and the mode an empty string but leaves slsConfig and stsToken null, so
     * only the two object fields need null checks.
     */
    public GetSlsConfigRsp()
    {
        this.heartbeatInterval = 0;
        this.reportMode = "";
    }

    public int getHeartbeatInterval()
    {
        return heartbeatInterval;
    }

    public String getReportMode()
    {
        return reportMode;
    }

    public DownloadScheduler getSlsConfig()
    {
        return slsConfig;
    }

    public StsToken getStsToken()
    {
        return stsToken;
    }

    /**
     * Uses the toString of DownloadScheduler and StsToken for their parts, and a null part prints
     * as null.
     */
    @Override
    public String toString()
    {
        return "GetSlsConfigRsp{" +
                "slsConfig=" + slsConfig +
                ",stsToken=" + stsToken +
                ",heartbeatInterval=" + heartbeatInterval +
                ",reportMode=" + reportMode +
                "}";
    }
}
