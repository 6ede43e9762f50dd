/*
 * Builds and sends three column requests and turns each reply into a call on the listener given at
 * construction. The request path is used as the key, so one listener can tell the replies apart.
 * Every request body is a JSON string with the cached member's phone and id, the app version, the
 * os type and is_encrypt set to "1". The order query and the cancel go through
 * ApiClient.sendRequest and check rlt_code themselves. The paper list goes through
 * NetHelper.postEncrypted and is mapped by Gson, and failures found locally are reported with code
 * -10.
 */
package com.jalritia.pbook.controller.netinfo;

import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.home.Query4CourseCancleBean;
import com.jalritia.pbook.bean.home.Query4orderBean;
import com.jalritia.pbook.bean.response.NewspaperListResponse;
import com.jalritia.pbook.util.IGxtConstants;

import org.json.JSONObject;

import app.callback2.UploadCallback;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import config.AppConfig;
import logging.ErrorLogger;

/**
 * Column ("velrinex") requests: order status, order cancel and the column's paper list. Every
 * result goes to the one listener under the request's path.
 */
public class VelrinexNetInfoDoer implements IGxtConstants {

	public INetinfoListener jjRLTListener;

	public VelrinexNetInfoDoer(INetinfoListener listener) {
		this.jjRLTListener = listener;
	}

