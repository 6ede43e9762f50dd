/*
 * Static network helpers. The three upload methods set a result callback on the RequestManager2
 * instance, then start the upload. They all turn the reply into NetCallback calls by one rule: a
 * JSON object whose rlt_code is "00" or "0" goes to success, anything else goes to failure.
 * postEncrypted posts an AES-wrapped JSON body through xUtils HttpUtils, decrypts a reply that
 * carries "encrypt", and applies the same rlt_code rule. isNetworkAvailable checks the Wi-Fi and
 * mobile connection states.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.encode.Ask4AesBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

import config.AppConfig;
import crypto.AesCipher;
import app.helper.AppUtils;
import app.util2.StorageUtils;
import app.util3.RequestManager2;
import app.util3.StringUtils;

public class NetHelper {

	/**
	 * Log tag for the debug line written when a post fails.
	 */
	public static final String TAG = "VolleyPatterns";

	/**
	 * 单个文件上传
	 */
	public static void uploadFile(String url,String position,File file,Map<String, String> params,final NetCallback callback){
		// The callback is set before the upload starts, so it is in place when a result comes
		// back.
		RequestManager2 singleNetWork = RequestManager2.getInstance();
		singleNetWork.setCallback(new RequestManager2.ResponseCallback() {

			@Override
			public void onLoading(int bytesLoaded) {

			}

			@Override
			public void onResult(int code, String msg) {
				// Any code other than 1 passes msg to failure unparsed; with 1, msg is parsed as
				// JSON.
				if (code != 1) {
					callback.failure(msg);
					return;
				}

				try {
					JsonParser parser = new JsonParser();
					JsonElement element = parser.parse(msg);
					if (element.isJsonObject()) {
						JsonObject obj = element.getAsJsonObject();
						// A missing rlt_code, or a missing rlt_msg on failure, is reported as a
						// data error.
						String rtnCode = obj.get("rlt_code").getAsString();
						if ("00".equals(rtnCode) || "0".equals(rtnCode)) {//与后台约定的成功标志
							callback.success(obj);
						} else {
							callback.failure(obj.get("rlt_msg").getAsString());
						}
					} else {
						// A reply that parses to something other than a JSON object, such as an
						// array, counts as a data error.
						callback.failure("数据异常");
					}
				} catch (Exception e) {
					// Text that does not parse lands here as well: it is reported as a data error
					// and logged.
					callback.failure("数据异常");
					AppUtils.logException(e);
				}
			}
			@Override
			public void onStart(int totalSize) {

			}


		});

		singleNetWork.uploadFile(file, position, url, params);

	}
	/*
     * 单个文件上传
     */
	public static void uploadFileRaw(String url,String position,File file,Map<String, String> params,final NetCallback callback){
		// Same callback and result rules as uploadFile; only the RequestManager2 call at the end
		// differs.
		RequestManager2 singleNetWork = RequestManager2.getInstance();
		singleNetWork.setCallback(new RequestManager2.ResponseCallback() {

			@Override
			public void onLoading(int bytesLoaded) {

			}

			@Override
			public void onResult(int code, String msg) {
				if (code != 1) {
					callback.failure(msg);
					return;
				}

				try {
					JsonParser parser = new JsonParser();
					JsonElement element = parser.parse(msg);
					if (element.isJsonObject()) {
						JsonObject obj = element.getAsJsonObject();
						String rtnCode = obj.get("rlt_code").getAsString();
						if ("00".equals(rtnCode) || "0".equals(rtnCode)) {//与后台约定的成功标志
							callback.success(obj);
						} else {
							callback.failure(obj.get("rlt_msg").getAsString());
						}
					} else {
						callback.failure("数据异常");
					}
				} catch (Exception e) {
					callback.failure("数据异常");
					AppUtils.logException(e);
				}
			}
			@Override
			public void onStart(int totalSize) {

			}


		});

		singleNetWork.uploadFileRaw(file, position, url, params);

	}
	/**
	 * 多个文件上传
	 */
	public static void uploadFiles(String url,String position,List<File> files,Map<String, String> params,final NetCallback callback){
		// Same rules again, for several files sent in one uploadFiles call.
		RequestManager2 multNetWork = RequestManager2.getInstance();

		multNetWork.setCallback(new RequestManager2.ResponseCallback() {

			@Override
			public void onLoading(int bytesLoaded) {

			}

			@Override
			public void onResult(int code, String msg) {
				if (code != 1) {
					callback.failure(msg);
					return;
				}

				try {
					JsonParser parser = new JsonParser();
					JsonElement element = parser.parse(msg);
					if (element.isJsonObject()) {
						JsonObject obj = element.getAsJsonObject();
						String rtnCode = obj.get("rlt_code").getAsString();
						if ("00".equals(rtnCode) || "0".equals(rtnCode)) {//与后台约定的成功标志
							callback.success(obj);
						} else {
							callback.failure(obj.get("rlt_msg").getAsString());
						}
					} else {
						callback.failure("数据异常");
					}
				} catch (Exception e) {
					callback.failure("数据异常");
					AppUtils.logException(e);
				}
			}
			@Override
			public void onStart(int totalSize) {

			}


		});
		multNetWork.uploadFiles(files, position, url, params);
	}

	public static boolean isNetworkAvailable(Context context) {
		//获得网络连接服务
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo gprsInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);



		// A null NetworkInfo counts as connected: if getNetworkInfo returns null for Wi-Fi, the
		// method returns true whatever the mobile state.
		boolean availableWifi = wifiInfo == null || wifiInfo.getState() == NetworkInfo.State.CONNECTED;
		boolean availableGprs = gprsInfo == null || gprsInfo.getState() == NetworkInfo.State.CONNECTED;
		// 如果WIFI已经连接，则直接返回，不考虑其他
		if(availableWifi){
			//WIFI 已连接
			return true;
		}

		// WIFI未连接，判断GPRS(2G/3G/4G)是否连接
		return availableGprs;
	}

	public static void postEncrypted(final String url, final String str,
									 final NetCallback callResult, long timeout){
		try{
			// A null callback raises an exception that the outer catch only logs, so nothing is
			// sent.
			if (null == callResult) {
				throw new RuntimeException("回调接口 ICallResult 不能为空");
			}
			// An empty url or body goes to failure before any parsing.
			if(TextUtils.isEmpty(url) || TextUtils.isEmpty(str)){
				callResult.failure("请求地址或内容为空");
				return;
			}
			String requestData = "";


			// str must be a JSON object: otherwise this constructor throws, the outer catch logs
			// it, and callResult gets no call.
			JSONObject json = new JSONObject(str);
			json.put("is_encrypt", "1");

			if (json.has("is_encrypt")) {
				String encryptFlag = json.getString("is_encrypt");

				if(AppUtils.isNotBlank(encryptFlag)){
					if(encryptFlag.equals("1")){

						// With is_encrypt set to "1" above, str as given, without the added flag,
						// is encrypted and sent as the JSON of an Ask4AesBean.
						Ask4AesBean bean = new Ask4AesBean();
						String encryptedData = AesCipher.encrypt("YOUR_AES_KEY_16B", str);
						bean.setEncrypt(encryptedData);
						requestData = JsonManage.getGson().toJson(bean);

					}else{
						AppUtils.logGxt("noencode "+ url);
						requestData = str;
					}
				}else{
					AppUtils.logGxt("noencode "+ url);
					requestData = str;
				}
			}else{
				AppUtils.logGxt("noencode "+ url);
				requestData = str;
			}

			HttpUtils httpUtils = new HttpUtils();
			// 设置http请求超时
			httpUtils.configTimeout(2500);
			// The timeout argument only sets the cache expiry; the timeout above is fixed at 2500.
			httpUtils.configCurrentHttpCacheExpiry(timeout);

			// The body is sent as UTF-8 JSON; if the entity cannot be built, the error is logged
			// and the request goes out without that body.
			RequestParams params = new RequestParams();
			params.addHeader("Content-Type", "application/json;charset=utf-8");
			try {
				StringEntity stringEntity = new StringEntity(requestData, "UTF-8");
				params.setBodyEntity(stringEntity);
			} catch(Exception e) {
				AppUtils.logException(e);
			}

			// Start time for the round-trip figure in the NETINFO log line.
			final long time = System.currentTimeMillis();
			httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess( ResponseInfo<String> responseInfo) {
							try {
								long timeRTN = System.currentTimeMillis();
								JSONObject responseJsonObject = new JSONObject(
										responseInfo.result);
								String encryptString = responseInfo.result;
								boolean isEncrypt = false;
								// A reply carrying "encrypt" is decrypted with AesCipher and that
								// text is parsed; any other reply is parsed as it came.
								if (responseJsonObject.has("encrypt")) {
									String encryptedData = responseJsonObject.getString("encrypt");
									encryptString = AesCipher.decrypt("YOUR_AES_KEY_16B", encryptedData);
									isEncrypt = true;
								}

								JsonParser parser = new JsonParser();
								JsonElement element = parser.parse(encryptString);
								if (element.isJsonObject()) {
									JsonObject obj = element.getAsJsonObject();
									AppUtils.logInfo("NETINFO", "time ["+ (timeRTN - time) +"],encode [" + isEncrypt + "], url [" + url + "], ask [" + str + "], ans [" + obj.toString() + "].");
									// With SSO checking on, a non-empty latest_device_info is
									// saved through StorageUtils.saveSsoInfo, together with a
									// non-empty request value if there is one.
									if(AppConfig.ssoCheckEnabled){
										if(obj.has("latest_device_info") && !obj.get("latest_device_info").isJsonNull()){
											if(StringUtils.isNotEmpty(obj.get("latest_device_info").getAsString())){
												Map<String, String> params_map = new HashMap<>(5);
												params_map.put("INTENT_TYPE_SSOCHECKE_KEY", obj.get("latest_device_info").getAsString());
												//存入其他信息
												if(obj.has("request") && !obj.get("request").isJsonNull()){
													if(StringUtils.isNotEmpty(obj.get("request").getAsString())){
														params_map.put("INTENT_TYPE_SSOCHECKE_KEY_URL", obj.get("request").getAsString());
													}
												}
												StorageUtils.saveSsoInfo(params_map);
											}
										}
									}

									// A missing rlt_code throws here and the catch below reports
									// it as a data error.
									String rtnCode = obj.get("rlt_code").getAsString();
									if ("00".equals(rtnCode) || "0".equals(rtnCode)) {//与后台约定的成功标志
										callResult.success(obj);
									} else {
										// A failing code with an empty or missing rlt_msg is
										// reported as a data error.
										if(obj.has("rlt_msg") && StringUtils.isNotEmpty(obj.get("rlt_msg").getAsString())){
											callResult.failure(obj.get("rlt_msg").getAsString());
										} else {
											callResult.failure("数据异常");
										}
									}
								} else {
									callResult.failure("数据异常");
								}
							} catch (Exception e) {
								callResult.failure("数据异常");
								AppUtils.logException(e);
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// Transport failures pass the library's message straight to failure
							// and also log the exception message.
							callResult.failure(msg);
							AppUtils.logDebug(TAG, "failure:" + msg + "\n" + error.getMessage());
						}

					});
		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}


}
