/*
 * Holds process-wide mutable static state for the client, such as server base URLs, session and
 * payment flags, a per-key timestamp map and the current course address. It also offers helpers
 * that round numbers, convert cents to a display amount and dispatch statistics events. The three
 * base URLs start empty and are filled from the fixed portal, interface and mobile URLs by the
 * first getter that finds one of them blank. Statistics events are enriched with device and user
 * details from PreferenceCache and handed to StatisActivity through an Intent.
 */
package app.config2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.helper.AppUtils;
import app.util2.PreferenceCache;
import app.util3.StringUtils;

import com.jalritia.pbook.activity.pay.StatisActivity;
import com.jalritia.pbook.activity.pay.bean.Info4EventStatis;
import com.jalritia.pbook.bean.GXTDevice;
import com.jalritia.pbook.bean.activity.PayStatus;
import com.jalritia.pbook.bean.course.Localcourseaddress;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppConfig implements AppCallback {
    public static boolean debugMode;

    public static boolean isOfficialServer = false;

    public static boolean useProxy = false;

    public static String platformType = "2";

    public static String intfUrl = "https://org.learnhub.example/learnhub/intf/";
    public static String portalUrl = "https://org.learnhub.example/learnhub/";
    public static String mobileUrl = "https://org.learnhub.example/learnhubmobile/";
    public static String rootUrl = "https://org.learnhub.example/";

    public static String userToken = "";

    public static String homeUrl = "https://org.learnhub.example/";
    public static String siteUrl = "https://org.learnhub.example/";
    public static boolean isInitialized = false;
    public static String apiBaseUrl = "";
    public static String webBaseUrl = "";
    public static String mobileBaseUrl = "";
    public static String slogan = "我们要用有趣、易用的成长课程，为你和孩子提供高质量的家庭陪伴空间。";

    static {
        // Runs once when the class loads, when debugMode still has its default false and intfUrl
        // its initial value, so the result reflects only that initial URL. Later changes to
        // debugMode or intfUrl do not update isOfficialServer unless checkOfficialServer is called
        // again.
        isOfficialServer = checkOfficialServer();
    }

    public static Localcourseaddress currentCourseAddress;

    public static Map<String, Long> requestTimestamps = new HashMap<String, Long>(20);

    public static boolean isRecording = false;
    public static boolean isUploading = false;
    public static boolean isLoginPending = false;
    public static boolean isCourseLoaded = false;
    public static boolean isSyncing = false;
    public static boolean isCacheEnabled = false;
    public static boolean isPushEnabled = false;
    public static boolean isVoiceMode = false;
    public static int retryCount = 0;

    public static String getMobileBaseUrl() {
        String url = mobileBaseUrl;
        // A null or whitespace-only value resets all three base URLs together, not just the mobile
        // one, from portalUrl, intfUrl and mobileUrl; once set, later calls return the stored
        // value unchanged.
        if (url == null || url.trim().equals("")) {
            setWebBaseUrl(portalUrl);
            setApiBaseUrl(intfUrl);
            setMobileBaseUrl(mobileUrl);
        }
        return mobileBaseUrl;
    }

    public static String getApiBaseUrl() {
        String url = apiBaseUrl;
        // Same reset as getMobileBaseUrl: a blank apiBaseUrl restores all three base URLs before
        // the value is returned.
        if (url == null || url.trim().equals("")) {
            setWebBaseUrl(portalUrl);
            setApiBaseUrl(intfUrl);
            setMobileBaseUrl(mobileUrl);
        }
        return apiBaseUrl;
    }

    /**
     * A blank userToken only triggers the URL reset. The returned token always comes from
     * the stored login (PreferenceCache), never from this field.
     */
    public static String getUserToken() {
        if (userToken == null || userToken.trim().equals("")) {
            setWebBaseUrl(portalUrl);
            setApiBaseUrl(intfUrl);
            setMobileBaseUrl(mobileUrl);
        }

        return PreferenceCache.getCustomerId();
    }

    /**
     * Returns true when debugMode is set or when intfUrl exactly equals either of the two fixed
     * interface URLs, so even a missing trailing slash makes it false.
     */
    public static boolean checkOfficialServer() {
        if (debugMode) {
            return true;
        }
        if (intfUrl.equals("http://203.0.113.10:8090/learnhub/intf/")) {
            return true;
        } else {
            return intfUrl.equals("https://org.learnhub.example/learnhub/intf/");
        }
    }

    public static double formatTwoDecimals(double value) {
        // Locale.US fixes the decimal separator as a dot so Double.valueOf can parse the text;
        // under a locale that formats with a comma the parse would throw. For example 3.14159
        // formats as 3.14 and returns 3.14.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(df.format(value));
    }

    public static double formatThreeDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));

        return Double.valueOf(df.format(value).toString());
    }


    public static boolean isPaying = false;

    public static boolean isPaid = false;


    public static String visitorPhone = null;


    public static long lastStatisTime = 0;

    public static String cookieValue = "";


    /**
     * Adds devinfo and version from the stored device, then a userinfo string, to info.params, and
     * starts StatisActivity with the event; when info or its params are null the enrichment is
     * skipped but the activity is still started.
     */
    public static void sendStatis(Context context, Info4EventStatis info) {
        try {
            if (info != null && info.params != null) {
                GXTDevice device = PreferenceCache.getGxtDevice();
                if (device != null) {
                    info.params.put("devinfo", device.simpleInfo());
                    info.params.put("version", device.version);
                }

                LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
                // A stored member yields phone then version, each followed by " : ", so no phone
                // and device version v gives "unknown : v : "; without a member the string starts
                // with "visitor : " and uses visitorPhone and the device phone instead.
                if (loginBackVo != null) {
                    StringBuffer sbuffer = new StringBuffer();
                    if (StringUtils.isNotEmpty(loginBackVo.getCustomer_phone())) {
                        sbuffer.append(loginBackVo.getCustomer_phone());
                        sbuffer.append(" : ");
                    } else {
                        sbuffer.append("unknown");
                        sbuffer.append(" : ");
                    }

                    if (device != null && AppUtils.isNotBlank(device.version)) {
                        sbuffer.append(device.version);
                        sbuffer.append(" : ");
                    }
                    info.params.put("userinfo", sbuffer.toString());
                } else {
                    StringBuffer sbuffer = new StringBuffer();
                    sbuffer.append("visitor : ");
                    if (StringUtils.isNotEmpty(visitorPhone)) {
                        sbuffer.append(visitorPhone);
                        sbuffer.append(" : ");
                    } else {
                        sbuffer.append("unknown");
                        sbuffer.append(" : ");
                    }

                    if (StringUtils.isNotEmpty(PreferenceCache.getGxtDevice().phone)) {
                        sbuffer.append(PreferenceCache.getGxtDevice().phone);
                        sbuffer.append("");
                    } else {
                        sbuffer.append("unknown");
                        sbuffer.append(" : ");
                    }

                    info.params.put("userinfo", sbuffer.toString());
                }
            }

            Intent intent = new Intent(context, StatisActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity,
            // such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Bundle mExtras = new Bundle();
            mExtras.putBoolean("statis-ispageend", true);
            mExtras.putSerializable("statis-info", info);

            intent.putExtras(mExtras);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception, including a failed launch, is only logged, so callers get no signal
            // that the event was not sent.
            AppUtils.logError(AppCallback.LOG_TAG, "统计失败异常");
        }

    }

    /**
     * Parses the cents text as a double, divides by 100 and rounds to two places: "1234" gives
     * "12.34", and "1200" gives "12.0" because the result goes through String.valueOf(double).
     * Null or unparsable text is caught and treated as 0, giving "0.0".
     */
    public static String centsToYuan(String cents) {

        double c = 0;
        try {
            c = Double.valueOf(cents.trim());
        } catch (Exception e) {
        }

        return String.valueOf(AppConfig.formatTwoDecimals(c / 100));
    }


    public static PayStatus payStatus = new PayStatus();

    public static boolean isRefreshing = false;

    public static boolean isStatisSent = false;

    public static String getSlogan() {
        return slogan;
    }

    public static String getHomeUrl() {
        return homeUrl;
    }

    public static boolean isInitialized() {
        return isInitialized;
    }

    public static void setWebBaseUrl(String webUrl) {
        webBaseUrl = webUrl;
    }

    public static void setMobileBaseUrl(String mobileUrl) {
        mobileBaseUrl = mobileUrl;
    }

    public static void setApiBaseUrl(String intfUrl) {
        apiBaseUrl = intfUrl;
    }

}
