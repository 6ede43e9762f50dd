/*
 * Handles taps on a coupon row's button. Members without eligibility are sent to the
 * membership-opening page. Unclaimed type "1" coupons open a confirmation dialog whose buttons are
 * ConfirmListener and CancelListener. Every other case gets a toast. The adapter and row item are
 * public fields so those dialog listeners can reach the activity and the goods id.
 */
package com.jalritia.pbook.activity.myactivity.member.cardcoupon;

import android.text.TextUtils;
import android.view.View;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.myactivity.member.memberopening.MemberOpeningActivity;
import com.jalritia.pbook.bean.customerbean.AdapterItem;

import dialog.DialogHelper;

import app.helper.AppUtils;

public class ButtonClickListener implements View.OnClickListener {
    public final CardCouponAdapter adapter;
    public final AdapterItem item;

    public ButtonClickListener(CardCouponAdapter myAdapter, AdapterItem item) {
        this.adapter = myAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        //如果不是vip，则跳转到会员开通页面
        if (!adapter.isEnabled()) {
            // With an empty VIP price nothing happens; the return below also skips every coupon
            // check.
            if (!TextUtils.isEmpty(adapter.getVipPrice())) {
                MemberOpeningActivity.launch(adapter.activity, adapter.getVipPrice(),adapter.getVipPic());
            }
            return;
        }
        if (item.get("type") != null && item.get("type").equals("1") && AppUtils.isNotBlank(item.get("status"))
                && item.get("status").equals(CardCouponAdapter.STATUS_GET)) {
            // A coupon marked not deliverable ignores the tap silently.
            if(item.get("candelivery").equals("-1")){
                return;
            }
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(adapter.activity);
            builder.setTitle(R.string.prompt);
            builder.setMessage("领取后不可以修改，确认领取么?");
            builder.setPositiveButton(R.string.confirm, new ConfirmListener(this));
            builder.setNegativeButton(R.string.cancel, new CancelListener(this));
            builder.create().show();
        } else {
            // Reached by every row that is not an unclaimed type "1" coupon, including the
            // trailing hint row and sent coupons.
            AppUtils.showToast("券已领取过");
        }

    }
}
