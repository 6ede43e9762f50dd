/*
 * Carries a map from string keys to string values. The getter hands back the stored map itself, so
 * changes made through it reach this object, and the no-argument constructor leaves the map null.
 */
package app.cloudconfig;

import java.util.HashMap;

public final class GetCloudConfigRsp 
{
    public HashMap<String, String> keyConfigMap;

    public GetCloudConfigRsp(HashMap<String, String> keyConfigMap)
    {
        this.keyConfigMap = keyConfigMap;
    }

    public GetCloudConfigRsp()
    {
    }

    public HashMap<String, String> getKeyConfigMap()
    {
        return keyConfigMap;
    }

    @Override
    public String toString()
    {
        return "GetCloudConfigRsp{" +
                "keyConfigMap=" + keyConfigMap +
                "}";
    }
}
