// Stand-in for RDelivery's RDeliveryData (Tencent config-delivery SDK, not rebuilt): one delivered configuration item.
package com.tencent.rdelivery.data;

public class RDeliveryData {
    private final String key;
    private final String configValue;
    private final String responseJsonString;

    public RDeliveryData(String key, String configValue, String responseJsonString) {
        this.key = key;
        this.configValue = configValue;
        this.responseJsonString = responseJsonString;
    }

    public String getKey() {
        return key;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getResponseJsonString() {
        return responseJsonString;
    }
}
