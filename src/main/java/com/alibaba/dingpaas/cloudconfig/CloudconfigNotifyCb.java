/*
 * Receives configuration pushed from the native layer, one method per config kind.
 */
package com.alibaba.dingpaas.cloudconfig;

import cloudconfig.CloudConfigPush;
import app.cloudconfig.GetSlsConfigRsp;

public interface CloudconfigNotifyCb {
    void onSlsConfigReceived(GetSlsConfigRsp config);

    void onCloudConfigReceived(CloudConfigPush config);
}
