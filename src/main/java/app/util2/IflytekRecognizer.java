/*
 * Runs iFlytek dictation for a CustomModelInfoBean and writes the outcome back into that bean,
 * falling back to a local recorder after any SDK error. start() stamps recording_startime with the
 * current time once recording begins; a last result, an error, cancel() or an offline stop() reset
 * it to -1. Recognized text goes to iatResult, which is "#" after an offline stop and "" after
 * most errors. Parameters come either from RecognizerSetup or from applyParameters(), chosen by
 * useSdkConfig. Offline audio is written to PathManager.recordTempDir as "followread.wav", while
 * the online SDK saves to FollowReadPresenter.audioPath.
 */
package app.util2;

import android.app.Activity;
import android.os.Bundle;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.jalritia.pbook.activity.courseactivity.followread.FollowReadPresenter;
import com.jalritia.pbook.bean.course.CustomModelInfoBean;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.helper.AppUtils;
import audio.AudioFileWriter;
import speech.RecognizerSetup;

public class IflytekRecognizer {
    public final static String TAG = IflytekRecognizer.class.getSimpleName();
    private Activity activity;
    private RecognitionCallback callback;
    private SpeechRecognizer recognizer;//科大迅飞的识别对象
    /**
     * Public, so other code can set it; onError sets it to false, and then start, stop and
     * isListening use the local recorder.
     */
    public boolean online = true;//是否连接网络
    /**
     * When true, start() configures the recognizer through RecognizerSetup and attaches it after
     * listening begins; nothing in this class changes it from false.
     */
    private boolean useSdkConfig = false;//使用sdk配置麦克风的设置
    /**
     * Assigned only once a recording has started; the listener, cancel() and an offline stop()
     * write to it, so they rely on an earlier successful start().
     */
    private CustomModelInfoBean currentModel;//当前的自定义模块信息

    public interface RecognitionCallback {
        void onFinalResult(CustomModelInfoBean model);

        void onStartRecording(CustomModelInfoBean customModelInfoBean);

        void onStopPlaying();
    }

    public IflytekRecognizer(Activity activity, RecognitionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // One recorder is created here and reused for every offline session.
        recorder = new AudioFileWriter();
    }


