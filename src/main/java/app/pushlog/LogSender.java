/*
 * Sends tracking logs to a remote log store. sendLog builds one URL from a log store name and a
 * parameter map, using buildUrl and encodeParams, then hands it to sendRequest. URLs that fail are
 * kept with a failure count in the shared static retryCache. A later sendLog call drains that
 * cache under the class lock. It retries the cached entries only after its own fresh send
 * succeeds, and drops an entry once its second retry fails.
 */
package app.pushlog;

import android.text.TextUtils;

import app.filter.HttpRequest;
import app.live.PusherLogger;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 上报日志
 */
public class LogSender {
    public static final String TAG = "LogSender";
    public static String baseUrl = "https://videocloud.cn-hangzhou.log.aliyuncs.com/logstores/";
    public static String trackPath = "/track?APIVersion=0.6.0";
    //上报日志缓存，重复两次，第三次销毁
    public static Map<String, Integer> retryCache = new HashMap<>();

    public static String buildUrl(String baseUrl, Map<String, String> indexMap) {
        StringBuilder builder = new StringBuilder(baseUrl);
        builder.append(encodeParams(indexMap));
        return builder.toString();
    }

    /**
     * 编码参数
     */
    public static String encodeParams(Map<String, String> params) {
        // Each pair starts with '&' so it can follow the query string that trackPath already
        // opens. A null or empty map yields an empty string, and {lv=1.0.0} yields "&lv=1.0.0".
        StringBuilder builder = new StringBuilder();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String name = URLEncoder.encode(entry.getKey());
                String value = entry.getValue();
                // A null or empty value becomes "", so the pair is sent as "key=".
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                String valueStr = URLEncoder.encode(value);
                builder.append("&");
                builder.append(name);
                builder.append("=");
                builder.append(valueStr);
            }
        }
        return builder.toString();
    }

    /**
     * 发送日志
     *
     * @param logStore 埋点topic，拼接到日志请求地址中
     * @param indexMap 日志埋点参数
     */
    public static void sendLog(String logStore, Map<String, String> indexMap) {
        final String url = buildUrl(baseUrl + logStore + trackPath, indexMap);
        boolean sendSuccess;
        // 取出之前上报失败的
        final Map<String, Integer> remacheMap = new HashMap<>();
        // Copying and clearing under the class lock means each cached URL is taken by exactly one
        // caller; the network calls run outside the lock.
        synchronized (LogSender.class) {
            remacheMap.putAll(retryCache);
            retryCache.clear();
        }
        //发当前的
        sendSuccess = sendRequest(url);
        if (!sendSuccess) {
            synchronized (LogSender.class) {
                //上报失败，加入缓存重复上报
                retryCache.put(url, 0);
            }
        } else if (!remacheMap.isEmpty()) {//上报成功，再处理缓存中失败的日志上报
            //发旧的
            Set<String> logKeys = remacheMap.keySet();
            for (String key : logKeys) {
                // The stored key stays unchanged; the "&cache=true" marker is added only to the
                // request being sent.
                if (!sendRequest(key + "&cache=true")) {
                    // The count is 0 after the original failure, becomes 1 when the first retry
                    // fails and is put back, and reaches 2 on the second failed retry, when the
                    // URL is dropped and logged instead.
                    int count = remacheMap.containsKey(key) ? remacheMap.get(key) : 0;
                    count ++;
                    if (count < 2) {
                        synchronized (LogSender.class) {
                            //上报失败，加入缓存重复上报
                            retryCache.put(key, count);
                        }
                    } else {
                        PusherLogger.logErrorTag(TAG, "lost log : " + key);
                    }
                }
            }
        }
    }

    public static boolean sendRequest(String url) {
        try {
            boolean sendSuccess;
            HttpRequest httpRequest = new HttpRequest(url, null);
            sendSuccess = httpRequest.send();
            return sendSuccess;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
