/*
 * Runs one English cloud dictation session through the iFlytek SDK and, after any SDK error,
 * records to a local file instead. start() builds the audio path and clears the segment map, then
 * either starts the local recorder or creates a SpeechRecognizer, applies parameters and starts
 * listening. The listener's onResult merges each JSON segment into resultMap by its "sn" field and
 * hands the joined text and audio path to the callback on the last segment. stop() ends whichever
 * path is active; on the offline path it reports "#" as the text. start() must come before
 * applyParameters() or an online stop(), because only start() creates the recognizer.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.helper.AppUtils;
import audio.AudioFileWriter;

//科大讯飞在线语音识别类
public class CloudRecognizer {
    public static final String TAG = CloudRecognizer.class.getSimpleName();
    /**
     * Keyed by the segment's "sn" value; the LinkedHashMap keeps first-insertion order, so a
     * repeated sn replaces its text in place rather than moving it to the end.
     */
    private final HashMap<String, String> resultMap = new LinkedHashMap<>();//在线音频识别的结果
    private final Context context;
    private final CloudRecognitionCallback callback;//在线语音识别的回调
    /**
     * Starts true and only onError sets it to false; nothing in this class sets it back, so every
     * later start, stop and isListening uses the local recorder.
     */
    private boolean online = true;//是否在线，true标识在线

    /**
     * Created in start() only on the online path, so it stays null until then and again after
     * release().
     */
    private SpeechRecognizer recognizer;//识别类的对象

    /**
     * Replaced with a new instance on every start(), whichever path is taken.
     */
    private AudioFileWriter recorder;//录音机

    /**
     * Plain concatenation of folder and file name, e.g. "/cache/" + "a.wav" gives "/cache/a.wav",
     * so the folder needs its trailing separator.
     */
    private String audioPath;//音频文件路径


    /**
     * onStartRecording also fires from onError for code 10118; onFinalResult receives the text and
     * the path of the saved audio.
     */
    public interface CloudRecognitionCallback {
        void onStartRecording();

        void onFinalResult(String result, String filePath);

        void onStopPlaying();
    }

    public CloudRecognizer(Context context, CloudRecognitionCallback callback) {
        this.context = context;
        this.callback = callback;
    }


    //初始化回调
    private final InitListener initListener = code -> onInitError(code);


    // 最终的听写结果
    private final RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            AppUtils.logGxt(result.getResultString());
            String text = accumulateResult(result);
            if (isLast) {
                callback.onFinalResult(text, audioPath);
            }
        }

        @Override
        public void onEndOfSpeech() {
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
            online = false;
            if (error.getErrorCode() == 10118) {
                callback.onStartRecording();
                AppUtils.showToast(error.getErrorDescription());
                return;
            }
            AppUtils.showToast("网络问题录制失败，请再试一次");
        }
    };

    private static void onInitError(int code) {
        if (code != ErrorCode.SUCCESS) {
            AppUtils.showToast("初始化失败，错误码：" + code);
        }
    }

    /**
     * 拼接json结果中每个词的首选结果
     */
    private static String parseWords(String json) {
        StringBuffer sb = new StringBuffer();
        try {
            //例如：{"ws":[{"bg":0,"cw":[{"w":"风","sc":0}]},{"bg":0,"cw":[{"w":"而","sc":0}]},{"bg":0,"cw":[{"w":"自在","sc":0}]}],"sn":3,"ls":false,"bg":0,"ed":0}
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
        // Before any online start() there is no recognizer, so cancel does nothing.
        if (recognizer == null) {
            return;
        }
        recognizer.cancel();
    }

    public boolean isListening() {
        // Offline, the answer comes from the recorder that start() created.
        if (!online) {
            return recorder.isRecording();
        }
        if (recognizer == null) {
            return false;
        }
        return recognizer.isListening();
    }

    public void release() {
        // Only acts once an online session has existed; nulling both fields makes the next start()
        // create fresh objects.
        if (recognizer != null) { //完全停止当前听写，释放资源
            recorder.stopRecording();
            recognizer.destroy();
            recorder = null;
            recognizer = null;
        }
    }


    //拼接所有分段的听写结果
    private String accumulateResult(RecognizerResult result) {
        String words = parseWords(result.getResultString());
        // Stays null if the JSON cannot be parsed; the LinkedHashMap accepts null as a key, so
        // such segments share one slot.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultMap.put(sn, words);
        StringBuilder resultBuilder = new StringBuilder();
        // Rebuilds the whole text on every call, e.g. sn 1 "hello " then sn 2 "world" gives "hello
        // world".
        for (String key : resultMap.keySet()) {
            resultBuilder.append(resultMap.get(key));
        }
        AppUtils.logGxt(resultBuilder.toString());
        return resultBuilder.toString();
    }

    //设置参数 只适用在线
    public void applyParameters() {
        // Passing null for PARAMS clears earlier settings so only the values below apply;
        // recognizer must already exist.
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);//云端语音识别
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");//获取json类型的音频结果
        recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
        recognizer.setParameter(SpeechConstant.VAD_BOS, "7000");
        recognizer.setParameter(SpeechConstant.VAD_EOS, "5000");
        recognizer.setParameter(SpeechConstant.ASR_PTT, "0");
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Uses the path set by start(), so the SDK saves the wav to the same path later passed to
        // onFinalResult.
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, audioPath);
    }


    //开始录音
    public void start(String audioCacheFolder, String cloudPath) {
        audioPath = audioCacheFolder + cloudPath;//音频文件路径
        // Cleared so segments of an earlier session are not joined into the new text.
        resultMap.clear();
        recorder = new AudioFileWriter();
        try {
            // Offline: the local recorder writes the file and both callbacks fire at once, since
            // no recognition result will come.
            if (!online) {
                //没有网络的时候使用自带的录音机录制
                recorder.startRecording(audioCacheFolder, cloudPath);
                callback.onStartRecording();
                callback.onStopPlaying();
                return;
            }
            //在线连接则连接讯飞。
            if (SpeechUtility.getUtility() == null) {
                SpeechUtility.createUtility(context, "appid=" + "YOUR_IFLYTEK_APPID");
            }

            recognizer = SpeechRecognizer.createRecognizer(context, initListener);
            //使用程序中的配置进行
            applyParameters();
            int ret = recognizer.startListening(recognizerListener);
            // A non-success code only shows a toast; the callbacks are skipped, so the caller sees
            // no recording start.
            if (ret != ErrorCode.SUCCESS) {
                AppUtils.showToast("听写失败,错误码：" + ret);
            } else {
                callback.onStartRecording();
                callback.onStopPlaying();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //结束录音
    public void stop() {
        // Offline there is no recognition, so "#" stands in for the text and the callback fires
        // right away.
        if (!online) {
            recorder.stopRecording();
            callback.onFinalResult("#", audioPath);
            return;
        }
        // Online, stopping only asks the SDK to finish; the final text arrives later through
        // onResult with isLast set.
        if (recognizer.isListening()) {
            recognizer.stopListening();
        }
    }

}
