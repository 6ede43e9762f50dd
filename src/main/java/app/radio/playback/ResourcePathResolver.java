/*
 * Turns a Program's URL into the path or URL handed to MediaPlayer, preferring files already
 * stored locally. Regular programs try the temp-resource cache first. On a miss, the URL is queued
 * for temp caching and the result falls back to the music cache for programs with an intent, or to
 * LorreVoDownloader otherwise. Nursery programs look only in the nursery cache. A low reported
 * space, a miss or any exception leaves the original URL, and every result is trimmed.
 */
package app.radio.playback;

import android.content.Context;

import com.jalritia.pbook.bean.dbbean.LorreVoCacheBean;
import com.jalritia.pbook.bean.dbbean.FMusicListBean;
import com.jalritia.pbook.bean.dbbean.NurseryRhymesCacheTableBean;
import com.jalritia.pbook.bean.dbbean.TempResDownloadBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;

import app.lorrevo.LorreVoDownloader;
import app.dao.FMusicListDao;
import app.dao.NurseryRhymesCacheDao;
import app.dao.TempResDownloadDao;
import app.file.BitmapFileUtils;
import app.helper.AppUtils;
import app.rescache.ResourceCache;
import app.cache.TempResCache;
import app.util2.PathManager;
import app.util2.StorageUtils;

/**
 * 处理音频资源路径的获取，缓存查找，以及下载触发
 */
public class ResourcePathResolver implements ResourceCache.CacheListener, IGxtConstants {
    /**
     * Only checked for null before a temp download is queued.
     */
    public Context context;
    /**
     * Built with this object as its listener, so onCacheReady hands finished entries back to it.
     */
    public ResourceCache resourceCache = new ResourceCache(this);
    public FMusicListDao musicCache = new FMusicListDao();
    public TempResDownloadDao tempCache = new TempResDownloadDao();
    public NurseryRhymesCacheDao nurseryCache = new NurseryRhymesCacheDao();

    /**
     * 获取播放资源路径
     */
    public String getResourcePath(Program program) {
        String finalPath = program.url;
        try {
            long space = StorageUtils.getAvailableSpace();
            // A reported space above 0 and below 100 only shows a toast and skips the lookup. A
            // value of 0 or less goes on to the lookup.
            if (space > 0L && space < 100L) {
                AppUtils.showToast("\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3.." + space);
            } else if (tempCache != null) {
                TempResDownloadBean tempBean = tempCache.findByUrl(program.url);
                if (TempResCache.isCached(tempBean)) {
                    // On a hit, the path is the root directory, a separator and the resource name,
                    // and the access is recorded.
                    finalPath = tempBean.resrootpath + PathManager.separator + tempBean.resname;
                    AppUtils.logGxt("\u4ece\u5168\u5c40\u4e34\u65f6\u7f13\u5b58\u4e2d\u83b7\u53d6....");
                    tempCache.recordAccess(program.url);
                } else {
                    if (context != null) {
                        // On a miss, the URL is queued for temp caching and playback uses the
                        // music-cache path or a playable URL from LorreVoDownloader for now.
                        TempResCache.addResource(program.url, TempResType.audio);
                    }
                    finalPath = (program.intent != null) ? getMusicResourcePath(program) : LorreVoDownloader.getPlayableUrl(program.url, true);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            finalPath = program.url;
        }
        return finalPath.trim();
    }

    /**
     * 获取音乐资源路径
     */
    public final String getMusicResourcePath(Program program) {
        String finalPath = program.url.trim();
        switch (program.intent.intentype) {
            case 8:
                finalPath = resourceCache.getCachedPath(program);
                break;
            case 16:
            case 17:
                FMusicListBean musicBean = musicCache.findByUrl(program.url);
                if (musicBean != null && AppUtils.isNotBlank(musicBean.resname)) {
                    long size = BitmapFileUtils.getFileSize(musicBean.resname);
                    finalPath = (size == musicBean.resize) ? musicBean.resname : finalPath;
                }
                break;
        }
        return finalPath;
    }

    /**
     * 获取启蒙儿歌资源路径
     */
    public String getNurseryResourcePath(Program program) {
        String finalPath = program.url;
        try {
            long freeSize = StorageUtils.getAvailableSpace();
            if (freeSize > 0L && freeSize < 100L) {
                AppUtils.showToast("\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3.." + freeSize);
            } else if (nurseryCache != null) {
                NurseryRhymesCacheTableBean item = nurseryCache.findByAudioFileName(program.url);
                if (item != null && nurseryCache.isAudioFileValid(item)) {
                    finalPath = item.resrootpath + PathManager.separator + item.audioFileName;
                    nurseryCache.markAccessed(program.url);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            finalPath = program.url;
        }
        return finalPath.trim();
    }

    @Override public void onCacheStart(LorreVoCacheBean bean) {}
    @Override public void onCacheUpdate(LorreVoCacheBean bean) {}
    /**
     * Only the ready callback acts; the other cache events are ignored.
     */
    @Override public void onCacheReady(LorreVoCacheBean bean) { resourceCache.handleCached(bean); }
    @Override public void onCacheRemoved(LorreVoCacheBean bean) {}
    @Override public void onCacheError(LorreVoCacheBean bean) {}
}
