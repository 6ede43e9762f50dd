/*
 * Drives the order confirmation screen for a course package: address, price labels, coupon entry
 * and scholarship deduction. init sends the scholarship request silently, sets up the views and
 * calls refreshPrice right away, using whatever scholarshipFee holds at that moment. onAfterNet
 * stores the fee and calls refreshPrice again. refreshPrice resets the price views from the
 * package and then calls refreshScholarship, which may lower the pay amount. Amounts are held in
 * hundredths and divided by 100 for display. Both init and onAfterNet cast the context to
 * CourseordersureActivity, so the host must be that activity.
 */
package app.course.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.CourseordersureActivity;
import com.jalritia.pbook.activity.myactivity.AddresschangeActivity;
import com.jalritia.pbook.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.course.scholarship.Ans4MyscholarshipBean;
import com.jalritia.pbook.bean.course.scholarship.Ask4MyscholarshipBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.util.IGxtConstants;

import config.AppConfig;
import app.helper.AppUtils;
import toast.ToastUtils;
import app.util2.ImageLoader2;
import app.util2.PreferenceCache;
import app.util3.StringUtils;

public class OrderConfirmDoer extends BaseDoer implements INetinfoOnlySuccessListener {
	
	public OrderConfirmListener		view	    = null;
	public InputMethodManager inputMethodManager = null;
	
	public boolean couponDirty;
	public boolean couponSubmitted = false;
	
	/**
	 * Scholarship total from the server, in the same hundredths as the prices. It is -1 until a
	 * response is parsed, and only a value above 0 counts as available.
	 */
	public Double scholarshipFee = -1d;
	public boolean scholarshipRequested = false;
	public boolean scholarshipReady = false;
	/**
	 * Set by refreshScholarship, and true only when that call deducted a scholarship from the pay
	 * price.
	 */
	public boolean scholarshipApplied = false;
	
	/**
	 * Member info from PreferenceCache. It is loaded in init and loaded again whenever
	 * refreshAddress tests its second branch.
	 */
	public LoginBackVo user;
	
