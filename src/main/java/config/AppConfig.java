/*
 * Static, process-wide settings shared by every screen. The URL fields start null and are set from
 * elsewhere; getBaseUrl copes with null. The boolean flags are plain statics without
 * synchronization, set by one screen and read by another. The money helpers round to two decimals,
 * half up, and drop a trailing ".0".
 */
package config;

import android.app.ActivityThread;
import android.app.Application;

import com.jalritia.pbook.bean.activity.PayStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's settings: server addresses (set by ApplicationController.initUrl), the values every
 * request carries (version, os_type), money rounding, and flags screens leave for each other.
 */
public class AppConfig {

    public static String apiUrl;
    public static String serverUrl;
    public static String mobileUrl;
    public static String rootUrl;
    public static String siteUrl;
    public static String fileUrl;

    public static boolean debug = false;
    /** Store the server's single-sign-on check (latest_device_info) from each reply. */
    public static boolean ssoCheckEnabled = true;

    /**
     * Sent as os_type; osType starts equal to it and may be reassigned.
     */
    public static final String OS_TYPE = "2";
    public static String osType = OS_TYPE;

    /** When the app started; cached network answers belong to one start. */
    public static String appStartTime = String.valueOf(System.currentTimeMillis());

    public static PayStatus payStatus = new PayStatus();
    public static int wxPayType = 0;
    public static String wxPayAmount = "";
    public static boolean coursePaid, vipPaid, paySuccess, orderPaid, orderCancelled;
    public static boolean paidForType0, paidForType1, paidForType2, paidForType3;
    public static boolean purchaseDone, closePurchasePages, finishAfterPay, finishCourseOrder;
    public static boolean finishOrderPage, closeOrderPage, shouldFinish, needFinish, finishFlag;
    public static boolean openTabFlag, needRefresh, couponUpdated, packageId, HINT_COLOR, t;
    public static boolean needReloadSteps, needOpenFlashcard, flashcardPending, inSteplist;
    public static boolean needUpdate = false;

    /** Last click time per comment id (double-click guard). */
    public static Map<String, Long> clickTimes = new HashMap<>(20);

    public static String shareText = "我们要用有趣、易用的成长课程，为你和孩子提供高质量的家庭陪伴空间。";

    /** Base of the web pages (shares, reports): the server address without its last slash. */
    public static String getBaseUrl() {
        String url = serverUrl == null ? "" : serverUrl;
        // Removes at most one trailing slash, so "x/" gives "x" and "x//" gives "x/"; a null
        // serverUrl gives "".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String getDefaultUrl() {
        return mobileUrl;
    }

    public static String getDefaultImageUrl() {
        return fileUrl;
    }

    public static String getShareText() {
        return shareText;
    }

    public static String getDefaultShareContent() {
        return shareText;
    }

    public static boolean isNeedUpdate() {
        return needUpdate;
    }

    /** The app's version name, sent with every request. */
    public static String getVersion() {
        try {
            // Any exception, such as a null application or a missing package, gives "".
            Application app = ActivityThread.currentApplication();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Rounds to two decimals, half up. */
    public static double round(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.675 rounds to
        // 2.68, where new BigDecimal(2.675) would give 2.67.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static String formatPrice(double yuan) {
        String s = String.valueOf(round(yuan));
        // Trims a trailing ".0", so 12.0 shows "12" while 12.5 stays "12.5".
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    /** Cents (as the server sends them) to yuan; blank or bad input gives "0". */
    public static String formatPrice(String cents) {
        double c = 0;
        try {
            // A null or non-numeric string is caught and leaves 0; "1250" gives "12.5", and "1200"
            // gives "12".
            c = Double.parseDouble(cents.trim());
        } catch (Exception e) {
            // no price
        }
        return formatPrice(c / 100);
    }
}
