/*
 * Sends multipart POST uploads through one shared OkHttp client and reports back on the main
 * thread. uploadFile and uploadFileRaw wrap a single file in a list for uploadFiles, which builds
 * the form, posts onStart and then enqueues the call. The outcome from the network thread goes
 * through deliver. The callback field is the shared state: onStart and onLoading use the callback
 * current when the upload began, while onResult uses whichever one is set when the reply arrives.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Multipart uploads (form fields plus files under one field name). One shared callback: an
 * upload started later replaces the callback of an earlier one.
 */
public class RequestManager2 {

    /** onResult: code 1 with the reply body, else 0 with the error message. */
    public abstract static class ResponseCallback {
        public abstract void onStart(int totalSize);

        public abstract void onLoading(int bytesLoaded);

        public abstract void onResult(int code, String msg);
    }

    private static final RequestManager2 INSTANCE = new RequestManager2();
    private static final MediaType STREAM = MediaType.get("application/octet-stream");

    /**
     * One client serves every upload: 30 s to connect, and 60 s for each read or write wait.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Posts to the main thread, so every callback runs where views can be touched.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private ResponseCallback callback;

    public static RequestManager2 getInstance() {
        return INSTANCE;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public void uploadFile(File file, String position, String url, Map<String, String> params) {
        if (file == null || !file.exists()) {
            // A missing file ends here with code 0; no request is made and onStart is never
            // called.
            deliver(0, "文件不存在");
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        uploadFiles(files, position, url, params);
    }

    /** As uploadFile, but a missing file sends the form fields alone. */
    public void uploadFileRaw(File file, String position, String url, Map<String, String> params) {
        List<File> files = new ArrayList<>();
        if (file != null && file.exists()) {
            files.add(file);
        }
        uploadFiles(files, position, url, params);
    }

    public void uploadFiles(List<File> files, String position, String url, Map<String, String> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty field rather than skipped.
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        long total = 0;
        int parts = params == null ? 0 : params.size();
        if (files != null) {
            for (File f : files) {
                // Missing files are skipped without notice, and their size is not counted.
                if (f == null || !f.exists()) continue;
                total += f.length();
                parts++;
                body.addFormDataPart(position, f.getName(), RequestBody.create(f, STREAM));
            }
        }
        if (parts == 0) {
            // OkHttp refuses to build a multipart body with no parts, so an empty form gets a
            // placeholder field named "_".
            body.addFormDataPart("_", "");
        }
        final ResponseCallback cb = callback;
        // The byte total is narrowed to int for the callbacks; for example, files of 1000 and 2500
        // bytes give onStart(3500).
        final int totalSize = (int) total;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) cb.onStart(totalSize);
            }
        });
        Request request;
        try {
            request = new Request.Builder().url(url).post(body.build()).build();
        } catch (RuntimeException e) {
            // A malformed url makes the builder throw; this is reported as code 0 with the
            // exception's message.
            deliver(0, e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and cancellations end here; the message may be null.
                deliver(0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                // onLoading fires once, with the full total, and only after a
                                // successful reply; it is posted before deliver, so it runs before
                                // onResult.
                                if (cb != null) cb.onLoading(totalSize);
                            }
                        });
                        deliver(1, text);
                    } else {
                        // A non-2xx reply reports code 0 with text such as "HTTP 500", and the
                        // body read above is dropped.
                        deliver(0, "HTTP " + response.code());
                    }
                } finally {
                    // Closing in finally frees the connection even when reading the body throws.
                    response.close();
                }
            }
        });
    }

    private void deliver(final int code, final String msg) {
        final ResponseCallback cb = callback;
        main.post(new Runnable() {
            @Override
            public void run() {
                // A null callback drops the result without notice.
                if (cb != null) cb.onResult(code, msg);
            }
        });
    }
}
