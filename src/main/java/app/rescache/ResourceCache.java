/*
 * Decides where a course resource plays from and keeps its local copy filled. getCachedPath looks
 * the trimmed program URL up in the cache table. No record gives the URL, and a record that counts
 * as cached gives the file's absolute path. Any other record with a folder and file name starts
 * fetch, and the URL is still returned. fetch downloads into that file and reports each stage to
 * the listener, and handleCached then saves the file's size on the record. loadingUrl is the one
 * piece of state these calls share.
 */
package app.rescache;

import com.jalritia.pbook.bean.dbbean.LorreVoCacheBean;
import com.jalritia.pbook.service.Program;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

import app.dao.LorreVoCacheDao;
import app.helper.AppUtils;

/**
 * Course resources a program plays (intent type 8): a copy in the course cache plays from disk; a
 * resource the cache lists but has not got yet is fetched into its place while the URL plays.
 */
public class ResourceCache {

    public interface CacheListener {
        void onCacheStart(LorreVoCacheBean bean);

        void onCacheUpdate(LorreVoCacheBean bean);

        void onCacheReady(LorreVoCacheBean bean);

        void onCacheRemoved(LorreVoCacheBean bean);

        void onCacheError(LorreVoCacheBean bean);
    }

    /**
     * May be null; every report checks it first.
     */
    public CacheListener listener;
    public LorreVoCacheDao dao = new LorreVoCacheDao();
    public HttpUtils httpUtils = new HttpUtils();
    /** url being fetched, so a replay does not start a second download. */
    public String loadingUrl;

    public ResourceCache(CacheListener listener) {
        this.listener = listener;
    }

    /**
     * Example: a record with both names set but not yet cached returns the URL and starts a
     * download, unless that URL is the one already in loadingUrl, in which case only the URL comes
     * back.
     */
    public String getCachedPath(Program program) {
        String url = program.url.trim();
        LorreVoCacheBean bean = dao.findByUrl(url);
        if (bean == null) {
            return url;
        }
        File file = new File(bean.resrootpath, bean.resname);
        if (bean.isCached()) {
            return file.getAbsolutePath();
        }
        // loadingUrl holds a single URL, so while one resource downloads, a different one can
        // still start its own fetch and take the field over.
        if (AppUtils.isNotBlank(bean.resrootpath) && AppUtils.isNotBlank(bean.resname) && !url.equals(loadingUrl)) {
            fetch(bean, file);
        }
        return url;
    }

    public void fetch(final LorreVoCacheBean bean, final File file) {
        loadingUrl = bean.url;
        if (file.exists() && listener != null) {
            // a stale copy is replaced
            file.delete();
            listener.onCacheRemoved(bean);
        }
        httpUtils.download(bean.url, file.getAbsolutePath(), true, false, new RequestCallBack<File>() {
            @Override
            public void onStart() {
                if (listener != null) listener.onCacheStart(bean);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                if (listener != null) listener.onCacheUpdate(bean);
            }

            @Override
            public void onSuccess(ResponseInfo<File> info) {
                // Cleared on success and on failure alike, so a later play of the same URL may
                // fetch again.
                loadingUrl = null;
                if (listener != null) listener.onCacheReady(bean);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                loadingUrl = null;
                if (listener != null) listener.onCacheError(bean);
            }
        });
    }

    /** Records a finished file's size, so the next play goes from disk. */
    public void handleCached(LorreVoCacheBean bean) {
        File file = new File(bean.resrootpath, bean.resname);
        if (file.isFile()) {
            bean.resize = String.valueOf(file.length());
            dao.save(bean);
        }
    }
}
