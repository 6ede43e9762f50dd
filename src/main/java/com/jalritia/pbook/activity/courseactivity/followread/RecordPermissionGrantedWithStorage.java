/*
 * Runs after audio and storage permissions are granted: a trial course gets a toast and returns
 * early, and otherwise recording starts on the captured step; denial is ignored.
 */
package com.jalritia.pbook.activity.courseactivity.followread;

import java.util.List;

import callback.PermissionCallback;
import toast.ToastUtils;

public class RecordPermissionGrantedWithStorage implements PermissionCallback {
    public final RecordClickAction action;
    public RecordPermissionGrantedWithStorage(RecordClickAction this$0) {
        this.action = this$0;
    }

    @Override
    public void onGranted(List<String> list) {
        // The trial flag is read from the open item at openIndex.
        if (this.action.adapter.getItem(this.action.adapter.openIndex).istry()) {
            ToastUtils.show(this.action.adapter.mContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
            return;
        }

        action.adapter.iseDoer.startRecording(action.stepmodelinfo);
    }


    @Override
    public void onDenied(List<String> list) {

    }
}
