/*
 * Shows a course order that is waiting for payment and drives it to payment or cancellation. Each
 * resume queries the pending order from the server and copies the response into fields. It adjusts
 * the package price for VIP or renewal, then binds the views and starts a one-second countdown.
 * When the countdown drops below zero, or the user confirms cancelling, a cancel request is sent.
 * The pay button requests a service payment and opens the payment screen. The fields are shared
 * state between the network callbacks, the countdown handler and the price display, so bindViews
 * and refreshPriceDisplay need queryCourseOrder to have filled them first.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.jalritia.pbook.activity.myactivity.AddresschangeActivity;
import com.jalritia.pbook.bean.activity.Ans4servicepay;
import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.bean.course.Localcourseaddress;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;

import config.AppConfig;

import org.json.JSONObject;

import app.util2.ImageLoader2;
import app.util2.PreferenceCache;
import app.util2.ApiClient;

import app.callback2.UploadCallback;

import app.util3.StringUtils;

import app.helper.AppUtils;

import dialog.DialogHelper;

import attention.AttentionPresenter;

//待支付
public class CourseorderwaitActivity extends MvpBaseActivity {
	/**
	 * Order state. Most of these fields are filled from the order query response and then read by
	 * bindViews and refreshPriceDisplay. Prices stay as strings and are parsed as whole ints only
	 * when the total is worked out.
	 */
	public String courseId;
	public String orderId;
	public String coursePicUrl;
	public String courseName;
	public String packageName;
	public String deliveryName;
	public String deliveryPhone;
	public String deliveryPost;
	public String deliveryAddress;
	public String areaInfo;
	public String cityCode;
	public String provinceCode;
	public String districtCode;
	/**
	 * The server's package price, which may be replaced by a VIP-discounted or renewal price
	 * before it is displayed.
	 */
	public String packagePrice;
	public String packageListPrice;
	public String scholarshipFee;
	public String couponDiscount;

	public String vipDiscount;
	public String renewStatus;
	public String renewPrice;
	public String feeType;
	public String courseCategory;
	public String courseRate;
	public String coursePicName;
	public String deliveryStatus;
	/**
	 * Package passed in as the "packageinfo" extra. It may be null, and its price is overwritten
	 * whenever the query applies a VIP or renewal price.
	 */
	public Courepackage coursePackage;
    @ViewInject(R.id.name)
	public TextView nameView;
    @ViewInject(R.id.phone)
	public TextView phoneView;
    @ViewInject(R.id.addr)
	public TextView addressView;
    @ViewInject(R.id.lay_addr)
	public RelativeLayout addressLayout;

    @ViewInject(R.id.img_pic)
	public ImageView coursePicView;
    @ViewInject(R.id.btn_cancel)
	public ImageView cancelButton;
    @ViewInject(R.id.info_countdowntime)
	public TextView countdownView;
    @ViewInject(R.id.btn_sure)
	public TextView sureButton;
    @ViewInject(R.id.info_name)
	public TextView infoNameView;
    @ViewInject(R.id.info_taocan)
	public TextView infoPackageView;
    @ViewInject(R.id.info_originalprice)
	public TextView originalPriceView;
    @ViewInject(R.id.info_money)
	public TextView infoMoneyView;
    @ViewInject(R.id.youhuilay)
	public RelativeLayout discountRowLayout;
    @ViewInject(R.id.discountprice)
	public TextView discountPriceView;
    @ViewInject(R.id.discountlay)
	public RelativeLayout discountLayout;
    @ViewInject(R.id.schloarlay)
	public RelativeLayout scholarLayout;
    @ViewInject(R.id.sholarprice)
	public TextView scholarPrice;
    @ViewInject(R.id.youhuiprice)
	public TextView discountValueView;
    @ViewInject(R.id.trueprice)
	public TextView truePriceView;
    @ViewInject(R.id.discountprice_txt)
	public TextView discountLabelView;

	public LoginBackVo loginUser;
	/**
	 * Seconds left before the order closes on its own, taken from "left_second". bindViews unboxes
	 * it, so it must be set by a successful query before that runs.
	 */
	public Integer leftSeconds;
	/**
	 * Static delivery address snapshot, replaced on every bindViews and cleared in onDestroy.
	 */
	public static Localcourseaddress pendingAddress;

	/**
	 * Countdown driven by message 11. Each tick takes one second off leftSeconds and posts the
	 * next tick, so only one message chain is in flight while it runs.
	 */
	public Handler countdownHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 11) {
				leftSeconds -= 1;
				// Once the count passes zero the chain stops and the order is cancelled with the
				// page closing. For example, 0 becomes -1 here, which triggers the cancel.
				if (leftSeconds < 0) {
					countdownHandler.removeMessages(11);
					cancelOrder(true);
				} else {
					// Splits the remaining seconds for the label. For example, 125 seconds shows
					// as 2 minutes and 5 seconds.
					int minutes = leftSeconds / 60;
					int seconds = leftSeconds % 60;
					countdownView.setText("\u5269" + minutes + "\u5206" + seconds + "\u79d2\u81ea\u52a8\u5173\u95ed");
					countdownHandler.sendEmptyMessageDelayed(11, 1000);
				}
			}
		};
	};

	@Override
	public void handleMessage2(Message msg) {

	}

	@Override
	public void initData() {
			// The layout must be set before ViewUtils.inject, or the annotated views would not be
			// found. Cached member info prefills the delivery fields until the order query
			// replaces them.
			this.setContentView(R.layout.courseorderwaitpay_layout);
		ViewUtils.inject(this);
		loginUser = PreferenceCache.getMemberInfo();
		if (loginUser != null) {
			nameView.setText(loginUser.getCustomer_name());
			phoneView.setText(loginUser.getCustomer_phone());
			addressView.setText(loginUser.getCustomer_address());
		}
		Intent intent = this.getIntent();
		// Extras from the launching screen. The course id here is what the query, cancel and
		// follow requests all use.
		coursePackage = (Courepackage) intent.getSerializableExtra("packageinfo");
		courseName = intent.getStringExtra("coursename");
		coursePicName = intent.getStringExtra("imgpic");
		courseId = intent.getStringExtra("courseid");
		feeType = intent.getStringExtra("feetype");
		courseRate = intent.getStringExtra("courserage");
		AppUtils.configHolder.setResultCourseId(getThis(), courseId);
		infoNameView.setText(courseName);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogHelper.DialogBuilder alertDialog = new DialogHelper.DialogBuilder(getThis());
				alertDialog.setTitle("提示");
				alertDialog.setMessage("您确定要取消订单么?");
				// Confirming cancels the order with true, so the page closes once the server
				// accepts the cancel.
				alertDialog.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						cancelOrder(true);
						dialog.dismiss();
					}
				});
				alertDialog.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				alertDialog.create().show();
			}
		});
		sureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submitServicePay();
			}
		});
		// Opens the address change screen for this course. Coming back triggers onResume, which
		// queries the order again so a changed address shows up.
		addressLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(CourseorderwaitActivity.this, AddresschangeActivity.class);
				intent.putExtra("INTENT_TYPE_WAITCHANGEWITHSYNC", 1);
				intent.putExtra("courseid", courseId);
				CourseorderwaitActivity.this.startActivity(intent);
			}
		});
	}

	public final void bindViews() {
		// The address row is shown only when the package delivery status is non-empty and not "0".
		// For example, "1" shows the row, while "0" or an empty value hides it.
		if(StringUtils.isNotEmpty(deliveryStatus) && !deliveryStatus.equals("0")){
			addressLayout.setVisibility(View.VISIBLE);
		}else{
			addressLayout.setVisibility(View.GONE);
		}
		nameView.setText(deliveryName);
		phoneView.setText(deliveryPhone);
		addressView.setText(areaInfo + deliveryAddress);
		infoNameView.setText(courseName);
		infoPackageView.setText("选择类型:" + packageName);
		originalPriceView.setText("\u00a5" + AppConfig.formatPrice(packageListPrice));
		// Builds an address from the queried delivery fields and publishes it through the static
		// field.
		Localcourseaddress address = new Localcourseaddress();
		address.setAddress(deliveryAddress);
		address.setName(deliveryName);
		address.setPhone(deliveryPhone);
		address.setArea_info(areaInfo);
		address.setCity_code(cityCode);
		address.setProvince_code(provinceCode);
		address.setDistrict_code(districtCode);
		pendingAddress = address;
		refreshPriceDisplay();
		ImageLoader2.display(coursePicView,coursePicUrl);
		int minutes = leftSeconds / 60;
		int  secondsRemain = leftSeconds % 60;
		countdownView.setText("\u5269" + minutes + "\u5206" + secondsRemain + "\u79d2\u81ea\u52a8\u5173\u95ed");
		// Any pending tick is removed first, so repeated resumes keep a single tick chain running.
		countdownHandler.removeMessages(11);
		countdownHandler.sendEmptyMessageDelayed(11, 1000);
	}
	
	//"取消订单",true为取消后关闭页面,false为取消后进入课程详情
	public final void cancelOrder(final boolean cancel) {
		// Sends the cancel request for the current order id. On success it sets
		// AppConfig.orderCancelled, then either finishes the page or replaces it with the course
		// details screen.
		try {
			JSONObject object = new JSONObject();
			object.put("customer_phone", loginUser.getCustomer_phone());
			object.put("customer_id", loginUser.getCustomer_id());
			object.put("version", AppConfig.getVersion());
			object.put("os_type", AppConfig.osType);
			object.put("course_id", courseId);
			object.put("order_id", orderId);
			object.put("is_encrypt", "1");// 需要加密
			// Before sending, quotes next to braces and every backslash are stripped from the
			// serialized body, so any value that holds JSON text is sent as raw JSON.
			ApiClient.sendRequest("/course/cancleorder.json", object.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"),
					new UploadCallback<Object>() {
						@Override
						public void postFileResult(Object result, String rltMsg, String rltCode) {
							try {
								if (!ApiClient.checkResponse(CourseorderwaitActivity.this, result)) {
									return;
								}
								AppConfig.orderCancelled = true;
								if (cancel) {
									finish();
								} else {
									Intent intent = new Intent(CourseorderwaitActivity.this,CoursedetaisActivity.class);
									intent.putExtra("courseid", courseId);
									intent.putExtra("coursename", courseName);
									// The rate extra is only passed on when it has a value.
									if (StringUtils.isNotEmpty(courseRate)) {
										intent.putExtra("courserage", courseRate);
									}
									CourseorderwaitActivity.this.startActivity(intent);
									CourseorderwaitActivity.this.finish();
								}
							} catch (Exception e) {
								dismissLoadingDialog();
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(String fail) {
							dismissLoadingDialog();
							showToast2("服务器响应失败");
						}
					}, null, 10000);
		} catch (Exception e) {}
	}

	/**
	 * Fetches the pending order for this course. An order whose left_second is already negative is
	 * cancelled with false, which sends the user to course details instead of showing the payment
	 * page.
	 */
	public final void queryCourseOrder() {
		try {
			JSONObject object = new JSONObject();
			object.put("customer_phone", loginUser.getCustomer_phone());
			object.put("customer_id", loginUser.getCustomer_id());
			object.put("version", AppConfig.getVersion());
			object.put("os_type", AppConfig.osType);
			object.put("course_id", courseId);
			object.put("is_encrypt", "1");// 需要加密
			ApiClient.sendRequest("/course/qrycourseorder.json", object.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"),
					new UploadCallback<Object>() {
						@Override
						public void postFileResult(Object object, String rltMsg, String rltCode) {
							try {
								if (!ApiClient.checkResponse(CourseorderwaitActivity.this, object)) {
									return;
								}
								JSONObject jsonObject = ((JSONObject) object).getJSONObject("rlt_data");
								orderId = jsonObject.getString("order_id");
								// A non-numeric value throws here. The catch only dismisses the
								// loading dialog, so nothing gets bound.
								leftSeconds = Integer.valueOf(jsonObject.getString("left_second"));
								if (leftSeconds < 0) {
									cancelOrder(false);
								} else {
									coursePicUrl = jsonObject.getString("course_detail_pic");
									packageName = jsonObject.getString("package_name");
									deliveryName = jsonObject.getString("delivery_name");
									deliveryPhone = jsonObject.getString("delivery_phone");
									deliveryPost = jsonObject.getString("delivery_post");
									deliveryAddress = jsonObject.getString("delivery_address");
									areaInfo = jsonObject.getString("code_area");
									districtCode = jsonObject.getString("district_code");
									cityCode = jsonObject.getString("city_code");
									provinceCode = jsonObject.getString("province_code");
									couponDiscount = jsonObject.getString("coupon_code_discount");
									packagePrice = jsonObject.getString("package_price");
									packageListPrice = jsonObject.getString("package_listprice");
									scholarshipFee = jsonObject.getString("scholarship_payfee");
									deliveryStatus = jsonObject.getString("package_delivery_status");
									vipDiscount = jsonObject.getString("vip_discount");
									renewStatus = jsonObject.getString("renew_status");
									renewPrice = jsonObject.getString("package_renewprice");

									// For a VIP with a discount, the discount is applied through
									// multiplyQuantity to the renewal price when renew_status is
									// "1", or else to the package price. A non-VIP renewal uses
									// the renewal price as it is. Every branch sets the matching
									// label before bindViews shows the prices.
									if (AppUtils.isVipCustomer() && AppUtils.isNotBlank(vipDiscount)) {
										if ("1".equals(renewStatus)) {
											String result = AppUtils.multiplyQuantity(renewPrice, vipDiscount);
											if (coursePackage != null) {
												coursePackage.setPackage_price(result);
											}
											packagePrice = result;
											discountLabelView.setText("会员续费优惠价:");
										} else {
											String result = AppUtils.multiplyQuantity(packagePrice, vipDiscount);
											if (coursePackage != null) {
												coursePackage.setPackage_price(result);
											}
											packagePrice = result;
											discountLabelView.setText("会员优惠价:");
										}
									} else {
										if ("1".equals(renewStatus)) {
											if (coursePackage != null) {
												coursePackage.setPackage_price(renewPrice);
											}
											packagePrice = renewPrice;
											discountLabelView.setText("Love Reading续费优惠价:");
										} else {
											discountLabelView.setText("Love Reading优惠价:");
										}
									}
									bindViews();
								}
							} catch (Exception e) {
								dismissLoadingDialog();
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(String result) {
							dismissLoadingDialog();
							showToast2("服务器响应失败");
						}
					}, null, 10000);
		} catch (Exception e) {	}
	}

	// 进入提交支付api
	public final void submitServicePay() {
		try {
			JSONObject object = new JSONObject();
			object.put("customer_phone", loginUser.getCustomer_phone());
			object.put("customer_id", loginUser.getCustomer_id());
			object.put("version", AppConfig.getVersion());
			object.put("os_type", AppConfig.osType);
			// The order id from the last query is sent as the service id, so paying needs a
			// successful query first.
			object.put("service_id", orderId);
			object.put("service_type", "10");
			object.put("is_encrypt", "1");// 需要加密
			ApiClient.sendRequest("/servicepay/servicepay.json", object.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"),
					new UploadCallback<Object>() {
						@Override
						public void postFileResult(Object object, String rltMsg, String rltCode) {
							try {
								// The loading dialog is dismissed before the response is checked,
								// so it also closes when the server rejects the request.
								dismissLoadingDialog();
								if (!ApiClient.checkResponse(CourseorderwaitActivity.this, object)) {
									return;
								}
								JSONObject jsonObject = ((JSONObject) object).getJSONObject("rlt_data");
								// The response is copied into Ans4servicepay and passed both whole
								// and as separate payid and payvalue extras to the payment screen.
								Ans4servicepay ans4servicepay = new Ans4servicepay();
								ans4servicepay.setCustomer_id(jsonObject.getString("customer_id"));
								ans4servicepay.setPay_id(jsonObject.getString("pay_id"));
								ans4servicepay.setPay_reason(jsonObject.getString("pay_reason"));
								ans4servicepay.setPay_value(jsonObject.getString("pay_value"));
								Intent intent = new Intent(CourseorderwaitActivity.this, CourseorderpayActivity.class);
								intent.putExtra("payid", ans4servicepay.getPay_id());
								intent.putExtra("payname", ans4servicepay.getActivityname());
								intent.putExtra("payvalue", ans4servicepay.getPay_value());
								intent.putExtra("intentype", "coursepay");
								intent.putExtra("activityextrainfo", ans4servicepay);
								CourseorderwaitActivity.this.startActivity(intent);
							} catch (Exception e) {
								dismissLoadingDialog();
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(String result) {
							dismissLoadingDialog();
							showToast2("服务器响应失败");
						}
					}, null, 10000);
		} catch (Exception e) {}
	}

	/**
	 * Works out the amount to pay from the list price, package price, scholarship and coupon, all
	 * parsed as whole ints. A non-integer packagePrice throws here, and that is caught in the
	 * query callback. For example, package 300 with coupon 50 and scholarship 100 gives
	 * 300-50=250, which is more than 100, so 150 is shown.
	 */
	public final void refreshPriceDisplay() {
		originalPriceView.setText("\u00a5 " + AppConfig.formatPrice(packageListPrice) + "\u5143");
		discountPriceView.setText("\u00a5 " + AppConfig.formatPrice(String.valueOf(Integer.valueOf(packagePrice))) + "\u5143");
		int listPrice = Integer.valueOf(packageListPrice).intValue();// 原价
		int packagePrices = Integer.valueOf(packagePrice).intValue();// 打折之后的价钱
		int scholarshipFees = 0;// 奖学金金额
		int couponCodeDiscount = 0;// 优惠码的金额
		// 用户是否使用了奖学金.
		if (StringUtils.isNotEmpty(scholarshipFee) && !scholarshipFee.equals("null")) {
			scholarLayout.setVisibility(View.VISIBLE);
			scholarPrice.setText("-\u00a5 " + AppConfig.formatPrice(scholarshipFee) + "\u5143");
			scholarshipFees = Integer.valueOf(scholarshipFee).intValue();
			if (scholarshipFees <= 0) {
				scholarLayout.setVisibility(View.GONE);
			}
		} else {
			scholarLayout.setVisibility(View.GONE);
		}

		// 用户是否使用优惠卷.
		if (AppUtils.isNotBlank(couponDiscount) && !couponDiscount.equals("null")) {
			discountRowLayout.setVisibility(View.VISIBLE);
			couponCodeDiscount = Integer.valueOf(couponDiscount).intValue();
			if (couponCodeDiscount <= 0) {
				discountRowLayout.setVisibility(View.GONE);
			}
		} else {
			discountRowLayout.setVisibility(View.GONE);
		}

		// 用户真实支付金额.
		// 如果 scholarshipFees和 couponCodeDiscount都是0,表示没使用奖学金和优惠券
		if (scholarshipFees == 0 && couponCodeDiscount == 0) {
			scholarLayout.setVisibility(View.GONE);
			discountRowLayout.setVisibility(View.GONE);
			truePriceView.setText("\u00a5 " + AppConfig.formatPrice(packagePrice) + "\u5143");
			return;
		}
		
		//没用奖学金只用了优惠券
		if (scholarshipFees == 0 && couponCodeDiscount > 0) {
			scholarLayout.setVisibility(View.GONE);
			if(couponCodeDiscount > packagePrices){
				truePriceView.setText("\u00a5 0.01\u5143");
				listPrice = Integer.valueOf(packageListPrice).intValue();// 原价
				packagePrices = Integer.valueOf(packagePrice).intValue();// 打折之后的价钱
				int result= listPrice -packagePrices-1;
				discountValueView.setText("-\u00a5 " + AppConfig.formatPrice(String.valueOf(result)) + "\u5143");
			}else{
				discountValueView.setText("-\u00a5 " + AppConfig.formatPrice(String.valueOf(couponCodeDiscount)) + "\u5143");
				truePriceView.setText("\u00a5 " + AppConfig.formatPrice(String.valueOf(packagePrices - couponCodeDiscount)) + "\u5143");
			}
			return;
		}
		
		// With both a scholarship and a coupon, a coupon larger than the package hides the
		// scholarship row and ends the calculation just like the coupon-only case.
		if(couponCodeDiscount > 0){
			//优惠券大于课程价格
			if(couponCodeDiscount > packagePrices){
				truePriceView.setText("\u00a5 0.01\u5143");
				// 课程原价
				listPrice = Integer.valueOf(packageListPrice).intValue();
				// 打折之后的价钱
				packagePrices = Integer.valueOf(packagePrice).intValue();
				int result= listPrice -packagePrices-1;
				scholarLayout.setVisibility(View.GONE);
				discountValueView.setText("-\u00a5 " + AppConfig.formatPrice(String.valueOf(result)) + "\u5143");
				return;
			}else{
				discountValueView.setText("-\u00a5 " + AppConfig.formatPrice(String.valueOf(couponCodeDiscount)) + "\u5143");
			}
		}
		//课程价格-优惠券 大于奖学金 
		int result= packagePrices - couponCodeDiscount;
		// The scholarship is subtracted only when it is smaller than what is left after the
		// coupon. Otherwise the minimum 0.01 is shown.
		if (result > scholarshipFees) {
			scholarLayout.setVisibility(View.VISIBLE);
			scholarPrice.setText("-\u00a5 " + AppConfig.formatPrice(scholarshipFee) + "\u5143");
			//实际支付金额=课程金额-优惠券-奖学金
			truePriceView.setText("\u00a5 " + AppConfig.formatPrice(String.valueOf(result- scholarshipFees)) + "\u5143");
		}else{
			truePriceView.setText("\u00a5 0.01\u5143");
			// Here the scholarship covers the rest, so its shown amount is package minus coupon
			// minus 1. Example: package 300, coupon 50 gives 249.
			int re=result-1;
			scholarPrice.setText("-\u00a5 " + AppConfig.formatPrice(String.valueOf(re)) + "\u5143");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing the pending tick stops the countdown from firing, and cancelling the order,
		// after the page is gone.
		countdownHandler.removeMessages(11);
		pendingAddress = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// After a successful payment, the course is followed and the page closes without
		// querying the order again.
		if (AppConfig.paySuccess) {
			// The flag is reset first, so a later resume does not follow the course or close the
			// page a second time.
			AppConfig.paySuccess = false;
			AttentionPresenter attentionDecor = new AttentionPresenter(getThis());
			attentionDecor.openCourse(courseId);
			finish();
			return;
		}
		// 再次检查用户订单
		queryCourseOrder();
	}
}
