/*
 * Groups unrelated helpers for audio focus, caches, process and service checks, versions, activity
 * results, sharing and unit conversion. Most instance methods catch any exception, log it through
 * AppUtils and return a fallback such as -1, "" or false. One chain builds an encoded query value:
 * encodeValues parses each string as an int, intToBytes turns each into four big-endian bytes,
 * concatBytes joins them, and the result is DES-encrypted with a fixed key, Base64-encoded without
 * line breaks and URL-encoded. getTempResPath works with TempResCache: it returns a local copy
 * when one is recorded, and otherwise queues a download and returns the remote URL.
 */
package app.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Process;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.CourseWebTestActivity;
import com.jalritia.pbook.bean.dbbean.TempResDownloadBean;
import com.jalritia.pbook.util.IGxtConstants;

import app.dao.NetAnsCacheDao;
import app.dao.TempResDownloadDao;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import app.cache.TempResCache;
import app.util2.Md5FileName;
import app.util2.PathManager;
import app.util2.PreferenceCache;
import logging.ErrorLogger;
import app.util3.ShareHelper;

/**
 * 工具类
 */

public class CommonUtils implements IGxtConstants {

    /**
	 * 合并byte[],生成新的byte[]
	 */
	public static byte[] concatBytes(List<byte[]> byteList) {
		// A first pass sums the lengths so the result is sized exactly; an empty list yields an
		// empty array, and a null element throws.
		int length = 0;
		for (int i = 0; i < byteList.size(); i++) {
			length += byteList.get(i).length;
		}
		// create byteArray
		byte[] result = new byte[length];
		int index = 0;
		for (int i = 0; i < byteList.size(); i++) {
			byte[] item = byteList.get(i);
			// Each item is copied at the running offset, so [1,2] and [3] give [1,2,3].
			System.arraycopy(item, 0, result, index, item.length);
			index += item.length;
		}
		return result;
	}

