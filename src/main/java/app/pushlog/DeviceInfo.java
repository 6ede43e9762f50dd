/*
 * Reads device and runtime facts as strings: model, OS and SDK level, brand, battery and memory
 * percentages, processor model, CPU usage, OpenGL ES version, a timestamp and a phone or pad
 * category. All state is static, and init must run first to store the application context, because
 * the battery, memory, GL, category and permission helpers return defaults while it is null. The
 * processor model and device UUID are cached once read, and the UUID is persisted to a properties
 * file on external storage by a timer that retries failed writes.
 */
package app.pushlog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import com.alivc.live.pusher.logreport.core.ProcessCpuTracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 设备信息获取类
 *
 */
public class DeviceInfo {

    /**
     * Set only by init; until then the context-based helpers fall back to their default results.
     */
    public static Context appContext = null;
    public static final String SDK_VERSION = "2.0";

    /**
     * Shared by init and getCpuUsage, and whichever runs first creates it.
     */
    public static ProcessCpuTracker cpuTracker = null;
    public static String processorModel;
    /**
     * Filled by getUuid from the file or from a fresh value; once it is non-empty it is returned
     * without touching storage.
     */
    public static String cachedUuid;
    /**
     * Written only by generateUuid; getUuid neither reads nor sets it.
     */
    public static String newUuid;
    public static final String DIR_NAME = "AliLiveData";
    public static final String UUID_FILE_NAME = "alilive_data.txt";
    public static final String UUID_KEY = "UUID";
    /**
     * Counts write attempts for the UUID file; getUuid resets it to 0 before a new write, and the
     * retry task stops rescheduling once it reaches MAX_RETRY.
     */
    public static int retryCount = 0;
    public static final int MAX_RETRY = 10;
    /**
     * Resolved once when the class loads, so a later change of storage location is not picked up.
     */
    public static final File LOG_DIR = new File(Environment.getExternalStorageDirectory(), DIR_NAME);



    public static int getRetryCount(){
        return retryCount;
    }

    /**
     * Post-increment returns the count before adding one, e.g. 3 returns 3 and leaves 4; the only
     * caller here ignores the result.
     */
    public static int incrementRetryCount(){
        return retryCount ++;
    }

    /**
     * Re-entry point for the retry task; each call schedules a fresh timer through writeUuidFile.
     */
    public static void saveUuidToFile(File file, String uuid){
        writeUuidFile(file, uuid);
    }

