// Stand-in for RFix's RFixParams (hot patch, not rebuilt): the app id, key, user id and custom properties RFix is set up with.
package com.tencent.rfix.lib;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RFixParams {
    private final String appId;
    private final String appKey;
    private String userId;
    private final Map<String, String> customProperties = new LinkedHashMap<>();

    public RFixParams(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public RFixParams setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    /** The installed package's version name, or null when the package manager does not know it. */
    public String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Set<String> getCustomProperties() {
        return customProperties.keySet();
    }

    public String getCustomProperty(String key) {
        return customProperties.get(key);
    }
}
