/*
 * Runs after audio-only permission is granted: a trial course gets a toast, and otherwise the
 * recorder starts on the step captured by the click action; denial does nothing.
 */
package com.jalritia.pbook.activity.courseactivity.followread;

import java.util.List;

import callback.PermissionCallback;
import toast.ToastUtils;

public class RecordPermissionGranted implements PermissionCallback {
    public final RecordClickAction action;
    public RecordPermissionGranted(RecordClickAction this$0) {
        this.action = this$0;
    }
    @Override
    public void onGranted(List<String> list) {
        // The trial check uses the item at openIndex, not the captured step.
        if (this.action.adapter.getItem(this.action.adapter.openIndex).istry()) {
            ToastUtils.show(this.action.adapter.mContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
        } else {
            this.action.adapter.iseDoer.startRecording(this.action.stepmodelinfo);
        }
    }
    @Override
    public void onDenied(List<String> list) { }
}
