/*
 * Carries the SLS endpoint, project, logStore and STS token as public mutable fields with plain
 * getters; the no-arg constructor leaves all four null, and the four-argument one stores its
 * arguments as given.
 */
package app.tordario;

import com.alibaba.dingpaas.tordario.TordarioStsTokenModel;

/**
 * SLS 上报配置
 */
public final class TordarioSlsConfigModel {

    public String endpoint;

    public String project;

    public String logStore;

    public TordarioStsTokenModel stsToken;

    public TordarioSlsConfigModel(String endpoint, String project, String logStore, TordarioStsTokenModel stsTokenModel) {
        this.endpoint = endpoint;
        this.project = project;
        this.logStore = logStore;
        this.stsToken = stsTokenModel;
    }

    public TordarioSlsConfigModel() {
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public String getLogStore() {
        return this.logStore;
    }

    public String getProject() {
        return this.project;
    }

    public TordarioStsTokenModel getStsToken() {
        return this.stsToken;
    }

    /**
     * String concatenation prints null fields as "null" and renders stsToken through its own
     * toString.
     */
    @Override
    public String toString() {
        return "TordarioSlsConfigModel{endpoint=" + this.endpoint + ",project=" + this.project
                + ",logStore=" + this.logStore + ",stsToken=" + this.stsToken
                + "}";
    }

}
