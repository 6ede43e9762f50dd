/*
 * Runs the course order confirmation screen. It reads course and package details from the
 * launching intent and adjusts the package price for renewals and VIP discounts. The user can then
 * apply either a card-bag coupon or a typed promo code, never both at once. An OrderConfirmDoer
 * handles price display, address refresh and scholarship state by reading and writing this
 * activity's views and fields through the listener getters and setters, and a CourseOrderPresenter
 * sends the finished order. Prices are integers in hundredths, divided by 100.0 for display. The
 * field named discount actually holds the amount left to pay, and submission passes a 300 ms
 * re-entry guard and a delivery-address check that can redirect to the address editor first.
 */
package com.jalritia.pbook.activity.courseactivity;

import app.callback2.ActivityHost;
import app.course.order.CourseOrderPresenter;
import app.course.ui.CourseTextListener;
import app.course.ui.OrderConfirmDoer;
import app.course.ui.OrderConfirmListener;
import app.helper.AppUtils;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import app.util3.StringUtils;
import app.callback2.UploadCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.procode.PromocodeActivity;
import com.jalritia.pbook.activity.myactivity.AddresschangeActivity;
import com.jalritia.pbook.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.jalritia.pbook.activity.myactivity.yhq.yhquse.YhqSelectorActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.yhq.Ans4UseYhqBean;
import com.jalritia.pbook.bean.activity.yhq.Ask4UseYhqBean;
import com.jalritia.pbook.bean.activity.yhq.UseYhqItemBean;
import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.bean.course.Localcourseaddress;
import com.jalritia.pbook.bean.course.OrderAddressBean;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.model.PromocodeModel;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.util.IGxtConstants;

import app.widget3.DebouncedClickListener;
import toast.ToastUtils;

import config.AppConfig;

import java.util.List;

import org.json.JSONObject;

import logging.ErrorLogger;

/**
 * Implements OrderConfirmListener and CourseTextListener so the presenters can pull views and
 * values from it, and ActivityHost so they can look up views and reach the activity itself.
 */
