/*
 * Runs the order confirmation screen for one course item. It reads the item, its prices and a
 * package flag from the launching intent, shows the price, delivery address and discount state,
 * and submits the order through VelrinexOrderDoer2. A discount comes either from a card-bag coupon
 * picked in YhqSelectorActivity or from a promo code chosen in PromocodeActivity and checked
 * against the server, and couponType keeps the two apart. VelrinexOrderSureDoer is built with this
 * activity and reaches its views and values through the VelrinexOrderSureView getters. couponCode,
 * couponDiscount and orderPrice are shared by both discount paths and by order building, while the
 * static fields currentAddress, finishOnResume and PromocodeActivity.model carry state that
 * onResume reads each time the screen returns.
 */
package com.jalritia.pbook.activity.velrinex.ordersure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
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
import com.jalritia.pbook.activity.myactivity.yhq.yhquse.YhqSelectorActivity;
import com.jalritia.pbook.activity.velrinex.SpecoldetaisActivity;
import com.jalritia.pbook.activity.velrinex.VelrinexOrderDoer2;
import com.jalritia.pbook.bean.activity.yhq.UseYhqItemBean;
import com.jalritia.pbook.bean.course.Localcourseaddress;
import com.jalritia.pbook.bean.course.OrderAddressBean;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.model.PromocodeModel;
import com.jalritia.pbook.common.MvpBaseActivity;

import ae.IntentKeys;

import app.widget3.DebouncedClickListener;
import toast.ToastUtils;

import config.AppConfig;

import org.json.JSONObject;

import app.util2.ApiClient;
import app.util2.PreferenceCache;

import logging.ErrorLogger;

import app.util3.StringUtils;

import app.helper.AppUtils;

import app.callback2.UploadCallback;

public class SpecolordersureActivity extends MvpBaseActivity implements VelrinexOrderSureDoer.VelrinexOrderSureView, IntentKeys, VelrinexOrderDoer2.VelrinexOrderView {
    /**
     * Delivery address picked for this order. It is static, so it outlives an instance until
     * onDestroy sets it to null; while null, isAddressComplete and buildAndSubmitOrder fall back
     * to the member info in PreferenceCache.
     */
    public static Localcourseaddress currentAddress;

    /**
     * True only when the intent extra packageinfo equals "1". isAddressAvailable returns it, and
     * it decides whether the address is shown, checked and sent.
     */
    public Boolean isPackage;

    public LoginBackVo loginUser;
    public String courseName;
    public String courseId;
    public String feeType;
    /**
     * Holds the amount left to pay in fen after a discount is applied. With orderPrice 5000 and a
     * discount of 1200 it becomes 3800, and it becomes 0 when the discount reaches the full price.
     */
    public double couponDiscount;
    /**
     * Order amount in fen, stored by setCouponAmount. Every discount branch unboxes it, so it has
     * to be set before a coupon or code is applied.
     */
    public Integer orderPrice;
    public PromocodeModel promocodeModel = null;
    public String receiverName = "";

    /**
     * Cleared by submitOrder and set again by delayHandler 300 ms later, so repeated taps inside
     * that window are logged and dropped.
     */
    public boolean canSubmit = true;
    public static final int couponTextColor = Color.parseColor("#3dbc65");

    public VelrinexOrderSureDoer orderSureDoer;

    public VelrinexOrderDoer2 orderSubmitter;


    @ViewInject(R.id.wxlay)
    public RelativeLayout wxLayout;
    @ViewInject(R.id.couponlay)
    public RelativeLayout couponLayout;
    @ViewInject(R.id.shcolarfeelay)
    public RelativeLayout schoolFeeLayout;
    @ViewInject(R.id.editinfo)
    public EditText editInfo;
    @ViewInject(R.id.couponhit)
    public TextView couponHit;
    @ViewInject(R.id.discountdesc)
    public TextView discountDesc;
    @ViewInject(R.id.discountdesc_txt)
    public TextView discountDescText;
    @ViewInject(R.id.trueprice)
    public TextView truePriceText;
    @ViewInject(R.id.couponsure)
    public TextView couponSure;
    @ViewInject(R.id.coupondesc)
    public TextView couponDesc;
    @ViewInject(R.id.info_originalprice)
    public TextView originalPriceText;
    @ViewInject(R.id.coupondesclay)
    public RelativeLayout couponDescLayout;

