/*
 * Dismisses the claim-confirmation dialog that ButtonClickListener opens, leaving the coupon
 * unclaimed and sending no request.
 */
package com.jalritia.pbook.activity.myactivity.member.cardcoupon;

import android.content.DialogInterface;

public class CancelListener implements DialogInterface.OnClickListener {
    private final ButtonClickListener buttonClickListener;

    public CancelListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
