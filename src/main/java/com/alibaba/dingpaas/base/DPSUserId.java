package com.alibaba.dingpaas.base;

import java.io.Serializable;

public final class DPSUserId implements Serializable {
    public String uid;
    public String domain;

    public DPSUserId(String uid,
                     String domain) {
        this.uid = uid;
        this.domain = domain;
    }

    public DPSUserId() {
    }

    public String getDomain() {
        return domain;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "DPSUserId{" +
                "uid=" + uid +
                "," + "domain=" + domain +
                "}";
    }

    /**
     * A fixed serialVersionUID keeps serialized forms compatible as long as the fields keep their
     * shape.
     */
    private static final long serialVersionUID = -7284978217354499482L;

}
