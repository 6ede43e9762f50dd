/*
 * Checks once, after the page comes back into view, whether the member has an order for the
 * current velrinex, and reports a paid order to its listener. needCheck arms the check;
 * checkOnResume clears it before calling queryOrder, so each arming yields at most one request.
 * queryOrder returns without sending when no member is cached; otherwise it posts a JSON body with
 * the member, app and velrinex details. A reply whose rlt_code is "00" and whose order_status is
 * "1" or "3" triggers onOrderPaid. Every other reply, a failure or a parse error causes no
 * listener call.
 */
package com.jalritia.pbook.activity.velrinex.specolwebdesc;

import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.util.IGxtConstants;

import org.json.JSONObject;

import app.callback2.UploadCallback;
import app.util2.ApiClient;
import app.util2.PreferenceCache;

import config.AppConfig;

/**
 * 讲坛订单查看器
 */
public class VelrinexOrderChecker implements IGxtConstants{

	public VelrinexOrderListener listener;
	
	/**
	 * 构造器
	 */
	public VelrinexOrderChecker(VelrinexOrderListener l) {
		this.listener = l;
	}
	
	/** 需要检查订单，或直接用来控制是否需要检查订单(如果为false,则不检查) */
	public boolean needCheck = false;
	
	/**
	 * 页面恢复方法中的调用方法
	 */
	public void checkOnResume() {
		if (!needCheck)
			return;
		// Cleared before the request, so repeated resumes while a query is pending do not send it
		// again.
		needCheck = false;
		queryOrder();
	}
	
	/**
	 * 查询订单状态请求
	 */
	public final void queryOrder() {
		try {
			LoginBackVo mbean = PreferenceCache.getMemberInfo();
			if(mbean == null) return ;
			
			JSONObject jb = new JSONObject();
			jb.put("customer_phone", mbean.getCustomer_phone());
			jb.put("customer_id", mbean.getCustomer_id());
			jb.put("version", AppConfig.getVersion());
			jb.put("os_type", AppConfig.osType);
			jb.put("velrinex_id", listener.getVelrinexId());
			jb.put("is_encrypt","1");
			ApiClient.sendRequest(
					"/velrinex/qryspecolorder.json",
					jb.toString().replace("\"{", "{").replace("}\"", "}")
							.replace("\\", "").replace("}\"", "}"),
					new UploadCallback<Object>() {

						@Override
						public void onFailure(String param) {

						}

						@Override
						public void postFileResult(Object params, String rltMsg,
								String rltCode) {

							try {
								// The code is trimmed first, so " 00 " also passes.
								if (!((JSONObject) params).getString(
										"rlt_code").trim().equals("00"))
									return;
								JSONObject dataJson = ((JSONObject) params)
										.getJSONObject("rlt_data");
								// isNull covers both a missing key and a JSON null, so no status
								// means no callback.
								if (!dataJson.isNull("order_status")) {
									// Only the strings "1" and "3" lead to onOrderPaid; any other
									// status, such as "2", is ignored.
									if (dataJson.getString("order_status")
											.equals("1")
											|| dataJson.getString("order_status")
													.equals("3")) {
										listener.onOrderPaid();
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}, null, 10000);
		} catch (Exception e2) {
		
		}
	}
	
	/**
	 * 挂接监听器
	 */
	public static interface VelrinexOrderListener{
		/** 获得讲坛ID */
		public String getVelrinexId();
		/**
		 * Called from the request callback when the returned status is "1" or "3".
		 */
		public void onOrderPaid();
	}
}
