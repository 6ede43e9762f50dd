/*
 * Callbacks for the stages of a download, each given okgo's Progress; onFinish also gets the
 * downloaded File.
 */
package app.net;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 *  自定义监听器
 */
public interface DownloadListener {

    void onStart(Progress progress);
    void onPause2(Progress progress);
    void onRemove(Progress progress);
    void onError(Progress progress);
    void onFinish(File file, Progress progress);

}
