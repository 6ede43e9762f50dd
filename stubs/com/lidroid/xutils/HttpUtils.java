// Stand-in for xUtils 2 (com.lidroid.xutils.HttpUtils), not served by any registry: sends requests
// and downloads files over java.net on a worker thread, telling the callback on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private int timeout = 15000;

    /**
     * Only the connect timeout takes this value as given, and the read timeout never drops below
     * 15000 ms; xUtils uses the value for both.
     */
    public HttpUtils configTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /** xUtils keeps GET replies this many ms; the tree only POSTs through it, so nothing is cached here. */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    public HttpHandler<String> send(HttpRequest.HttpMethod method, String url, RequestParams params,
                                    RequestCallBack<String> callBack) {
        HttpHandler<String> handler = new HttpHandler<>();
        post(callBack::onStart);
        handler.setFuture(EXECUTOR.submit(() -> {
            try {
                HttpURLConnection conn = open(method.name(), url, params);
                int code = conn.getResponseCode();
                InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                copy(in, out, conn.getContentLengthLong(), 0, handler, callBack);
                String body = out.toString(StandardCharsets.UTF_8.name());
                conn.disconnect();
                if (code >= 300) {
                    // The msg passed to onFailure here is the reply body; xUtils passes the
                    // exception's message, which is the status reason phrase.
                    fail(handler, callBack, new HttpException(code, conn.getResponseMessage()), body);
                } else {
                    deliver(handler, callBack, new ResponseInfo<>(body, code, body.length()));
                }
            } catch (Exception e) {
                fail(handler, callBack, new HttpException(e), e.getMessage());
            }
        }));
        return handler;
    }

    /** Downloads url to the file target; with autoResume a partly downloaded file is continued. */
    public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename,
                                      RequestCallBack<File> callBack) {
        // autoRename is ignored here; in xUtils it names the file from the reply's
        // Content-Disposition header.
        HttpHandler<File> handler = new HttpHandler<>();
        post(callBack::onStart);
        handler.setFuture(EXECUTOR.submit(() -> {
            File file = new File(target);
            try {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                long have = autoResume && file.exists() ? file.length() : 0;
                RequestParams params = new RequestParams();
                if (have > 0) {
                    params.addHeader("Range", "bytes=" + have + "-");
                }
                HttpURLConnection conn = open("GET", url, params);
                int code = conn.getResponseCode();
                if (code == 416 && have > 0) {
                    conn.disconnect();
                    deliver(handler, callBack, new ResponseInfo<>(file, 200, have));
                    return;
                }
                if (code >= 300) {
                    conn.disconnect();
                    fail(handler, callBack, new HttpException(code, conn.getResponseMessage()), conn.getResponseMessage());
                    return;
                }
                boolean append = code == 206;
                if (!append) {
                    have = 0;
                }
                long length = conn.getContentLengthLong();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                    copy(in, out, length < 0 ? -1 : length + have, have, handler, callBack);
                }
                conn.disconnect();
                deliver(handler, callBack, new ResponseInfo<>(file, code, file.length()));
            } catch (Exception e) {
                fail(handler, callBack, new HttpException(e), e.getMessage());
            }
        }));
        return handler;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private HttpURLConnection open(String method, String url, RequestParams params) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(Math.max(timeout, 15000));
        if (params != null) {
            for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            HttpEntity entity = params.getEntity();
            if (entity != null) {
                Header type = entity.getContentType();
                if (type != null && conn.getRequestProperty("Content-Type") == null) {
                    conn.setRequestProperty("Content-Type", type.getValue());
                }
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    entity.writeTo(out);
                }
            }
        }
        return conn;
    }

    private static <T> void copy(InputStream in, OutputStream out, long total, long start,
                                 HttpHandler<T> handler, RequestCallBack<T> callBack) throws Exception {
        if (in == null) {
            return;
        }
        byte[] buf = new byte[8192];
        long current = start;
        long lastTold = 0;
        int n;
        while ((n = in.read(buf)) != -1) {
            if (handler.isCancelled()) {
                throw new InterruptedException("cancelled");
            }
            out.write(buf, 0, n);
            current += n;
            long now = System.currentTimeMillis();
            // Progress is reported at most every 300 ms here, not at the callback's own rate as in
            // xUtils, which is 1000 ms unless set.
            if (now - lastTold > 300) {
                lastTold = now;
                final long c = current;
                post(() -> callBack.onLoading(total, c, false));
            }
        }
    }

    private static <T> void deliver(HttpHandler<T> handler, RequestCallBack<T> callBack, ResponseInfo<T> info) {
        post(() -> {
            if (handler.isCancelled()) {
                callBack.onCancelled();
            } else {
                callBack.onSuccess(info);
            }
        });
    }

    private static <T> void fail(HttpHandler<T> handler, RequestCallBack<T> callBack, HttpException error, String msg) {
        post(() -> {
            if (handler.isCancelled()) {
                callBack.onCancelled();
            } else {
                callBack.onFailure(error, msg);
            }
        });
    }
}
