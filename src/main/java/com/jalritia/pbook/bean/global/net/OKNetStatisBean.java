/*
 * startime is taken when the object is built, while jsonSwitchTime and finshTime hold whatever the
 * caller stores; if left unset, they log as 0.
 */
package com.jalritia.pbook.bean.global.net;

import android.util.Log;

/**
 * Timing and outcome of one NetClient request, written to the log when it finishes.
 */
public class OKNetStatisBean {
    public String url;
    public String askInfo;
    public String ansInfo;
    public int ansInfoLength;
    public long startime = System.currentTimeMillis();
    public long jsonSwitchTime;
    public long finshTime;
    public boolean isSuccess;

    public OKNetStatisBean(String url, String askInfo) {
        this.url = url;
        this.askInfo = askInfo;
    }

    /**
     * Prints every field exactly as stored and leaves out startime, so the logged times mean only
     * what the caller put in them.
     */
    public void logIt() {
        Log.i("NETINFO", "time [" + finshTime + "], json [" + jsonSwitchTime + "], success [" + isSuccess
                + "], url [" + url + "], ask [" + askInfo + "], ans(" + ansInfoLength + ") [" + ansInfo + "].");
    }
}
