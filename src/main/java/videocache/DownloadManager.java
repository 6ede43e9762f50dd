/*
 * Runs each course-video download on its own thread and publishes its percent in a shared static
 * map keyed by step id, which isDownloading and getProgress read. startDownload prepares and saves
 * the step's video_cache row, deletes any old file and marks the step running before the thread
 * starts. The thread streams the body into a .part file, renames it into place, then saves the
 * byte count in the row. On any failure the .part file is removed and the error logged, and in
 * every case the step leaves the map.
 */
package videocache;

import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.dbbean.UserCourseProcessBean;
import com.jalritia.pbook.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.jalritia.pbook.util.IGxtConstants;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.dao.UserCourseProcessDao;
import app.helper.AppUtils;
import app.util2.PathManager;
import app.util2.PreferenceCache;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads course videos for offline play. The bean carries the url in courseId and the video
 * name in filePath; the video_cache row is written when the download starts and its file appears
 * when the download completes.
 */
public class DownloadManager {
    /** Percent done of each running download, by step id. */
    private static final Map<String, Integer> running = new ConcurrentHashMap<>();

    public static boolean isDownloading(String stepId) {
        return stepId != null && running.containsKey(stepId);
    }

    /**
     * Returns 0 for a null id and for a step with no running download, the same value as a
     * download at 0%.
     */
    public static int getProgress(String stepId) {
        Integer progress = stepId == null ? null : running.get(stepId);
        return progress == null ? 0 : progress;
    }

    public static void startDownload(CVCDownLoadBean bean) {
        final Stepinfo step = bean.stepInfo;
        final String url = bean.courseId;
        // A missing step, a blank step id or a step already in the map makes this a no-op, so a
        // repeated request starts no second thread.
        if (step == null || AppUtils.isBlank(step.getStep_id()) || isDownloading(step.getStep_id())) {
            return;
        }
        final String stepId = step.getStep_id();
        final UserCourseProcessDao dao = new UserCourseProcessDao();
        UserCourseProcessBean row = dao.findVideoCacheByStep(stepId);
        // A new row takes its file name from the step id, e.g. step s5 saves to video_s5.mp4; an
        // existing row keeps its value3 and therefore its file path.
        if (row == null) {
            row = new UserCourseProcessBean();
            row.type = IGxtConstants.UserCourseProcessType.video_cache.name();
            row.stepid = stepId;
            row.value3 = "video_" + stepId + ".mp4";
        }
        // Course fields are overwritten only when the step has a course id, so otherwise the row
        // keeps what it already held.
        if (step.getCourse_id() != null) {
            row.courseid = step.getCourse_id();
            row.periodid = step.getPeriod_id();
            row.value8 = step.getCourse_name();
            row.value9 = step.getStep_pic();
        }
        row.customerid = PreferenceCache.getCustomerId();
        row.createtime = System.currentTimeMillis();
        row.value1 = url;
        row.value7 = bean.filePath;
        final File file = VideoCacheManager.cacheFile(row);
        // The old file goes before the row is saved, so during the download the row exists without
        // its file.
        file.delete();
        dao.save(row);
        // Marked before the thread starts, so a status check right after this call already sees
        // downloading.
        running.put(stepId, 0);
        final UserCourseProcessBean saved = row;
        new Thread() {
            @Override
            public void run() {
                // Writing to a .part sibling keeps the final file absent until every byte has
                // arrived.
                File part = new File(file.getPath() + ".part");
                try {
                    file.getParentFile().mkdirs();
                    Request request = new Request.Builder().url(url).build();
                    try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                        ResponseBody body = response.body();
                        if (!response.isSuccessful() || body == null) {
                            throw new java.io.IOException("HTTP " + response.code() + " for " + url);
                        }
                        long total = body.contentLength();
                        long done = 0;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                // contentLength is -1 when no length is sent, so progress then
                                // stays 0; e.g. 4096 of 8192 bytes stores 50.
                                if (total > 0) {
                                    running.put(stepId, (int) (done * 100 / total));
                                }
                            }
                        }
                        if (!part.renameTo(file)) {
                            throw new java.io.IOException("cannot move " + part);
                        }
                        // value5 is written only after the rename succeeds, so it always describes
                        // a complete file.
                        saved.value5 = String.valueOf(done);
                        dao.save(saved);
                    }
                } catch (Exception e) {
                    // The row saved earlier stays, now without a file.
                    part.delete();
                    AppUtils.logException(e);
                } finally {
                    // Runs after success and failure alike, so no step stays marked as
                    // downloading.
                    running.remove(stepId);
                }
            }
        }.start();
    }
}