    //离线时使用录音机录制音频文件
    private AudioFileWriter recorder;//录音机
    //初始化回调
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // Every init code is logged; only a non-success code also shows a toast.
            AppUtils.logGxt("SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                AppUtils.showToast("初始化失败，错误码：" + code);
            }
        }
    };


    // 最终的听写结果
    private RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            AppUtils.logGxt(result.getResultString());
            String text = accumulateResult(result);
            if (isLast) {
                // -1 marks the model as no longer recording before the callback reads it.
                currentModel.recording_startime = -1;
                currentModel.iatResult = text;
                callback.onFinalResult(currentModel);
            }
        }

        @Override
        public void onEndOfSpeech() {
            AppUtils.logGxt("结束说话");
        }

        @Override
        public void onBeginOfSpeech() {
            AppUtils.logGxt("开始说话");
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onError(SpeechError error) {
            // The error always resets the timestamp and switches to offline mode. Code 10118 calls
            // onStartRecording and leaves iatResult untouched; every other code clears iatResult
            // and shows a retry toast without a callback.
            AppUtils.logGxt(error.getPlainDescription(true));
            AppUtils.logGxt("error:" + error.getErrorCode() + "," + error.getErrorDescription());
            currentModel.recording_startime = -1;
            online = false;
            if (error.getErrorCode() == 10118) {
                callback.onStartRecording(currentModel);
                AppUtils.showToast(error.getErrorDescription());
                return;
            }
            currentModel.iatResult = "";
            AppUtils.showToast("网络问题录制失败，请再试一次");
        }
    };


    //按sn保存的分段听写结果
    private HashMap<String, String> resultMap = new LinkedHashMap<String, String>();
    //添加对应的话筒的配置参数
    String engineType = "cloud";//在线还是离线

    /**
     * 拼接json结果中每个词的首选结果
     */
    public static String parseWords(String json) {
        StringBuffer sb = new StringBuffer();
        try {
            // {"ws":[{"bg":0,"cw":[{"w":"风","sc":0}]},{"bg":0,"cw":[{"w":"而","sc":0}]},{"bg":0,"cw":[{"w":"自在","sc":0}]}],"sn":3,"ls":false,"bg":0,"ed":0}
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);
            JSONArray words = joResult.getJSONArray("ws"); //JSONArray
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw"); //JSONArray
                JSONObject obj = items.getJSONObject(0); //JSONObject
                sb.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 取消录音
     */
    public void cancel() {
        // Unlike the other methods, this one checks neither field for null, so it relies on a
        // prior online start().
        currentModel.recording_startime = -1;
        recognizer.cancel();
    }

    //开始录音
    public void start(CustomModelInfoBean model) {
        try {
            if (!online) {
                //没有网络的时候使用自带的录音机录制
                recorder.startRecording(PathManager.recordTempDir, "followread.wav");
                currentModel = model;
                model.recording_startime = System.currentTimeMillis();
                callback.onStartRecording(currentModel);
                callback.onStopPlaying();
                return;
            }
            //在线连接则连接讯飞。
            RecognizerSetup setup = new RecognizerSetup();
            // The SDK utility is created only on the first online start.
            if (SpeechUtility.getUtility() == null) {
                SpeechUtility.createUtility(activity, "appid=" + "YOUR_IFLYTEK_APPID");
            }

            recognizer = SpeechRecognizer.createRecognizer(activity, initListener);
            // Either the RecognizerSetup settings or the local settings apply, never both.
            if (useSdkConfig) {
                //使用sdk配置麦克风
                setup.configure(recognizer);

            } else {
                //使用程序中的配置进行
                applyParameters();
            }
            // Cleared right before listening, so segments of the previous session are not joined
            // into the new text.
            resultMap.clear();
            int ret = recognizer.startListening(recognizerListener);
            // On failure only a toast is shown; currentModel keeps its earlier value and no
            // callback runs.
            if (ret != ErrorCode.SUCCESS) {
                AppUtils.showToast("听写失败,错误码：" + ret);
            } else {
                if (useSdkConfig) {
                    // Attaching happens only after listening has actually started.
                    setup.attach(activity, recognizer);
                }
                currentModel = model;
                model.recording_startime = System.currentTimeMillis();
                callback.onStartRecording(currentModel);
                callback.onStopPlaying();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //是否正在录音
    public boolean isListening() {
        // Offline, the shared recorder decides the answer.
        if (!online) {
            return recorder.isRecording();
        }
        if (recognizer == null) {
            return false;
        }
        return recognizer.isListening();

    }

    public void release() {
        // Only the recognizer is destroyed; the recorder stays for later offline sessions.
        if (recognizer != null) { //完全停止当前听写，释放资源
            recognizer.destroy();
            recognizer = null;
        }
    }

    //拼接所有分段的听写结果
    private String accumulateResult(RecognizerResult result) {
        String words = parseWords(result.getResultString());
        // Stays null if the JSON fails to parse; the LinkedHashMap accepts a null key, so such
        // segments share one slot.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultMap.put(sn, words);
        StringBuffer resultBuffer = new StringBuffer();
        // Keys come out in first-insertion order, e.g. sn 1 "good " and sn 2 "morning" give "good
        // morning"; a repeated sn replaces its text in place.
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        AppUtils.logGxt(resultBuffer.toString());
        return resultBuffer.toString();
    }

    //设置参数
    public void applyParameters() {
        // Passing null for PARAMS clears earlier settings; the recognizer must already have been
        // created by start().
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");//获取json类型的音频结果
        recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
        recognizer.setParameter(SpeechConstant.VAD_BOS, "7000");
        recognizer.setParameter(SpeechConstant.VAD_EOS, "5000");
        recognizer.setParameter(SpeechConstant.ASR_PTT, "0");
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The path is read from FollowReadPresenter at call time, so it must be set before
        // start().
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, FollowReadPresenter.audioPath);
    }

    //结束录音
    public void stop() {
        if (!online) {
            // Offline there is no recognizer output, so "#" stands in for the text and the result
            // is delivered right away.
            recorder.stopRecording();
            currentModel.recording_startime = -1;
            currentModel.iatResult = "#";
            callback.onFinalResult(currentModel);
            return;
        }
        // Online, this only asks the SDK to finish; the final text arrives later through onResult.
        if (recognizer.isListening()) {
            recognizer.stopListening();
        }
    }

}
