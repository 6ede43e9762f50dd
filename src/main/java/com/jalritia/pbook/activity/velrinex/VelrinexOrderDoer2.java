/*
 * Sends a column order and follows it until the column opens, the member is sent to pay or wait,
 * or a toast ends it. init and submitOrder both set payNow and go through sendOrder. The order
 * reply goes to onSuccessAfterNet or onFailuerAfterNet keyed by URL. A settled status opens the
 * tabs; any other makes netDoer query the order. Its reply, handled in the qryspecolorder case,
 * may cancel an expired order, pay through requestServicePay, or open the wait screen, depending
 * on payNow.
 */
package com.jalritia.pbook.activity.velrinex;

import android.content.Intent;

import com.jalritia.pbook.activity.courseactivity.CourseorderpayActivity;
import com.jalritia.pbook.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.jalritia.pbook.activity.velrinex.waitpay.SpecolorderwaitActivity;
import com.jalritia.pbook.bean.course.OrderAddressBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.home.Query4orderBean;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.VelrinexNetInfoDoer;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import org.json.JSONObject;

import app.callback2.UploadCallback;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import app.util3.StringUtils;
import config.AppConfig;
import toast.ToastUtils;

/**
 * Places a column order: init() orders a free column at once, submitOrder() sends a paid order
 * from the confirm screen. A settled order opens the column's tabs; an unpaid one asks for the
 * service fee and opens the pay screen (paid order) or the wait-pay screen.
 */
public class VelrinexOrderDoer2 extends BaseDoer implements INetinfoListener {

	public interface VelrinexOrderView extends IBaseListener {
		String getVelrinexId();

		String getVelrinexName();
	}

	public VelrinexOrderView view;
	public VelrinexNetInfoDoer netDoer;
	/** True for an order sent from the confirm screen, which goes on to pay at once. */
	public boolean payNow = false;

	public VelrinexOrderDoer2(VelrinexOrderView view) {
		super(view);
		this.view = view;
		this.netDoer = new VelrinexNetInfoDoer(this);
	}

	@Override
	public void init() {
		payNow = false;
		// With an empty bean, every delivery field is sent as "" and no coupon is included.
		sendOrder(new OrderAddressBean());
	}

	public void submitOrder(OrderAddressBean bean) {
		payNow = true;
		sendOrder(bean);
	}

	public final void sendOrder(OrderAddressBean bean) {
		try {
			// Needs a logged-in member. A null login throws here and the outer catch shows "网络异常".
			LoginBackVo login = PreferenceCache.getMemberInfo();
			JSONObject params = new JSONObject();
			params.put("customer_phone", login.getCustomer_phone());
			params.put("customer_id", login.getCustomer_id());
			params.put("version", AppConfig.getVersion());
			params.put("os_type", AppConfig.osType);
			params.put("is_encrypt", "1");
			params.put("velrinex_id", view.getVelrinexId());
			// Null or empty fields become "", so the server always receives every key.
			params.put("delivery_phone", StringUtils.isEmpty(bean.delivery_phone) ? "" : bean.delivery_phone);
			params.put("delivery_name", StringUtils.isEmpty(bean.delivery_name) ? "" : bean.delivery_name);
			params.put("delivery_address", StringUtils.isEmpty(bean.delivery_address) ? "" : bean.delivery_address);
			params.put("delivery_post", StringUtils.isEmpty(bean.delivery_post) ? "" : bean.delivery_post);
			params.put("province_code", StringUtils.isEmpty(bean.province_code) ? "" : bean.province_code);
			params.put("city_code", StringUtils.isEmpty(bean.city_code) ? "" : bean.city_code);
			params.put("district_code", StringUtils.isEmpty(bean.district_code) ? "" : bean.district_code);
			// The coupon key is left out completely when there is no coupon.
			if (StringUtils.isNotEmpty(bean.coupon_code_str)) {
				params.put("coupon_code_str", bean.coupon_code_str);
			}
			int sent = ApiClient.sendRequest("/velrinex/specolorder.json", params.toString(), new UploadCallback<Object>() {
				@Override
				public void postFileResult(Object result, String rltMsg, String rltCode) {
					try {
						JSONObject rlt = (JSONObject) result;
						// Any code other than "00" is a failure. The server's rlt_msg is shown if
						// present, or else a default message.
						if (!rlt.getString("rlt_code").trim().equals("00")) {
							onFailuerAfterNet("/velrinex/specolorder.json", "-10",
									rlt.has("rlt_msg") ? rlt.getString("rlt_msg") : "服务器响应失败，请稍后再试~", null);
							return;
						}
						// The rlt_data string is the order status, passed on as the result for the
						// first switch case.
						onSuccessAfterNet("/velrinex/specolorder.json", rlt.getString("rlt_data"), null);
					} catch (Exception e) {
						onFailuerAfterNet("/velrinex/specolorder.json", "-10", "网络异常", null);
					}
				}

				@Override
				public void onFailure(String error) {
					onFailuerAfterNet("/velrinex/specolorder.json", "-10", "网络异常", null);
				}
			}, null, 10000);
			// A -1 from sendRequest shows only the "too frequent" toast. No callback follows, so
			// nothing else happens for this tap.
			if (sent == -1) {
				ToastUtils.show(jjBaseContext, "点击过于频繁,稍后再试");
			}
		} catch (Exception e) {
			onFailuerAfterNet("/velrinex/specolorder.json", "-10", "网络异常", null);
		}
	}

