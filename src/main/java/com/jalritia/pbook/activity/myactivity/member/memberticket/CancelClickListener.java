/*
 * Negative-button handler for the coupon claim confirmation dialog built in
 * GetTicketClickListener; pressing it only dismisses the dialog, so no order is sent.
 */
package com.jalritia.pbook.activity.myactivity.member.memberticket;

import android.content.DialogInterface;

//取消事件
public class CancelClickListener implements DialogInterface.OnClickListener {
    public final GetTicketClickListener outer;

    public CancelClickListener(GetTicketClickListener getTicketClickListener) {
        this.outer = getTicketClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
