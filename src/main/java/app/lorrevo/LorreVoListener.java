/*
 * Callbacks DownloadNetworkHelper uses to broadcast, restart and cancel a period download;
 * LorreVoManager implements them.
 */
package app.lorrevo;

import com.jalritia.pbook.bean.course.Periodlistinfo;

/**
 * 状态事件处理操作对象
 */
public interface LorreVoListener {

    /**
     * 发送广播
     */
    void broadcastAction(String action,String lessonid);

    /**
     * 请求下载
     */
    void requestDownload(Periodlistinfo period);

    void onPause();
}
