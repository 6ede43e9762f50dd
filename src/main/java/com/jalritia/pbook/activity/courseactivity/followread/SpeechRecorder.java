/*
 * Records the learner reading a sentence. It prefers the iFlytek cloud recognizer, which writes
 * the audio to FollowReadPresenter.audioPath and returns recognized English text, and switches to
 * a plain local recorder once the cloud reports an error. startRecording picks the path by
 * cloudAvailable, stamps the model's start time and notifies the listener. On the last cloud
 * result, or on a local stop, the text is stored on the model and uploadAudio is called.
 * cloudAvailable is never set back to true, so once it drops every later recording is local.
 */
package com.jalritia.pbook.activity.courseactivity.followread;

import android.app.Activity;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.util2.PathManager;

import app.helper.AppUtils;

import audio.AudioFileWriter;
import toast.ToastUtils;

/**
 * 科大讯飞的相关引擎，在线优先，识别出错后换用本地录制音频
 */
public class SpeechRecorder {

    /**
     * Context for the recognizer, the SDK utility and toasts.
     */
    public Activity activity;
    /**
     * Model being recorded; it is set only when a recording actually starts, so cancel, stop and
     * the recognizer callbacks rely on an earlier start.
     */
    public Stepmodelinfo currentModel;
    /**
     * LinkedHashMap keeps the order in which segments arrived, so the segments join in order. It
     * is cleared when each cloud recording starts, so only that recording's text is joined.
     */
    public HashMap<String, String> resultMap = new LinkedHashMap<>();
    public AudioFileWriter localRecorder;
    /**
     * Starts true and is cleared by the first recognizer error, which sends later start, stop and
     * isRecording calls to the local recorder.
     */
    public boolean cloudAvailable = true;
    /**
     * Recreated on each cloud start; null before the first start and after destroyRecognizer.
     */
    public SpeechRecognizer recognizer;

    public RecordingListener callback;

    public SpeechRecorder(Activity activity, RecordingListener callback) {
        this.activity = activity;
        this.callback = callback;
        localRecorder = new AudioFileWriter();
    }

    public void setRecognizerParams() {
        // Must run on a fresh recognizer before startListening; setting "params" to null first
        // clears any earlier settings. asr_audio_path makes the recognizer save the WAV that the
        // presenter uploads.
        recognizer.setParameter("params", null);

        /********    设置识别引挚的参数    *********/
        // 设置识别引擎
        recognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        recognizer.setParameter("result_type", "json");
        // 设置识别语言
        recognizer.setParameter("language", "en_us");
        // 设置语音前端点静音超时
        recognizer.setParameter("vad_bos", "7000");
        // 设置语音后端点静音超时
        recognizer.setParameter("vad_eos", "5000");
        // 设置标点符号
        recognizer.setParameter("asr_ptt", "0");
        // 音频格式与保存路径
        recognizer.setParameter("audio_format", "wav");
        recognizer.setParameter("asr_audio_path", FollowReadPresenter.audioPath);
    }