public class CourseordersureActivity extends MvpBaseActivity
        implements OrderConfirmListener, CourseTextListener, ActivityHost {
    /**
     * Handles price, address, scholarship and coupon-input state; this activity reads and writes
     * its public flags (scholarshipReady, scholarshipRequested, couponSubmitted, couponDirty,
     * scholarshipApplied) directly.
     */
    OrderConfirmDoer orderPresenter;
    /**
     * Receives the OrderAddressBean built in submitOrder and sends it.
     */
    CourseOrderPresenter orderSubmitter;
    /**
     * Green used for the success text of an applied coupon or promo code.
     */
    public static final int priceColor = Color.parseColor("#3dbc65");
    /**
     * Private copy of the last promo code result, filled from PromocodeActivity.model through
     * copyToIt so the switch below works on its own snapshot.
     */
    private PromocodeModel promocodeModel;
    private String feeType;
    private String showLesson;
    private Courepackage courepackage;
    private String vipDiscount;
    private String renewStatus;
    /**
     * Address chosen elsewhere and shared through this static field; when it is null, delivery
     * data falls back to the stored member info. Cleared in onDestroy.
     */
    public static Localcourseaddress localAddress;

    @ViewInject(R.id.name)
    TextView nameView;
    @ViewInject(R.id.phone)
    TextView phoneView;
    @ViewInject(R.id.addr)
    TextView addrView;
    @ViewInject(R.id.lay_addr)
    RelativeLayout addrLayout;
    @ViewInject(R.id.lay_addr_no)
    RelativeLayout addrNoLayout;
    @ViewInject(R.id.img_pic)
    ImageView imgPicView;
    @ViewInject(R.id.couponimg)
    ImageView couponImgView;
    @ViewInject(R.id.coupondesclay)
    RelativeLayout discountLayout;
    @ViewInject(R.id.couponlay)
    RelativeLayout couponLayout;
    @ViewInject(R.id.coupondesc)
    TextView couponDescView;
    @ViewInject(R.id.couponhit)
    TextView couponHitView;
    @ViewInject(R.id.info_originalprice)
    TextView originalPriceView;
    @ViewInject(R.id.info_name)
    TextView infoNameView;
    @ViewInject(R.id.info_taocan)
    TextView taocanView;
    @ViewInject(R.id.info_money)
    TextView moneyView;
    @ViewInject(R.id.couponsure)
    TextView couponSureView;
    @ViewInject(R.id.trueprice)
    TextView truePriceView;
    @ViewInject(R.id.discountdesc)
    TextView discountDescView;
    @ViewInject(R.id.discountdesc_txt)
    TextView discountDescTxtView;
    @ViewInject(R.id.editinfo)
    EditText editInfoView;
    @ViewInject(R.id.wxeditinfo)
    EditText wxEditInfoView;
    @ViewInject(R.id.btn_sure)
    TextView sureButton;
    @ViewInject(R.id.lay_cardbag)
    RelativeLayout cardbagLayout;
    @ViewInject(R.id.txt_cardbag_price)
    TextView cardbagPriceView;
    @ViewInject(R.id.txt_cardbag)
    TextView cardbagView;
    /**
     * Coupon currently chosen from the card bag; null before any choice and after the user picks
     * none in the selector.
     */
    public UseYhqItemBean selectedYhqItem;
    private String courseName;
    private String imgPicUrl;
    private LoginBackVo loginInfo;
    private String courseId;
    private String deliveryName = "";
    /**
     * Despite its name, holds the amount left to pay in hundredths after any coupon or promo code.
     * For example, a 9900 package with a 2000 coupon stores 7900 here. getPayAmount returns it,
     * and setDiscountedAmount lets the presenter overwrite it.
     */
    private double discount;
    /**
     * Package price in hundredths, set through setPackagePrice; every coupon path unboxes it in a
     * comparison, so it must be set before any coupon is applied.
     */
    private Integer price;
    /**
     * Code sent as coupon_code_str with the order; emptied whenever a code fails validation or the
     * user picks no coupon.
     */
    private String couponCode = "";
    /**
     * -3 until a choice is made, -2 after the user picked none in the selector, 2 while a card-bag
     * coupon is active; 2 blocks the promo-code input and switches the success wording to coupon.
     */
    private int couponType = -3;
    private String zipCode;
    /**
     * Re-entry guard for trySubmitOrder: each attempt sets it to false, and the handler sets it
     * back to true.
     */
    private boolean canSubmit = true;
    /**
     * Message 1 is the delayed reset of canSubmit that trySubmitOrder posts; other messages are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    canSubmit = true;
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    };

    /**
     * Two calls within 300 ms reach the order logic only once: the first clears canSubmit and
     * posts the reset, the second returns here. The guard also covers the automatic resubmits from
     * the invalid-code dialog and from a validated promo code.
     */
    private void trySubmitOrder() {
        if (!canSubmit) {
            ErrorLogger.debug("检测到重复点击了");
            return;
        }
        canSubmit = false;
        handler.sendEmptyMessageDelayed(1, 300);
        // With incomplete delivery data the user is sent to the address editor with sync and
        // missing-info extras; nothing is queued, so the order is not sent until the button is
        // pressed again.
        if (isDeliveryInfoComplete()) {
            submitOrder();
        } else {
            Intent intent = new Intent(this, AddresschangeActivity.class);
            intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
            intent.putExtra("SHOW_ADDMISSINFO", "SHOW_ADDMISSINFO");
            startActivity(intent);
        }
    }

    /**
     * Applies the result PromocodeActivity left in its static model when the user returns from it.
     * Acts only when that model exists, has a non-blank status and has isSendMsg set; otherwise it
     * just asks the presenter to refresh the price.
     */
    private void applyPromocodeResult() {
        final PromocodeModel pm = PromocodeActivity.model;
        if (pm != null && AppUtils.isNotBlank(PromocodeActivity.model.status)
                && PromocodeActivity.model.isSendMsg) {
            promocodeModel = new PromocodeModel();
            PromocodeActivity.model.copyToIt(promocodeModel);
            // Status 2 applies the code and returns. Statuses 1 and 3 both leave the switch and
            // reach the invalid-code block below, and 3 also shows a failure dialog. Any other
            // status returns without touching the price.
            switch (promocodeModel.status) {
                case "1":
                    break;
                case "2":
                    editInfoView.setText(promocodeModel.codeInfo);
                    String discount = promocodeModel.discount;
                    couponCode = promocodeModel.codeInfo;
                    if (discount != null) {
                        // Example: price 9900 and face value 2000 give a payable 7900, a hit text
                        // of 20.00 and totals of 79.00. A face value at or above the price makes
                        // the order free and reports the full price as the saving.
                        Integer discountFen = Integer.valueOf(discount.trim()); //优惠券面值
                        if (discountFen < this.price) {
                            couponHitView.setVisibility(View.VISIBLE);
                            this.discount = this.price - discountFen;
                            showCouponSuccess(discountFen);
                            couponHitView.setText("已优惠" + AppConfig.formatPrice((this.price - this.discount) /
                                    100.0) + "元");
                            moneyView.setText("¥ " + AppConfig.formatPrice(this.discount / 100.0) + "元");
                            truePriceView.setText("¥ " + AppConfig.formatPrice(this.discount / 100.0));
                        } else {
                            this.discount = 0;
                            showCouponSuccess(this.price - this.discount);
                            moneyView.setText("¥ " + AppConfig.formatPrice(this.discount / 100.0) + "元");
                            truePriceView.setText("免费");
                        }
                        // Asks the presenter to refresh the scholarship state after the payable
                        // amount has changed.
                        orderPresenter.refreshScholarship();
                    }
                    return;
                case "3":
                    couponCode = "";
                    MessageDialog.show(getString(R.string.prompt), "优惠码校验失败");
                    break;
                default:
                    return;
            }
            // Reached for statuses 1 and 3: the code is dropped from the order, the input keeps
            // the rejected text, the notice reads as invalid and the presenter restores the price.
            couponCode = "";
            discountLayout.setVisibility(View.VISIBLE);
            couponImgView.setVisibility(View.VISIBLE);
            couponDescView.setVisibility(View.VISIBLE);
            editInfoView.setText(promocodeModel.codeInfo);
            couponDescView.setText("此优惠码无效");
            couponHitView.setText("");
            orderPresenter.refreshPrice();
        } else {
            orderPresenter.refreshPrice();
        }
    }

    /**
     * Shows a toast and returns false when the WeChat field is blank after trimming.
     */
    private boolean isWechatInputValid() {
        String wx = wxEditInfoView.getText().toString().trim();
        if (wx == null || "".equals(wx)) {
            showToast2("请输入微信号~");
            return false;
        }
        return true;
    }

    /**
     * Builds the order request from the screen and stored member data and hands it to
     * orderSubmitter. Each delivery value prefers what is on screen or chosen locally and falls
     * back to the logged-in member info. Any exception is only logged, so a failed build sends
     * nothing and leaves the screen as it was.
     */
    private void submitOrder() {
        try {
            OrderAddressBean orderAddressBean = new OrderAddressBean();
            orderAddressBean.showlesson = this.showLesson;
            String phone = StringUtils.isNotEmpty(phoneView.getText().toString()) ? phoneView.getText().toString() : loginInfo.getCustomer_phone();
            String name = StringUtils.isNotEmpty(this.deliveryName) ? this.deliveryName : loginInfo.getCustomer_name();
            String address = localAddress != null ? localAddress.getAddress() : loginInfo.getCustomer_address();
            String zipcode = StringUtils.isNotEmpty(this.zipCode) ? this.zipCode : loginInfo.getCustomer_zipcode();
            // Delivery fields are validated and sent unless the package reports delivery status
            // "0"; a null package or null status also takes this path. The first failing check
            // shows a toast and stops the submit.
            if (courepackage == null || courepackage.getPackage_delivery_status() == null || !courepackage.getPackage_delivery_status().equals("0")) {
                if (StringUtils.isEmpty(phone)) {
                    showToast2("亲，请填写手机号");
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    showToast2("亲，请填写邮寄姓名");
                    return;
                } else if (!AppUtils.isValidName(name)) {
                    ToastUtils.show(getThis(), "亲，邮寄姓名不正确，只允许有中英文");
                    return;
                }
                if (StringUtils.isEmpty(address)) {
                    showToast2("亲，请填写邮寄地址");
                    return;
                } else if (AppUtils.hasSupplementaryChars(address)) {
                    showToast2("亲，邮寄地址不能存在表情符");
                    return;
                }
                orderAddressBean.delivery_address = address;
                orderAddressBean.delivery_name = name;
                orderAddressBean.delivery_phone = phone;
                orderAddressBean.delivery_post = zipcode;

                // Region codes come from the local address only when it has a province code;
                // otherwise the member info is reloaded from the preference cache and its codes
                // are used.
                if (localAddress != null && StringUtils.isNotEmpty(localAddress.getProvince_code())) {
                    orderAddressBean.province_code = localAddress.getProvince_code();
                    orderAddressBean.city_code = localAddress.getCity_code();
                    orderAddressBean.district_code = localAddress.getDistrict_code();
                } else {
                    loginInfo = PreferenceCache.getMemberInfo();
                    orderAddressBean.province_code = loginInfo.getProvince_code();
                    orderAddressBean.city_code = loginInfo.getCity_code();
                    orderAddressBean.district_code = loginInfo.getDistrict_code();
                }
            }

            if (!StringUtils.isEmpty(this.couponCode)) {
                orderAddressBean.coupon_code_str = this.couponCode;
            }

            // Carries the presenter's record of whether a scholarship is applied.
            orderAddressBean.isUsedSch = orderPresenter.scholarshipApplied;

            // The WeChat account is optional here and is sent only when non-blank.
            if (AppUtils.isNotBlank(wxEditInfoView.getText().toString().trim())) {
                String wx = wxEditInfoView.getText().toString().trim();
                orderAddressBean.wxaccount = wx;
            }
            orderSubmitter.submitCourseOrder(orderAddressBean);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * 查询可用优惠券，并选中面值最大的一张
     */
    private void requestCouponList() {
        // Asks for coupons with product type 10 and status 0 for this course, through the
        // encrypted default request.
        Ask4UseYhqBean ask4UseYhqBean = new Ask4UseYhqBean();
        ask4UseYhqBean.setProduct_detail_id(courseId);
        ask4UseYhqBean.setProduct_type("10");
        ask4UseYhqBean.setStatus("0");
        AppUtils.appSettings.requestEncryptedDefault(ask4UseYhqBean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String action, Response response, NetErrorBean netErrorBean, Object obj) {
                try {
                    // Drops the reply if the activity is no longer alive when the request
                    // completes.
                    if (!AppUtils.configHolder.isActivityAlive(getThis()))
                        return;
                    if (netErrorBean != null) {
                        AppUtils.showToast(netErrorBean.msg);
                    } else if (response != null) {
                        Ans4UseYhqBean bean = (Ans4UseYhqBean) response;
                        List<UseYhqItemBean> dataList = bean.getRlt_data();
                        // An empty or missing list leaves couponType, the selected coupon and the
                        // card-bag text untouched.
                        if (null != dataList && dataList.size() > 0) {
                            UseYhqItemBean maxPriceItem = null;
                            int maxDiscount = 0;
                            for (int i = 0; i < dataList.size(); i++) {
                                UseYhqItemBean model = dataList.get(i);
                                if (null != model) {
                                    int currentDiscount = 0;
                                    // A discount that fails to parse counts as 0, and only a
                                    // strictly larger value replaces the current best. Ties
                                    // therefore keep the earliest coupon: for 500, 1500, 1500 the
                                    // first 1500 wins.
                                    try {
                                        currentDiscount = Integer.parseInt(model.getCoupon_code_discount());
                                    } catch (Exception e) {
                                    }
                                    if (currentDiscount > maxDiscount) {
                                        maxPriceItem = model;
                                        maxDiscount = currentDiscount;
                                    }
                                }
                            }
                            // Selects the best coupon automatically, in the same way as a pick
                            // from the selector, and shows its value on the card-bag row.
                            couponType = 2;
                            selectedYhqItem = maxPriceItem;
                            cardbagPriceView.setText("-¥ " + AppConfig.formatPrice((maxDiscount / 100.0)) + "元");
                            refreshCouponDiscount();
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The layout must be inflated and injected before anything below reads the @ViewInject
        // fields.
        setContentView(R.layout.courseordersure_layout);
        ViewUtils.inject(this);
        orderSubmitter = new CourseOrderPresenter(this);
        loginInfo = PreferenceCache.getMemberInfo();
        promocodeModel = new PromocodeModel();
        // Resets the shared promo result so a result from an earlier order screen is not applied
        // when onResume runs.
        PromocodeActivity.model = new PromocodeModel();
        // Intent values and the adjusted package price are read before the presenter is created
        // and initialised, so getCoursePackage and the other getters already return them.
        readIntentExtras();
        orderPresenter = new OrderConfirmDoer(this);
        orderPresenter.init();
        // Must follow presenter creation because it attaches orderPresenter.couponWatcher to the
        // promo field.
        bindCouponEditor();
        bindCardbagClick();
        bindWechatEditor();
        // Starts the asynchronous coupon lookup; its callback runs refreshCouponDiscount, which
        // needs price to be set.
        requestCouponList();
        // Taps pass through DebouncedClickListener.onSingleClick before reaching trySubmitOrder's
        // own guard.
        sureButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                trySubmitOrder();
            }
        });
    }

    /**
     * Reads course and package data from the launching intent. For a renewal (renew_status "1")
     * the package price becomes the renew price. A VIP customer with a non-blank vipdiscount then
     * has that base price multiplied by the discount through AppUtils.multiplyQuantity, so the VIP
     * rate applies to the renew price for renewals and to the normal price otherwise.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        courepackage = (Courepackage) intent.getSerializableExtra("packageinfo");
        courseName = intent.getStringExtra("coursename");
        imgPicUrl = intent.getStringExtra("imgpic");
        courseId = intent.getStringExtra("courseid");
        feeType = intent.getStringExtra("feetype");
        showLesson = intent.getStringExtra("showlesson");
        vipDiscount = intent.getStringExtra("vipdiscount");
        renewStatus = intent.getStringExtra("renew_status");
        if ("1".equals(renewStatus)) {
            if (null != courepackage) {
                courepackage.setPackage_price(courepackage.getPackage_renewprice());
            }
        }
        if (AppUtils.isVipCustomer() && AppUtils.isNotBlank(vipDiscount)) {
            if ("1".equals(renewStatus)) {
                String price2 = AppUtils.multiplyQuantity(courepackage.getPackage_renewprice(), vipDiscount);
                courepackage.setPackage_price(price2);
            } else {
                String price2 = AppUtils.multiplyQuantity(courepackage.getPackage_price(), vipDiscount);
                courepackage.setPackage_price(price2);
            }
        }
    }

    /**
     * Restores a coupon passed in an IntentBean extra under intent_myhq_name. It makes that coupon
     * the active card-bag choice and recomputes the price, as a selector result would.
     */
    public void restoreIntentBean() {
        if (getIntent().hasExtra("intentbean")) {
            IntentBean intentBean = (IntentBean) getIntent().getSerializableExtra("intentbean");
            if (intentBean.getObj("intent_myhq_name") != null) {
                selectedYhqItem = (UseYhqItemBean) intentBean.getObj("intent_myhq_name");
                couponType = 2;
                cardbagPriceView.setText("-¥ " + AppConfig.formatPrice(Integer.valueOf(
                        selectedYhqItem.getCoupon_code_discount()) / 100.0) + "元");
                refreshCouponDiscount();
            }
        }
    }

    /**
     * Applies selectedYhqItem: clears any typed promo code, takes the coupon's code as couponCode,
     * and recomputes the payable amount and texts from its face value. Needs a non-null
     * selectedYhqItem and a set price. Example: price 9900 with face value 3000 gives a payable
     * 6900 and a saving of 30.00; a face value of 9900 or more makes the order free and reports
     * 99.00 as the saving.
     */
    private void refreshCouponDiscount() {
        discountLayout.setVisibility(View.GONE);
        editInfoView.setHint("输入优惠码");
        editInfoView.setText("");
        String discount = selectedYhqItem.getCoupon_code_discount();
        couponCode = selectedYhqItem.getCoupon_code_str();
        if (discount != null) {
            Integer discountFen = Integer.valueOf(discount.trim()); //优惠券面值
            discountLayout.setVisibility(View.GONE);
            if (discountFen < price) {
                couponHitView.setVisibility(View.VISIBLE);
                this.discount = price - discountFen;
                showCouponSuccess(discountFen);
                couponHitView.setText("已优惠" + AppConfig.formatPrice((this.price - this.discount) / 100.0) + "元");
                moneyView.setText("¥ " + AppConfig.formatPrice(this.discount / 100.0) + "元");
                truePriceView.setText("¥ " + AppConfig.formatPrice(this.discount / 100.0));
            } else {
                this.discount = 0.0;
                discountLayout.setVisibility(View.GONE);
                showCouponSuccess(price - this.discount);
                couponHitView.setText("已优惠" + AppConfig.formatPrice((this.price - this.discount) / 100.0) + "元");
                moneyView.setText("¥ " + AppConfig.formatPrice(this.discount / 100.0) + "元");
                truePriceView.setText("免费");
            }
            orderPresenter.refreshScholarship();
        }
    }

    /**
     * Shows the success notice in green. The wording says coupon when couponType is 2 and promo
     * code otherwise, and the amount is divided by 100 for display.
     */
    private void showCouponSuccess(double discountFen) {
        discountLayout.setVisibility(View.VISIBLE);
        couponImgView.setVisibility(View.VISIBLE);
        couponDescView.setVisibility(View.VISIBLE);
        couponDescView.setTextColor(priceColor);
        if (couponType == 2) {
            couponDescView.setText("优惠券使用成功，已帮您优惠" + AppConfig.formatPrice
                    (discountFen / 100.0) + "元");
        } else {
            couponDescView.setText("优惠码使用成功，已帮您优惠" + AppConfig.formatPrice
                    (discountFen / 100.0) + "元");
        }
    }

    /**
     * Shown when a pending submit meets a rejected promo code. Cancel only clears the pending
     * flag, and OK clears it and submits.
     */
    private void showInvalidCouponDialog() {
        MessageDialog.build().setMessage("无效优惠码,仍然订购么？").setCancelButton("再等等",
                (baseDialog, v) -> onWaitAgain(baseDialog, v)).setOkButton("订购", (baseDialog, v) -> onConfirmOrderWithoutCoupon(baseDialog, v)).show();
    }

    private boolean onWaitAgain(MessageDialog materialDialog, View which) {
        orderPresenter.couponSubmitted = false;
        return false;
    }

    /**
     * couponCode was already emptied by the failed check, so this resubmit carries no code.
     */
    private boolean onConfirmOrderWithoutCoupon(MessageDialog materialDialog, View which) {
        orderPresenter.couponSubmitted = false;
        trySubmitOrder();
        return false;
    }

    //              Overrides

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request code and the result code are 24; any other result is
        // ignored.
        if (requestCode == 24 && resultCode == 24) {
            // Choosing none clears the coupon, sets couponType to -2 so the selector reopens with
            // none marked, and lets the presenter restore the undiscounted price.
            if (data.hasExtra("Type_Selector_Rlt_NONE")) {
                couponCode = "";
                couponType = -2;
                selectedYhqItem = null;
                cardbagPriceView.setText("");
                discountLayout.setVisibility(View.GONE);
                orderPresenter.refreshPrice();
            }
            // If both extras arrive, the item is handled after the none case and takes effect.
            if (data.hasExtra("Type_Selector_Rlt_Item")) {
                couponType = 2;
                selectedYhqItem = (UseYhqItemBean) data.getSerializableExtra("Type_Selector_Rlt_Item");
                cardbagPriceView.setText("-¥ " + AppConfig.formatPrice(Integer.valueOf(selectedYhqItem
                        .getCoupon_code_discount()) / 100.0) + "元");
                refreshCouponDiscount();
            }
        }
    }

    @Override
    public void handleMessage2(android.os.Message msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localAddress = null;
        // Both statics outlive this activity, so they are reset here to keep them from affecting
        // the next order screen.
        ScholarshipSelecterActivity.scholarSelecter = IGxtConstants.ScholarSelecter.scholar; // 重置
    }

    @Override
    public void onResume() {
        super.onResume();
        // finish() does not end this method, so the address and promo steps below still run on a
        // finishing activity.
        if (AppConfig.finishCourseOrder) {
            finish();
        }
        if (AppConfig.finishAfterPay) {
            finish();
        }

        // Packages with delivery status "0" hide both address layouts; otherwise the presenter
        // refreshes the address shown.
        if (courepackage != null && courepackage.getPackage_delivery_status() != null && courepackage.getPackage_delivery_status().equals("0")) {
            addrLayout.setVisibility(View.GONE);
            addrNoLayout.setVisibility(View.GONE);
        } else {
            orderPresenter.refreshAddress();
        }
        // scholarshipReady is set when the promo input is tapped, just before PromocodeActivity
        // starts, so returning from that screen applies its result. Each flag is cleared first so
        // a later resume does not apply it again.
        if (orderPresenter.scholarshipReady) {
            orderPresenter.scholarshipReady = false;
            applyPromocodeResult();
        } else if (orderPresenter.scholarshipRequested) {
            orderPresenter.scholarshipRequested = false;
            applyPromocodeResult();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void applyCoupon(String code) {
        // Validates the given code with the server; the price updates only when the reply arrives.
        checkPromocodeRemote(code);
    }

    /**
     * Returns true at once for packages with delivery status "0". Without a local address, the
     * reloaded member info must exist and have a delivery name, a delivery phone and an area code,
     * and the phone must pass isPhoneNumber. With a local address, its name, address and phone
     * must be non-null, and the phone must pass isPhoneNumber.
     */
    private boolean isDeliveryInfoComplete() {
        boolean infoComplete = true;
        if (courepackage != null && courepackage.getPackage_delivery_status() != null && courepackage.getPackage_delivery_status().equals("0")) {
            return infoComplete;
        }
        if (localAddress == null) {
            loginInfo = PreferenceCache.getMemberInfo();
            if (loginInfo == null) {
                infoComplete = false;
            } else {
                if (StringUtils.isEmpty(loginInfo.getDelivery_name())) {
                    infoComplete = false;
                } else if (StringUtils.isEmpty(loginInfo.getDelivery_phone())) {
                    infoComplete = false;
                } else if (StringUtils.isEmpty(loginInfo.getCode_area())) {
                    infoComplete = false;
                } else if (!StringUtils.isPhoneNumber(loginInfo.getDelivery_phone())) {
                    infoComplete = false;
                }
            }
        } else {
            if (localAddress.getName() == null) {
                infoComplete = false;
            } else if (localAddress.getAddress() == null) {
                infoComplete = false;
            } else if (localAddress.getPhone() == null) {
                infoComplete = false;
            } else if (!StringUtils.isPhoneNumber(localAddress.getPhone())) {
                infoComplete = false;
            }
        }
        return infoComplete;
    }

    /**
     * Posts the code to the course promo-code validation endpoint and updates the price from the
     * reply. Every outcome sets couponDirty; a network failure, an rlt_code other than "00" or a
     * parse error empties couponCode.
     */
    private void checkPromocodeRemote(final String code) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customer_phone", loginInfo.getCustomer_phone());
            jsonObject.put("customer_id", loginInfo.getCustomer_id());
            jsonObject.put("version", AppConfig.getVersion());
            jsonObject.put("os_type", AppConfig.osType);
            jsonObject.put("coupon_code_str", code);
            jsonObject.put("product_detail_id", courseId);
            jsonObject.put("is_encrypt", "1");
            // Strips the quotes around embedded object strings and removes every backslash from
            // the serialised JSON before sending.
            String utfJsonString = jsonObject.toString().replace("\"{", "{").replace("}\"",
                    "}").replace("\\", "").replace("}\"", "}");
            ApiClient.sendRequest("/couponcode/isvalidforcourse.json",
                    utfJsonString, new UploadCallback<Object>() {
                        @Override
                        public void onFailure(String s) {
                            dismissLoadingDialog();
                            couponCode = "";
                            orderPresenter.couponDirty = true;
                            MessageDialog.show(getString(R.string.prompt), "优惠码" +
                                    "校验失败");
                        }

                        @Override
                        public void postFileResult(Object o, String rlt_msg, String rlt_code) {
                            try {
                                orderPresenter.couponDirty = true;
                                String rltCode = ((JSONObject) o).getString("rlt_code");
                                // Any rlt_code other than "00" is a rejection: the server message
                                // is toasted, the invalid notice is shown and the price restored,
                                // and a pending submit becomes the confirm dialog.
                                if (!rltCode.trim().equals("00")) {
                                    String msg = ((JSONObject) o).getString("rlt_msg");
                                    ToastUtils.show(CourseordersureActivity.this, msg);
                                    couponCode = "";
                                    discountLayout.setVisibility(View.VISIBLE);
                                    couponImgView.setVisibility(View.VISIBLE);
                                    couponDescView.setVisibility(View.VISIBLE);
                                    couponDescView.setText("此优惠码无效");
                                    couponHitView.setText("");
                                    orderPresenter.refreshPrice();
                                    if (orderPresenter.couponSubmitted) {
                                        showInvalidCouponDialog();
                                    }
                                } else {
                                    JSONObject json = ((JSONObject) o).getJSONObject("rlt_data");
                                    String discountValue = json.getString("coupon_code_discount");
                                    couponCode = code; //优惠码凭证
                                    if (discountValue != null) {
                                        // Same arithmetic as refreshCouponDiscount: price 5000
                                        // with face value 1000 leaves 4000 to pay; a face value of
                                        // 5000 or more makes the order free and shows the full
                                        // 50.00 as the saving.
                                        Integer discountFen = Integer.valueOf(discountValue.trim()); //优惠券面值
                                        discountLayout.setVisibility(View.VISIBLE);
                                        couponImgView.setVisibility(View.VISIBLE);
                                        couponDescView.setVisibility(View.VISIBLE);
                                        couponDescView.setTextColor(priceColor);
                                        if (discountFen < price) {
                                            couponHitView.setVisibility(View.VISIBLE);
                                            discount = price - discountFen;
                                            couponDescView.setText("优惠码使用成功，已帮您优惠"
                                                    + AppConfig.formatPrice(discountFen / 100.0) + "元");
                                            couponHitView.setText("已优惠" + AppConfig.formatPrice((price - discount) / 100.0) + "元");
                                            moneyView.setText("¥ " + AppConfig.formatPrice(discount / 100.0) + "元");
                                            truePriceView.setText("¥ " + AppConfig.formatPrice(discount / 100.0));
                                        } else {
                                            discount = 0;
                                            discountLayout.setVisibility(View.VISIBLE);
                                            couponHitView.setVisibility(View.VISIBLE);
                                            couponImgView.setVisibility(View.VISIBLE);
                                            couponDescView.setVisibility(View.VISIBLE);
                                            couponHitView.setText("已优惠" + AppConfig.formatPrice
                                                    ((price - discount) / 100.0) + "元");
                                            moneyView.setText("¥ " + AppConfig.formatPrice(discount / 100.0)
                                                    + "元");
                                            couponDescView.setText("优惠码使用成功，已帮您优惠"
                                                    + AppConfig.formatPrice((price - discount) / 100.0)
                                                    + "元");
                                            truePriceView.setText("免费");
                                        }
                                    }
                                    // If the user had already pressed submit with this code, the
                                    // order is sent now; the flag is cleared first so the order is
                                    // not resubmitted again.
                                    if (orderPresenter.couponSubmitted) {
                                        orderPresenter.couponSubmitted = false;
                                        trySubmitOrder();
                                    }
                                }
                            } catch (Exception e) {
                                // A malformed reply, such as a missing rlt_data or a non-numeric
                                // discount, is handled as a failed check.
                                couponCode = "";
                                orderPresenter.couponDirty = true;
                                MessageDialog.show(getString(R.string.prompt), "优惠码校验失败");
                            }
                        }
                    }, null, 10000);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void saveShortName(String shortName) {
        // A stored name overrides the member's customer name in submitOrder.
        deliveryName = shortName;
    }

    @Override
    public void setDiscountedAmount(double discount) {
        // Lets the presenter set the payable amount, the same field that the coupon and promo
        // paths write.
        this.discount = discount;
    }

    @Override
    public double getPayAmount() {
        return discount;
    }

    @Override
    public void setPackagePrice(Integer price) {
        // Must run before any coupon path, since each of them unboxes price.
        this.price = price;
    }

    @Override
    public TextView getOriginalPriceView() {
        return originalPriceView;
    }

    @Override
    public TextView getMemberPriceView() {
        return discountDescTxtView;
    }

    @Override
    public TextView getFinalPriceView() {
        // The final price goes to the discount description view, and the member price goes to its
        // _txt companion.
        return discountDescView;
    }

    @Override
    public TextView getPayPriceView() {
        return truePriceView;
    }

    @Override
    public TextView getUserNameView() {
        return infoNameView;
    }

    @Override
    public TextView getPackageNameView() {
        return taocanView;
    }

    @Override
    public TextView getPackagePriceView() {
        return moneyView;
    }

    @Override
    public ImageView getImageView() {
        return imgPicView;
    }

    @Override
    public ImageView getScholarshipView() {
        // The image beside the coupon notice doubles as the scholarship view, so both features can
        // toggle it.
        return couponImgView;
    }

    @Override
    public RelativeLayout getScholarshipLayout() {
        return couponLayout;
    }

    @Override
    public RelativeLayout getCouponLayout() {
        // Returns the coupon notice row, which the promo-code paths in this activity also show and
        // hide.
        return discountLayout;
    }

    @Override
    public TextView getCouponHint() {
        return couponDescView;
    }

    @Override
    public EditText getCouponInput() {
        return editInfoView;
    }

    @Override
    public TextView getCouponApplyButton() {
        return couponSureView;
    }

    @Override
    public RelativeLayout getAddressLayout() {
        return addrLayout;
    }

    @Override
    public RelativeLayout getNoAddressLayout() {
        return addrNoLayout;
    }

    @Override
    public String getUserName() {
        // Returns the coursename extra rather than a person's name; getTextTwo returns the same
        // value.
        return courseName;
    }

    @Override
    public String getImageUrl() {
        return imgPicUrl;
    }

    @Override
    public Courepackage getCoursePackage() {
        return courepackage;
    }

    @Override
    public String getExtraText() {
        // Returns the vipdiscount extra.
        return vipDiscount;
    }

    @Override
    public String getRenewFlag() {
        return renewStatus;
    }

    @Override
    public TextView getAddressDetailView() {
        return addrView;
    }

    @Override
    public TextView getAddressNameView() {
        return nameView;
    }

    @Override
    public TextView getPhoneView() {
        return phoneView;
    }

    @Override
    public String getCouponType() {
        // Returns the feetype extra.
        return feeType;
    }

    @Override
    public String getTextOne() {
        // Needs courepackage to be non-null, which holds only when the intent carried packageinfo.
        return courepackage.getPackage_id();
    }

    @Override
    public String getTextTwo() {
        return courseName;
    }

    @Override
    public String getTextThree() {
        return courseId;
    }

    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    private void bindWechatEditor() {
        // Every second callback is skipped: a handled call sets shouldHandle to false, and the
        // next call only sets it back. Only IME send or IME_NULL (the enter key) trigger
        // validation, which returns true to consume the action when the WeChat field is non-blank.
        wxEditInfoView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // 交替处理，避免同一次输入触发两次
            private boolean shouldHandle = true;

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (shouldHandle) {
                    shouldHandle = false;
                    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_NULL) {
                        return isWechatInputValid();
                    }
                } else {
                    shouldHandle = true;
                }
                return false;
            }
        });
    }

    private void bindCouponEditor() {
        // The watcher belongs to the presenter, so text this activity sets by code also reaches
        // it.
        editInfoView.addTextChangedListener(orderPresenter.couponWatcher);
        // The field acts as a button that opens PromocodeActivity with the payable amount, order
        // price and current text. The tap is refused while a card-bag coupon is active, which
        // keeps coupon and promo code exclusive.
        editInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponType == 2) {
                    AppUtils.showToast("当前已选择优惠券，不能选择优惠码");
                    return;
                }
                orderPresenter.scholarshipReady = true;
                Intent intent = new Intent(CourseordersureActivity.this, PromocodeActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("payprice", String.valueOf(discount));
                intent.putExtra("orderprice", String.valueOf(price));
                intent.putExtra("editinfo", editInfoView.getText().toString());
                startActivity(intent);
            }
        });
        // Made non-focusable, with its keyboard hidden and TYPE_NULL input, so a tap opens the
        // promo screen instead of letting the user type.
        editInfoView.setFocusable(false);
        editInfoView.setCursorVisible(false);
        editInfoView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editInfoView.getWindowToken(), 0);
        editInfoView.setInputType(InputType.TYPE_NULL); // 不显示软键盘
    }

    private void bindCardbagClick() {
        // Opens the coupon selector with the course id, product type 10 and the current choice:
        // curselectnone after an explicit none, or the id of the active coupon.
        cardbagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBean intentBean = new IntentBean();
                intentBean.objMap.put("productid", courseId);
                intentBean.objMap.put("productype", "10");
                if (couponType == -2) {
                    intentBean.objMap.put("curselectnone", "curselectnone");
                }
                if (couponType == 2 && selectedYhqItem != null) {
                    intentBean.objMap.put("curselectitem", selectedYhqItem.getCoupon_code_id());
                }
                YhqSelectorActivity.launch(getThis(), intentBean);
            }
        });
    }
}
