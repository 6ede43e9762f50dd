/*
 * Answers questions about a step's offline video by reading its video_cache row and the file that
 * row names, deferring to DownloadManager while a download runs. Status, local path and url all
 * look the row up by step id. deleteCache removes both the file and the row.
 */
package videocache;

import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.dbbean.UserCourseProcessBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.io.File;
import java.util.List;

import app.dao.UserCourseProcessDao;
import app.helper.AppUtils;
import app.util2.PathManager;

/**
 * State of the offline course videos: one video_cache row of UserCourseProcessBean per step
 * (value1 url, value3 file name in PathManager.audioTempDir, value5 size, value7 video name,
 * value8 course name, value9 step picture); DownloadManager fills them.
 */
public class VideoCacheManager implements IGxtConstants {
    public UserCourseProcessDao dao = new UserCourseProcessDao();

    /** All cached (or caching) videos, ordered by course and period. */
    public List<UserCourseProcessBean> getCachedVideoList() {
        return dao.findAllByType(UserCourseProcessType.video_cache);
    }

    /**
     * A null step is reported as none; otherwise the check is passed on with the arguments in url,
     * stepId order.
     */
    public VideoCacheStatus getCacheStatus(Stepinfo stepinfo, String url) {
        if (stepinfo == null) {
            return VideoCacheStatus.none;
        }
        return getCacheStatus(url, stepinfo.getStep_id());
    }

    /**
     * downloading while DownloadManager works on it, chached when the file is complete (or
     * need_update when the step's video url has changed since), failed when a row has no file.
     */
    public VideoCacheStatus getCacheStatus(String url, String stepId) {
        if (AppUtils.isBlank(stepId)) {
            return VideoCacheStatus.none;
        }
        // Checked before the row, because a starting download has already saved the row and
        // deleted the file, which would otherwise read as failed.
        if (DownloadManager.isDownloading(stepId)) {
            return VideoCacheStatus.downloading;
        }
        UserCourseProcessBean bean = dao.findVideoCacheByStep(stepId);
        if (bean == null) {
            return VideoCacheStatus.no_cache;
        }
        // A row without its file is what a failed download leaves behind.
        if (!cacheFile(bean).exists()) {
            return VideoCacheStatus.failed;
        }
        // A blank url skips the comparison and any complete file counts as chached; e.g. a row
        // with value1 a.mp4 checked against b.mp4 gives need_update.
        if (AppUtils.isNotBlank(url) && !url.equals(bean.value1)) {
            return VideoCacheStatus.need_update;
        }
        return VideoCacheStatus.chached;
    }

    /** Path of the step's downloaded video, or null when it is not cached. */
    public String getLocalVideoPath(Stepinfo stepinfo, String url) {
        if (stepinfo == null) {
            return null;
        }
        UserCourseProcessBean bean = dao.findVideoCacheByStep(stepinfo.getStep_id());
        // Null while downloading, even in the moment after the rename and before the step leaves
        // DownloadManager's map.
        if (bean == null || DownloadManager.isDownloading(stepinfo.getStep_id())) {
            return null;
        }
        File file = cacheFile(bean);
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /** The network url the step's cached video came from. */
    public String getVideoUrl(Stepinfo stepinfo) {
        UserCourseProcessBean bean = stepinfo == null ? null : dao.findVideoCacheByStep(stepinfo.getStep_id());
        return bean == null ? null : bean.value1;
    }

    /** Percent done of a running download, 0 when none runs. */
    public int getDownloadProgress(String url, String stepId) {
        // url is not used; progress comes only from DownloadManager by step id.
        return DownloadManager.getProgress(stepId);
    }

    /**
     * Does nothing when the step has no row; the row's value3 locates the file, so the file is
     * deleted before the row.
     */
    public void deleteCache(String stepId, String url) {
        UserCourseProcessBean bean = dao.findVideoCacheByStep(stepId);
        if (bean != null) {
            cacheFile(bean).delete();
            dao.deleteBean(bean);
        }
    }

    /**
     * DownloadManager resolves paths through this same method, so both sides agree on where a
     * step's video lives.
     */
    public static File cacheFile(UserCourseProcessBean bean) {
        return new File(PathManager.audioTempDir, bean.value3);
    }
}
