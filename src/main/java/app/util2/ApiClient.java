/*
 * Posts JSON requests to the API host and hands the decoded replies to an UploadCallback.
 * sendRequest first passes the path through checkDuplicateRequest, which uses the static hashmap
 * to drop repeat order requests. It then builds an AES-wrapped body and posts it asynchronously.
 * In onSuccess it unwraps any "encrypt" field, then either maps rlt_data to a bean through
 * parseResult or passes on the whole JSON object. checkResponse and checkResponseWithSso are
 * separate helpers that callers run on a reply: they treat rlt_code "00" as success and otherwise
 * show a toast.
 */
package app.util2;

import android.app.Activity;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.encode.Ask4AesBean;
import com.jalritia.pbook.util.reflect.ReflectException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiHosts;
import app.callback2.UploadCallback;
import config.AppConfig;
import crypto.AesCipher;
import app.helper.AppUtils;
import logging.ErrorLogger;
import mapper.JsonBeanMapper;
import app.util3.StringUtils;

/**
 * 类描述 :处理网络请求数据
 */
public class ApiClient {
    /**
     * Maps a request path to the time, in milliseconds, when it was last let through. Only paths
     * containing the order endpoint are ever stored.
     */
    public static Map<String, Long> hashmap = new HashMap<>();// 记录各接口上次请求的时间


