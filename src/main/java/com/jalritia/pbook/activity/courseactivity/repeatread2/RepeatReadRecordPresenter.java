/*
 * Records one audio answer for a step model, shows a countdown driven by a Handler, and uploads
 * the file to the homework endpoint. toggleRecording is the entry point: when idle it starts an
 * AudioFileWriter into a timestamp-named mp3 in the temp record directory and schedules timer
 * ticks every 500 ms; when already recording it stops and uploads. The timer tick stops and
 * uploads on its own once the time limit has passed. A successful upload deletes the local file
 * and posts MSG_UPLOAD_DONE so the view is told from the handler. stepModelInfo is set by
 * toggleRecording and read by the handler and by the upload.
 */
package com.jalritia.pbook.activity.courseactivity.repeatread2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.ApiPaths;
import audio.AudioFileWriter;
import config.AppConfig;
import app.helper.AppUtils;
import homework.HomeworkParamsFiller;
import logging.ErrorLogger;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import toast.ToastUtils;
import app.util2.PathManager;
import app.util2.PreferenceCache;

/**
 * 录音
 */
public class RepeatReadRecordPresenter extends BaseDoer {

    /**
     * Replaced each time a recording starts; uploadHomework sends whichever file it holds at that
     * moment.
     */
    public File recordFile;
    public static final int MSG_UPDATE_TIMER = 13; // 更新录音Timer
    public static final int MSG_UPLOAD_DONE = 14; // 录音上传完成。
    public boolean recording;
    public long recordStartTime; // 录音开始时间，用来计算开始录音后多少时间
    public AudioFileWriter recorder; // 用来存放录音文件
    public Stepmodelinfo stepModelInfo;
    /**
     * Read once at construction, so later login changes are not seen by uploads.
     */
    public final LoginBackVo loginInfo;
    public final RecordView2 listener;

    public RepeatReadRecordPresenter(RecordView2 listener) {
        super(listener);
        this.listener = listener;
        this.loginInfo = PreferenceCache.getMemberInfo();
    }

    @Override
    public void init() {
    }

  /**
   * Callbacks through which the presenter reports preparation, timer text, recording state and
   * upload results for a step model.
   */
  public interface RecordView2 extends IBaseListener {

        void prepareRecord();

        void updateTimer(String time, Stepmodelinfo stepmodelinfo);

        void updateRecordState(Stepmodelinfo stepmodelinfo);

        void onUploadSuccess(Stepmodelinfo stepmodelinfo);

