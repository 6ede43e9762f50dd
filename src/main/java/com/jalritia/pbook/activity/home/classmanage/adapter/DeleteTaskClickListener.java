/*
 * Opens a confirmation dialog when a row's delete icon is tapped. It keeps the adapter and the row
 * position fixed at bind time, so the confirm and cancel listeners it creates can reach the same
 * list entry.
 */
package com.jalritia.pbook.activity.home.classmanage.adapter;

import android.view.View;

import com.jalritia.pbook.R;

import dialog.DialogHelper;

public class DeleteTaskClickListener implements View.OnClickListener {
    final TeacherLearnTaskListAdapter adapter;
    final int position;
    public DeleteTaskClickListener(TeacherLearnTaskListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(adapter.getContext(adapter));
        builder.setTitle(R.string.prompt);
        builder.setMessage("确定要删除吗？");
        builder.setPositiveButton(R.string.confirm, new ConfirmDeleteListener(this));
        builder.setNegativeButton(R.string.cancel, new CancelDeleteListener(this));
        builder.create().show();
    }
}
