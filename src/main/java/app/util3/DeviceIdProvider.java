/*
 * Returns a stable identifier for this install and caches it in KvStore under "LSDeviceUniqueID",
 * so only the first call with nothing stored computes one. That computation hashes the ANDROID_ID
 * setting into a UUID, or uses a random UUID instead. The result is always upper-cased before it
 * is stored and returned.
 */
package app.util3;

import android.provider.Settings;
import android.text.TextUtils;

import com.jalritia.pbook.ApplicationController;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * 设备ID提供类
 */
public class DeviceIdProvider {

    /**
     * 获取设备ID
     * @return 设备ID
     */
    public static String getDeviceId(){
        String deviceId = KvStore.getInstance().getString("LSDeviceUniqueID", "");
        if (TextUtils.isEmpty(deviceId)){
            String ssAid = Settings.Secure.getString(
                    ApplicationController.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // Falls back to a random UUID when ANDROID_ID is empty or equals this one fixed value.
            if (TextUtils.isEmpty(ssAid) || "9774d56d682e549c".equals(ssAid)){
                deviceId = UUID.randomUUID().toString().toUpperCase();
            } else {
                try {
                    // nameUUIDFromBytes is deterministic, so the same ANDROID_ID yields the same
                    // id again if the stored value is later cleared.
                    deviceId = UUID.nameUUIDFromBytes(ssAid.getBytes("utf8")).toString().toUpperCase();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    deviceId = UUID.randomUUID().toString().toUpperCase();
                }
            }
            KvStore.getInstance().putString("LSDeviceUniqueID", deviceId);
        }
        return deviceId;
    }
}
