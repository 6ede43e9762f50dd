/*
 * Starts a download of a URL into the given folder and file name through DownloadManager. It
 * registers a callback that forwards each lifecycle event to the caller's DownloadListener, and
 * the URL also serves as the task's tag.
 */
package app.net2;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;

import app.net.DownloadListener;

import download.DownloadManager;

import callback.DownloadCallback;

/**
 * 文件下载
 */
public class FileDownloader {
    public static void downloadFile(String path, final String localPaath, final String filename, final DownloadListener listener) {
        // A null or empty URL returns at once, so the listener receives no callback at all.
        if (TextUtils.isEmpty(path)) return;
        // The task is keyed by path and passes through save() before start(), so the same path
        // names it again when it is removed.
        DownloadManager.request(path, OkGo.get(path)).folder(localPaath).fileName(filename).save().register(new DownloadCallback(path) {
            @Override
            public void onStart(Progress progress) {
                listener.onStart(progress);
            }

            @Override
            public void onRemove(Progress progress) {
                // The task registered under this path is dropped from the manager before the
                // listener is told.
                DownloadManager.getInstance().removeTask(path);
                listener.onRemove(progress);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                listener.onFinish(file, progress);
            }

            @Override
            public void onProgress(Progress progress) {
                listener.onPause2(progress);
            }

            @Override
            public void onError(Progress progress) {
                listener.onError(progress);
            }
        }).start();
    }
}
