/*
 * Handles the confirm button of the delete dialog. It closes the dialog, builds a delete request
 * from the task id and leader id of the row the click listener points at, and sends it encrypted.
 * DeleteTaskCallback then updates the list once the reply arrives.
 */
package com.jalritia.pbook.activity.home.classmanage.adapter;

import android.content.DialogInterface;

import com.jalritia.pbook.bean.classmanage.TeacherDeleteTaskRequestBean;

import app.helper.AppUtils;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteTaskClickListener clickListener;
    public ConfirmDeleteListener(DeleteTaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TeacherDeleteTaskRequestBean requestBean = new TeacherDeleteTaskRequestBean();
        requestBean.setTask_id(clickListener.adapter.getItemList(clickListener.adapter).get(clickListener.position).getTask_id());
        requestBean.setLeader_id(clickListener.adapter.getItemList(clickListener.adapter).get(clickListener.position).getLeader_id());
        AppUtils.appSettings.requestEncryptedDefault(requestBean, new DeleteTaskCallback(this));
    }

}
