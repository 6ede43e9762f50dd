/*
 * Test screen for the RFix hot-fix library. getAppInfo builds a multi-line text from the app
 * label, the RFix app version and user id, the device maker, model and SDK level, and every custom
 * property as key=value.
 */
package com.jalritia.pbook.activity.home;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.tencent.rfix.lib.RFix;
import com.tencent.rfix.lib.RFixParams;
import com.tencent.rfix.lib.dev.AbsRFixDevActivity;

import java.util.Iterator;
import java.util.Set;

/**
 * Rfix测试界面
 **/
public class RFixDevActivity extends AbsRFixDevActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getAppInfo() {
        // Stays null if the label lookup fails, and String.format then prints "null" in its place.
        String appName = null;
        try {
            PackageManager pm = getPackageManager();
            appName = pm.getApplicationLabel(pm.getPackageInfo(getPackageName(), 0).applicationInfo).toString();
        } catch (Exception e) {
            // ignore
        }

        // Version, user id and custom properties all come from the RFix singleton's params.
        RFixParams params = RFix.getInstance().getParams();

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("应用名称: %s   应用版本: %s", appName, params.getAppVersion(this)));
        builder.append("\n");
        builder.append(String.format("设备厂商: %s   设备型号: %s   系统版本: %s", Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT));
        builder.append("\n");
        builder.append(String.format("UserId: %s", params.getUserId()));
        builder.append("\n");
        builder.append("自定义属性: ");
        Set<String> keys = params.getCustomProperties();
        // An empty property set prints a "none" marker instead of pairs.
        if (keys.isEmpty()) {
            builder.append("无");
        } else {
            // Each pair is followed by a space; order follows the set's iteration order.
            for (Iterator<String> iterator = keys.iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                String value = params.getCustomProperty(key);
                builder.append(String.format("%s=%s ", key, value));
            }
        }
        return builder.toString();
    }
}
