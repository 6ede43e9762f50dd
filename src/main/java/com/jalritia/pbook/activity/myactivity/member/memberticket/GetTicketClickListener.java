/*
 * Handles a tap on a coupon row's claim button. Non-members are sent to the membership opening
 * screen when a price is known, and nothing else happens. Members get a confirmation dialog only
 * for a coupon row that is still claimable and deliverable. Any other row gets the already-claimed
 * toast.
 */
package com.jalritia.pbook.activity.myactivity.member.memberticket;

import android.text.TextUtils;
import android.view.View;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.myactivity.member.memberopening.MemberOpeningActivity;
import com.jalritia.pbook.bean.customerbean.AdapterItem;

import dialog.DialogHelper;

import app.helper.AppUtils;

//抢券按钮的点击
public class GetTicketClickListener  implements View.OnClickListener {
    public final MemberTickerAdapter adapter;
    public final AdapterItem item;

    public GetTicketClickListener(MemberTickerAdapter memberTickerAdapter, AdapterItem item) {
        this.adapter = memberTickerAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Membership is checked first, so a non-member never reaches the dialog, whatever the
        // row's status; with an empty price the tap does nothing at all.
        if (!MemberTickerAdapter.isVip(adapter)){
            if (!TextUtils.isEmpty(MemberTickerAdapter.getVipPrice(adapter))){
                MemberOpeningActivity.launch(adapter.activity,MemberTickerAdapter.getVipPrice(adapter),MemberTickerAdapter.getVipPic(adapter));
            }

            return;
        }
        if (item.get("type") != null && item.get("type").equals("1")
                && AppUtils.isNotBlank(item.get("status"))
                && item.get("status").equals(MemberTickerAdapter.STATUS_GET)) {
            // Rows the activity marked undeliverable stay silent, with neither dialog nor toast.
            if (item.get("candelivery").equals("-1")){
                return;
            }
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(adapter.activity);
            builder.setTitle(R.string.prompt);
            builder.setMessage("领取后不可以修改，确认领取么?");
            builder.setPositiveButton(R.string.confirm, new ConfirmClickListener(this));
            builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));
            builder.create().show();
        } else {
            AppUtils.showToast("券已领取过");
        }
    }
}
