/*
 * Tracks each download with a TempResDownloadBean record kept by the DAO. addResource saves the
 * record in the downloading state before the transfer starts, so isCached stays false until the
 * success callback marks it done; a failed transfer deletes the record again. isCached also checks
 * the file on disk, so a record whose file has gone counts as not cached.
 */
package app.cache;

import com.jalritia.pbook.bean.dbbean.TempResDownloadBean;
import com.jalritia.pbook.util.IGxtConstants;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

import app.dao.TempResDownloadDao;
import app.helper.AppUtils;
import app.util2.Md5FileName;
import app.util2.PathManager;

/** The global cache of temporary resources (audio, images, video) downloaded to PathManager.resTempDir. */
public class TempResCache {
    /** downloadstate of a finished download. */
    public static final int STATE_DONE = 4;
    public static final int STATE_DOWNLOADING = 1;

    /** True when the record's download finished and its file is still there. */
    public static boolean isCached(TempResDownloadBean bean) {
        return bean != null && bean.downloadstate == STATE_DONE && AppUtils.isNotBlank(bean.resname)
                && AppUtils.isNotBlank(bean.resrootpath)
                && new File(bean.resrootpath + PathManager.separator + bean.resname).isFile();
    }

    /** Starts downloading url into the cache unless it is there already (the DAO makes room first). */
    public static void addResource(String url, IGxtConstants.TempResType resType) {
        // Blank or non-HTTP(S) URLs, such as local paths, are ignored and get no record.
        if (AppUtils.isBlank(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        final TempResDownloadDao dao = new TempResDownloadDao();
        // When the DAO cannot make room, nothing is saved or downloaded.
        if (!dao.ensureStorageSpace(url)) {
            return;
        }
        final TempResDownloadBean bean = new TempResDownloadBean();
        bean.url = url;
        bean.type = resType.name();
        bean.resname = new Md5FileName().hashedName(url);
        // A trailing separator is cut so the joins below give exactly one, for example "cache/"
        // becomes "cache".
        bean.resrootpath = PathManager.resTempDir.endsWith(PathManager.separator)
                ? PathManager.resTempDir.substring(0, PathManager.resTempDir.length() - 1) : PathManager.resTempDir;
        bean.downloadstate = STATE_DOWNLOADING;
        bean.askTimes = 1;
        bean.lastasktime = System.currentTimeMillis();
        bean.lastupdatetime = bean.lastasktime;
        dao.save(bean);
        new HttpUtils().download(url, bean.resrootpath + PathManager.separator + bean.resname, true, false,
                new RequestCallBack<File>() {
                    @Override
                    public void onSuccess(ResponseInfo<File> info) {
                        // The downloaded file's length in bytes is stored before the state changes
                        // to done.
                        bean.resize = info.result.length();
                        dao.updateDownloadState(bean, STATE_DONE);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Removing the record leaves no downloading entry behind for a transfer
                        // that has ended.
                        dao.deleteByUrl(bean.url);
                    }
                });
    }
}
