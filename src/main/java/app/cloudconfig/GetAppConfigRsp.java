/*
 * Carries one string field, configMap, with a getter and toString; the no-argument constructor
 * sets it to an empty string rather than leaving it null.
 */
package app.cloudconfig;

public final class GetAppConfigRsp
{
    public String configMap;

    public GetAppConfigRsp(String configMap)
    {
        this.configMap = configMap;
    }

    public GetAppConfigRsp()
    {
        this.configMap = "";
    }

    public String getConfigMap()
    {
        return configMap;
    }

    @Override
    public String toString()
    {
        return "GetAppConfigRsp{" +
                "configMap=" + configMap +
                "}";
    }
}