    /**
     * Checks the permission for the current process and user ids, and returns false while init has
     * not stored a context.
     */
    public static boolean hasNetworkStatePermission(){
        return  appContext!= null && appContext.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(){
        return appContext != null && appContext.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
    //设备唯一id
    public static String generateUuid(){
        // Removing the four hyphens of a random UUID leaves 32 hex characters.
        newUuid = UUID.randomUUID().toString().replace("-", "");
        return newUuid;
    }

    /**
     * 获取设备型号
     * @return 设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取操作系统版本
     * @return 操作系统版本
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取Build版本
     * @return SDK版本
     */
    public static String getSdkInt(){
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * 获取设备品牌
     * @return 设备品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备厂商
     * @return 设备厂商
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getHardwarePlatform(){
        String platform = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getDeclaredMethod("get", String.class, String.class);
            // Calls the hidden SystemProperties.get(key, default) through reflection, with an
            // empty default.
            platform = (String)getMethod.invoke(null, "ro.board.platform", "");
        }catch (Exception e){
            e.printStackTrace();
        }
        // An empty property or a reflection failure leaves platform empty, so Build.HARDWARE is
        // returned instead.
        if (platform.equals("")){
            platform = Build.HARDWARE;
        }
        return platform;
    }

    /**
     * 获取设备上的电池电量
     * @return 设备上的电池电量
     */
    public static String getBatteryLevel() {
        try {
            if (getAppContext() != null) {
                IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                // Registering a null receiver for the sticky battery intent returns its last
                // broadcast without subscribing.
                Intent intent = getAppContext().registerReceiver(null, filter);
                int level = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
                int scale = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
                // Example: level 45 of scale 100 gives 45.0, returned as 45; level 3 of scale 5
                // gives 60. The int cast drops any fraction.
                float percent = level / (float) scale * 100.0f;
                return String.valueOf((int) percent);
            }
        } catch (Throwable r) {
        }

        // Reached when no context is set or any step throws.
        return "0";
    }

    public static String getEmptyValue() {
        return "";
    }

    /**
     * 获取手机使用的内存
     */
    public static String getMemoryUsage() {
        String result = "0";
        try {
            if (getAppContext() != null) {
                ActivityManager manager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
                if (manager != null) {
                    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                    //info.availMem   当前系统可用内存
                    //info.totalMem      总运行内存
                    manager.getMemoryInfo(info);
                    // Guards the division, so a zero total keeps the default 0.
                    if (info.totalMem > 0) {
                        // Used share is one minus the free fraction, e.g. 1.5 GB free of 4 GB
                        // gives 0.625, returned as 62.
                        float usage = 1.0f - (info.availMem * 1.0f / info.totalMem);
                        result = String.valueOf((int) (usage * 100));
                    }
                }
            }
        } catch (Throwable r) {
        }

        return result;
    }

    public static void loadProcessorModel() {


        FileReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new FileReader("/proc/cpuinfo");
            bufferedReader = new BufferedReader(reader);
            String line = bufferedReader.readLine();
            int lineCount = 0;
            // The pre-increment allows at most 29 lines to be examined.
            while (++lineCount < 30) {
                // Splits at the first colon followed by whitespace, e.g. Processor : X gives the
                // key Processor with a trailing space and the value X; the key match is
                // case-sensitive, so lowercase processor lines are skipped.
                String[] tempArray = line.split(":\\s+", 2);
                if (tempArray.length > 1 && tempArray[0].contains("Processor")) {
                    processorModel = tempArray[1];
                }
                // 如果读到processor值，直接跳过
                if (!TextUtils.isEmpty(processorModel)) {
                    break;
                }
                line = bufferedReader.readLine();
            }

        } catch (Exception e) {

        } finally {
            // Each close is guarded on its own, so a failure closing one reader does not skip the
            // other.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {

                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e1) {

                }
            }
        }

    }

    public static String getProcessorModel() {
        // Only a non-empty result is reused; a null or empty model makes every call scan
        // /proc/cpuinfo again.
        if (!TextUtils.isEmpty(processorModel)) {
            return processorModel;
        }

        loadProcessorModel();
        return processorModel;
    }

    /**
     * 获取系统CPU占用
     * @return 系统CPU占用
     */
    public static double getCpuUsage() {
        // Created here as well, so CPU usage can be read even when init never ran.
        if (cpuTracker == null) {
            cpuTracker = new ProcessCpuTracker();
        }
        cpuTracker.e(getAppContext());
        return cpuTracker.c();
    }

    /**
     * 获取系统当前时间
     * @return 系统当前时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentTimeString() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
        // output is hyphen-separated with a 24-hour clock in the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String time = formatter.format(new Date());
        return time;
    }

    /**
     * 获取OpenGL ES版本
     * @return OpenGL ES版本
     */
    public static String getGlEsVersion() {
        String result = null;
        try {
            if (getAppContext() != null) {
                ActivityManager am = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    ConfigurationInfo info = am.getDeviceConfigurationInfo();
                    if (info != null) {
                        // reqGlEsVersion packs the major version in the upper 16 bits and the
                        // minor in the lower, so hex output turns 196610 into 30002 for version
                        // 3.2; the parseInt round trip yields the same int.
                        result = Integer.toHexString(Integer.parseInt("" + info.reqGlEsVersion));
                    }
                }
            }

        } catch (Throwable r) {

        }

        // Null, not empty, when there is no context or service, or a lookup throws.
        return result;
    }

    /**
     * 获取UUID
     * @return UUID
     */
    public static synchronized String getUuid() {
        // The method is synchronized so that concurrent first calls cannot each create and write a
        // different id.
        if (!TextUtils.isEmpty(cachedUuid)) {
            return cachedUuid;
        }

        File file = new File(LOG_DIR, UUID_FILE_NAME);
        try {
            // Creates the directory when missing; a missing file still throws at the reader, which
            // is swallowed and leaves cachedUuid null.
            boolean canRW = LOG_DIR.exists() || LOG_DIR.mkdir();
            if (canRW) {
                Properties properties = new Properties();
                FileReader reader = new FileReader(file);
                properties.load(reader);
                reader.close();

                // getProperty returns null for an absent key, and the empty check below treats
                // that as no id.
                cachedUuid = properties.getProperty(UUID_KEY);

            }
        } catch (Throwable r) {

        }

        if (TextUtils.isEmpty(cachedUuid)) {
            // Resetting the shared counter gives this write its full MAX_RETRY attempts; the new
            // id is returned at once, before the delayed write finishes.
            retryCount = 0;
            cachedUuid = UUID.randomUUID().toString().replace("-", "");
            writeUuidFile(file, cachedUuid);
        }
        return cachedUuid;
    }

    /**
     * 写文件uuid数据
     *
     */
    public static void writeUuidFile(final File file, final String uuid) {
            if (file == null || TextUtils.isEmpty(uuid)) {
                return;
            }
            Timer timer = new Timer();
            // Runs 3000 ms later on the timer's own thread, so the caller never waits on storage.
            timer.schedule(new TimerTask() {
                // 通过定时器，多次文尝试写uuid
                @Override
                public void run() {
                    boolean success = false;
                    try {
                        // createNewFile makes only the file, not its parent directory; getUuid
                        // creates that directory before calling here.
                        boolean canRW = file.exists() || file.createNewFile();
                        Properties properties = new Properties();
                        properties.setProperty(UUID_KEY, uuid);
                        if (canRW) {
                            FileWriter writer = new FileWriter(file);
                            properties.store(writer, null);
                            writer.close();
                            success = true;
                        }
                    } catch (Throwable r) {

                    }
                    // Counted whether or not the write worked. Trace from 0: the first run leaves
                    // 1 and a failure reschedules; the tenth leaves 10, 10 < 10 is false, so there
                    // are at most ten attempts about 3 s apart.
                    incrementRetryCount();
                    if (!success && getRetryCount() < MAX_RETRY) {
                        saveUuidToFile(file, uuid);
                    }
                }
            }, 3000);


    }

    /**
     * 获取应用的Context
     * @return 应用的Context
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 获取设备类型
     * @return 设备类型
     */
    public static String getDeviceCategory() {
        // Default when the context, its resources or its configuration are missing, or a lookup
        // throws.
        String type = "phone";
        try {
            if (appContext != null && appContext.getResources() != null && appContext.getResources().getConfiguration() != null) {
                // Screen size classes 3 and up, large and xlarge, count as pad; small and normal
                // stay phone.
                if ((appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3) {
                    type = "pad";
                }
            }
        } catch (Throwable r) {

        }

        return type;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so this static field does
        // not hold a shorter-lived context; null stays null.
        appContext = context != null ? context.getApplicationContext() : context;
        if (cpuTracker == null) {
            cpuTracker = new ProcessCpuTracker();
        }
        cpuTracker.e(context);
    }

}
