/*
 * Holds a PC and a mobile hardware description side by side as one value, and its toString nests
 * each part's own toString output.
 */
package app.cloudconfig;

public final class CloudConfigBaseInfo
{
    public PcSystemInfo pcSystemInfo;
    public MobileSystemInfo mobileSystemInfo;

    public CloudConfigBaseInfo(PcSystemInfo pcSystemInfo, MobileSystemInfo mobileSystemInfo)
    {
        this.pcSystemInfo = pcSystemInfo;
        this.mobileSystemInfo = mobileSystemInfo;
    }

    /**
     * Leaves both fields null, so callers of the getters must be ready for null parts.
     */
    public CloudConfigBaseInfo()
    {
    }

    public MobileSystemInfo getMobileSystemInfo()
    {
        return mobileSystemInfo;
    }

    public PcSystemInfo getPcSystemInfo()
    {
        return pcSystemInfo;
    }

    @Override
    public String toString()
    {
        return "CloudConfigBaseInfo{" +
                "pcSystemInfo=" + pcSystemInfo +
                ",mobileSystemInfo=" + mobileSystemInfo +
                "}";
    }
}
