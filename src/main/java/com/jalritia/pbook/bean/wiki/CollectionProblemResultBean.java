/*
 * Response subtype whose rlt_data is an untyped Object, so callers must cast or inspect it before
 * use.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class CollectionProblemResultBean extends Response {
    private Object rlt_data;

    public Object getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Object rlt_data) {
        this.rlt_data = rlt_data;
    }
}
