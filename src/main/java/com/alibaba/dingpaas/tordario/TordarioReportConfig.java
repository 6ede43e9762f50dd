/*
 * Holds the settings passed to TordarioModule.setConfig: a report mode, an SLS config model and a
 * heartbeat interval, defaulting to SLS_WEBTRACKING, null and 5.
 */
package com.alibaba.dingpaas.tordario;

import app.tordario.TordarioSlsConfigModel;

public final class TordarioReportConfig {
    /**
     * Public constructors
     */
    public TordarioReportConfig(TordarioReportModel reportMode,
                                  TordarioSlsConfigModel slsConfig,
                                  int heartbeatIntervalS) {
        // A null report mode is ignored and the SLS_WEBTRACKING default is kept, whereas a null
        // slsConfig is stored as null.
        if (reportMode != null) {
            this.reportMode = reportMode;
        }
        this.slsConfig = slsConfig;
        this.heartbeatIntervalS = heartbeatIntervalS;
    }

    /**
     * Leaves all three fields at their defaults.
     */
    public TordarioReportConfig() {
    }

    public TordarioReportModel getReportMode() {
        return reportMode;
    }
    public TordarioSlsConfigModel getSlsConfig() {
        return slsConfig;
    }
    public int getHeartbeatIntervalS() {
        return heartbeatIntervalS;
    }

    public TordarioReportModel reportMode = TordarioReportModel.SLS_WEBTRACKING;
    public TordarioSlsConfigModel slsConfig = null;
    public int heartbeatIntervalS = 5;

    @Override
    public String toString() {
        return "TordarioReportConfig{" +
                "reportMode=" + reportMode +
                "," +
                "slsConfig=" + slsConfig +
                "," +
                "heartbeatIntervalS=" + heartbeatIntervalS +
                "}";
    }
}