    @ViewInject(R.id.name)
    public TextView nameText;
    @ViewInject(R.id.phone)
    public TextView phoneText;
    @ViewInject(R.id.addr)
    public TextView addrText;
    @ViewInject(R.id.lay_addr)
    public RelativeLayout addrLayout;
    @ViewInject(R.id.lay_addr_no)
    public RelativeLayout addrEmptyLayout;
    @ViewInject(R.id.img_pic)
    public ImageView picImage;
    @ViewInject(R.id.couponimg)
    public ImageView couponImage;
    @ViewInject(R.id.info_name)
    public TextView infoName;
    @ViewInject(R.id.info_taocan)
    public TextView infoTaocan;
    @ViewInject(R.id.info_money)
    public TextView infoMoney;
    @ViewInject(R.id.btn_sure)
    public TextView btnSure;

    /**
     * Price string handed to the presenter by getPriceInFen. initData replaces it with the member
     * price for a VIP customer.
     */
    public String velrinexPrice;
    public String zipCode;
    public String listPrice;
    public String imgUrl;
    public String vipDiscount;

    /**
     * When onResume finds this true, it resets the flag, raises
     * SpecoldetaisActivity.finishOnResume and finishes this screen.
     */
    public static boolean finishOnResume = false;

    @Override
    public RelativeLayout getNoAddressLayout() {
        return addrEmptyLayout;
    }



    /**
     * Card-bag coupon currently chosen. It is set together with couponType 2 and set to null when
     * the selector returns its none result.
     */
    public UseYhqItemBean selectedYhq;


    @ViewInject(R.id.lay_cardbag)
    public RelativeLayout cardbagLayout;

    @ViewInject(R.id.txt_cardbag_price)
    public TextView cardbagPriceText;

    @ViewInject(R.id.txt_cardbag)
    public TextView cardbagText;


    public int couponType = -3;  //-3 未点击过优惠券   -2优惠券选择不使用  2使用优惠券