    public void destroyRecognizer() {
        // A second call finds null and does nothing.
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    public void cancelRecording() {
        // Resets the start time to -1 and stops the local recorder if it is in use and running.
        // recognizer.cancel runs in both modes, so a recognizer must have been created before.
        currentModel.getCustomModelInfoBean().recording_startime = -1L;
        if (!cloudAvailable && localRecorder.isRecording()) {
            localRecorder.stopRecording();
        }
        recognizer.cancel();
    }

    public void startRecording(Stepmodelinfo stepModel) {
        try {
            // Local mode writes to the same folder and file name that make up audioPath; no text
            // is recognized in this mode.
            if (!cloudAvailable) {
                localRecorder.startRecording(PathManager.recordTempDir, "followread.wav");
                currentModel = stepModel;
                stepModel.getCustomModelInfoBean().recording_startime = System.currentTimeMillis();
                callback.onRefreshRecordingtime(currentModel);
                callback.onStopPlaying();
                return;
            }

            // Creates the SDK utility only when none exists yet.
            if (SpeechUtility.getUtility() == null) {
                SpeechUtility.createUtility(activity, "appid=YOUR_APP_ID");
            }

            recognizer = SpeechRecognizer.createRecognizer(activity, initListener);
            setRecognizerParams();

            resultMap.clear();
            int ret = recognizer.startListening(recognizerListener);
            // A nonzero code means listening did not start: currentModel and the start time stay
            // as they were and the listener is not told.
            if (ret != 0) {
                AppUtils.showToast("听写失败,错误码：" + ret);
            } else {
                currentModel = stepModel;
                stepModel.getCustomModelInfoBean().recording_startime = System.currentTimeMillis();
                callback.onRefreshRecordingtime(currentModel);
                callback.onStopPlaying();

            }
        } catch (Exception e) {
            // Any exception during start is shown as a toast with its message.
            ToastUtils.show(activity, e.getMessage());
        }
    }

    public boolean isRecording() {
        if (!cloudAvailable) {
            //本地录制
            return localRecorder.isRecording();
        }
        // Answers for whichever engine cloudAvailable selects.
        return (recognizer != null && recognizer.isListening());
    }

    public InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            AppUtils.logGxt("SpeechRecognizer init() code = " + code);
            // Only reports the code; a nonzero code does not change cloudAvailable.
            if (code != 0) {
                AppUtils.showToast("初始化失败，错误码：" + code);
            }
        }
    };


    public final RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            AppUtils.logGxt(("开始说话"));
        }

        @Override
        public void onError(SpeechError error) {
            // Any error switches later recordings to local. For code 10118 the text is kept and
            // the view refreshed with the start time now -1; any other code clears iatResult. No
            // branch uploads.
            ToastUtils.show(activity, "语音转写失败:" + error.getErrorCode());
            currentModel.getCustomModelInfoBean().recording_startime = -1;
            cloudAvailable = false;
            if (error.getErrorCode() == 10118) {
                callback.onRefreshRecordingtime(currentModel);
                AppUtils.showToast(error.getErrorDescription());
            } else {
                currentModel.getCustomModelInfoBean().iatResult = "";
                AppUtils.showToast("网络问题录制失败，请再试一次" + error.getErrorCode());
            }
        }

        @Override
        public void onEndOfSpeech() {
            AppUtils.logGxt(("结束说话"));
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Every result segment is merged into resultMap; only the last one stores the joined
            // text and triggers the upload.
            AppUtils.logGxt(results.getResultString());
            //只有最终结果时，才要保存结果选项
            String text = accumulateResult(results);
            if (isLast) {
                currentModel.getCustomModelInfoBean().recording_startime = -1;
                currentModel.getCustomModelInfoBean().iatResult = text;
                callback.uploadAudio(currentModel);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    public void stopRecording() {
        // Local stop uploads at once with iatResult "#", since no text is recognized locally.
        // Cloud stop only asks the recognizer to finish, and the upload follows from onResult with
        // isLast.
        if (!cloudAvailable) {
            //本地录制
            localRecorder.stopRecording();
            currentModel.getCustomModelInfoBean().recording_startime = -1L;
            currentModel.getCustomModelInfoBean().iatResult = "#";
            callback.uploadAudio(currentModel);
            return;
        }

        if (recognizer.isListening()) {
            recognizer.stopListening();
        }
    }

    /**
     * 解析听写结果文本
     */
    public static String parseResultText(String json) {
        // Joins the first candidate "w" of each entry in "ws", e.g.
        // {"ws":[{"cw":[{"w":"hello"}]},{"cw":[{"w":" world"}]}]} gives "hello world". A parse
        // error is printed and the text appended so far is returned.
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    public final String accumulateResult(RecognizerResult results) {
        // Stores this segment's text under its "sn" value, replacing an earlier segment with the
        // same sn, then joins all stored segments in arrival order. A missing sn gives the key ""
        // from optString, and unparsable JSON leaves the key null.
        String text = parseResultText(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultMap.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        AppUtils.logGxt(resultBuffer.toString());
        return resultBuffer.toString();
    }

    /**
     * uploadAudio receives the model with iatResult set; onRefreshRecordingtime is called when a
     * recording starts and after error 10118; onStopPlaying is called when a recording starts.
     */
    public interface RecordingListener {
        void uploadAudio(Stepmodelinfo currentModelInfo);

        void onRefreshRecordingtime(Stepmodelinfo currentModelInfo);

        void onStopPlaying();
    }

}
