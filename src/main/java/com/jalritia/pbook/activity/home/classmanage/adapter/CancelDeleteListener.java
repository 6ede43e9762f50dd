/*
 * Closes the delete confirmation dialog when cancel is pressed; no request is sent and the task
 * list stays unchanged.
 */
package com.jalritia.pbook.activity.home.classmanage.adapter;

import android.content.DialogInterface;

public class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteTaskClickListener clickListener;
    public CancelDeleteListener(DeleteTaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
