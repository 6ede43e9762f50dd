/*
 * Receives the stages of one download: start, progress, error and the finished file. Remove and
 * pause are optional hooks that do nothing unless overridden.
 */
package callback;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Listener of one download task of download.DownloadManager, told on the main thread.
 */
public abstract class DownloadCallback {
    /**
     * Names the task this listener belongs to; it is fixed at construction.
     */
    public final Object tag;

    public DownloadCallback(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public void onRemove(Progress progress) {
    }

    public void onPause(Progress progress) {
    }
}
