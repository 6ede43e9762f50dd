/*
 * Request for getCloudConfig: the configuration keys to fetch plus base information sent with
 * them. Both fields are public and stored as given; the no-argument constructor leaves them null.
 */
package com.alibaba.dingpaas.cloudconfig;

import app.cloudconfig.CloudConfigBaseInfo;

import java.util.ArrayList;

public final class GetCloudConfigReq {

    public ArrayList<String> keyList;
    public CloudConfigBaseInfo baseInfo;

    public GetCloudConfigReq(
            ArrayList<String> keyList,
            CloudConfigBaseInfo baseInfo) {
        this.keyList = keyList;
        this.baseInfo = baseInfo;
    }

    public CloudConfigBaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * Leaves keyList and baseInfo null; callers set the public fields before sending.
     */
    public GetCloudConfigReq() {
    }

    public ArrayList<String> getKeyList() {
        return keyList;
    }

    @Override
    public String toString() {
        // Null fields are printed as "null".
        return "GetCloudConfigReq{" +
                "keyList=" + keyList + "," +
                "baseInfo=" + baseInfo +
                "}";
    }
}
