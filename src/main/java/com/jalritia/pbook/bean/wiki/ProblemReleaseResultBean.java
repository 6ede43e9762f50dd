/*
 * Response subtype whose rlt_data is a ProblemReleaseInfo, the reply type for both paths of
 * ProblemReleaseRequestBean.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class ProblemReleaseResultBean  extends Response{
    private ProblemReleaseInfo rlt_data;

    public ProblemReleaseInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ProblemReleaseInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
