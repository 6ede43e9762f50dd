/*
 * Base that carries per-bean network settings: initNetConfig swaps in a fresh config holding the
 * request class, reply class, url and the runtime class of the bean.
 */
package com.jalritia.pbook.bean.activity.netaskans;

import com.jalritia.pbook.bean.Ignore;

/**
 * 包含网络配置的bean对象
 *
 */

public abstract class AbsNetConfigBean {
    @Ignore
    public NetAskAnsConfigBean config = new NetAskAnsConfigBean();

    @Ignore
    private String rft_classname;

    public AbsNetConfigBean(){
        // getClass() gives the runtime subclass, so each subclass instance records its own name
        // rather than this base class's name.
        rft_classname = this.getClass().getName();
    }

    public void initNetConfig(Class ask, Class ans, String url){
        config = new NetAskAnsConfigBean();
        config.ask = ask;
        config.ans = ans;
        config.url = url;

        config.selfClass = this.getClass();
    }

    public String getRft_classname() {
        return rft_classname;
    }

    public void setRft_classname(String rft_classname) {
        this.rft_classname = rft_classname;
    }
}