    /**
     * 校验返回结果，失败时提示错误信息
     */
    public static boolean checkResponse(Activity activity, Object o) {
        // o must be a JSONObject because the casts are unchecked. If rlt_code is missing, a
        // JSONException is logged and the method returns false without showing a toast.
        try {
            String rlt_code = ((JSONObject) (o)).getString("rlt_code");
            // In debug builds only, a non-empty latest_device_info value is saved through
            // StorageUtils.saveSsoInfo, together with the request value if there is one. This
            // happens before the result code is judged.
            if (AppConfig.debug) {
                if (((JSONObject) (o)).has("latest_device_info") && !((JSONObject) (o)).isNull("latest_device_info")) {
                    if (StringUtils.isNotEmpty(((JSONObject) (o)).getString("latest_device_info"))) {
                        Map<String, String> ssoMap = new HashMap<>(5);
                        ssoMap.put("INTENT_TYPE_SSOCHECKE_KEY", ((JSONObject) (o)).getString("latest_device_info"));
                        if (((JSONObject) (o)).has("request") && !((JSONObject) (o)).isNull("request")) {
                            if (StringUtils.isNotEmpty(((JSONObject) (o)).getString("request"))) {
                                ssoMap.put("INTENT_TYPE_SSOCHECKE_KEY_URL", ((JSONObject) (o)).getString("request"));
                            }
                        }
                        StorageUtils.saveSsoInfo(ssoMap);
                    }
                }
            }
            //正确
            if (rlt_code.trim().equals("00")) {
                return true;
            } else {
                // Any code other than "00" after trimming lands here; " 00 " still counts as
                // success. The toast shows the trimmed rlt_msg, or a fixed fallback text when the
                // field is absent.
                if (((JSONObject) (o)).has("rlt_msg")) {
                    String rlt_msg = ((JSONObject) (o)).getString("rlt_msg");
                    Toast.makeText(activity, rlt_msg.trim(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "服务器响应失败，请稍后再试~", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return false;
    }

    /**
     * 校验返回结果，失败时提示错误信息
     */
    public static boolean checkResponseWithSso(Activity activity, Object o, boolean isShowSSO) {
        try {
            String rlt_code = ((JSONObject) (o)).getString("rlt_code");
            // Same flow as checkResponse, except that the debug-only device info save also needs
            // isShowSSO, so a caller can suppress it for a given reply.
            if (AppConfig.debug && isShowSSO) {
                if (((JSONObject) (o)).has("latest_device_info") && !((JSONObject) (o)).isNull("latest_device_info")) {
                    if (StringUtils.isNotEmpty(((JSONObject) (o)).getString("latest_device_info"))) {
                        Map<String, String> ssoMap = new HashMap<>(5);
                        ssoMap.put("INTENT_TYPE_SSOCHECKE_KEY", ((JSONObject) (o)).getString("latest_device_info"));
                        if (((JSONObject) (o)).has("request") && !((JSONObject) (o)).isNull("request")) {
                            if (StringUtils.isNotEmpty(((JSONObject) (o)).getString("request"))) {
                                ssoMap.put("INTENT_TYPE_SSOCHECKE_KEY_URL", ((JSONObject) (o)).getString("request"));
                            }
                        }
                        StorageUtils.saveSsoInfo(ssoMap);
                    }
                }
            }
            //正确
            if (rlt_code.trim().equals("00")) {
                return true;
            } else {
                if (((JSONObject) (o)).has("rlt_msg")) {
                    String rlt_msg = ((JSONObject) (o)).getString("rlt_msg");
                    Toast.makeText(activity, rlt_msg.trim(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "服务器响应失败，请稍后再试~", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return false;
    }

    /**
     * 发送请求
     *
     * @param fileType 不为空时按其类型解析 rlt_data
     * @param seconds  缓存过期时间
     * @return -1 重复点击，1 已发送
     */
    public static int sendRequest(final String requestUrl,
                                  String params, final UploadCallback<Object> postFile,
                                  final Object fileType, final int seconds) {
        // A return of -1 means the call was dropped before any network work, and the callback is
        // never invoked.
        if (!checkDuplicateRequest(requestUrl)) {
            return -1;// 重复点击
        }
        // 新建请求实体
        RequestParams rp = new RequestParams();
        // 用json传参 utf-8
        rp.addHeader("Content-Type", "application/json;charset=utf-8");
        rp.addHeader("Accept-Charset", "UTF-8");
        // Each call gets a fresh HttpUtils with a 2500 timeout, and seconds is passed unchanged as
        // the cache expiry.
        final HttpUtils httpUtils = new HttpUtils();
        httpUtils.configTimeout(2500);
        httpUtils.configCurrentHttpCacheExpiry(seconds);
        // 中文编码
        StringEntity stringEntity = null;
        try {
            // If params is not valid JSON, the exception is logged and the body entity stays null.
            JSONObject jsonObject = new JSONObject(params);
            jsonObject.put("is_encrypt", "1");
            String json = null;
            if (jsonObject.has("is_encrypt")) {
                final String isEncrypt = jsonObject.getString("is_encrypt");
                if (AppUtils.isNotBlank(isEncrypt) && isEncrypt.equals("1")) {
                    // The AES input is the caller's original params string, not the modified
                    // jsonObject. The ciphertext is set as the encrypt field of an Ask4AesBean and
                    // serialised with Gson.
                    Ask4AesBean ask4AesBean = new Ask4AesBean();
                    ask4AesBean.setEncrypt(AesCipher.encrypt("AES_KEY_16_BYTES", params));
                    json = JsonManage.getGson().toJson(ask4AesBean);
                } else {
                    json = params;
                    AppUtils.logGxt("noencode " + requestUrl);
                }
            } else {
                json = params;
                AppUtils.logGxt("noencode " + requestUrl);
            }
            stringEntity = new StringEntity(json, "UTF-8");
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        rp.setBodyEntity(stringEntity);
        // url and sendTime are final so that the callback can log the full address and the elapsed
        // milliseconds.
        final String url = ApiHosts.getBaseUrl() + requestUrl;
        final long sendTime = System.currentTimeMillis();
        // The send is asynchronous: this method returns 1 at once, and the outcome reaches
        // postFile later through the callback.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, rp,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            long recieveTime = System.currentTimeMillis();
                            Object o = null;
                            boolean decode = false;
                            String resultString = responseInfo.result;

                            JSONObject json = new JSONObject(responseInfo.result);
                            // A reply that has an encrypt field is decrypted with the same key.
                            // Otherwise the raw body is used, and decode records which path was
                            // taken for the log line.
                            if (json.has("encrypt")) {
                                decode = true;
                                resultString = AesCipher.decrypt("AES_KEY_16_BYTES", json.getString("encrypt"));
                            }
                            // With a fileType, only rlt_data is mapped, into the class of
                            // fileType, so fileType serves as a type sample. A missing rlt_data,
                            // rlt_msg or rlt_code throws a JSONException that is logged, and the
                            // callback never fires.
                            if (fileType != null) {
                                JSONObject jsData = new JSONObject(resultString);
                                o = parseResult(jsData.getJSONObject("rlt_data").toString(), fileType);
                                String rlt_msg = jsData.getString("rlt_msg");
                                String rlt_code = jsData.getString("rlt_code");
                                if (null != postFile) {
                                    postFile.postFileResult(o, rlt_msg, rlt_code);
                                }
                            } else {
                                // Without a fileType, the callback gets the whole decoded
                                // JSONObject, and the request, the reply and the timing are logged
                                // first.
                                JSONObject jsData = new JSONObject(resultString);
                                String rlt_code = jsData.getString("rlt_code");
                                AppUtils.logInfo("NETINFO", "encode [" + decode + "],time [" +
                                        (recieveTime - sendTime) + "],url [" + url + "], ask [" + params + "], ans [" + jsData.toString() + "].");
                                String rlt_msg = jsData.getString("rlt_msg");
                                if (null != postFile) {
                                    postFile.postFileResult(jsData, rlt_msg,
                                            rlt_code);
                                }
                            }
                        } catch (JSONException e) {
                            ErrorLogger.logException(e);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On a network failure the callback gets only the message text. The
                        // duplicate guard's stored time is left unchanged.
                        if (null != postFile) {
                            postFile.onFailure(msg);
                        }
                        ErrorLogger.logException(error);
                    }
                });
        return 1;
    }

    public static Object parseResult(String resultString, Object fileType) {
        return parseBean(resultString, fileType);
    }

    /**
     * Maps the JSON by reflection into fileType's class. Mapping or parse errors return null
     * instead of throwing, so callbacks must accept a null bean.
     */
    public static Object parseBean(String resultString, Object fileType) {
        try {
            return JsonBeanMapper.mapFromJson(
                    fileType.getClass(), new JSONObject(resultString));
        } catch (ReflectException e) {
            return null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 重复点击校验
     *
     * @param url 请求地址（仅校验 /course/courseorder.json 接口）
     * @return (true 验证通过  false 重复点击)
     */
    public static synchronized boolean checkDuplicateRequest(String url) {
        boolean result = true;
        try {
            // Every path except the order endpoint passes at once. The test is a substring match,
            // so longer paths that contain the endpoint are also guarded.
            if (StringUtils.isEmpty(url) || !url.contains("/course/courseorder.json")) {
                ErrorLogger.debug("重复点击校验结果: 非订购接口  " + url);
                return true;
            }
            // Rebuilds the map if the public field has been set to null.
            if (null == hashmap) {
                hashmap = new HashMap<>();
            }
            long actionTime = System.currentTimeMillis();
            if (!hashmap.containsKey(url)) {
                hashmap.put(url, actionTime);
                ErrorLogger.debug("第一次MAP重复点击校验结果: true  " + url);
                return true;
            }
            long value = hashmap.get(url);
            // For example, a first call at 10000 ms is stored. A second call at 10900 gives keep
            // 900, which is not above 1100, so it is rejected and reported as an analytics event
            // carrying the gap. The stored time stays 10000, so a third call at 11200 gives 1200,
            // passes, and refreshes the stamp.
            long keep = actionTime - value;
            // 防止过快点击，1.1秒以内重复点击屏蔽
            if (keep > 1100) {
                hashmap.put(url, actionTime);
            } else {
                MobclickAgent.onEvent(ApplicationController.getInstance().getApplicationContext(), "test",
                        String.valueOf(keep));
                result = false;
            }
        } catch (Exception e) {
            // An exception leaves result true, so errors let the request through.
            ErrorLogger.logException(e);
        }
        ErrorLogger.debug("重复点击校验结果: " + result + "  " + url);
        return result;
    }
}
