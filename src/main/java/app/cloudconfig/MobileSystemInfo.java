/*
 * Describes a mobile device through a processor name, a device type and version, an iOSVersion
 * number, a model name, a core count and a CPU frequency. Every field is public and also readable
 * through a getter. The no-argument constructor fills each field with 0 or an empty string, so a
 * default instance has no null fields.
 */
package app.cloudconfig;

public final class MobileSystemInfo 
{
    public String processorName;
    public int deviceType;

    public int deviceVersion;

    public int iOSVersion;

    //机型
    public String deviceName;

    //CPU核数
    public int cores;

    //CPU频率
    public int cpuFrequency;

    /**
     * Arguments follow field order and are stored as given, with no range checks, so zero or
     * negative counts pass through unchanged.
     */
    public MobileSystemInfo(String processorName, int deviceType, int deviceVersion, int iOSVersion,
                            String deviceName, int cores, int cpuFrequency)
    {
        this.processorName = processorName;
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        this.iOSVersion = iOSVersion;
        this.deviceName = deviceName;
        this.cores = cores;
        this.cpuFrequency = cpuFrequency;
    }

    public MobileSystemInfo()
    {
        this.processorName = "";
        this.deviceType = 0;
        this.deviceVersion = 0;
        this.iOSVersion = 0;
        this.deviceName = "";
        this.cores = 0;
        this.cpuFrequency = 0;
    }

    public int getCores()
    {
        return cores;
    }

    public int getCpuFrequency()
    {
        return cpuFrequency;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public int getDeviceType()
    {
        return deviceType;
    }

    public int getDeviceVersion()
    {
        return deviceVersion;
    }

    public int getIOSVersion()
    {
        return iOSVersion;
    }

    public String getProcessorName()
    {
        return processorName;
    }

    /**
     * Prints every field on one line in declaration order with strings unquoted, so an empty name
     * shows as nothing after its equals sign.
     */
    @Override
    public String toString()
    {
        return "MobileSystemInfo{" +
                "processorName=" + processorName +
                ",deviceType=" + deviceType +
                ",deviceVersion=" + deviceVersion +
                ",iOSVersion=" + iOSVersion +
                ",deviceName=" + deviceName +
                ",cores=" + cores +
                ",cpuFrequency=" + cpuFrequency +
                "}";
    }
}
