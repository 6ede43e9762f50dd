/*
 * Confirm button of the claim dialog. It orders the row's goods through the activity using the
 * item's "goodsid", then dismisses the dialog. The activity reloads the list once the order
 * succeeds.
 */
package com.jalritia.pbook.activity.myactivity.member.cardcoupon;

import android.content.DialogInterface;

public class ConfirmListener implements DialogInterface.OnClickListener {
    private final ButtonClickListener buttonClickListener;

    public ConfirmListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        buttonClickListener.adapter.activity.orderGoods(buttonClickListener.item.get("goodsid"));
        dialog.dismiss();
    }
}
