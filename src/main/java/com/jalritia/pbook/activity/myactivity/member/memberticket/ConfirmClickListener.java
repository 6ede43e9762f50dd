/*
 * Positive-button handler for the claim confirmation dialog: it reaches the activity through the
 * click listener's adapter, submits an order for that row's goodsid, then closes the dialog.
 */
package com.jalritia.pbook.activity.myactivity.member.memberticket;

import android.content.DialogInterface;

//确认事件
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final GetTicketClickListener outer;

    public ConfirmClickListener(GetTicketClickListener getTicketClickListener) {
        this.outer = getTicketClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        outer.adapter.activity.submitGoodsOrder(outer.item.get("goodsid"));
        dialogInterface.dismiss();
    }
}
