/*
 * Sends POST requests through OkGo and turns each outcome into a single callback carrying either a
 * parsed response bean or a NetErrorBean. The encrypted paths serialise the request to JSON,
 * AES-encrypt it, and send it wrapped in an Ask4AesBean. They decrypt the reply when it has an
 * "encrypt" field, using the same key variable in both directions. Success means the bean's
 * rlt_code equals "00", while transport failures, empty bodies and local exceptions map to code
 * "-10". Encrypted calls time themselves in an OKNetStatisBean that is logged in onFinish, and
 * requestEncrypted also passes the reply to storeDeviceInfo.
 */
package app.net2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.activity.netaskans.NetAskAnsConfigBean;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.encode.Ask4AesBean;
import com.jalritia.pbook.bean.global.net.OKNetStatisBean;
import com.jalritia.pbook.bean.net.FileUploadRequest;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import config.AppConfig;


import logging.ErrorLogger;

import app.util3.StringUtils;

import app.steplist.view.LoadingDialogHelper;

import app.helper.AppUtils;

import app.util3.ApiPaths;

import app.util2.StorageUtils;

import crypto.AesCipher;

/**
 * 网络请求入口：负责参数加密、发送请求以及解析响应
 */
public class NetClient {

    /**
     * 显示网络错误信息
     */
    public boolean showNetError(NetErrorBean neterror) {
        // A null bean means there is no error and returns false. Any non-null bean counts as
        // shown, even when its blank message produces no toast.
        if (neterror == null)
            return false;
        if (AppUtils.isNotBlank(neterror.msg)) {
            AppUtils.showToast(neterror.msg);
        }
        return true;
    }

