/*
 * Adds version, os_type and is_encrypt to AbsNetConfigBean, each a string with a getter and
 * setter. None carries @Ignore, so all three go into every request body that JsonManage builds
 * from a subclass. Each stays null until set, and a null field is left out by Gson's default
 * settings.
 */
package com.jalritia.pbook.bean;

import com.jalritia.pbook.bean.activity.netaskans.AbsNetConfigBean;

/**
 * Base of the request beans: the fields every request body carries.
 */
public class Request extends AbsNetConfigBean {
    private String version;
    private String os_type;
    private String is_encrypt;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOs_type() {
        return os_type;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public String getIs_encrypt() {
        return is_encrypt;
    }

    public void setIs_encrypt(String is_encrypt) {
        this.is_encrypt = is_encrypt;
    }
}