    /**
     * Opens the coupon selector for this course with product type "21" and passes the current
     * choice: curselectnone when the user chose no coupon, or the chosen coupon's id when one is
     * applied. With couponType -3 neither key is sent.
     */
    public final void initCardbagClick() {
        cardbagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBean xyxmDeailBean = new IntentBean();
                xyxmDeailBean.objMap.put("productid",courseId);//课程id
                xyxmDeailBean.objMap.put("productype","21");
                if(couponType == -2){
                    xyxmDeailBean.objMap.put("curselectnone","curselectnone");//none选择
                }
                if(couponType == 2 && selectedYhq != null){
                    xyxmDeailBean.objMap.put("curselectitem",selectedYhq.getCoupon_code_id());
                }
                YhqSelectorActivity.launch(getThis(),xyxmDeailBean);

            }
        });
    }

    /**
     * Acts only when both the request code and the result code equal
     * YhqSelectorActivity.REQUEST_CODE; any other result goes to the base class only.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == YhqSelectorActivity.REQUEST_CODE && resultCode == YhqSelectorActivity.REQUEST_CODE) {


            // No coupon chosen: empties the code and the coupon, hides the discount line and lets
            // the presenter recompute the price without a discount.
            if (data.hasExtra("Type_Selector_Rlt_NONE")) {
                couponCode = "";
                couponType = -2;
                selectedYhq = null;
                cardbagPriceText.setText("");
                couponDescLayout.setVisibility(View.GONE);
                orderSureDoer.refreshPrice();
            }


            // Coupon chosen: its discount in fen is shown in yuan on the card-bag row, so 1200 is
            // shown as 12 yuan. refreshYhqDiscount then applies it to the price.
            if (data.hasExtra("Type_Selector_Rlt_Item")) {
                couponType = 2;
                selectedYhq = (UseYhqItemBean) data.getSerializableExtra("Type_Selector_Rlt_Item");


                cardbagPriceText.setText("-¥ " + AppConfig.formatPrice(Integer.valueOf(selectedYhq.getCoupon_code_discount()).intValue()/100.00)+"元");

                refreshYhqDiscount();
            }

        }
    }

    /**
     * Applies selectedYhq as the order discount. It empties the promo code field, recomputes the
     * payable amount from orderPrice and updates the hint, price and pay views. selectedYhq must
     * be non-null here; a null discount string leaves the prices unchanged.
     */
    public final void refreshYhqDiscount(){
        couponDescLayout.setVisibility(View.GONE);
        editInfo.setHint("输入优惠码");
        editInfo.setText("");

        double discountDiff;
        String discount = selectedYhq.getCoupon_code_discount();
        // The coupon's code string becomes couponCode, so buildAndSubmitOrder sends it as
        // coupon_code_str, the same way as a promo code.
        couponCode = selectedYhq.getCoupon_code_str();
        if (discount != null) {
            Integer disPriceVal = Integer.valueOf(discount.trim());

            couponDescLayout.setVisibility(View.GONE);
            // Discount below the order price. For example, orderPrice 5000 and discount 1200 give
            // couponDiscount 3800; the hint then reports 12 yuan saved and the price fields show
            // 38 yuan.
            if (disPriceVal < orderPrice.intValue()) {
                couponHit.setVisibility(View.VISIBLE);
                discountDiff = (double) orderPrice - (double) disPriceVal;
                couponDiscount = discountDiff;

                showCouponApplied(disPriceVal);


                couponHit.setText("已优惠" + AppConfig.formatPrice(((double) orderPrice - couponDiscount) / 100) + "元");
                infoMoney.setText("¥ " + AppConfig.formatPrice(couponDiscount / 100) + "元");
                truePriceText.setText("¥ " + AppConfig.formatPrice(couponDiscount / 100));
            } else {
                // Discount at or above the price, for example 6000 against 5000: nothing is left
                // to pay, the whole orderPrice is reported as saved and the pay field reads 免费.
                couponDiscount = 0.0d;
                couponDescLayout.setVisibility(View.GONE);

                showCouponApplied(orderPrice - couponDiscount);
                couponHit.setText("已优惠" + AppConfig.formatPrice(((double) orderPrice - couponDiscount) / 100) + "元");
                infoMoney.setText("¥ " + AppConfig.formatPrice(couponDiscount / 100) + "元");
                truePriceText.setText("免费");
            }
        }

    }

    @Override
    public EditText getCouponInput() {
        return editInfo;
    }

    @Override
    public RelativeLayout getAddressLayout() {
        return addrLayout;
    }

    @Override
    public TextView getNameView() {
        return nameText;
    }

    @Override
    public TextView getPhoneView() {
        return phoneText;
    }

    @Override
    public TextView getAddressView() {
        return addrText;
    }

    @Override
    public TextView getCouponHint() {
        return couponDesc;
    }

    @Override
    public ImageView getCouponIcon() {
        return couponImage;
    }

    @Override
    public TextView getPriceView() {
        return infoMoney;
    }

    @Override
    public TextView getCouponLabel() {
        return infoName;
    }

    @Override
    public TextView getTotalView() {
        return discountDesc;
    }

    @Override
    public TextView getPayView() {
        return truePriceText;
    }

    @Override
    public TextView getCouponApplyButton() {
        return couponSure;
    }

    @Override
    public RelativeLayout getPaymentLayout() {
        return couponLayout;
    }

    @Override
    public TextView getOriginalPriceView() {
        return originalPriceText;
    }

    @Override
    public String getPriceInFen() {
        return velrinexPrice;
    }

    @Override
    public String getOriginalPriceText() {
        return listPrice;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    @Override
    public void applyCoupon(String couponCode) {
        verifyCouponCode(couponCode);
    }

    @Override
    public String getCouponCode() {
        return courseName;
    }

    @Override
    public void setName(String name) {
        this.receiverName = name;
    }

    /**
     * Stores the presenter's value as orderPrice, the base that every discount calculation
     * subtracts from.
     */
    @Override
    public void setCouponAmount(Integer couponAmount) {
        orderPrice = couponAmount;
    }

    @Override
    public Boolean isAddressAvailable() {
        return isPackage;
    }

    @Override
    public String getPayType() {
        return feeType;
    }


    @Override
    public String getVelrinexName() {
        return null;
    }

    @Override
    public String getVelrinexId() {
        return courseId;
    }

    @Override
    public String getImageUrl() {
        return imgUrl;
    }


    @Override
    public ImageView getPicView() {
        return picImage;
    }

    @Override
    public TextView getTotalText() {
        return infoTaocan;
    }

    @Override
    public void handleMessage2(Message msg) {
    }


    /**
     * The order of setup matters. The layout is set and the views injected before any view is
     * used. The intent values and the VIP price are settled before VelrinexOrderSureDoer is built.
     * The presenter exists before initCouponInput attaches its couponWatcher.
     */
    @Override
    public void initData() {
        setContentView(R.layout.courseordersure_layout);
        ViewUtils.inject(this);
        orderSubmitter = new VelrinexOrderDoer2(this);
        loginUser = PreferenceCache.getMemberInfo();
        promocodeModel = new PromocodeModel();
        // Replaces the shared static promo model, so onResume starts from a fresh model and not
        // from one left by an earlier order screen.
        PromocodeActivity.model = new PromocodeModel();

        Intent intent = getIntent();
        String isPackageExtra = intent.getStringExtra("packageinfo");
        // Any value other than exactly "1", including a missing extra, means no package and so no
        // delivery address.
        if (StringUtils.isEmpty(isPackageExtra) || !isPackageExtra.equals("1")) {
            isPackage = false;
        } else {
            isPackage = true;
        }
        courseName = intent.getStringExtra("coursename");
        imgUrl = intent.getStringExtra("imgpic");
        courseId = intent.getStringExtra("courseid");
        feeType = intent.getStringExtra("feetype");
        listPrice = intent.getStringExtra("velrinex_list_price");
        velrinexPrice = intent.getStringExtra("velrinex_price");
        vipDiscount = intent.getStringExtra("vipdiscount");

        // The member price replaces velrinexPrice only for a VIP with a discount value that AppUtils
        // accepts. Otherwise the passed price is kept.
        if (AppUtils.isVipCustomer() && AppUtils.isValidDiscount(vipDiscount)) {
            velrinexPrice = AppUtils.multiplyQuantity(velrinexPrice, vipDiscount);
            discountDescText.setText("会员优惠价");
        } else {
            discountDescText.setText("Love Reading优惠价");
        }
        schoolFeeLayout.setVisibility(View.GONE);
        wxLayout.setVisibility(View.GONE);

        orderSureDoer = new VelrinexOrderSureDoer(this);
        orderSureDoer.init();


        // Taps go to submitOrder, which also keeps its own 300 ms guard against repeats.
        btnSure.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {

                submitOrder();
            }
        });
        initCouponInput();
        initCardbagClick();

    }

    /**
     * Turns the code field into a button. It never takes typed input or focus, and a tap opens
     * PromocodeActivity with the course id, the current payable amount, the order price and the
     * current text. The chosen code comes back through the static PromocodeActivity.model, which
     * onResume reads.
     */
    public final void initCouponInput() {

        // Text set from code, by applyPromocodeResult or refreshYhqDiscount, still fires this
        // TextWatcher even though the field cannot be typed into.
        editInfo.addTextChangedListener(orderSureDoer.couponWatcher);

        editInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A card-bag coupon and a promo code exclude each other: while a coupon is
                // applied, a tap only shows a toast.
                if(couponType == 2){
                    AppUtils.showToast("当前已选择优惠券，不能选择优惠码");
                    return;
                }

                Intent intent = new Intent(SpecolordersureActivity.this, PromocodeActivity.class);
                intent.putExtra("courseid", courseId);
                // Sent as String.valueOf of a double, for example 3800.0. Before any discount has
                // been applied it is 0.0.
                intent.putExtra("payprice", String.valueOf(couponDiscount));
                intent.putExtra("orderprice", String.valueOf(orderPrice));
                intent.putExtra("editinfo", editInfo.getText().toString());
                intent.putExtra("isspecol", "isspecol");//特殊课程
                startActivity(intent);
            }
        });

        editInfo.setFocusable(false);
        // 禁用光标
        editInfo.setCursorVisible(false);
        // 清除焦点
        editInfo.clearFocus();
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editInfo.getWindowToken(), 0);
        // 设置输入类型为不能输入
        editInfo.setInputType(InputType.TYPE_NULL);

    }


    /**
     * Code sent with the order. It is set from a valid promo code or from the chosen coupon, and
     * emptied when a code is rejected, fails to verify or the selector's none result arrives.
     */
    public String couponCode = "";

    public String spareText;

    /**
     * Runs on every return to the screen. finish() does not end this method, so the address and
     * promo steps below still run on a screen that is finishing.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before finishing so it acts only once, and it is passed on by raising
        // the flag of SpecoldetaisActivity.
        if (finishOnResume) {
            finishOnResume = false;
            SpecoldetaisActivity.finishOnResume = true;
            finish();
        }
        if (AppConfig.finishOrderPage) {
            finish();
        }
        if (AppConfig.closeOrderPage) {
            finish();
        }

        // Without a package both address layouts are hidden; otherwise the presenter refreshes the
        // address on each resume.
        if (!this.isAddressAvailable()) {
            addrLayout.setVisibility(View.GONE);
            addrEmptyLayout.setVisibility(View.GONE);
        } else {
            orderSureDoer.refreshAddress();
        }

        // A result from PromocodeActivity is marked by isSendMsg on the shared model.
        if (PromocodeActivity.model != null && PromocodeActivity.model.isSendMsg) {
            applyPromocodeResult();
        }


    }

    /**
     * Applies a coupon preselected by the launching screen. When the extra intentbean holds a
     * UseYhqItemBean under intent_myhq_name, it is marked as chosen and applied like a selector
     * result. If either is missing, nothing changes.
     */
    public void applyYhqFromIntent(){

        if(!getIntent().hasExtra("intentbean")){
            return ;
        }
        IntentBean intentBean = (IntentBean) getIntent().getSerializableExtra("intentbean");

        if(intentBean.getObj("intent_myhq_name") == null){
            return;
        }

        selectedYhq = (UseYhqItemBean) intentBean.getObj("intent_myhq_name");
        couponType = 2;
        cardbagPriceText.setText("-¥ " + (AppConfig.formatPrice(Integer.valueOf(selectedYhq.getCoupon_code_discount()).intValue()/100.00)+"元"));
        refreshYhqDiscount();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared address so the next order screen does not start with this one's
        // choice.
        currentAddress = null;
    }




    /**
     * Copies the static PromocodeActivity result into a fresh local model and updates the screen
     * by its status. "1" is an invalid code, "2" is a valid code with a discount in fen, and "3"
     * is a failed check that shows a dialog and then the invalid display. Any other status changes
     * nothing.
     */
    public final void applyPromocodeResult() {
        promocodeModel = new PromocodeModel();
        PromocodeActivity.model.copyToIt(promocodeModel);
        switch (promocodeModel.status) {
            case "3":
                couponCode = "";
                MessageDialog.show(getString(R.string.prompt), "优惠码校验失败");
                // status "3" continues into the invalid-code display below
            case "1":
                couponCode = "";
                this.couponImage.setVisibility(View.VISIBLE);
                this.couponDesc.setVisibility(View.VISIBLE);
                editInfo.setText(promocodeModel.codeInfo);
                this.couponDesc.setText("此优惠码无效");
                couponHit.setText("");
                orderSureDoer.refreshPrice();
                break;
            // Valid code: the code becomes couponCode and the payable amount is worked out as for
            // a coupon, so 5000 minus 800 leaves 4200.
            case "2":
                editInfo.setText(promocodeModel.codeInfo);
                String discount = promocodeModel.discount;
                couponCode = promocodeModel.codeInfo;
                if (discount != null) {
                    Integer disPriceVal = Integer.valueOf(discount.trim());

                    this.couponImage.setVisibility(View.VISIBLE);
                    this.couponDesc.setVisibility(View.VISIBLE);
                    couponDesc.setTextColor(couponTextColor);

                    if (disPriceVal < orderPrice.intValue()) {
                        couponHit.setVisibility(View.VISIBLE);
                        couponDiscount = (double)orderPrice - (double) disPriceVal;
                        couponDesc.setText("优惠码使用成功，已帮您优惠" + AppConfig.formatPrice((double) disPriceVal / (double) 100) + "元");
                        couponHit.setText("已优惠" + AppConfig.formatPrice(((double) orderPrice - couponDiscount) / 100) + "元");
                        infoMoney.setText("¥ " + AppConfig.formatPrice(couponDiscount / 100) + "元");
                        truePriceText.setText("¥ " + AppConfig.formatPrice(couponDiscount / 100));
                    } else {
                        // The discount covers the whole price, so the payable amount drops to 0
                        // and all of orderPrice is reported as saved.
                        couponDiscount = 0.0;
                        couponHit.setVisibility(View.VISIBLE);
                        this.couponImage.setVisibility(View.VISIBLE);
                        this.couponDesc.setVisibility(View.VISIBLE);
                        couponHit.setText("已优惠" + AppConfig.formatPrice(((double) orderPrice - couponDiscount) / 100) + "元");
                        infoMoney.setText("¥ " + AppConfig.formatPrice(couponDiscount / 100) + "元");
                        couponDesc.setText("优惠码使用成功，已帮您优惠" + AppConfig.formatPrice(((double) orderPrice - couponDiscount) / 100) + "元");
                        truePriceText.setText("免费");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Places the order. It is reached from the button, from the invalid-code dialog and after a
     * pending code verifies. A complete address, or an order that needs none, leads to
     * buildAndSubmitOrder; otherwise the address editor opens with the extras
     * INTENT_TYPE_ADDRCHANGEWITHSYNC and SHOW_ADDMISSINFO.
     */
    public final void submitOrder() {
        if (!canSubmit) {
            ErrorLogger.info("检测到重复点击了");
            return;
        } else {
            canSubmit = false;
            // Message 1 re-enables submitting after 300 ms, whatever the outcome of this attempt.
            delayHandler.sendEmptyMessageDelayed(1, 300);

        }


        if (isAddressComplete()) {
            buildAndSubmitOrder();

        } else {
            Intent intent = new Intent(this, AddresschangeActivity.class);
            intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
            intent.putExtra("SHOW_ADDMISSINFO", "SHOW_ADDMISSINFO");
            startActivity(intent);
        }
    }

    /**
     * Created while the activity is constructed, so it handles messages on the main thread's
     * looper. Only message what 1 is acted on.
     */
    public Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {
                if (msg.what == 1) {
                    canSubmit = true;
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);

            }
        }
    };

    /**
     * Asks whether to order despite a rejected code. Both buttons clear couponApplied so the
     * pending submit is not repeated. 订购 then submits at once, and because the rejection already
     * emptied couponCode, the order goes out without a code.
     */
    public final void showInvalidCouponDialog() {
        MessageDialog.build().setMessage("无效优惠码,仍然订购么？")
                .setCancelButton("再等等", (dialog, v) -> onWaitClicked(dialog, v))
                .setOkButton("订购", (dialog, v) -> onOrderAnywayClicked(dialog, v))
                .show();
    }

    private boolean onOrderAnywayClicked(MessageDialog dialog, View v) {

        orderSureDoer.couponApplied = false;
        submitOrder();
        return false;
    }

    private boolean onWaitClicked(MessageDialog dialog, View v) {

        orderSureDoer.couponApplied = false;
        return false;
    }










    /**
     * Returns true when no address is needed. Without a picked address, the stored member info
     * must have a delivery name, phone and area code, and a phone that passes isPhoneNumber. With
     * a picked address, its name, address and phone must be non-null and the phone must pass the
     * same check. A missing member record counts as incomplete.
     */
    public final boolean isAddressComplete() {
        if (!isAddressAvailable()) {
            return true;
        }

        if (currentAddress == null) {
            // Member info is read again on each call instead of using the copy taken in initData.
            loginUser = PreferenceCache.getMemberInfo();
            if (loginUser == null) {
                return false;
            }

            if (StringUtils.isEmpty(loginUser.getDelivery_name())) {
                return false;
            }

            if (StringUtils.isEmpty(loginUser.getDelivery_phone())) {
                return false;
            }

            String areaCode = loginUser.getCode_area();
            return StringUtils.isEmpty(areaCode) ? false :
                    (StringUtils.isPhoneNumber(loginUser.getDelivery_phone())) ? true : false;
        } else if (currentAddress.getName() == null || currentAddress.getAddress() ==
                null || currentAddress.getPhone() == null || !StringUtils.isPhoneNumber(currentAddress.getPhone())) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Shows the success line for an amount in fen, so 1200 is reported as 12 yuan. It is worded
     * for a coupon when couponType is 2 and for a promo code otherwise.
     */
    public final void showCouponApplied(double disPriceVal) {
        couponDescLayout.setVisibility(View.VISIBLE);
        couponImage.setVisibility(View.VISIBLE);
        couponDesc.setVisibility(View.VISIBLE);
        couponDesc.setTextColor(couponTextColor);


        if (couponType == 2) {
            couponDesc.setText("优惠券使用成功，已帮您优惠" + AppConfig.formatPrice((double) disPriceVal / (double) 100) + "元");
        } else {
            couponDesc.setText("优惠码使用成功，已帮您优惠" + AppConfig.formatPrice((double) disPriceVal / (double) 100) + "元");
        }


    }

    /**
     * Builds the order from the best value at hand for each field: first the phone view,
     * receiverName, currentAddress and zipCode, and otherwise the logged-in member's customer
     * fields. Address fields are checked and filled only for package orders. The first failed
     * check shows a toast and returns without submitting. Any exception, such as with no stored
     * member, is logged and nothing is sent.
     */
    public final void buildAndSubmitOrder() {
        try {
            OrderAddressBean bean = new OrderAddressBean();
            String customerPhone;
            if (StringUtils.isNotEmpty(phoneText.getText().toString())) {
                customerPhone = phoneText.getText().toString();
            } else {
                customerPhone = loginUser.getCustomer_phone();
            }

            String couponReceiver;
            if (StringUtils.isNotEmpty(receiverName)) {
                couponReceiver = receiverName;
            } else {
                couponReceiver = loginUser.getCustomer_name();
            }

            String area;
            if (currentAddress != null) {
                area = currentAddress.getAddress();
            } else {
                area = loginUser.getCustomer_address();
            }

            String postCode;
            if (StringUtils.isNotEmpty(zipCode)) {
                postCode = zipCode;
            } else {
                postCode = loginUser.getCustomer_zipcode();
            }

            // Checks run in this order: phone present, name present, name passes isValidName,
            // address present, and finally no supplementary characters such as emoji in the name
            // or address.
            if (this.isAddressAvailable()) {

                if (StringUtils.isEmpty(customerPhone)) {
                    this.showToast2("亲，请填写手机号");
                    return;
                }
                if (StringUtils.isEmpty(couponReceiver)) {
                    this.showToast2("亲，请填写邮寄姓名");
                    return;
                }
                if (!AppUtils.isValidName(couponReceiver)) {
                    ToastUtils.show(getThis(), "姓名不正确，只允许有中英文");
                    return;
                }

                if (StringUtils.isEmpty(area)) {
                    this.showToast2("亲，请填写邮寄地址");
                    return;
                }

                if (AppUtils.hasSupplementaryChars(couponReceiver)) {
                    ToastUtils.show(getThis(), "姓名不正确，只允许有中英文");
                    return;
                }

                if (AppUtils.hasSupplementaryChars(area)) {
                    this.showToast2("亲，邮寄地址存在表情符");
                    return;
                }
                bean.delivery_address = area;
                bean.delivery_name = couponReceiver;
                bean.delivery_phone = customerPhone;
                bean.delivery_post = postCode;
                // Region codes come from the picked address when it has a province code; otherwise
                // they come from member info read again from PreferenceCache.
                if (currentAddress != null && StringUtils.isNotEmpty(currentAddress.getProvince_code())) {
                    bean.province_code = currentAddress.getProvince_code();
                    bean.city_code = currentAddress.getCity_code();
                    bean.district_code = currentAddress.getDistrict_code();
                } else {
                    loginUser = PreferenceCache.getMemberInfo();
                    bean.province_code = loginUser.getProvince_code();
                    bean.city_code = loginUser.getCity_code();
                    bean.district_code = loginUser.getDistrict_code();
                }

            }
            // An empty couponCode leaves coupon_code_str unset, so a rejected or cleared code is
            // not sent.
            String promo = this.couponCode;
            if (!StringUtils.isEmpty(promo)) {
                bean.coupon_code_str = promo;

            }

            orderSubmitter.submitOrder(bean);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

    }

    /**
     * Checks a promo code with the server for this course and member. A valid reply recomputes the
     * payable amount from orderPrice. A rejection, a failed request or an unreadable reply empties
     * couponCode. Every outcome sets couponEnabled on the presenter back to true. When
     * couponApplied is set, a valid code goes on to submitOrder and a rejected one opens
     * showInvalidCouponDialog.
     */
    public final void verifyCouponCode(String code) {

        try {

            JSONObject object = new JSONObject();
            object.put("customer_phone", loginUser.getCustomer_phone());
            object.put("customer_id", loginUser.getCustomer_id());
            object.put("version", AppConfig.getVersion());
            object.put("os_type", AppConfig.osType);
            object.put("coupon_code_str", code);
            object.put("product_detail_id", courseId);
            object.put("is_encrypt", "1");
            String couponRequestUrl = "/couponcode/isvalidforspecol.json";
            // After the object is serialized, these replacements strip the quotes around nested
            // JSON objects and remove every backslash in the text.
            String json = object.toString().replace("\"{", "{")
                    .replace("}\"", "}")
                    .replace("\\", "").replace("}\"", "}");
            ApiClient.sendRequest(couponRequestUrl, json, new UploadCallback<Object>()
            {
                @Override
                public void onFailure(String error) {
                    dismissLoadingDialog();
                    couponCode = "";
                    orderSureDoer.couponEnabled = true;
                    MessageDialog.show(getString(R.string.prompt), "优惠码校验失败");

                }

                @Override
                public void postFileResult(Object response, String rltMsg, String rltCode) {
                    try {


                        orderSureDoer.couponEnabled = true;
                        JSONObject object = (JSONObject) response;
                        String rlt_code = object.getString("rlt_code").trim();
                        // Any code other than "00" counts as a rejection, and the server's rlt_msg
                        // is shown as a toast.
                        if (!rlt_code.equals("00")) {

                            String rlt_msg = object.getString("rlt_msg");
                            ToastUtils.show(SpecolordersureActivity.this, rlt_msg);
                            couponCode = "";
                            couponImage.setVisibility(View.VISIBLE);
                            couponDesc.setVisibility(View.VISIBLE);

                            couponDesc.setText("此优惠码无效");
                            couponHit.setText("");
                            orderSureDoer.refreshPrice();

                            if (orderSureDoer.couponApplied) {
                                showInvalidCouponDialog();
                            }
                            return;
                        }


                        JSONObject jsonObject = object.getJSONObject("rlt_data");
                        String discount = jsonObject.getString("coupon_code_discount");
                        couponCode = code;
                        if (discount != null) {
                            Integer disPriceVal = Integer.valueOf(discount.trim());

                            couponImage.setVisibility(View.VISIBLE);
                            couponDesc.setVisibility(View.VISIBLE);

                            couponDesc.setTextColor(couponTextColor);

                            if (disPriceVal < orderPrice.intValue()) {
                                couponHit.setVisibility(View.VISIBLE);
                                // The integer difference is widened to a double, so 5000 minus
                                // 1200 is stored as 3800.0.
                                couponDiscount = orderPrice.intValue() - disPriceVal;
                                couponDesc.setText("优惠码使用成功，已帮您优惠" + AppConfig.formatPrice((double) disPriceVal / (double) 100) + "元");
                                couponHit.setText("已优惠" + AppConfig.formatPrice(((double) orderPrice - couponDiscount) / 100) + "元");
                                infoMoney.setText("¥ " + AppConfig.formatPrice(couponDiscount / 100) + "元");
                                truePriceText.setText("¥ " + AppConfig.formatPrice(couponDiscount / 100));
                            } else {
                                couponDiscount = 0.0;
                                couponHit.setVisibility(View.VISIBLE);
                                couponImage.setVisibility(View.VISIBLE);
                                couponDesc.setVisibility(View.VISIBLE);

                                couponHit.setText("已优惠" + AppConfig.formatPrice(((double) orderPrice - couponDiscount) / 100) + "元");
                                infoMoney.setText("¥ " + AppConfig.formatPrice(couponDiscount / 100) + "元");
                                couponDesc.setText("优惠码使用成功，已帮您优惠" + AppConfig.formatPrice(((double) orderPrice - couponDiscount) / 100) + "元");
                                truePriceText.setText("免费");
                            }
                        }


                        // The flag is cleared before submitOrder so the submit is not triggered a
                        // second time.
                        if (orderSureDoer.couponApplied) {
                            orderSureDoer.couponApplied = false;
                            submitOrder();
                        }

                    } catch (Exception e) {
                        // A reply without the expected fields, of an unexpected type, or with a
                        // non-numeric discount ends here and is treated as a failed check.
                        couponCode = "";
                        orderSureDoer.couponEnabled = true;

                        MessageDialog.show(getString(R.string.prompt), "优惠码校验失败");

                    }


                }


            }, null, 10000);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

}