	// Shows the apply action while a coupon code is typed, hides the coupon views once the input is empty
	public TextWatcher couponWatcher = new TextWatcher() {
		// Holds the text passed to onTextChanged. The framework calls onTextChanged before
		// afterTextChanged, so the value is set by the time afterTextChanged reads it.
		public CharSequence currentText;
		
		@Override
		public void afterTextChanged(Editable s) {
			if (currentText.length() >= 1) {
				view.getCouponApplyButton().setVisibility(View.VISIBLE);
				// Each non-empty edit sets a new click listener, which replaces the previous one
				// on the button.
				view.getCouponApplyButton().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Hides the soft keyboard first, but only when a focused view with a
						// window token exists.
						if (jjBaseContext.getCurrentFocus() != null
								&& jjBaseContext.getCurrentFocus().getWindowToken() != null) {
							inputMethodManager.hideSoftInputFromWindow(jjBaseContext.getCurrentFocus().getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
						}
						String coupon = view.getCouponInput().getText().toString().trim();
						// afterTextChanged tests the raw length, but this line tests the trimmed
						// text. Typing three spaces therefore shows the button, and clicking it
						// shows the toast.
						if (coupon != null && !"".equals(coupon)) {
							view.applyCoupon(coupon);
						} else {
							ToastUtils.show(jjBaseContext, "请输入优惠券~");
						}
					}
				});
			} else {
				view.getCouponLayout().setVisibility(View.GONE);
				view.getCouponApplyButton().setVisibility(View.GONE);
				view.getScholarshipView().setVisibility(View.GONE);
				view.getCouponHint().setVisibility(View.GONE);
			}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			currentText = s;
		}
	};
	
	public OrderConfirmDoer(OrderConfirmListener view) {
		super(view);
		this.view = view;
		
		couponDirty = false;
		couponSubmitted = false;
	}
	
	/**
	 * Returns true when the trimmed coupon input is empty, meaning nothing was sent. Otherwise it
	 * marks couponSubmitted, hands the code to applyCoupon and returns false.
	 */
	public boolean submitCoupon() {
		String coupon = view.getCouponInput().getText().toString().trim();
		if(StringUtils.isNotEmpty(coupon)) {
			couponSubmitted = true;
			view.applyCoupon(coupon);
			return false;
		}
		return true;
	}
	
	/**
	 * Picks the address source in order. First comes CourseordersureActivity.localAddress. Next
	 * come the cached member's delivery details, used only if name, phone and area are non-empty
	 * and the phone passes isPhoneNumber. If neither applies, the no-address layout is shown.
	 */
	public void refreshAddress() {
		LoginBackVo backVo;
		if(CourseordersureActivity.localAddress != null) {
			view.getAddressLayout().setVisibility(View.VISIBLE);
			view.getNoAddressLayout().setVisibility(View.GONE);
			view.getAddressNameView().setText(shortenName(CourseordersureActivity.localAddress.getName()));
			view.getPhoneView().setText(CourseordersureActivity.localAddress.getPhone());
			view.getAddressDetailView().setText(CourseordersureActivity.localAddress.getArea_info() + CourseordersureActivity.localAddress.getAddress());
		}else if((backVo = user = PreferenceCache.getMemberInfo()) != null && !StringUtils.isEmpty(backVo.getDelivery_name())
				&& !StringUtils.isEmpty(backVo.getDelivery_phone()) && !StringUtils.isEmpty(backVo.getCode_area())
				&& StringUtils.isPhoneNumber(backVo.getDelivery_phone())) {
			view.getAddressLayout().setVisibility(View.VISIBLE);
			view.getNoAddressLayout().setVisibility(View.GONE);
			view.getAddressNameView().setText(shortenName(backVo.getDelivery_name()));
			view.getPhoneView().setText(backVo.getDelivery_phone());
			view.getAddressDetailView().setText(backVo.getCode_area() + backVo.getCustomer_address());
		}else {
			view.getAddressLayout().setVisibility(View.GONE);
			view.getNoAddressLayout().setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * The deduction runs only when the coupon type is not "2", scholarshipFee is above 0, the pay
	 * amount is above 0 and the selector is set to scholar. Every other path clears
	 * scholarshipApplied and shows one of two no-scholarship texts.
	 */
	public void refreshScholarship() {
		double price = view.getPayAmount();
		
		TextView shcolarfeeView = (TextView) view.onFindViewById(R.id.shcolarfee);
		ImageView img = (ImageView) view.onFindViewById(R.id.img23);
		
		if (view.getCouponType().equals("2")) {
			scholarshipApplied = false;
			shcolarfeeView.setTextColor(AppUtils.resourceMapper.getColorValue(R.color.scholar_using));
			shcolarfeeView.setText("不使用奖学金");
			// Returns before touching img, so the icon keeps whatever visibility it already had.
			return;
		}
		
		// 奖学金
		if (scholarshipFee > 0) {
			img.setVisibility(View.VISIBLE);
			shcolarfeeView.setTextColor(AppUtils.resourceMapper.getColorValue(R.color.scholar_using));
			
			if((double)price <= 0d) {
				scholarshipApplied = false;
				shcolarfeeView.setTextColor(AppUtils.resourceMapper.getColorValue(R.color.scholar_using));
				shcolarfeeView.setText("不使用奖学金");
			} else if (ScholarshipSelecterActivity.scholarSelecter == IGxtConstants.ScholarSelecter.scholar) {
				// A fee larger than the amount makes the order free. With 5000 due and 6000
				// available, it shows minus round(50.0) and sets the discounted amount to 0.
				if (scholarshipFee > price) {
					scholarshipApplied = true;
					shcolarfeeView.setText("-¥" + AppConfig.round(view.getPayAmount() / 100D) + "元");
					view.getPayPriceView().setText("免费");
					view.setDiscountedAmount(0d);
				} else {
					scholarshipApplied = true;
					// An equal or smaller fee is subtracted. With 5000 due and 2000 available,
					// 3000 remains and shows as round(30.0). With exactly 5000 available, 0
					// remains and the price text is used rather than the free text.
					double remaining = view.getPayAmount() - scholarshipFee;
					shcolarfeeView.setText("-¥" + AppConfig.round(scholarshipFee / 100D) + "元");
					view.setDiscountedAmount(remaining);
					view.getPayPriceView().setText("¥ " + AppConfig.round(remaining / 100D) + "元");
				}
			} else {
				scholarshipApplied = false;
				shcolarfeeView.setText("不使用奖学金");
			}
		} else {
			scholarshipApplied = false;
			img.setVisibility(View.GONE);
			shcolarfeeView.setText("无可用奖学金");
			shcolarfeeView.setTextColor(AppUtils.resourceMapper.getColorValue(R.color.gray_8d));
		}
	}
	
	/**
	 * Names longer than 9 characters become their first 7 plus "...", so a 10-character name still
	 * shows 10 characters. saveShortName first receives the full name, or "" for a null or empty
	 * one.
	 */
	public final String shortenName(String name) {
		if(!StringUtils.isEmpty(name)) {
			view.saveShortName(name);
			if (name.length() > 9) {
				name = name.substring(0, 7) + "...";
			}
			return name;
		}
		view.saveShortName("");
		return "";
	}
	
	/**
	 * package_price and package_listprice are parsed with Integer.valueOf, so a non-numeric value
	 * throws NumberFormatException. A price of "2990" gives 29.9 before AppConfig.round.
	 */
	public void refreshPrice() {
		if (!view.getCouponType().equals("2")) {
			view.setPackagePrice(Integer.valueOf(view.getCoursePackage().getPackage_price()));// 价格
			double price = AppConfig.round(Integer.valueOf(view.getCoursePackage().getPackage_price()) / 100D);
			view.getPackagePriceView().setText("¥ " + price + "元");
			
			// Resets the discounted amount to the full package price on every call.
			// refreshScholarship, run at the end, may then lower it again.
			view.setDiscountedAmount(Integer.valueOf(view.getCoursePackage().getPackage_price()));
			view.getPayPriceView().setText("¥ " + price + "元");
			
			view.getOriginalPriceView().setVisibility(View.VISIBLE);
			view.getOriginalPriceView().setText("¥ " + AppConfig.round(Integer.valueOf(view.getCoursePackage().getPackage_listprice()) / 100D) + "元");
			
			// The member label depends on VIP status and on whether the renew flag is "1", which
			// gives four possible texts.
			if (AppUtils.isVipCustomer() ) {
				if ("1".equals(view.getRenewFlag())) {
					view.getMemberPriceView().setText("会员续费优惠价");
				} else {
					view.getMemberPriceView().setText("会员优惠价");
				}
			} else {
				if ("1".equals(view.getRenewFlag())) {
					view.getMemberPriceView().setText("Love Reading续费优惠价");
				} else {
					view.getMemberPriceView().setText("Love Reading优惠价");
				}
			}
			
			if (view.getCoursePackage().getPackage_listprice().equals(view.getCoursePackage().getPackage_price())) {
				view.getFinalPriceView().setText("¥" + AppConfig.round(Integer.valueOf(view.getCoursePackage().getPackage_price()) / 100D) + "元");
			} else {
				view.getFinalPriceView().setText("¥" + AppConfig.round(Integer.valueOf(view.getCoursePackage().getPackage_price()) / 100D) + "元");
			}
		} else {
			//免费课程
			view.getPackagePriceView().setText("免费");
			view.getOriginalPriceView().setVisibility(View.GONE);
			view.getPayPriceView().setText("免费");
		}
		refreshScholarship();
	}

	@Override
	public void init() {
		// The request goes out before any view is set up, and its answer is handled in onAfterNet.
		Ask4MyscholarshipBean bean = new Ask4MyscholarshipBean();
		AppUtils.appSettings.requestSilently(bean, this);
		
		view.getCouponLayout().setVisibility(View.GONE);
		view.getScholarshipView().setVisibility(View.GONE);
		view.getCouponHint().setVisibility(View.GONE);
		
		user = PreferenceCache.getMemberInfo();
		
		inputMethodManager = (InputMethodManager) jjBaseContext.getSystemService(jjBaseContext.INPUT_METHOD_SERVICE);
		
		// A delivery status of "0" hides both address layouts. Any other case, including a null
		// package or status, fills them through refreshAddress.
		if(view.getCoursePackage() != null && view.getCoursePackage().getPackage_delivery_status() != null
				&& view.getCoursePackage().getPackage_delivery_status().equals("0")) {
			view.getAddressLayout().setVisibility(View.GONE);
			view.getNoAddressLayout().setVisibility(View.GONE);
			
		}else {
			refreshAddress();
		}
		
		if(view.getCouponType().equals("2")) {
			view.getScholarshipLayout().setVisibility(View.GONE);
		}else {
			view.getScholarshipLayout().setVisibility(View.VISIBLE);
		}
		
		view.getUserNameView().setText(view.getUserName());
		view.getPackageNameView().setText("选择类型: " + view.getCoursePackage().getPackage_name());
		ImageLoader2.display(view.getImageView(), view.getImageUrl());
		
		// Prices are shown with scholarshipFee still -1 unless onAfterNet has already run. After
		// that, the host activity restores its intent bean.
		refreshPrice();
		((CourseordersureActivity)jjBaseContext).restoreIntentBean();
		
		view.getAddressLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(jjBaseContext,
					AddresschangeActivity.class);
				// Both address layouts open the same address-change screen with the same sync
				// flag, so tapping an existing address and tapping the missing-address prompt
				// behave alike.
				intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
				jjBaseContext.startActivity(intent);
			}
		});
		
		view.getNoAddressLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(jjBaseContext,
						AddresschangeActivity.class);
				intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
				jjBaseContext.startActivity(intent);
			}
		});
	}

	@Override
	public void onAfterNet(Response response, Object extraObj) {
		// A null response, missing data or a blank fee sum leaves scholarshipFee unchanged.
		Ans4MyscholarshipBean ans = (Ans4MyscholarshipBean) response;
		if (ans != null && ans.getRlt_data() != null
				&& AppUtils.isNotBlank(ans.getRlt_data().getScholarship_fee_sum())) {
			// The trimmed sum is parsed with Double.valueOf, so a non-numeric value throws
			// NumberFormatException. The layout click handler is set only for a fee above 0.
			Double fee = Double.valueOf(ans.getRlt_data().getScholarship_fee_sum().trim());
			scholarshipFee = fee;
			if(fee > 0d) {
				RelativeLayout liLayout = (RelativeLayout) view.onFindViewById(R.id.shcolarfeelay);
				liLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Records that the selector was opened and passes the current fee to it.
						scholarshipRequested = true;
						AppUtils.startActivityWithArgs(jjBaseContext,
								ScholarshipSelecterActivity.class, scholarshipFee);
					}
				});
			}
		}
		
		// Runs on every response, even one without a usable fee, so the price and scholarship
		// views are redrawn each time.
		refreshPrice();
		((CourseordersureActivity)jjBaseContext).restoreIntentBean();
	}
}
