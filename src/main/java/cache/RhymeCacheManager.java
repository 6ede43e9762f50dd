/*
 * Caches nursery rhymes on disk. A lazily created shared instance asks the DAO for room, builds
 * one record keyed by decodeString of the id and URLs, and starts an audio download plus an
 * optional image download into the cache directory. Both downloads share that one record object.
 * Each finish callback stores its file size, saves the record through the DAO and unregisters its
 * task, so whichever finishes second saves a row that already carries the first one's fields. A
 * request is dropped while a task under the same file name is still registered.
 */
package cache;

import android.text.TextUtils;

import com.jalritia.pbook.bean.dbbean.NurseryRhymesCacheTableBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import app.dao.NurseryRhymesCacheDao;

import app.helper.AppUtils;

import app.util2.PathManager;

import java.io.File;

import download.DownloadManager;

import callback.DownloadCallback;

/**
 * Shared holder of the cache directory, DAO and download manager; the static getters below are how
 * the anonymous download callbacks reach them.
 */
public class RhymeCacheManager {
    /**
     * Stays null until the first getInstance call creates it.
     */
    public static RhymeCacheManager instance;
    public final String rootPath;
    public final NurseryRhymesCacheDao dao;
    public final DownloadManager downloader;
    public RhymeCacheManager(){
        this.rootPath = PathManager.nurseryRhymesCacheDir;
        this.dao = new NurseryRhymesCacheDao();
        this.downloader = DownloadManager.getInstance();
        // Downloads started here land in the same directory that addRhyme records as resrootpath.
        downloader.setDownloadDir(rootPath);
    }

    /**
     * Unlike addRhyme, this also requires non-blank content, and it reorders the arguments to
     * addRhyme's order of id, audio URL, content, image URL; a blank id, audio URL or content does
     * nothing.
     */
    public static void cacheRhyme(String rhymeId, String rhymeContent, String audioUrl, String imageUrl) {
        if (!AppUtils.isBlank(rhymeId) && !AppUtils.isBlank(audioUrl) && !AppUtils.isBlank(rhymeContent)) {
            getInstance().addRhyme(rhymeId, audioUrl, rhymeContent, imageUrl);
        }
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two managers.
     */
    public static RhymeCacheManager getInstance() {
        if (null == instance) {
            synchronized (RhymeCacheManager.class) {
                if (null == instance) {
                    instance = new RhymeCacheManager();
                }
            }
        }
        return instance;
    }

    public final void downloadAudio(final NurseryRhymesCacheTableBean record, String audioUrl) {
        // The existing-task check looks up the encoded URL, while the task is created and removed
        // under record.audioFileName, which addRhyme sets to that same encoding.
        String key = AppUtils.configHolder.decodeString(audioUrl);
        if (downloader.getTask(key) != null) {
            return;
        }
        // Tag and file name are both audioFileName, so the finished file, the task lookup and
        // removeTask all use one name.
        DownloadManager.request(record.audioFileName, OkGo.get(audioUrl)).fileName(record.audioFileName).save().register(new DownloadCallback(record.audioFileName){

            @Override
            public void onFinish(File t, Progress progress) {
                try {
                    // The downloaded file's length in bytes becomes the cached audio size, and
                    // creation, last-ask and last-update times are stamped with the current time.
                    record.audioFileResize = t.length();
                    record.createtime = System.currentTimeMillis();
                    record.lastasktime = System.currentTimeMillis();
                    record.lastupdatetime = System.currentTimeMillis();
                    getDao(RhymeCacheManager.this).save(record);
                    // After removal, getTask returns null again for this name, so a later call for
                    // the same URL is no longer skipped by the check above.
                    getDownloader(RhymeCacheManager.this).removeTask(record.audioFileName);
                } catch (Exception e) {
                    // A failure while saving is logged and swallowed, and removeTask is then not
                    // reached.
                    AppUtils.logException(e);
                }

            }

            @Override
            public void onProgress(Progress progress) {

            }

            @Override
            public void onError(Progress progress) {

            }

            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onPause(Progress progress) {

            }
        }).start();
    }

    /**
     * Same flow as downloadAudio, but only the image size is stored and no timestamps are set;
     * callers pass a non-empty imageUrl so record.imageFileName is set.
     */
    public final void downloadImage(final NurseryRhymesCacheTableBean record, String imageUrl) {
        // Equals record.imageFileName, which addRhyme derives from the same URL, so an image
        // already being fetched is not requested twice.
        String key = AppUtils.configHolder.decodeString(imageUrl);
        if (downloader.getTask(key) != null) {
            return;
        }
        DownloadManager.request(record.imageFileName, OkGo.get(imageUrl)).fileName(record.imageFileName).save().register(new DownloadCallback(record.imageFileName){

            @Override
            public void onFinish(File t, Progress progress) {
                try {
                    record.imageFileResize = t.length();
                    // Saves the shared record, so if the audio finished first, its size and times
                    // are written again along with the image size.
                    getDao(RhymeCacheManager.this).save(record);
                    getDownloader(RhymeCacheManager.this).removeTask(record.imageFileName);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onProgress(Progress progress) {

            }

            @Override
            public void onError(Progress progress) {

            }

            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onPause(Progress progress) {

            }
        }).start();
    }

    /**
     * Builds one cache record and starts its downloads; a blank id or audio URL, a refusal from
     * ensureCapacity, or any exception ends the call without starting a download.
     */
    public void addRhyme(String nurseryRhymesId, String audioUrl, String rhymeContent, String imageUrl) {
        try {
            if (AppUtils.isBlank(nurseryRhymesId) || AppUtils.isBlank(audioUrl)) {
                return;
            }
            boolean canCache = dao.ensureCapacity(nurseryRhymesId);
            // Downloads start only when the DAO has room and holds no valid audio for this id yet.
            if(!canCache){
                return;
            }
            // askTimes starts at 0, and the stored id and file names pass through decodeString so
            // they match the keys the download checks compute.
            final NurseryRhymesCacheTableBean record = new NurseryRhymesCacheTableBean();
            record.url = audioUrl;
            record.askTimes = 0;
            record.resrootpath = this.rootPath;
            record.nurseryRhymesId = AppUtils.configHolder.decodeString(nurseryRhymesId);
            record.audioFileName = AppUtils.configHolder.decodeString(audioUrl);
            // With no image URL, imageFileName stays unset and no image download is started.
            if(!TextUtils.isEmpty(imageUrl)){
                record.imageFileName = AppUtils.configHolder.decodeString(imageUrl);
            }
            record.audioName = rhymeContent;
            // 下载文件
            downloadAudio(record, audioUrl);
            if(!TextUtils.isEmpty(imageUrl)){
                downloadImage(record, imageUrl);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public static NurseryRhymesCacheDao getDao(RhymeCacheManager instance) {
        return instance.dao;
    }

    public static DownloadManager getDownloader(RhymeCacheManager instance) {
        return instance.downloader;
    }
}
