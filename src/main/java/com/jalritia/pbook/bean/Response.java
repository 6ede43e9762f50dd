/*
 * Holds the reply code and message as strings that are null until parsed or set. It is
 * Serializable, so a reply can be passed in an Intent. The wiki screens tell replies apart by
 * instanceof on subclasses and do not read these fields.
 */
package com.jalritia.pbook.bean;

import java.io.Serializable;

/**
 * Base of the reply beans: the envelope's code and message; subclasses add rlt_data.
 */
public class Response implements Serializable {
    private String rlt_code;
    private String rlt_msg;

    public String getRlt_code() {
        return rlt_code;
    }

    public void setRlt_code(String rlt_code) {
        this.rlt_code = rlt_code;
    }

    public String getRlt_msg() {
        return rlt_msg;
    }

    public void setRlt_msg(String rlt_msg) {
        this.rlt_msg = rlt_msg;
    }
}
