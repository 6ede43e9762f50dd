/*
 * Runs file downloads as tasks kept by tag in one shared manager. A task is built by request,
 * given a folder and file name, saved, given listeners and started. It then waits for one of three
 * worker threads, which streams the GET body to disk and updates the task's Progress as it goes.
 * Every event goes to the listeners on the main thread. Removing a task stops its loop at the next
 * chunk and tells the listeners.
 */
package download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.DownloadCallback;

/**
 * Download tasks by tag: a GET request saved to folder/fileName, listeners told on the main thread.
 */
public class DownloadManager {
    /**
     * Created eagerly; the tasks reach the map, executor and handler through this instance.
     */
    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * A concurrent map, because tasks are saved and removed from callers' threads while workers
     * run.
     */
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    /**
     * At most three downloads run at once; more started tasks wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * The folder used when a task starts with none set. If it is also unset, the file gets a null
     * parent and a relative path.
     */
    private String downloadDir;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * The new task is not in the map until save() is called, so getTask cannot find it before
     * then.
     */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        return new DownloadTask(tag, request);
    }

    public void setDownloadDir(String dir) {
        downloadDir = dir;
    }

    public DownloadTask getTask(String tag) {
        return tag == null ? null : tasks.get(tag);
    }

    /** Drops the task; its listeners get onRemove. */
    public void removeTask(String tag) {
        DownloadTask task = tag == null ? null : tasks.remove(tag);
        if (task != null) {
            // The flag is set before the event is posted so the worker sees it on its next chunk
            // and stops writing.
            task.removed = true;
            task.post(DownloadTask.REMOVE, null);
        }
    }

    public static class DownloadTask {
        /**
         * These are the event codes for post. Any code not matched there, REMOVE among them, goes
         * to onRemove.
         */
        static final int START = 0, PROGRESS = 1, ERROR = 2, FINISH = 3, REMOVE = 4;

        public final Progress progress = new Progress();
        private final GetRequest<File> request;
        private final List<DownloadCallback> listeners = new ArrayList<>();
        /**
         * Volatile, because removeTask writes it on the caller's thread and the download loop
         * reads it on a worker.
         */
        volatile boolean removed;
        /**
         * Guarded by the task's monitor: start is synchronized and the worker clears the flag
         * inside synchronized (this).
         */
        private boolean running;

        DownloadTask(String tag, GetRequest<File> request) {
            this.request = request;
            progress.tag = tag;
            progress.url = request.getUrl();
        }

        public DownloadTask folder(String folder) {
            progress.folder = folder;
            return this;
        }

        public DownloadTask fileName(String fileName) {
            progress.fileName = fileName;
            return this;
        }

        /** Keeps the task in the manager under its tag. */
        public DownloadTask save() {
            INSTANCE.tasks.put(progress.tag, this);
            return this;
        }

        public DownloadTask register(DownloadCallback callback) {
            if (callback != null) listeners.add(callback);
            return this;
        }

        public synchronized void start() {
            // A second start while running, or after a finished download, does nothing. After an
            // error or a removal the flag is clear again and start runs anew.
            if (running || progress.status == Progress.FINISH) return;
            running = true;
            if (TextUtils.isEmpty(progress.folder)) progress.folder = INSTANCE.downloadDir;
            if (TextUtils.isEmpty(progress.fileName)) {
                String path = android.net.Uri.parse(progress.url).getLastPathSegment();
                progress.fileName = TextUtils.isEmpty(path) ? String.valueOf(progress.url.hashCode()) : path;
            }
            // Stays WAITING until a pool thread takes the task; download() then sets LOADING.
            progress.status = Progress.WAITING;
            INSTANCE.executor.execute(new Runnable() {
                @Override
                public void run() {
                    download();
                }
            });
        }

        private void download() {
            File file = new File(progress.folder, progress.fileName);
            // The path is filled before START is posted, so onStart listeners can already read it.
            progress.filePath = file.getAbsolutePath();
            progress.status = Progress.LOADING;
            post(START, null);
            try (okhttp3.Response response = request.getRawCall().execute()) {
                // A non-2xx reply or one with no body becomes an IOException and takes the ERROR
                // path below.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) dir.mkdirs();
                // contentLength is -1 when the server sends no length. The fraction then stays
                // unchanged until it is set to 1 at the end.
                progress.totalSize = response.body().contentLength();
                byte[] buf = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        // On removal the loop returns without FINISH or ERROR; the streams close
                        // and the file keeps what was written so far.
                        if (removed) return;
                        out.write(buf, 0, n);
                        progress.currentSize += n;
                        // For example, 8192 of 32768 bytes gives a fraction of 0.25.
                        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1f / progress.totalSize;
                        // Each 8 KB chunk posts one progress message to the main thread.
                        post(PROGRESS, null);
                    }
                }
                progress.fraction = 1f;
                progress.status = Progress.FINISH;
                post(FINISH, file);
            } catch (Exception e) {
                progress.exception = e;
                progress.status = Progress.ERROR;
                post(ERROR, null);
            } finally {
                // Always clears running, so a task that failed can be started again.
                synchronized (this) {
                    running = false;
                }
            }
        }

        void post(final int what, final File file) {
            INSTANCE.main.post(new Runnable() {
                @Override
                public void run() {
                    // Iterating over a copy lets a callback register another listener during
                    // delivery without breaking the loop.
                    for (DownloadCallback l : new ArrayList<>(listeners)) {
                        switch (what) {
                            case START: l.onStart(progress); break;
                            case PROGRESS: l.onProgress(progress); break;
                            case ERROR: l.onError(progress); break;
                            case FINISH: l.onFinish(file, progress); break;
                            default: l.onRemove(progress); break;
                        }
                    }
                }
            });
        }
    }
}
