/*
 * Downloads one cached course resource to the path given by its LorreVoCacheBean and reports the
 * outcome to a ResDownloadListener. startDownload starts an xUtils download whose callback either
 * reports completion or deletes the partial file and calls startDownload again. retryCount, shared
 * on the instance, decides when to stop retrying. handler points at the latest request started, so
 * cancel stops only that one.
 */
package app.lorrevo;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.jalritia.pbook.bean.dbbean.LorreVoCacheBean;

import java.io.File;

import app.helper.AppUtils;
import app.util2.PathManager;

public class CourseCacheDownloader {
    public HttpUtils httpUtils;// 网络工具类
    public HttpHandler handler;//下载请求单元
    public ResDownloadListener listener;
    public String logTag = "CourseCache";
    public CourseCacheDownloader(ResDownloadListener listener) {
        httpUtils = new HttpUtils();
        // Timeout of 5000 ms for every download made by this instance.
        httpUtils.configTimeout(5000);//配置超时时间
        this.listener = listener;
    }
    /**
     * Failed attempts so far for the current resource; reset to 0 on success or when giving up, so
     * the next resource starts a fresh count.
     */
    public int retryCount = 0;
    public int maxRetries = 1;


    /**
     * 回调
     */
    public interface ResDownloadListener {

        /**
         * 下载成功
         */
        void onDownloadComplete(LorreVoCacheBean resCacheBean, int itemPosition);

        /**
         * 下载失败，并且不在重试
         */
        void onDownloadRetryExhausted(LorreVoCacheBean cacheBean, int itemPosition);

    }

    /**
     * 取消下载
     */
    public void cancel() {
        // 暂停下载
        if(handler!=null) {
            handler.cancel();
        }
    }

    /**
     * 下载缓存资源，失败时重试
     */
    public void startDownload(final LorreVoCacheBean resCacheBean, int itemPosition) {
        String dirPath = null;
        String filename = null;
        try {
            filename = resCacheBean.resname;
            dirPath = resCacheBean.resrootpath + PathManager.separator + filename;
        }catch (Exception ex) { }
        // Any earlier file at the target is removed first, so even with autoResume on, each start
        // writes the file from the beginning.
        File destFile = new File(dirPath);
        if (destFile.exists()) {
            destFile.delete();
        }
        // Final copy so the anonymous callback can delete the same path before retrying.
        final String finalDirPath =dirPath;
        handler = httpUtils.download(resCacheBean.url, dirPath, true, false,
                // String url, String target, boolean autoResume, boolean
                // autoRename,
                new RequestCallBack<File>() {
                    /**
                     * 下载成功
                     */
                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        retryCount = 0;
                        // The bean and position passed in are handed back unchanged, so the caller
                        // can match the result to its list item.
                        listener.onDownloadComplete(resCacheBean, itemPosition);
                    }

                    /**
                     * 网络连接超时或者下载失败操作
                     */
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A failure whose message contains this text is reported as a completed
                        // download, with the count reset as on success.
                        if(msg!=null && msg.contains("maybe the file has downloaded completely")) {
                            AppUtils.logDebug("GXT", "下载已经完成提示");
                            retryCount = 0;
                            listener.onDownloadComplete(resCacheBean, itemPosition);
                        }else{
                            // Attempts are counted the same way as in LorreVoDownloader: up to
                            // three attempts before giving up.
                            if (retryCount > maxRetries) {
                                AppUtils.logDebug("GXT", "下载失败次数过多，放弃下载");
                                retryCount = 0;
                                // 回调监听
                                listener.onDownloadRetryExhausted(resCacheBean, itemPosition);
                            } else {
                                // The partial file is removed before the retry so the next attempt
                                // starts from zero bytes.
                                retryCount++;
                                try {
                                    File destFile = new File(finalDirPath);
                                    // 只有文件存在才删除
                                    if (destFile.exists()) {
                                        destFile.delete();
                                    }
                                } catch (Exception ex) { }
                                //进行重试的操作
                                startDownload(resCacheBean, itemPosition);
                            }
                        }
                    }

                    /**
                     * 开始下载请求
                     */
                    @Override
                    public void onStart() {
                    }

                    /**
                     * 正在下载中操作
                     */
                    @Override
                    public void onLoading(long count, long current, boolean isUploading) {
                    }
                });
    }
}
