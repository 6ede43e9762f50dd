/*
 * Static helpers in three groups. The first reads numbers from a string map, returning 0 on every
 * kind of failure. The second measures this process's memory through ActivityManager. The third
 * formats the current time in the default locale.
 */
package app.live;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PusherUtils {

    /**
     * Returns 0 for a null map or key, a missing key, a null value, or text that Integer.parseInt
     * rejects, so a stored "0" and a failure look alike. For example, "42" gives 42, while "4.2",
     * " 7" and "9999999999" all give 0.
     */
    public static int getIntParam(Map<String, String> params, String key) {
        if (params == null || key == null || !params.containsKey(key)) {
            return 0;
        }
        String paramStr = params.get(key);
        if (paramStr == null) {
            return 0;
        }

        int result = 0;
        try {
            result = Integer.parseInt(paramStr);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return result;
    }

    /**
     * Same rules using Long.parseLong, so "9999999999" parses here even though getIntParam returns
     * 0 for it.
     */
    public static long getLongParam(Map<String, String> params, String key) {
        if (params == null || key == null || !params.containsKey(key)) {
            return 0;
        }
        String paramStr = params.get(key);
        if (paramStr == null) {
            return 0;
        }

        long result = 0;
        try {
            result = Long.parseLong(paramStr);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return result;
    }

    // Total PSS of the current process in MB
    public static float getProcessMemoryMb(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        if (processList != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processList.iterator();

            int pid = 0;
            // Walks the list until an entry's pid equals Process.myPid(). If the list ends first,
            // the method returns 0.
            do {
                if (!iterator.hasNext()) {
                    return 0.0F;
                }
                ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                pid = processInfo.pid;
            } while (pid != android.os.Process.myPid());

            int[] pids = new int[] {pid};
            Debug.MemoryInfo[] memoryInfoArray = manager.getProcessMemoryInfo(pids);
            Debug.MemoryInfo memoryInfo = memoryInfoArray[0];
            // getTotalPss is in kilobytes, so dividing by 1024 gives megabytes; for example, 51200
            // becomes 50.0.
            float memorySize = memoryInfo.getTotalPss() / 1024.0F;
            return memorySize;
        }

        return 0.0F;
    }

    /**
     * Only minutes and seconds are shown, so two calls an hour apart give the same string.
     */
    public static String getMinuteSecondString() {
        Date currentDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        return simpleDateFormat.format(currentDate);
    }

    public static String getDateTimeString() {
        Date currentDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(currentDate);
    }
}
