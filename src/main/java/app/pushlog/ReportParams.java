/*
 * Collects the fields of one log event into a flat string map for sending. Device and app details
 * that do not change are kept in static fields and filled lazily by initDeviceInfo. Per-event
 * values such as time, network type and device id are refreshed on each buildParams call. Stream
 * and session details are pulled from the ReportSource supplied at construction. buildParams runs
 * these steps in that order, returns a new map each time and leaves the latest values in the
 * instance fields.
 */
package app.pushlog;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.alivc.live.pusher.AlivcLivePusher;

import app.filter.NetworkUtil;
import app.filter.VersionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class ReportParams {
    public Context context;
    public ReportSource source;
    /**
     * Static, so it is evaluated once when the class is first loaded and shared by every instance.
     */
    public static String sdkVersion = AlivcLivePusher.r1();
    /**
     * Null until initDeviceInfo fills it from the context; shared by all instances.
     */
    public static String appId = null;
    public static String appName = null;
    public String logVersion = "1.0.0";
    public String timestamp; //毫秒时间戳，与time对应
    public String timeText; //本地时间 yyyy-MM-dd HH:mm:ss.SSS
    public String timeZone; //时区
    public static String osName = "Android";
    public static String osVersion = Build.VERSION.RELEASE;
    public static String deviceModel = Build.MODEL;
    /**
     * Null until the first initDeviceInfo call sets it to "phone" or "pad".
     */
    public static String deviceType = null;
    public String networkType;
    public String deviceId;
    public String environment = "RELEASE";

    public String sessionId;
    public String pushProtocol;
    public boolean videoOnly;
    public boolean audioOnly;
    public boolean externalStream;
    public String pushUrl;
    public String pushId;
    public boolean isPush;
    public String openBeauty;
    public String module;
    public String topic;
    public String extra;
    public String traceId;

    public ReportParams(Context context, ReportSource source) {
        this.context = context;
        this.source = source;
    }

    public Map<String, String> buildParams() {
        // Must run first so the static app and device fields are set before they are copied into
        // the map below.
        initDeviceInfo();
        networkType = NetworkUtil.getNetworkType(context);
        deviceId = DeviceInfo.getUuid();
        long now = System.currentTimeMillis();
        // Millisecond epoch time as text; timeText formats the same instant, so the two always
        // match.
        timestamp = "" + now;
        // A fresh formatter per call, so no formatter state is shared between calls; the text uses
        // the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        timeText = format.format(new Date(now));
        // Short display name of the default zone, requested in its daylight-saving form.
        timeZone = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT);

        sessionId = source.getSessionId();
        pushProtocol = source.getPushProtocol();
        videoOnly = source.isVideoOnly();
        audioOnly = source.isAudioOnly();
        externalStream = source.isExternalStream();
        pushUrl = source.getPushUrl();
        pushId = source.getPushId();
        isPush = source.isPushing();
        openBeauty = source.getOpenBeauty();
        module = source.getModule();
        topic = source.getTopic();
        extra = source.getExtra();
        traceId = source.getTraceId();
        Map<String, String> extraMap = source.getExtraMap();

        Map<String, String> indexMap = new HashMap<>();
        //业务其他参数
        if (extraMap != null) {
            // Business extras go in first, so any fixed key below with the same name overwrites
            // the value from getExtraMap.
            indexMap.putAll(extraMap);
        }
        //plugin 基础字段(固定)
        indexMap.put("lv", logVersion);
        indexMap.put("livesdkv", sdkVersion);
        indexMap.put("app_id", appId);
        indexMap.put("app_n", appName);
        indexMap.put("duuid", deviceId);
        indexMap.put("tm", timestamp);
        indexMap.put("time", timeText);
        indexMap.put("zone", timeZone);
        indexMap.put("osn", osName);
        indexMap.put("osv", osVersion);
        indexMap.put("den", deviceModel);
        indexMap.put("tt", deviceType);
        indexMap.put("acs", networkType);
        indexMap.put("sesid", sessionId);
        indexMap.put("pushprotocol", pushProtocol);
        // Booleans are sent as the text "true" or "false".
        indexMap.put("videoonly", String.valueOf(videoOnly));
        indexMap.put("audioonly", String.valueOf(audioOnly));
        indexMap.put("extern", String.valueOf(externalStream));
        indexMap.put("pushurl", pushUrl);
        indexMap.put("pushid", pushId);
        indexMap.put("isPush", String.valueOf(isPush));
        indexMap.put("envir", environment);
        indexMap.put("openbeauty", openBeauty);
        indexMap.put("module", module);
        indexMap.put("topic", topic);
        indexMap.put("extra", extra);
        indexMap.put("traceid", traceId);
        return indexMap;
    }

    public final void initDeviceInfo() {
        // Each static field is resolved only while it is still null or empty, so these lookups run
        // once unless they return empty.
        if (TextUtils.isEmpty(appId)) {
            appId = VersionUtil.getAppId(context);
        }
        if (TextUtils.isEmpty(appName)) {
            appName = VersionUtil.getAppName(context);
        }
        if (TextUtils.isEmpty(deviceType)) {
            // This default is kept if the context or its configuration is missing, or if any call
            // below throws.
            deviceType = "phone";
            try {
                // Screen-size bits at or above LARGE give "pad": an XLARGE screen (4) yields
                // "pad", a NORMAL one (2) yields "phone".
                deviceType = context != null && context.getResources() != null
                        && context.getResources().getConfiguration() != null
                        && (context.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                        ? "pad" : "phone";
            } catch (Throwable throwable) {

            }
        }
    }

    /**
     * 获取业务信息的接口
     */
    public interface ReportSource {
        /**
         * Each getter is called once per buildParams, and its result is copied into the field and
         * the map, so later changes show up only in the next event.
         */
        String getSessionId();

        Map<String, String> getExtraMap();

        String getOpenBeauty();

        String getPushUrl();

        String getPushProtocol();

        boolean isVideoOnly();

        boolean isAudioOnly();

        boolean isExternalStream();

        String getPushId();

        boolean isPushing();

        String getTraceId();

        String getModule();

        String getTopic();

        String getExtra();
    }
}
