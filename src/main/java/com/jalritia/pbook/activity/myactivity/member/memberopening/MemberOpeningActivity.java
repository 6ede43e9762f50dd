/*
 * Displays the membership offer, with the member's name and avatar and the offer picture and price
 * passed in through launch, and turns the buy button into a VIP pay request. requestVipPay posts
 * the member's id and app details to the VIP pay endpoint through ApiClient while a loading dialog
 * shows. A valid reply's pay id, reason and amount go in an Intent to CourseorderpayActivity. With
 * no cached member, the user is sent to login instead.
 */
package com.jalritia.pbook.activity.myactivity.member.memberopening;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.CourseorderpayActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityMemberopeningLayoutBinding;
import com.jalritia.pbook.util.IGxtConstants;

import org.json.JSONObject;

import app.helper.AppUtils;
import app.callback2.UploadCallback;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import config.AppConfig;

/**
 * Where non-members are sent from the member benefits: the membership offer (picture, price) and
 * its purchase, a VIP pay order handed to the pay screen (CourseorderpayActivity, "vippay").
 */
public class MemberOpeningActivity extends MvpBaseActivity {
    public static final String URL_VIP_SERVICE_PAY = "/member/vipservicepay.json";

    public ActivityMemberopeningLayoutBinding binding;
    public String vipPrice;
    public String vipPic;

    /**
     * Price and picture travel as string extras under "vipPrice" and "vipPic", which initData
     * reads back.
     */
    public static void launch(Context context, String vipPrice, String vipPic) {
        Intent intent = new Intent(context, MemberOpeningActivity.class);
        intent.putExtra("vipPrice", vipPrice);
        intent.putExtra("vipPic", vipPic);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        binding = ActivityMemberopeningLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        animateViewIn(binding.desktopTaskbar);
        vipPrice = getIntent().getStringExtra("vipPrice");
        vipPic = getIntent().getStringExtra("vipPic");

        binding.headerText.setText("开通会员");
        binding.leftImg.setOnClickListener(v -> finish());
        LoginBackVo member = PreferenceCache.getMemberInfo();
        if (member != null) {
            binding.txtName.setText(member.getCustomer_name());
            AppUtils.loadImageWithError(this, binding.headImg, member.getCustomer_photo(), R.drawable.icon_default_header1);
        }
        AppUtils.loadImageWithTypes(this, binding.layVip, vipPic);
        // The price string from the caller is formatted by AppConfig.formatPrice and prefixed with
        // the yuan sign.
        binding.txtPrice.setText("¥" + AppConfig.formatPrice(vipPrice));
        binding.txtPriceOpen.setOnClickListener(v -> requestVipPay());
    }

    /** Asks the billing service for a VIP pay order, then opens the pay screen with it. */
    public final void requestVipPay() {
        LoginBackVo member = PreferenceCache.getMemberInfo();
        // Member info is read again at tap time, so a member missing from the cache at that moment
        // is sent to login rather than shown an error.
        if (member == null) {
            goToLogin();
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("customer_id", member.getCustomer_id());
            object.put("version", AppConfig.getVersion());
            object.put("os_type", AppConfig.osType);
            object.put("is_encrypt", "1");
            showLoadingDialog();
            ApiClient.sendRequest(URL_VIP_SERVICE_PAY, object.toString(), new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    // The loading dialog is dismissed first in both callbacks, so it closes
                    // whether or not the reply is usable.
                    dismissLoadingDialog();
                    try {
                        // checkResponse decides whether the reply can be used; on false nothing
                        // more happens here.
                        if (!ApiClient.checkResponse(MemberOpeningActivity.this, result)) {
                            return;
                        }
                        // pay_id and pay_value are required, and a missing one throws into the
                        // catch below, so no pay screen opens. pay_reason is optional and becomes
                        // an empty string when absent.
                        JSONObject pay = ((JSONObject) result).getJSONObject("rlt_data");
                        Intent intent = new Intent(MemberOpeningActivity.this, CourseorderpayActivity.class);
                        intent.putExtra("payid", pay.getString("pay_id"));
                        intent.putExtra("payname", pay.optString("pay_reason"));
                        intent.putExtra("payvalue", pay.getString("pay_value"));
                        intent.putExtra("vippay", IGxtConstants.STATE_2);
                        startActivity(intent);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onFailure(String error) {
                    dismissLoadingDialog();
                    showToast3("服务器响应失败");
                }
            }, null, 10000);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void handleMessage2(Message msg) {
    }
}
