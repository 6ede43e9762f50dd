/*
 * Runs a one-at-a-time queue of FM downloads. download either starts an item at once or marks it
 * waiting, and notifyDownloadFinished, called after a file ends, promotes the next pending row.
 * start gives the url to DownloadManager as an OkGo GET and records the result in the same DAO
 * row. Each step reaches the UI as a broadcast carrying the url and a percentage.
 */
package lg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalritia.pbook.bean.dbbean.FMusicListBean;
import com.jalritia.pbook.bean.home.radio.PaperFmBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;

import app.dao.FMusicListDao;
import app.lorrevo.DownloadNetworkHelper;
import callback.DownloadCallback;
import download.DownloadManager;

/**
 * Downloads FM radio audio one at a time into the FM library folder. The state of each file is kept
 * in FMusicListDao (4 waiting, 3 downloading, 1 done, 10 failed) and every change is broadcast with
 * the file's url under KEY_LESSONID.
 */
public class Downloader {
    public static final int STATE_FINISHED = 1;
    public static final int STATE_DOWNLOADING = 3;
    public static final int STATE_WAITING = 4;
    public static final int STATE_FAILED = 10;

    public Context context;
    public FMusicListDao dao = new FMusicListDao();

    public Downloader(Activity activity) {
        // Only the application context is stored, so the broadcasts and callbacks hold no
        // reference to the activity.
        this.context = activity.getApplicationContext();
    }

    /** Queues the item when another file is downloading, else starts it. */
    public void download(PaperFmBean item) {
        String url = item.getPaper_model_resources();
        // With no network, nothing is saved and the item is not queued; the UI gets only the
        // no-network broadcast.
        if (!DownloadNetworkHelper.isNetworkAvailable(context)) {
            broadcast("Broadcast_Service_Net_NO", url, 0);
            return;
        }
        // Only one download runs at a time. If any row is in state 3, this item is stored as
        // waiting and left for notifyDownloadFinished.
        if (dao.hasDownloading()) {
            dao.saveDownloadState(item, STATE_WAITING);
            broadcast("Broadcast_UI_WaitDownLoad", url, 0);
            return;
        }
        // start reads the row back from the DAO by url, so the row has to be saved before that
        // call.
        dao.saveDownloadState(item, STATE_DOWNLOADING);
        start(dao.findByUrl(url));
    }

    /** Called when a file is done: starts the oldest waiting one. */
    public void notifyDownloadFinished() {
        // While a row is still downloading, this call starts nothing, so two downloads never run
        // together through this path.
        if (dao.hasDownloading()) {
            return;
        }
        FMusicListBean next = dao.findNextPending();
        if (next != null) {
            // The pending row is reloaded by url and saved as downloading before start, so a
            // download call made meanwhile sees a running file and queues.
            FMusicListBean music = dao.findByUrl(next.url);
            music.downloadstate = STATE_DOWNLOADING;
            dao.save(music);
            start(music);
        }
    }

    public final void start(final FMusicListBean music) {
        final String url = music.url;
        // resname holds the full target path; its parent folder and its file name are passed
        // separately to the request.
        File target = new File(music.resname);
        // Reports 0 at once, before the first progress callback arrives.
        broadcast("Broadcast_UI_DownLoading", url, 0);
        // The task is keyed by its url, the same key that removeTask uses when the file ends.
        DownloadManager.request(url, OkGo.<File>get(url))
                .folder(target.getParent())
                .fileName(target.getName())
                .register(new DownloadCallback(url) {
                    @Override
                    public void onStart(Progress progress) {
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        // fraction is turned into a percentage: a fraction of 0.42 is broadcast as
                        // 42.0.
                        broadcast("Broadcast_UI_DownLoading", url, progress.fraction * 100);
                    }

                    @Override
                    public void onError(Progress progress) {
                        // A failed file is saved as state 10 and its task is removed by url before
                        // the UI is told.
                        music.downloadstate = STATE_FAILED;
                        dao.save(music);
                        DownloadManager.getInstance().removeTask(url);
                        broadcast("Broadcast_UI_Error_DownLoad", url, 0);
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // The size stored is the length of the file actually written to disk.
                        music.resize = file.length();
                        music.downloadstate = STATE_FINISHED;
                        dao.save(music);
                        DownloadManager.getInstance().removeTask(url);
                        broadcast("Broadcast_UI_Finish_DownLoad", url, 100);
                    }
                })
                .save()
                .start();
    }

    public final void broadcast(String action, String url, double percent) {
        Intent intent = new Intent(action);
        // KEY_LESSONID carries the url, and KEY_LESSONID_Percent carries the progress from 0 to
        // 100 as a double.
        intent.putExtra("KEY_LESSONID", url);
        intent.putExtra("KEY_LESSONID_Percent", percent);
        context.sendBroadcast(intent);
    }
}