	/**
	 * Asks for the service fee of an unpaid column order (service type "21") and opens the pay
	 * screen with the column id, so its back key queries the column order.
	 */
	public final void requestServicePay(String orderId) {
		try {
			LoginBackVo login = PreferenceCache.getMemberInfo();
			JSONObject params = new JSONObject();
			params.put("customer_phone", login.getCustomer_phone());
			params.put("customer_id", login.getCustomer_id());
			params.put("version", AppConfig.getVersion());
			params.put("os_type", AppConfig.osType);
			params.put("service_id", orderId);
			params.put("service_type", "21");
			params.put("is_encrypt", "1");
			ApiClient.sendRequest("/servicepay/servicepay.json", params.toString(), new UploadCallback<Object>() {
				@Override
				public void postFileResult(Object result, String rltMsg, String rltCode) {
					try {
						// When checkResponse rejects the reply, this returns without opening the
						// pay screen.
						if (!ApiClient.checkResponse(jjBaseContext, result)) {
							return;
						}
						JSONObject pay = ((JSONObject) result).getJSONObject("rlt_data");
						Intent intent = new Intent(jjBaseContext, CourseorderpayActivity.class);
						intent.putExtra("payid", pay.getString("pay_id"));
						intent.putExtra("payvalue", pay.getString("pay_value"));
						// The column id is what lets the pay screen query this column's order when
						// the member goes back.
						intent.putExtra("specialid", view.getVelrinexId());
						intent.putExtra("intentype", "coursepay");
						jjBaseContext.startActivity(intent);
					} catch (Exception e) {
						onFailuerAfterNet("/servicepay/servicepay.json", "-10", "网络异常", null);
					}
				}

				@Override
				public void onFailure(String error) {
					onFailuerAfterNet("/servicepay/servicepay.json", "-10", "网络异常", null);
				}
			}, null, 10000);
		} catch (Exception e) {
			onFailuerAfterNet("/servicepay/servicepay.json", "-10", "网络异常", null);
		}
	}

	@Override
	public void onSuccessAfterNet(String url, Object result, Object extra) {
		switch (url) {
			case "/velrinex/specolorder.json": {
				// This is the status string passed on from the order reply above.
				String status = (String) result;
				// "1" and "3" are settled orders (free or already paid); any other status is
				// read back from the order query.
				if ("1".equals(status) || "3".equals(status)) {
					VelrinexTabAcitivity.open(jjBaseContext, view.getVelrinexId(), view.getVelrinexName(), null);
					jjBaseContext.finish();
				} else {
					// The reply to this query is handled in the qryspecolorder case below.
					netDoer.handleQrycourseorder(view.getVelrinexId());
				}
				break;
			}
			case "/velrinex/qryspecolorder.json": {
				Query4orderBean order = (Query4orderBean) result;
				if ("0".equals(order.course_order_status)) {
					// A negative left_second means the pay window has passed. For example, "-5"
					// cancels the order, while "0" still counts as open.
					if (Integer.valueOf(order.left_second) < 0) {
						// After the cancel, the cancleorder case tells the member to order again.
						netDoer.handleCanclecourseorder(order.courseid, order.coursename, "", order.order_id);
					} else if (payNow) {
						requestServicePay(order.order_id);
					} else {
						Intent intent = new Intent(jjBaseContext, SpecolorderwaitActivity.class);
						intent.putExtra("courseid", order.courseid);
						intent.putExtra("coursename", order.coursename);
						jjBaseContext.startActivity(intent);
					}
				} else if ("-1".equals(order.course_order_status) || "2".equals(order.course_order_status)) {
					ToastUtils.show(jjBaseContext, "订购失败请稍后再试");
				} else {
					VelrinexTabAcitivity.open(jjBaseContext, order.courseid, order.coursename, null);
					jjBaseContext.finish();
				}
				break;
			}
			case "/velrinex/cancleorder.json":
				ToastUtils.show(jjBaseContext, "订单已超时取消，请重新订购");
				break;
			default:
				break;
		}
	}

	@Override
	public void onFailuerAfterNet(String url, String code, String msg, Object extra) {
		// An empty message falls back to a general network text, so a failure always shows a
		// toast.
		if (StringUtils.isNotEmpty(msg)) {
			ToastUtils.show(jjBaseContext, msg);
		} else {
			ToastUtils.show(jjBaseContext, "网络异常，请稍后再试");
		}
	}
}
