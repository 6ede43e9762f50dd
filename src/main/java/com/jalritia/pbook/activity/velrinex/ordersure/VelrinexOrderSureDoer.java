/*
 * Drives a course order confirmation screen through the VelrinexOrderSureView interface. init
 * hides the coupon arrow and hint, then fills the delivery address. It shows or hides the payment
 * block by pay type, loads the cover image and prices, and then asks the host activity to apply a
 * coupon carried in its intent. refreshAddress and refreshPrice read everything through the view,
 * so they can run again after the address or coupon changes. couponWatcher, once attached to the
 * coupon field, shows or hides the apply button, and a click on that button passes the trimmed
 * code to the view's applyCoupon.
 */
package com.jalritia.pbook.activity.velrinex.ordersure;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.activity.courseactivity.CourseordersureActivity;
import com.jalritia.pbook.activity.myactivity.AddresschangeActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import config.AppConfig;

import toast.ToastUtils;

import app.util2.PreferenceCache;

import app.util2.ImageLoader2;

import app.util3.StringUtils;

public class VelrinexOrderSureDoer extends BaseDoer {
    public VelrinexOrderSureView view;
    public InputMethodManager inputManager;
    /**
     * Member profile from PreferenceCache, read in init and again by refreshAddress when no local
     * address is set.
     */
    public LoginBackVo loginInfo;

    /**
     * Both flags start false; only submitCoupon sets couponApplied, and nothing in this class
     * reads either one.
     */
    public boolean couponEnabled = false;
    public boolean couponApplied = false;

    public VelrinexOrderSureDoer(VelrinexOrderSureView view) {
        super(view);
        this.view = view;
        couponEnabled = false;
        couponApplied = false;
    }

    public interface VelrinexOrderSureView extends IBaseListener {
        EditText getCouponInput();

        TextView getAddressView();

        String getOriginalPriceText();

        String getPayType();

        String getCouponCode();

        String getImageUrl();

        ImageView getPicView();

        TextView getTotalText();

        TextView getNameView();

        TextView getPhoneView();

        TextView getCouponHint();

        ImageView getCouponIcon();

        void setName(String nick);

        TextView getPriceView();

        RelativeLayout getAddressLayout();

        RelativeLayout getNoAddressLayout();

        RelativeLayout getPaymentLayout();

        Boolean isAddressAvailable();

        TextView getOriginalPriceView();

        TextView getTotalView();

        TextView getPayView();

        TextView getCouponLabel();

        TextView getCouponApplyButton();

        void applyCoupon(String couponCode);

        String getPriceInFen();

        void setCouponAmount(Integer amount);
    }

    /**
     * Returns false once a non-blank code has been handed to the view, and true when the field is
     * blank after trimming (for example "  "), in which case nothing is applied and couponApplied
     * keeps its value.
     */
    public boolean submitCoupon() {
        String couponCode = view.getCouponInput().getText().toString().trim();
        if (StringUtils.isNotBlank(couponCode)) {
            couponApplied = true;
            view.applyCoupon(couponCode);
            return false;
        }

        return true;
    }

