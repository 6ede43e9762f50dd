/*
 * Handles a record button click by requesting RECORD_AUDIO, plus WRITE_EXTERNAL_STORAGE when
 * AppSettings.skipStoragePermission() returns false. The matching grant callback gets this action,
 * from which it reads the adapter and the step to record.
 */
package com.jalritia.pbook.activity.courseactivity.followread;

import com.jalritia.pbook.bean.course.Stepmodelinfo;

import app.permission.PermissionHelper;
import app.util3.AppSettings;
import app.util3.ThrottledClickListener;

public class RecordClickAction extends ThrottledClickListener {
    public final FollowReadAdapter adapter;
    public final Stepmodelinfo stepmodelinfo;
    /**
     * The adapter provides mContext for the permission request and openIndex and the recorder used
     * by the callbacks.
     */
    public RecordClickAction(FollowReadAdapter this$0, Stepmodelinfo paramStep) {
        this.adapter = this$0;
        this.stepmodelinfo = paramStep;
    }

    @Override
    public void onThrottledClick() {
        if (AppSettings.INSTANCE.skipStoragePermission()) {
            PermissionHelper.requestPermissionsActivity(this.adapter.mContext, new RecordPermissionGranted(this), "android.permission.RECORD_AUDIO");
        } else {
            PermissionHelper.requestPermissionsActivity(this.adapter.mContext, new RecordPermissionGrantedWithStorage(this), "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

}