    /**
     * 文件上传
     *
     * @param request   上传请求
     * @param clazz     上传接口返回的响应类型
     * @param listener  回调
     */
    public void uploadFile(final FileUploadRequest request, final Class clazz, final INetinfo2Listener listener) {
        // A null request or blank URL returns without any listener call, so callers get no error
        // callback in this case.
        if (request == null || TextUtils.isEmpty(request.getUrl()))
            return;

        final String url = request.getUrl();

        try {
            // ApiPaths.buildUrl produces the endpoint that is actually called, while the listener
            // gets the unmodified url back so callers can match on it.
            PostRequest postrquest = OkGo.post(ApiPaths.buildUrl(url));

            if (request.getParams() != null)
                postrquest.params(request.getParams());

            // Files are attached only when both the multi-file key and the file list are present;
            // otherwise only the form params are sent.
            if (!TextUtils.isEmpty(request.getMultipleFileUploadKey()) && request.getFiles() != null) {
                postrquest.addFileParams(request.getMultipleFileUploadKey(), request.getFiles());
            }

            postrquest.execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // A null response, a non-successful status or a blank body skips parsing
                        // and yields the generic server error with code "-10".
                        if (response != null && response.isSuccessful() && AppUtils.isNotBlank(response.body())) {

                            String sonstr = response.body();

                            // The body is parsed as plain JSON, with no decryption, into the
                            // caller's class and cast to the shared Response base. A clazz outside
                            // that hierarchy throws ClassCastException, and the catch below only
                            // logs it.
                            com.jalritia.pbook.bean.Response response1 = (com.jalritia.pbook.bean.Response) JsonManage.getGson().fromJson(sonstr, clazz);

                            // "00" is the only success code. Any other code, including a missing
                            // one, is passed on with the server's own message and code.
                            if (AppUtils.isNotBlank(response1.getRlt_code()) && response1.getRlt_code().equals("00")) {
                                listener.onAfterNet(url, response1, null, null);
                            } else {
                                NetErrorBean neterror = new NetErrorBean();
                                neterror.msg = response1.getRlt_msg();
                                neterror.code = response1.getRlt_code();
                                listener.onAfterNet(url, null, neterror, null);
                            }
                        } else {
                            NetErrorBean neterror = new NetErrorBean();
                            neterror.msg = "服务器错误，请稍后再试";
                            neterror.code = "-10";
                            listener.onAfterNet(url, null, neterror, null);
                        }
                    } catch (Exception e) {
                        // A parse or cast exception ends here: it is logged and the listener is
                        // never called for this request.
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    NetErrorBean neterror = new NetErrorBean();
                    // The message is filled only when OkGo recorded an exception, and the code is
                    // "-10" either way.
                    if (response.getException() != null) {
                        neterror.msg = "网络问题，请稍后再试";
                    }
                    neterror.code = "-10";
                    listener.onAfterNet(url, null, neterror, null);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

            });

        } catch (Exception e) {
            // Failures while building or enqueueing the request happen before any callback exists,
            // so they are reported to the listener synchronously with code "-10".
            ErrorLogger.logException(e);
            NetErrorBean neterror = new NetErrorBean();
            neterror.msg = "网络异常，请稍后再试";
            neterror.code = "-10";
            listener.onAfterNet(url, null, neterror, null);
            return;
        }

    }

    /**
     * 发送加密请求
     *
     * @param request       请求数据
     * @param listener      监听器
     * @param obj           回调时原样传回的对象
     */
    public void requestEncrypted(Request request, final INetinfo2Listener listener, final Object obj) {

        // request.config supplies both the endpoint and the response class, config.ans. A null
        // config throws here, before the try block, so the exception reaches the caller rather
        // than the listener.
        NetAskAnsConfigBean config = request.config;
        final String url = config.url;

        try {

            // This key encrypts the request and also decrypts the reply inside the callback, so
            // both uses change together.
            String aeskey = "AES_KEY_16_BYTES";
            Ask4AesBean askbean = new Ask4AesBean();

            // The plain JSON is kept so that the statistics record the readable request rather
            // than the ciphertext.
            String origin_json_str = JsonManage.getRequestJson(request);
            String encry = AesCipher.encrypt(aeskey, origin_json_str);
            askbean.setEncrypt(encry);

            // The wire body is the Ask4AesBean serialised to JSON, with the ciphertext set through
            // setEncrypt.
            String json = JsonManage.getGson().toJson(askbean);

            //以下开始网络请求
            final OKNetStatisBean statis = new OKNetStatisBean(url, origin_json_str);

            PostRequest okrequest = OkGo.post(ApiPaths.buildUrl(url)).upJson(json);
            okrequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        if (response != null && response.isSuccessful() && AppUtils.isNotBlank(response.body())) {
                            // ansInfo first holds the raw body, and ansInfoLength is taken from
                            // that raw text before any decryption.
                            statis.ansInfo = response.body();
                            statis.ansInfoLength = statis.ansInfo.length();
                            // This timestamp brackets the JSON check, the decryption and the Gson
                            // parse; the difference is stored as jsonSwitchTime.
                            long json_switch_start_time = System.currentTimeMillis();
                            JSONObject jsonObj = new JSONObject(response.body());

                            String sonstr = response.body();
                            // A reply without an encrypt field is parsed as it is. An encrypted
                            // reply is decrypted, and the plaintext replaces ansInfo.
                            if (jsonObj.has("encrypt")) {
                                String encrypt = jsonObj.getString("encrypt");

                                String decrypt = AesCipher.decrypt(aeskey, encrypt);

                                sonstr = decrypt;

                                statis.ansInfo = sonstr;
                            }

                            //此处执行设备管理业务逻辑
                            //解析latest_device_info字段 + 解析request字段
                            storeDeviceInfo(sonstr);

                            com.jalritia.pbook.bean.Response response1 = (com.jalritia.pbook.bean.Response) JsonManage.getGson().fromJson(sonstr, config.ans);

                            statis.jsonSwitchTime = System.currentTimeMillis() - json_switch_start_time;
                            // isSuccess follows the rlt_code check, so the logged stats separate
                            // accepted replies from business failures.
                            if (AppUtils.isNotBlank(response1.getRlt_code()) && response1.getRlt_code().equals("00")) {
                                statis.isSuccess = true;
                                listener.onAfterNet(url, response1, null, obj);
                            } else {
                                statis.isSuccess = false;
                                NetErrorBean neterror = new NetErrorBean();
                                neterror.msg = response1.getRlt_msg();
                                neterror.code = response1.getRlt_code();
                                listener.onAfterNet(url, null, neterror, obj);
                            }
                        } else {
                            statis.isSuccess = false;
                            NetErrorBean neterror = new NetErrorBean();
                            neterror.msg = "服务器错误，请稍后再试";
                            neterror.code = "-10";
                            listener.onAfterNet(url, null, neterror, obj);
                        }
                    } catch (Exception e) {
                        // A JSON, decryption or parse exception is only logged and no listener
                        // call follows, although onFinish still logs the stats.
                        AppUtils.logException(e);
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    statis.isSuccess = false;

                    NetErrorBean neterror = new NetErrorBean();
                    if (response.getException() != null) {
                        neterror.msg = "网络问题，请稍后再试";
                    }
                    neterror.code = "-10";
                    listener.onAfterNet(url, null, neterror, obj);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Because onFinish runs on both the success path and the error path, the total
                    // time is recorded either way.
                    statis.finshTime = System.currentTimeMillis() - statis.startime;
                    statis.logIt();
                }
            });

        } catch (Exception e) {
            ErrorLogger.logException(e);
            NetErrorBean neterror = new NetErrorBean();
            neterror.msg = "网络异常，请稍后再试";
            neterror.code = "-10";
            listener.onAfterNet(url, null, neterror, obj);
            return;
        }
    }

    /**
     * Passes a null obj, so onAfterNet receives null as its last argument.
     */
    public void requestEncryptedDefault(Request request, final INetinfo2Listener listener) {
        requestEncrypted(request, listener, null);
    }

    /**
     * 直接发送表单形式的请求，那么就需要提供参数、对应的响应bean类型、回调和默认的obj
     *
     * @param url                   url
     * @param params                参数
     * @param clazz                 对应的响应bean
     * @param oninetinfo2listener   监听器
     * @param obj                   默认值
     */
    public void postForm(final String url, HttpParams params, final Class clazz, final INetinfo2Listener oninetinfo2listener, final Object obj) {

        // version and os_type are added to every non-null params set. A null params skips them and
        // is handed to the request unchanged.
        if (params != null) {
            // The empty boolean array fills the varargs parameter of put, so no replace flag is
            // passed.
            params.put("version", AppConfig.getVersion(), new boolean[0]);
            params.put("os_type", AppConfig.osType, new boolean[0]);
        }

        try {
            PostRequest postrequest = OkGo.post(ApiPaths.buildUrl(url));
            postrequest.params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    try {
                        if (response != null && response.isSuccessful() && AppUtils.isNotBlank(response.body())) {
                            String sonstr = response.body();

                            // As in uploadFile, the reply is read as plain JSON, with no
                            // encryption envelope and no statistics.
                            com.jalritia.pbook.bean.Response response1 = (com.jalritia.pbook.bean.Response) JsonManage.getGson().fromJson(sonstr, clazz);

                            if (AppUtils.isNotBlank(response1.getRlt_code()) && response1.getRlt_code().equals("00")) {
                                oninetinfo2listener.onAfterNet(url, response1, null, obj);
                            } else {
                                NetErrorBean neterror = new NetErrorBean();
                                neterror.msg = response1.getRlt_msg();
                                neterror.code = response1.getRlt_code();
                                oninetinfo2listener.onAfterNet(url, null, neterror, obj);
                            }
                        } else {
                            NetErrorBean neterror = new NetErrorBean();
                            neterror.msg = "服务器错误，请稍后再试";
                            neterror.code = "-10";
                            oninetinfo2listener.onAfterNet(url, null, neterror, obj);
                        }
                    } catch (Exception e) {
                        // An exception here is only logged, and the listener gets no callback.
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // The message is set only when OkGo holds an exception, and the code is always
                    // "-10".
                    NetErrorBean neterror = new NetErrorBean();
                    if (response.getException() != null) {
                        neterror.msg = "网络问题，请稍后再试";
                    }
                    neterror.code = "-10";
                    oninetinfo2listener.onAfterNet(url, null, neterror, obj);
                }
            });

        } catch (Exception e) {
            ErrorLogger.logException(e);
            NetErrorBean neterror = new NetErrorBean();
            neterror.msg = "网络异常，请稍后再试";
            neterror.code = "-10";
            oninetinfo2listener.onAfterNet(url, null, neterror, obj);
            return;
        }
    }

    /**
     * 直接发送 json 形式的请求，那么就需要提供参数、对应的响应bean类型、回调和默认的obj
     *
     * @param url                   url
     * @param json                  封装成Request类的json对象
     * @param clazz                 对应的响应bean
     * @param listener              监听器
     * @param obj                   默认值
     */
    public void postRawJson(final String url, String json, final Class clazz, final INetinfo2Listener listener, final Object obj) {

        try {

            String aeskey = "AES_KEY_16_BYTES";
            Ask4AesBean askbean = new Ask4AesBean();
            // Unwraps JSON that was embedded as a string by dropping the quotes around braces and
            // then removing every backslash. For example, "{\"a\":1}" with its outer quotes
            // becomes {\"a\":1} and then {"a":1}. Backslashes inside ordinary string values are
            // removed as well.
            json = json.replace("\"{", "{").replace("}\"", "}");
            json = json.replace("\\", "");
            json = json.replace("}\"", "}");
            // json1 is the cleaned text; it is the text that gets encrypted and also the text
            // recorded in the stats.
            String json1 = json;
            String encry = AesCipher.encrypt(aeskey, json1);
            askbean.setEncrypt(encry);

            String jsonobj = JsonManage.getGson().toJson(askbean);

//------------------request json---------------------------------------------------------------------

            final OKNetStatisBean statis = new OKNetStatisBean(url, json1);

            // From here the flow matches requestEncrypted, except that the response class comes
            // from clazz and storeDeviceInfo is not called.
            PostRequest okrequest = OkGo.post(ApiPaths.buildUrl(url)).upJson(jsonobj);
            okrequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        if (response != null && response.isSuccessful() && AppUtils.isNotBlank(response.body())) {
                            statis.ansInfo = response.body();
                            statis.ansInfoLength = statis.ansInfo.length();
                            long json_switch_start_time = System.currentTimeMillis();
                            JSONObject jsonObj = new JSONObject(response.body());

                            String sonstr = response.body();
                            if (jsonObj.has("encrypt")) {
                                String encrypt = jsonObj.getString("encrypt");

                                String decrypt = AesCipher.decrypt(aeskey, encrypt);

                                sonstr = decrypt;

                                statis.ansInfo = sonstr;
                            }

                            com.jalritia.pbook.bean.Response response1 = (com.jalritia.pbook.bean.Response) JsonManage.getGson().fromJson(sonstr, clazz);
                            statis.jsonSwitchTime = System.currentTimeMillis() - json_switch_start_time;
                            if (AppUtils.isNotBlank(response1.getRlt_code()) && response1.getRlt_code().equals("00")) {
                                statis.isSuccess = true;
                                listener.onAfterNet(url, response1, null, obj);
                            } else {
                                statis.isSuccess = false;
                                NetErrorBean neterror = new NetErrorBean();
                                neterror.msg = response1.getRlt_msg();
                                neterror.code = response1.getRlt_code();
                                listener.onAfterNet(url, null, neterror, obj);
                            }
                        } else {
                            statis.isSuccess = false;
                            NetErrorBean neterror = new NetErrorBean();
                            neterror.msg = "服务器错误，请稍后再试";
                            neterror.code = "-10";
                            listener.onAfterNet(url, null, neterror, obj);
                        }
                    } catch (Exception e) {
                        // A decryption or parse exception is only logged, and the listener
                        // receives nothing for this request.
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    statis.isSuccess = false;
                    NetErrorBean neterror = new NetErrorBean();
                    if (response.getException() != null) {
                        neterror.msg = "网络问题，请稍后再试";
                    }
                    neterror.code = "-10";
                    listener.onAfterNet(url, null, neterror, obj);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    statis.finshTime = System.currentTimeMillis() - statis.startime;
                    statis.logIt();
                }
            });
        } catch (Exception e) {
            ErrorLogger.logException(e);
            NetErrorBean neterror = new NetErrorBean();
            neterror.msg = "网络异常，请稍后再试";
            neterror.code = "-10";
            listener.onAfterNet(url, null, neterror, obj);
            return;
        }

    }

    /**
     * Parses the reply text, already decrypted by the caller. When SSO checking is enabled and
     * latest_device_info is non-empty, it saves that value, plus the optional request value,
     * through StorageUtils.saveSsoInfo. Non-object JSON is ignored. Text that is not JSON makes
     * the parser throw, and the caller's catch absorbs that exception.
     */
    public final void storeDeviceInfo(String sonstr) {
        JsonElement jsonElement = new JsonParser().parse(sonstr);
        if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if (AppConfig.ssoCheckEnabled) {
                // The field must be present, non-null and a non-empty string value, because
                // getAsString is called on it. A nested object or array here would throw rather
                // than be stored.
                if (jsonObject.has("latest_device_info") && !jsonObject.get("latest_device_info").isJsonNull() && StringUtils.isNotEmpty(jsonObject.get("latest_device_info").getAsString())) {
                    Map<String, String> params = new HashMap<>(5);
                    // 设备信息
                    params.put("INTENT_TYPE_SSOCHECKE_KEY", jsonObject.get("latest_device_info").getAsString());
                    // The request value is optional; without it, only the device info entry is
                    // saved.
                    if (jsonObject.has("request") && !jsonObject.get("request").isJsonNull() && StringUtils.isNotEmpty(jsonObject.get("request").getAsString())) {
                        // 请求参数
                        params.put("INTENT_TYPE_SSOCHECKE_KEY_URL", jsonObject.get("request").getAsString());
                    }
                    StorageUtils.saveSsoInfo(params);
                }
            }
        }
    }

    /**
     * Screen-facing variant of requestEncrypted. It optionally shows a loading dialog and hands
     * every parsed reply to the listener without checking rlt_code. Failures go to
     * AppUtils.viewHelper.handleError instead of the listener.
     */
    public void requestWithLoading(Context context, Request request, final INetinfoOnlySuccessListener listener, final Object obj) {


        NetAskAnsConfigBean config = request.config;
        final String url = config.url;

        try {

            String aeskey = "AES_KEY_16_BYTES";
            Ask4AesBean askbean = new Ask4AesBean();

            String origin_json_str = JsonManage.getRequestJson(request);

            String encry = AesCipher.encrypt(aeskey, origin_json_str);
            askbean.setEncrypt(encry);

            String json = JsonManage.getGson().toJson(askbean);
            // A dialog is created only when a context is given; a null context, as requestSilently
            // passes, runs with no UI.
            LoadingDialogHelper loadingDialog = null;
            if (context != null) {
                loadingDialog = new LoadingDialogHelper(context);
                loadingDialog.showDialog();
            }

            final OKNetStatisBean statis = new OKNetStatisBean(url, origin_json_str);

            PostRequest okrequest = OkGo.post(ApiPaths.buildUrl(url)).upJson(json);
            // The dialog reference is copied into a final local so the anonymous callback can
            // capture it.
            final LoadingDialogHelper finalLoadingDialog = loadingDialog;
            okrequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        if (response != null && response.isSuccessful() && AppUtils.isNotBlank(response.body())) {
                            statis.ansInfo = response.body();
                            statis.ansInfoLength = statis.ansInfo.length();
                            long json_switch_start_time = System.currentTimeMillis();
                            JSONObject jsonObj = new JSONObject(response.body());

                            String sonstr = response.body();
                            if (jsonObj.has("encrypt")) {
                                String encrypt = jsonObj.getString("encrypt");

                                String decrypt = AesCipher.decrypt(aeskey, encrypt);

                                sonstr = decrypt;

                                statis.ansInfo = sonstr;

                            }
                            // The length is recomputed here so that it reflects the decrypted text
                            // when the reply was encrypted.
                            statis.ansInfoLength = statis.ansInfo.length();

                            com.jalritia.pbook.bean.Response response1 = (com.jalritia.pbook.bean.Response) JsonManage.getGson().fromJson(sonstr, config.ans);

                            statis.jsonSwitchTime = System.currentTimeMillis() - json_switch_start_time;

                            // isSuccess is set for any parsed reply; rlt_code is never checked on
                            // this path, so the listener has to inspect it itself.
                            statis.isSuccess = true;
                            listener.onAfterNet(response1, obj);

                        } else {
                            statis.isSuccess = false;
                            NetErrorBean neterror = new NetErrorBean();
                            neterror.msg = "服务器错误，请稍后再试";
                            neterror.code = "-10";
                            // On this path errors never reach the listener; handleError receives
                            // the bean with true as its second argument.
                            AppUtils.viewHelper.handleError(neterror, true);
                        }

                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Dismissing in onFinish closes the dialog on the success path and the error
                    // path alike.
                    if (finalLoadingDialog != null) {
                        finalLoadingDialog.dismissDialog();
                    }
                    statis.finshTime = System.currentTimeMillis() - statis.startime;
                    statis.logIt();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    statis.isSuccess = false;
                    NetErrorBean neterror = new NetErrorBean();

                    if (response.getException() != null) {

                        response.getException().getMessage();

                        neterror.msg = "网络问题，请稍后再试";

                    }
                    neterror.code = "-10";
                    AppUtils.viewHelper.handleError(neterror, true);
                }
            });

        } catch (Exception e) {
            // Synchronous failures go to handleError as well, so the listener only ever hears of
            // parsed replies.
            ErrorLogger.logException(e);
            NetErrorBean neterror = new NetErrorBean();
            neterror.msg = "网络异常，请稍后再试";
            neterror.code = "-10";
            AppUtils.viewHelper.handleError(neterror, true);
            return;
        }
    }

    /**
     * 带请求框的请求，需要提供请求数据和监听器
     *
     * @param context   用于显示加载框，为空时不显示
     * @param request   请求数据
     * @param listener  回调
     */
    public void requestWithLoadingNoTag(Context context, Request request, final INetinfoOnlySuccessListener listener) {
        // Passes a null obj, so the listener receives null alongside the response.
        requestWithLoading(context, request, listener, null);
    }

    /**
     * 后台发送某个请求，不显示加载框
     *
     * @param request   请求数据
     * @param listener  回调
     */
    public void requestSilently(Request request, final INetinfoOnlySuccessListener listener) {
        // A null context means no loading dialog is shown, while failures still reach handleError.
        requestWithLoading(null, request, listener, null);
    }

}
