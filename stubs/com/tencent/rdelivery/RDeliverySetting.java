// Stand-in for RDelivery's RDeliverySetting (Tencent config-delivery SDK, not rebuilt): the app's ids and logging options.
package com.tencent.rdelivery;

import com.tencent.rdelivery.util.Logger;

public class RDeliverySetting {
    private final String systemId;
    private final String appId;
    private final String extraTagStr;
    private final Logger logger;
    private final boolean enableDetailLog;

    public RDeliverySetting(String systemId, String appId, String extraTagStr, Logger logger, boolean enableDetailLog) {
        this.systemId = systemId;
        this.appId = appId;
        this.extraTagStr = extraTagStr;
        this.logger = logger;
        this.enableDetailLog = enableDetailLog;
    }

    /** The id of the store that holds this app's delivered data. */
    public String generateDataStorageId() {
        return systemId + "_" + appId;
    }

    public String getExtraTagStr() {
        return extraTagStr;
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean getEnableDetailLog() {
        return enableDetailLog;
    }
}