    /**
     * 放弃音乐焦点
     */
    public void abandonAudioFocus2(Context context){
        try{
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Passing null releases focus that was requested with a null listener, as
            // requestAudioFocusIfPlaying does.
            audioManager.abandonAudioFocus(null);
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * 清除App级的缓存
     */
    public void clearCache(){
        try {
            NetAnsCacheDao cacheDao = new NetAnsCacheDao();
            // The cache is cleared only when the DAO reports its database ready; otherwise nothing
            // happens.
            if (cacheDao.isDbReady()) {
                cacheDao.clearAll();
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * 加密int数字为base64,再作url编码
     */
    public String encodeValues(String... needValues) {
        try {

            int needLength = needValues.length;
            List<byte[]> bytesList = new ArrayList<>(needLength);
            int needValue = 0;
            byte[] valueBytes;
            for (int i = 0; i < needLength; i++) {
                // A non-numeric value throws NumberFormatException, which is caught below and
                // turns the whole result into "". Example: "1" and "258" give eight bytes, 00 00
                // 00 01 00 00 01 02, before encryption.
                needValue = Integer.valueOf(needValues[i]);
                valueBytes = intToBytes(needValue);
                bytesList.add(valueBytes);
            }

            byte[] result = concatBytes(bytesList);

            result = CourseWebTestActivity.encryptDes(result, "CHANGEME");

            // NO_WRAP keeps the output on one line, so no newline ends up inside the URL
            // parameter.
            String base64Result = new String(Base64.encode(result, Base64.NO_WRAP));

            AppUtils.logDebug("GXT", "当前附加值 " + base64Result);

            // Base64 output can contain '+', '/' and '=', which have meaning in URLs and must be
            // escaped.
            base64Result = URLEncoder.encode(base64Result, "utf-8");

            return base64Result;

        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // Any failure in parsing, encryption or encoding gives an empty string.
        return "";
    }

    //计算字符串对应的文件名哈希
    public String decodeString(String decodeString){
        // Nothing is decoded here; the result is whatever Md5FileName.hashedName derives from the
        // input.
        return new Md5FileName().hashedName(decodeString);
    }

    /**
     * 返回当前的进程名
     */
    public String getCurrentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        // Returns null when the system gives no process list or no entry matches this process id.
        if (infos == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == Process.myPid()) {
                String processName = info.processName;
                if (processName != null)
                    return processName;
            }
        }
        return null;
    }

    /**
     * 获取全局临时资源路径
     */
    public String getTempResPath(Context context, String url, TempResType resType) {
        try {
            TempResDownloadDao dao = new TempResDownloadDao();
            TempResDownloadBean bean = dao.findByUrl(url);
            // On a cache hit the path is built as root, separator and file name, and the access is
            // recorded against the URL.
            if (TempResCache.isCached(bean)) {
                String localPath = bean.resrootpath + PathManager.separator + bean.resname;
                AppUtils.logGxt("从全局临时缓存中获取....");
                dao.recordAccess(url);
                return localPath;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // Reached on a miss and also after any exception: the resource is queued for download and
        // the original URL is returned so the caller can use the remote copy for now.
        TempResCache.addResource(url, resType);
        return url;
    }

    /**
     * 获取当前App版本号
     */
    public int getVersionCode() {
        // -1 stays as the result if the package lookup fails.
        int versionCode = -1;
        try {
            PackageManager manager = ApplicationController.getInstance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    ApplicationController.getInstance().getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return versionCode;
    }

    /**
     * 返回课程id数据到上级界面
     */
    public void setResultCourseId(Activity activity, String courseid) {
        try {
            Intent intent = new Intent();
            String courseId = IntentTypeName.parent_courseid.name();
            intent.putExtra(courseId, courseid);
            // The result code is 22 and the course id goes under the parent_courseid extra name,
            // so the parent's onActivityResult must check for code 22.
            activity.setResult(22, intent);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 检查activity 是否已被销毁
     *
     * @return true 未销毁  false 销毁了
     */
    public boolean isActivityAlive(Activity activity) {
        // A null, destroyed or finishing activity all count as not alive, and each case logs a
        // warning.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            ErrorLogger.warn("ZZ", "当前Activity 已销毁");
            return false;
        }
        return true;
    }

    /**
     * 判断是否1080p
     */
    public boolean isScreen1080p(Activity activity) {
        boolean result = false;
        try {
            DisplayMetrics metric = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
            int width = metric.widthPixels; // 屏幕宽度（像素）
            int height = metric.heightPixels; // 屏幕高度（像素）
            // Only an exact 1920 by 1080 match counts, so a portrait report of 1080 by 1920
            // returns false.
            if (width == 1920 && height == 1080) {
                result = true;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return result;
    }

    /**
     * 判断类名服务是否存在
     */
    public boolean isServiceRunning(String serviceName) {
        boolean serviceExisted = false;
        Context context = ApplicationController.getInstance().getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service so none is left out of the search.
        List<RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);
        int currPid = android.os.Process.myUid();
        for (RunningServiceInfo info : serviceList) {
            // A match needs both the uid read from Process.myUid() and the fully qualified class
            // name to match exactly.
            if (info.uid == currPid
                    && info.service.getClassName().equals(serviceName)) {
                serviceExisted = true;
                break;
            }
        }
        if (!serviceExisted) {
            AppUtils.logGxt("ServiceUNExisted: " + serviceName);
        }
        return serviceExisted;
    }

    /**
     * 获取音乐播放器焦点
     */
    public void requestAudioFocusIfPlaying(Context context) {
        try {
            AudioManager audio_manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Focus is requested only while music is already playing; otherwise the call does
            // nothing.
            if (audio_manager != null && audio_manager.isMusicActive()) {
                audio_manager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //分享,图片取自资源id,缺省时使用默认标题、链接和图片
    public void shareResource(Activity activity, String title, String url, String imageUrl, int appInn) {
        try {
            // appInn is a drawable resource id decoded as the share thumbnail; it is decoded even
            // when the default link is used.
            Bitmap img = BitmapFactory.decodeResource(activity.getResources(), appInn);
            if (!AppUtils.isNotBlank(title)) {
                title = "Love Reading，更有趣的成长";
            }
            // A blank URL replaces both the URL and the image URL with the defaults, so the
            // caller's image is dropped.
            if (!AppUtils.isNotBlank(url)) {
                url = AppConfig.getDefaultUrl();
                imageUrl = AppConfig.getDefaultImageUrl();
            }
            ShareHelper.shareWebpage(activity, url, title, imageUrl, img, false);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //更换成当前内容的标题,链接,图片 (callers pass title, description, link, picture)
    public void shareContent(Activity activity, String title, String file_imageUrl, String url, String imageUrl) {
        try {
            if (!AppUtils.isNotBlank(title)) {
                title = "Love Reading，更有趣的成长";
            }
            // As in shareResource, a blank URL also replaces file_imageUrl with the default image.
            if (!AppUtils.isNotBlank(url)) {
                url = AppConfig.getDefaultUrl();
                file_imageUrl = AppConfig.getDefaultImageUrl();
            }
            // A non-blank imageUrl selects shareLink; otherwise the launcher icon is decoded and
            // sent as the thumbnail bitmap.
            if (AppUtils.isNotBlank(imageUrl)) {
                ShareHelper.shareLink(activity, url, title, file_imageUrl, imageUrl, false);
            } else {
                Bitmap launcherIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
                ShareHelper.shareWebpage(activity, url, title, file_imageUrl, launcherIcon, false);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 设置返回结果码
     */
    public void setResultCode(int resultCode, Activity activity) {
        try {
            // An empty Intent is sent, so the receiver gets the code and no extras.
            activity.setResult(resultCode, new Intent());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 将int转为高字节在前，低字节在后的byte数组
     */
    public static byte[] intToBytes(int n) {
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            // Shifts take the bytes from high to low: 258 gives shifts 24, 16, 8 and 0, producing
            // 00 00 01 02, and -1 gives FF FF FF FF.
            b[i] = (byte) (n >> (24 - i * 8));
        }
        return b;
    }

    public int dpToPx(Context cxt,int dp) {
        final float scale = cxt.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * scale + 0.5f);
    }



    public String getChannel() {
        // The channel is the customer id held in PreferenceCache.
        return PreferenceCache.getCustomerId();
    }
}