    /**
     * The static CourseordersureActivity.localAddress takes priority over the stored profile. The
     * profile is used only if its delivery name, phone and area are all non-empty and the phone
     * passes isPhoneNumber. Otherwise the "no address" layout is shown instead.
     */
    public void refreshAddress() {
        if (CourseordersureActivity.localAddress != null) {
            view.getAddressLayout().setVisibility(View.VISIBLE);
            view.getNoAddressLayout().setVisibility(View.GONE);

            view.getNameView().setText(shortenName(CourseordersureActivity.localAddress.getName()));
            view.getPhoneView().setText(CourseordersureActivity.localAddress.getPhone());
            // Area and street are concatenated with no separator.
            view.getAddressView().setText(CourseordersureActivity.localAddress.getArea_info() + CourseordersureActivity.localAddress.getAddress());
        } else {
            loginInfo = PreferenceCache.getMemberInfo();
            if (loginInfo != null && !StringUtils.isEmpty(loginInfo.getDelivery_name()) && !StringUtils.isEmpty(loginInfo.getDelivery_phone()) && !StringUtils.isEmpty(loginInfo.getCode_area()) && StringUtils.isPhoneNumber(loginInfo.getDelivery_phone())) {
                view.getAddressLayout().setVisibility(View.VISIBLE);
                view.getNoAddressLayout().setVisibility(View.GONE);

                view.getNameView().setText(shortenName(loginInfo.getDelivery_name()));
                view.getPhoneView().setText(loginInfo.getDelivery_phone());
                view.getAddressView().setText(loginInfo.getCode_area() + loginInfo.getCustomer_address());
            } else {
                view.getAddressLayout().setVisibility(View.GONE);
                view.getNoAddressLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Besides returning the display text, this passes the full, unshortened name to view.setName,
     * or "" for an empty name. A name longer than 9 characters keeps its first 7 characters plus
     * "...", so a 12-character name becomes 10 characters. A name of 9 characters or fewer is
     * returned unchanged.
     */
    public final String shortenName(String nick) {
        if (StringUtils.isEmpty(nick)) {
            view.setName("");
            return "";
        }

        view.setName(nick);

        if (nick.length() > 9) {
            nick = nick.substring(0, 7) + "...";
        }
        return nick;
    }

    /**
     * Pay type "2" is shown as free. Any other pay type needs getPriceInFen and
     * getOriginalPriceText to be integer strings in fen, because Integer.valueOf throws on blank
     * or non-numeric text. For example, "1990" becomes 1990 / 100.0 = 19.9 before AppConfig.round
     * and is shown as "¥ 19.9元".
     */
    public void refreshPrice() {
        if (view.getPayType().equals("2")) {
            view.getPriceView().setText("免费");
            view.getOriginalPriceView().setVisibility(View.GONE);
            view.getPayView().setText("免费");
        } else {
            // The coupon amount is reset to the full price in fen each time prices are redrawn.
            view.setCouponAmount(Integer.valueOf(view.getPriceInFen()));
            double shouldPayMoney = AppConfig.round(Integer.valueOf(view.getPriceInFen()) / 100.0);
            view.getPriceView().setText("¥ " + shouldPayMoney + "元");

            view.getOriginalPriceView().setVisibility(View.VISIBLE);
            view.getOriginalPriceView().setText("¥ " + AppConfig.round(Integer.valueOf(view.getOriginalPriceText()) / 100.0) + "元");

            view.getPayView().setText("¥ " + shouldPayMoney + "元");

            if (view.getOriginalPriceText().equals(view.getPriceInFen())) {

                view.getTotalView().setText("¥" + AppConfig.round(Integer.valueOf(view.getPriceInFen()) / 100.0) + "元");

            } else {

                view.getTotalView().setText("¥" + AppConfig.round(Integer.valueOf(view.getPriceInFen()) / 100.0) + "元");
            }
        }
    }

    @Override
    public void init() {

        view.getCouponIcon().setVisibility(View.GONE);
        view.getCouponHint().setVisibility(View.GONE);
        loginInfo = PreferenceCache.getMemberInfo();

        inputManager = (InputMethodManager) jjBaseContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // When the view reports no address support, both the address layout and the "no address"
        // layout are hidden, so no address row appears at all.
        if (!view.isAddressAvailable()) {
            view.getAddressLayout().setVisibility(View.GONE);
            view.getNoAddressLayout().setVisibility(View.GONE);
        } else {
            refreshAddress();
        }

        if (view.getPayType().equals("2")) {
            view.getPaymentLayout().setVisibility(View.GONE);
        } else {
            view.getPaymentLayout().setVisibility(View.VISIBLE);
        }
        // The coupon label shows the code supplied by the view, and the type line starts as "none"
        // until something else sets it.
        view.getCouponLabel().setText(view.getCouponCode());
        view.getTotalText().setText("选择类型: 无");
        ImageLoader2.display(view.getPicView(), view.getImageUrl());
        // Prices are drawn before the intent's coupon is applied, so the coupon logic starts from
        // the full price.
        refreshPrice();

        ((SpecolordersureActivity)jjBaseContext).applyYhqFromIntent();

        view.getAddressLayout().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both address layouts open the same address editor with the same sync flag,
                // whether an address exists yet or not.
                Intent intent = new Intent(jjBaseContext, AddresschangeActivity.class);
                intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
                jjBaseContext.startActivity(intent);
            }
        });

        view.getNoAddressLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(jjBaseContext, AddresschangeActivity.class);
                intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
                jjBaseContext.startActivity(intent);
            }
        });
    }

    /**
     * Watches the coupon field: a non-empty entry shows the apply button (VISIBLE) and
     * rebinds its click; clearing it collapses the button and hides the arrow and hint.
     */
    public TextWatcher couponWatcher = new TextWatcher() {
        // Holds the latest text from onTextChanged, which afterTextChanged then measures.
        public CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit that leaves text re-binds the click listener, replacing the previous one.
            // Clearing the field to length 0 also hides the coupon arrow and hint.
            if (text.length() >= 1) {
                view.getCouponApplyButton().setVisibility(View.VISIBLE);
                view.getCouponApplyButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden only when a view has focus and is attached to a
                        // window, because hideSoftInputFromWindow needs that token.
                        if (jjBaseContext.getCurrentFocus() != null
                                && jjBaseContext.getCurrentFocus().getWindowToken() != null) {
                            inputManager.hideSoftInputFromWindow(jjBaseContext.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        // The field is re-read at click time, so the code sent is whatever the
                        // field holds then, trimmed; a field of only spaces shows the toast
                        // instead.
                        String couponCode = view.getCouponInput().getText().toString().trim();
                        if (couponCode == null || "".equals(couponCode)) {
                            ToastUtils.show(jjBaseContext, "请输入优惠券~");
                        } else {
                            view.applyCoupon(couponCode);
                        }
                    }
                });
            } else {
                view.getCouponApplyButton().setVisibility(View.GONE);
                view.getCouponIcon().setVisibility(View.GONE);
                view.getCouponHint().setVisibility(View.GONE);
            }
        }
    };
}
