/*
 * Reads device and app facts through the application context of the ApplicationController
 * singleton: network type, screen size, density conversion, color values, version name and
 * resource ids looked up by name. The class holds no state, and each call queries the system
 * again.
 */
package app.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.jalritia.pbook.ApplicationController;

/**
 * 设备信息
 */

public class DeviceInfo {
    /**
     * 检查当前是否通过wifi联网(移动网络已连接时返回false)
     *
     * @return 是否wifi联网
     */
    public boolean isWifiConnected() {

        try {
            ConnectivityManager connectivityManager = null;
            try {
                // Context lookup has its own guard so that a failure there returns false.
                Context context = ApplicationController.getInstance().getApplicationContext();
                connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception e) {
                AppUtils.logException(e);
                return false;
            }
    
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // No active network, or one that is not available, counts as not on wifi.
            if (info == null || !info.isAvailable()) {
                AppUtils.logDebug("GXT", "无网络");
                return false;
            }
    
            NetworkInfo mobile = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI);
    
            // Mobile is checked first, so when both mobile and wifi report connected the result is
            // false.
            if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) {
                AppUtils.logDebug("GXT", "34网络");
                return false;
            }
    
            if (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) {
                AppUtils.logDebug("GXT", "wifi网络");
                return true;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
        // Reached when neither mobile nor wifi is connected, for example on another network type.
        return false;
    }

    /**
     * dip transform to pixel
     * 
     * @param dipValue
     *            the dip value
     * @return the pixel value
     */
    public float dipToPx(float dipValue) {
        float scale = ApplicationController.getInstance().getApplicationContext()
                .getResources().getDisplayMetrics().density;
        // The 0.5 is already added for rounding, so callers that keep the float see it: 10 dip at
        // density 1.5 gives 15.5.
        return (dipValue * scale + 0.5f);
    }

    /**
     * 返回颜色值
     */
    public int getColorValue(int id){
        // An unknown id throws Resources.NotFoundException, and nothing here catches it.
        return ApplicationController.getInstance().getResources().getColor(id);
    }

    /**
     * 版本名称
     */
    public  String getVersionName() {
        try {
            Context context = ApplicationController.getInstance().getApplicationContext();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // An empty string is returned when package info cannot be read.
        return "";
    }


    /**
     * 获取屏幕高度
     */
    public int getScreenHeight(){
         // The pixel count follows the current orientation, so height and width swap when the
         // device rotates.
         return ApplicationController.getInstance().getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth(){
        return ApplicationController.getInstance().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public Rect getScreenRect(ApplicationController context){
        DisplayMetrics dm = new DisplayMetrics();
        // The new DisplayMetrics is replaced at once by the context's metrics; the rect runs from
        // the origin to the screen's width and height.
        dm = context.getResources().getDisplayMetrics();
        return new Rect(0,0,dm.widthPixels,dm.heightPixels);
    }

    public int getDrawableId(String resRawNameWithoutSuffix){
        Context context = ApplicationController.getInstance().getApplicationContext();
        // The name has no file extension; getIdentifier returns 0 when no drawable of that name
        // exists.
        int id = ApplicationController.getInstance().getResources().getIdentifier(resRawNameWithoutSuffix, "drawable", context.getPackageName());
        return id;
    }

    //获取view 的id
    public int getViewId(String resViewNameWithoutSuffix){
        Context context = ApplicationController.getInstance().getApplicationContext();
        // As with drawables, 0 means no view id of that name exists in the package.
        int id = ApplicationController.getInstance().getResources().getIdentifier(resViewNameWithoutSuffix, "id", context.getPackageName());
        return id;
    }
}
