// Stand-in for JPush's JPushMessageReceiver (push service, not rebuilt): no push arrives, so nothing is handed on.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * Ignores every broadcast; JPush's receiver dispatches them to callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
