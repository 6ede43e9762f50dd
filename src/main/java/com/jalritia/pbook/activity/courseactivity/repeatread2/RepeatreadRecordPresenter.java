/*
 * Sits between a RecordView2 view and a RepeatReadRecordPresenter recorder. The constructor
 * creates the recorder with this object as its listener, startRecord and release forward to the
 * recorder, and each recorder callback is passed on to a view method, some under another name,
 * such as showSubmitState to onRecordReset and updateRecordState to clearRecordingState.
 */
package com.jalritia.pbook.activity.courseactivity.repeatread2;

import android.app.Activity;

import com.jalritia.pbook.bean.course.Stepmodelinfo;

public class RepeatreadRecordPresenter implements RepeatReadRecordPresenter.RecordView2 {

    public RecordView2 v;
    public RepeatReadRecordPresenter recorder;
    public interface RecordView2{
        void clearRecordingState(Stepmodelinfo model);
        void onRecordReset(Stepmodelinfo model);
        void onRecordSuccess(Stepmodelinfo model);
        void onStartRecording();
        void updateRecordingTime(String recordingTime, Stepmodelinfo model);
        Activity onGetContext();
    }

    public RepeatreadRecordPresenter(RecordView2 v) {
        this.v = v;
        this.recorder = new RepeatReadRecordPresenter(this);
    }

    // 开始或结束录音；
    public void startRecord(Stepmodelinfo stepmodelinfo){
        // The same call starts a recording or stops the current one, depending on the recorder's
        // state.
        this.recorder.toggleRecording(stepmodelinfo);
    }

    // 释放资源；
    public void release(){
        // Releasing stops any running recording; this is the cleanup path when the view goes away.
        this.recorder.stopRecording();
    }

    @Override
    public void showSubmitState(Stepmodelinfo model) {
        this.v.onRecordReset(model);
    }

    // 录音成功；
    @Override
    public void onUploadSuccess(Stepmodelinfo model) {
        this.v.onRecordSuccess(model);
    }

    @Override
    public void updateRecordState(Stepmodelinfo model) {
        this.v.clearRecordingState(model);
    }

    @Override
    public void prepareRecord() {
        this.v.onStartRecording();
    }

    @Override
    public void updateTimer(String recordingTime, Stepmodelinfo model) {
        this.v.updateRecordingTime(recordingTime, model);
    }

    @Override
    public Activity onGetContext() {
        return this.v.onGetContext();
    }
}