        void showSubmitState(Stepmodelinfo stepmodelinfo);
    }

    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_TIMER:
                    try {
                        long now = System.currentTimeMillis();
                        // Elapsed time is truncated to whole seconds; for example, after 12.4 s
                        // the value is 30 - 12 = 18, shown as "00:18".
                        long time = 30 - (now - recordStartTime) / 1000;
                        // The limit uses > 30, so at 30 whole seconds the display reads "00:00"
                        // and the stop happens on the first tick after 31 s have passed.
                        if ((now - recordStartTime) / 1000 > 30) {
                            Toast.makeText(jjBaseContext, "亲，录音最多支持30秒时间~", Toast.LENGTH_LONG).show();
                            recording = false;
                            listener.updateRecordState(stepModelInfo);
                            recorder.stopRecording();
                            uploadHomework(); // 录音结束就开始进行上传。
                            handler.removeMessages(MSG_UPDATE_TIMER);
                            return;
                        }
                        String timeString = "00:" + time;
                        // Pads single digits, so 5 becomes "00:05".
                        if (time < 10) timeString = "00:0" + time;
                        listener.updateTimer(timeString, stepModelInfo);
                        // Rescheduling every 500 ms keeps the shown second at most half a second
                        // behind.
                        handler.sendEmptyMessageDelayed(MSG_UPDATE_TIMER, 500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_UPLOAD_DONE:
                    Toast.makeText(jjBaseContext, "亲，录制成功~", Toast.LENGTH_SHORT).show();
                    listener.onUploadSuccess(stepModelInfo); // 上传录音成功，显示题目状态。
                    break;
            }
        }
    };

    /**
     * Acts only while recording, and unlike the toggle and timeout paths it does not upload.
     */
    public void stopRecording() {
        if (recording) {
            handler.removeMessages(MSG_UPDATE_TIMER);
            listener.updateRecordState(stepModelInfo);
            recorder.stopRecording();
            recording = false;
        }
    }

    public final void uploadHomework() {

        // The file reference is captured so the callback deletes the file that was sent, even if a
        // new recording replaces recordFile before the reply arrives.
        final File uploadFile = recordFile;
        List<File> files = new ArrayList<>();
        files.add(uploadFile);

        Map<String, String> params = new HashMap<>();
        // customer_id is left out when null; the other fields are put as they are.
        if (loginInfo.getCustomer_id() != null)
            params.put("customer_id", loginInfo.getCustomer_id());
        params.put("course_id", stepModelInfo.getCourse_id());
        params.put("step_id", stepModelInfo.getStep_id());
        params.put("version", AppConfig.getVersion());
        params.put("os_type", AppConfig.OS_TYPE);
        params.put("model_id", stepModelInfo.getModel_id());
        params.put("homework_desc", "");
        // Adds the step-specific request fields from the step info.
        HomeworkParamsFiller.fill(params, stepModelInfo.getStepinfo());//封装学习步骤部分入参
        String url = ApiPaths.buildUrl("/course/dohomework.json");
        // The recording is sent as multipart form field "file".
        NetHelper.uploadFiles(url, "file", files, params, new CallbackAdapter() {
            @Override
            public void success(JsonObject jsonObject) {
                AppUtils.logDebug("GXT", "上传成功 ");
                if (uploadFile.exists()) uploadFile.delete(); //上传完成后删除录音文件
                handler.sendEmptyMessage(MSG_UPLOAD_DONE);
            }

            @Override
            public void failure(String error) {
                // A failed upload is only logged: the file stays on disk and the view is not
                // notified.
                AppUtils.logDebug("GXT", "上传失败 " + error);
            }
        });
    }

    public void toggleRecording(Stepmodelinfo stepModelInfo1) {
        try {
            this.stepModelInfo = stepModelInfo1;
            // Checks run in order: a trial step is refused first, then a homework status of "3",
            // and only then does the call start or stop recording.
            if (stepModelInfo.istry()) {
                ToastUtils.show(jjBaseContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
            } else if (stepModelInfo.getGethomeworkRltData() != null && stepModelInfo.getGethomeworkRltData().getStatus().equals("3")) {
                ToastUtils.show(jjBaseContext, "老师还没有批改完成哟，稍后再来!");
            } else if (!recording) {

                // A millisecond timestamp name gives each recording its own file.
                String filename = System.currentTimeMillis() + ".mp3";
                recordFile = new File(PathManager.recordTempDir, filename);
                AppUtils.logDebug("GXT", "当前录音文件名： " + filename);
                listener.prepareRecord();
                boolean canRecord = false;
                // Any exception while starting the recorder is swallowed and handled the same way
                // as a refused start, with the permission toast.
                try {
                    recorder = new AudioFileWriter();
                    canRecord = recorder.startRecording(PathManager.recordTempDir, filename);
                } catch (Exception e) {
                }
                if (!canRecord) {
                    ToastUtils.show(jjBaseContext, "录音权限被禁止，请开放后再尝试");
                }
                if (canRecord) {
                    recording = true;
                    recordStartTime = System.currentTimeMillis();
                    listener.updateRecordState(this.stepModelInfo);
                    handler.sendEmptyMessageDelayed(MSG_UPDATE_TIMER, 500);
                }
            } else {
                // Stops ticks and the recorder, then uploads before clearing the flag.
                handler.removeMessages(MSG_UPDATE_TIMER);
                listener.updateRecordState(this.stepModelInfo);
                recorder.stopRecording();
                if (recording) {
                    uploadHomework();
                }
                recording = false;
            }
        } catch (Exception ex) {
            ErrorLogger.logException(ex);
        }
    }
}
