/*
 * Builds and clears the app's local caches for a cache management screen, using four DAO objects
 * created in the constructor. buildCacheList reads the course, song and video cache records, wraps
 * each non-empty set in a group item and hands the result to the CacheView. The clear and delete
 * methods remove files under PathManager directories together with the matching database rows,
 * either for a whole category or for a single item.
 */
package app.cache.manage;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import com.jalritia.pbook.bean.dbbean.NurseryRhymesCacheTableBean;
import com.jalritia.pbook.bean.dbbean.UserCourseProcessBean;

import app.dao.LorreVoCacheDao;
import app.dao.NurseryRhymesCacheDao;
import app.dao.PeriodResStatusDao;
import app.dao.UserCourseProcessDao;

import app.helper.AppUtils;

import app.util2.FileUtils2;
import app.util2.PathManager;

import toast.ToastUtils;

import app.coursecache.model.CacheItem;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CacheManager {
    public Context context;
    /**
     * Receives the outcome of buildCacheList; it is only called from that method.
     */
    public CacheView cacheManageInterface;
    public LorreVoCacheDao orresCacheDao;
    /**
     * Used as the download-status store for courses: it blocks clearing a course that is still
     * downloading and loses its rows for a course that is cleared.
     */
    public PeriodResStatusDao lorreVo4dlDao;
    public NurseryRhymesCacheDao nurseryRhymesCacheDao;
    public UserCourseProcessDao userCourseProcessDao;

    public CacheManager(Context context, CacheView cacheManageInterface) {
        super();
        this.context = context;
        this.cacheManageInterface = cacheManageInterface;
        orresCacheDao = new LorreVoCacheDao();
        lorreVo4dlDao = new PeriodResStatusDao();
        nurseryRhymesCacheDao = new NurseryRhymesCacheDao();
        userCourseProcessDao = new UserCourseProcessDao();
    }

    // 字节转换为 MB，保留两位小数
    public static String byteToM(double l) {
        // Divides by 1024 twice and rounds half-up to two decimals through BigDecimal, e.g.
        // 1572864 bytes gives 1.5 and returns "1.50"; going through Double.toString rounds the
        // printed decimal form of the double.
        String md = Double.toString(l / 1024 / 1024);
        return new BigDecimal(md).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString();
    }

    /**
     * Scales by the display density and truncates toward zero through the int cast, e.g. 3 dp at
     * density 1.5 is 4.5 and becomes 4; context must be non-null.
     */
    public int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, context.getResources().getDisplayMetrics());

    }

    /**
     * Adds up to three groups in a fixed order (course, song, video) and then calls exactly one of
     * showEmpty or showCacheList; if any step throws, the exception is only logged and the view
     * gets no call.
     */
    public void buildCacheList() {
        try {
            List<CacheItem> courseCacheBeanList = new ArrayList<>();
            // Course children come from the DAO as ready-made items; the group is added only when
            // that list is non-null and non-empty.
            List<CacheItem> lorreVoCacheItems = orresCacheDao.getCourseSizeList();
            if (lorreVoCacheItems != null && lorreVoCacheItems.size() > 0) {
                CacheItem allCache = new CacheItem();
                allCache.isGroup = true;
                allCache.name = "课程缓存";
                allCache.type = "1";
                allCache.children = lorreVoCacheItems;
                courseCacheBeanList.add(allCache);
            }

            List<NurseryRhymesCacheTableBean> rhymesCacheTableBeanList = nurseryRhymesCacheDao
                    .findAll();
            List<CacheItem> nurseryRhymesCacheItems = new ArrayList<>();
            // A null list from findAll throws here and ends up in the catch, skipping the
            // later groups.
            for (NurseryRhymesCacheTableBean bean : rhymesCacheTableBeanList) {
                CacheItem item = new CacheItem();
                item.isGroup = false;
                item.name = bean.audioName;
                item.id = bean.nurseryRhymesId;
                item.type = "1";
                // The song size is the sum of its audio and image bytes, turned into MB text by
                // byteToM.
                item.size = byteToM(bean.audioFileResize + bean.imageFileResize);
                nurseryRhymesCacheItems.add(item);
            }

            // A song group is added only when at least one row was converted.
            if (nurseryRhymesCacheItems.size() > 0) {
                CacheItem courseCacheBean = new CacheItem();
                courseCacheBean.name = "歌曲缓存";
                courseCacheBean.isGroup = true;
                courseCacheBean.type = "1";
                courseCacheBean.children = nurseryRhymesCacheItems;
                courseCacheBeanList.add(courseCacheBean);
            }
            List<UserCourseProcessBean> userCourseProcessBeanList = userCourseProcessDao
                    .findVideoCaches();
            List<CacheItem> userCourseProcessCacheItems = new ArrayList<>();
            for (UserCourseProcessBean bean : userCourseProcessBeanList) {
                CacheItem item = new CacheItem();
                item.isGroup = false;
                item.name = bean.value7;

                // value3 becomes the item id, which deleteVideoItem later uses both as the file
                // name and as the delete key.
                item.id = bean.value3;
                item.type = "2";
                // An empty value5 leaves size unset; a non-numeric value5 makes Double.valueOf
                // throw NumberFormatException, which ends in the catch so no list is shown.
                if (!TextUtils.isEmpty(bean.value5))
                    item.size = byteToM(Double.valueOf(bean.value5));
                userCourseProcessCacheItems.add(item);
            }

            if (userCourseProcessCacheItems.size() > 0) {
                CacheItem courseCacheBean = new CacheItem();
                courseCacheBean.name = "视频缓存";
                courseCacheBean.isGroup = true;
                courseCacheBean.type = "2";
                courseCacheBean.children = userCourseProcessCacheItems;
                courseCacheBeanList.add(courseCacheBean);
            }

            // The list size is never negative, so showEmpty is reached only when all three groups
            // were skipped.
            if (courseCacheBeanList.size() <= 0) {
                cacheManageInterface.showEmpty();
            } else {
                cacheManageInterface.showCacheList(courseCacheBeanList);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Clears the song table first, then deletes the whole song cache directory.
     */
    public void clearRhymeCache() {
        if (nurseryRhymesCacheDao != null) {
            nurseryRhymesCacheDao.clearAll();
            FileUtils2.deleteDirectory(new File(PathManager.nurseryRhymesCacheDir));
        }
    }

    /**
     * Clears the video rows, then deletes audioTempDir, the same directory from which
     * deleteVideoItem removes single files.
     */
    public void clearVideoCache() {
        if (userCourseProcessDao != null) {
            userCourseProcessDao.clearAll();
            FileUtils2.deleteDirectory(new File(PathManager.audioTempDir));
        }

    }

    /**
     * Each item is handled on its own: a course that is downloading gets a toast and is skipped
     * while the rest are still cleared, so one call can show several toasts.
     */
    public void clearCourses(List<CacheItem> cacheInfoList) {
        for (CacheItem cacheInfo : cacheInfoList) {
            if (lorreVo4dlDao.hasDownloadingInCourse(cacheInfo.id)) {
                ToastUtils.show(context, "课程当前正在下载，暂无法清除");
                continue;
            }
            // Deletes files, then the per-course download status rows, then the course's resource
            // rows (type 1).
            FileUtils2.deleteFolder(PathManager.courseLibDir + cacheInfo.id + PathManager.separator);
            lorreVo4dlDao.deleteByCourseId(cacheInfo.id);
            orresCacheDao.deleteByCourseId(cacheInfo.id, 1);
        }
    }

    /**
     * Single-item form of clearCourses with the same download check and the same deletion order.
     */
    public void clearCourse(CacheItem cacheInfo) {
        if (lorreVo4dlDao.hasDownloadingInCourse(cacheInfo.id)) {
            ToastUtils.show(context, "课程当前正在下载，暂无法清除");
        } else {
            FileUtils2.deleteFolder(PathManager.courseLibDir + cacheInfo.id + PathManager.separator);
            lorreVo4dlDao.deleteByCourseId(cacheInfo.id);
            orresCacheDao.deleteByCourseId(cacheInfo.id, 1);
        }

    }

    /**
     * Looks up the song row by the item id and passes that row to removeEntry; this method itself
     * deletes no file.
     */
    public void deleteRhymeItem(CacheItem cacheDao) {
        if (nurseryRhymesCacheDao != null) {
            NurseryRhymesCacheTableBean cacheTableBean = nurseryRhymesCacheDao
                    .findById(cacheDao.id);
            nurseryRhymesCacheDao.removeEntry(cacheTableBean);
        }
    }

    /**
     * The file at audioTempDir plus separator plus id and the rows whose value3 equals the id are
     * removed together.
     */
    public void deleteVideoItem(CacheItem cacheDao) {
        if (userCourseProcessDao != null) {
            FileUtils2.deleteFile(PathManager.audioTempDir + PathManager.separator
                    + cacheDao.id);
            userCourseProcessDao.deleteByValue3(cacheDao.id);
        }

    }
}
