// Stand-in for RDelivery's RequestManager (Tencent config-delivery SDK, not rebuilt): reads a configuration item from
// its stored JSON ({"key": ..., "value": ...}); nothing is requested from a server.
package com.tencent.rdelivery.net;

import com.tencent.rdelivery.data.RDeliveryData;
import com.tencent.rdelivery.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {
    private static final String TAG = "RDelivery_RequestManager";

    public static RDeliveryData parse(JSONObject json, String extraTagStr, Logger logger, boolean enableDetailLog) throws JSONException {
        RDeliveryData data = new RDeliveryData(json.getString("key"), json.optString("value", null), json.toString());
        if (logger != null) {
            logger.log(extraTagStr == null || extraTagStr.isEmpty() ? TAG : TAG + "_" + extraTagStr, "parse key = " + data.getKey(), enableDetailLog);
        }
        return data;
    }
}