	/**
	 * 查询专栏订单状态; a failure reply carries the column id as extra.
	 */
	public void handleQrycourseorder(final String velrinexId) {
		try {
			// No null check here: if getMemberInfo returns null, the next line throws and the
			// outer catch reports a -10 failure with the network-error message.
			LoginBackVo login = PreferenceCache.getMemberInfo();
			JSONObject params = new JSONObject();
			params.put("customer_phone", login.getCustomer_phone());
			params.put("customer_id", login.getCustomer_id());
			params.put("version", AppConfig.getVersion());
			params.put("os_type", AppConfig.osType);
			params.put("velrinex_id", velrinexId);
			params.put("is_encrypt", "1");
			ApiClient.sendRequest("/velrinex/qryspecolorder.json", params.toString(), new UploadCallback<Object>() {
				@Override
				public void postFileResult(Object result, String rlt_msg, String rlt_code) {
					try {
						JSONObject rlt = (JSONObject) result;
						String rltCode = rlt.getString("rlt_code");
						// Only "00" counts as success, and the code is trimmed first so padding
						// around it still matches; any other code goes to the listener unchanged,
						// with the server's message or an empty string.
						if (!rltCode.trim().equals("00")) {
							jjRLTListener.onFailuerAfterNet("/velrinex/qryspecolorder.json", rltCode,
									rlt.isNull("rlt_msg") ? "" : rlt.getString("rlt_msg"), velrinexId);
							return;
						}
						JSONObject order = rlt.getJSONObject("rlt_data");
						Query4orderBean bean = new Query4orderBean();
						// order_status, velrinex_id and velrinex_name are required: getString
						// throws when one is missing, and the catch below turns that into a -10
						// data-error failure; order_id and left_second are optional and stay unset
						// when null or absent.
						bean.course_order_status = order.getString("order_status");
						bean.courseid = order.getString("velrinex_id");
						bean.coursename = order.getString("velrinex_name");
						if (!order.isNull("order_id")) {
							bean.order_id = order.getString("order_id");
						}
						if (!order.isNull("left_second")) {
							bean.left_second = order.getString("left_second");
						}
						jjRLTListener.onSuccessAfterNet("/velrinex/qryspecolorder.json", bean, null);
					} catch (Exception e) {
						ErrorLogger.logException(e);
						jjRLTListener.onFailuerAfterNet("/velrinex/qryspecolorder.json", "-10", "数据异常", velrinexId);
					}
				}

				@Override
				public void onFailure(String error) {
					// Transport errors reuse the local -10 code with the transport's own message,
					// and still carry the column id.
					jjRLTListener.onFailuerAfterNet("/velrinex/qryspecolorder.json", "-10", error, velrinexId);
				}
			}, null, 10000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/velrinex/qryspecolorder.json", "-10", "网络异常", velrinexId);
		}
	}

	/**
	 * 取消专栏订单; the success bean carries the column's id, name and age back.
	 */
	public void handleCanclecourseorder(final String velrinexId, final String velrinexName, final String age,
			String orderId) {
		try {
			LoginBackVo login = PreferenceCache.getMemberInfo();
			JSONObject params = new JSONObject();
			params.put("customer_phone", login.getCustomer_phone());
			params.put("customer_id", login.getCustomer_id());
			params.put("version", AppConfig.getVersion());
			params.put("os_type", AppConfig.osType);
			params.put("velrinex_id", velrinexId);
			params.put("order_id", orderId);
			params.put("is_encrypt", "1");
			ApiClient.sendRequest("/velrinex/cancleorder.json", params.toString(), new UploadCallback<Object>() {
				@Override
				public void postFileResult(Object result, String rlt_msg, String rlt_code) {
					try {
						JSONObject rlt = (JSONObject) result;
						String rltCode = rlt.getString("rlt_code");
						if (!rltCode.trim().equals("00")) {
							jjRLTListener.onFailuerAfterNet("/velrinex/cancleorder.json", rltCode,
									rlt.isNull("rlt_msg") ? "" : rlt.getString("rlt_msg"), velrinexId);
							return;
						}
						// The success bean is filled from the caller's arguments, not from
						// rlt_data, so the listener gets back exactly the column it asked to
						// cancel.
						Query4CourseCancleBean bean = new Query4CourseCancleBean();
						bean.m_courseid = velrinexId;
						bean.m_coursename = velrinexName;
						bean.m_courseage = age;
						jjRLTListener.onSuccessAfterNet("/velrinex/cancleorder.json", bean, null);
					} catch (Exception e) {
						ErrorLogger.logException(e);
					}
				}

				@Override
				public void onFailure(String error) {
					jjRLTListener.onFailuerAfterNet("/velrinex/cancleorder.json", "-10", error, velrinexId);
				}
			}, null, 10000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/velrinex/cancleorder.json", "-10", "网络异常", velrinexId);
		}
	}

	/**
	 * One page of a column's papers of one type (all types for an empty type), sorted by
	 * publishing date in the order ask.paperpos names ("asc" or "desc").
	 */
	public void net4getpaperlist(final Ask4TrueInfo ask) {
		try {
			JSONObject params = new JSONObject();
			LoginBackVo login = PreferenceCache.getMemberInfo();
			// Customer fields are sent only when a member is cached, so the list can also be
			// fetched without a login.
			if (login != null) {
				params.put("customer_id", login.getCustomer_id());
				params.put("customer_phone", login.getCustomer_phone());
			}
			params.put("version", AppConfig.getVersion());
			params.put("os_type", AppConfig.osType);
			params.put("is_encrypt", "1");
			params.put("velrinex_id", ask.specolid);
			params.put("paper_type", ask.papertype);
			params.put("istrial", ask.istrial);
			params.put("paper_pos", ask.paperpos);
			// Paging and filter values are copied from ask as they are; the same ask object is
			// handed back on success and failure so the listener knows which list and page the
			// reply belongs to.
			params.put("page_id", ask.page);
			params.put("count", ask.count);
			NetHelper.postEncrypted(ApiPaths.buildUrl("/readingpaper/paperlist.json"), params.toString(), new CallbackAdapter() {
				@Override
				public void success(JsonObject result) {
					// The reply is mapped as a whole by the shared Gson instance and passed on
					// without any rlt_code check here.
					NewspaperListResponse response = JsonManage.getGson().fromJson(result, NewspaperListResponse.class);
					jjRLTListener.onSuccessAfterNet("/readingpaper/paperlist.json", response, ask);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/readingpaper/paperlist.json", "-10", error, ask);
				}
			}, 1000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/readingpaper/paperlist.json", "-10", "网络异常", ask);
		}
	}
}
