/*
 * Drives one speech evaluation at a time for a follow-read step and reports progress through
 * EvaluationCallback. startEvaluating creates an evaluator, loads its settings from the
 * ise_settings preferences, starts it and stamps the step's recording start time. The listener
 * then clears that time and, on the final result, turns the parsed score into zero to three stars
 * and asks the callback to upload the audio. The evaluator and stepModel are shared between these
 * methods, so cancelEvaluating and stopEvaluating need a prior startEvaluating, and release
 * destroys the evaluator.
 */
package app.speech;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.helper.AppUtils;
import logging.ErrorLogger;
import toast.ToastUtils;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.jalritia.pbook.activity.courseactivity.followread.FollowReadPresenter;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

/**
 * 语音评测业务管理器
 */
public class SpeechEvaluationManager {
	public static String TAG = "b";

	public Context context;

	public interface EvaluationCallback {
		void uploadAudio(Stepmodelinfo step);

		void onStopPlaying();

		void onRefreshRecordingtime(Stepmodelinfo step);
	}

	public EvaluationCallback callback;

	public SpeechEvaluationManager(Context context,EvaluationCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	public SpeechEvaluator speechEvaluator;
	public Stepmodelinfo stepModel;

	public void cancelEvaluating() {
		stepModel.getCustomModelInfoBean().recording_startime = -1;
		speechEvaluator.cancel();
		lastResult = null;
	}

	public void startEvaluating(String text, Stepmodelinfo step) {
		speechEvaluator = SpeechEvaluator.createEvaluator(context, null);

		// When creation fails, only a toast is shown; stepModel is left as it was and neither
		// callback runs.
		if (null == speechEvaluator) {
			showError("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
			return;
		}

		// Must follow creation, because applyParameters writes every setting straight to
		// speechEvaluator.
		applyParameters();
		stepModel = step;
		speechEvaluator.startEvaluating(text, null, evaluatorListener);
		stepModel.getCustomModelInfoBean().recording_startime = System
				.currentTimeMillis();
		callback.onRefreshRecordingtime(stepModel); // 录音开始
		callback.onStopPlaying(); // 停止播放

	}

	public void release() {
		if (null != speechEvaluator) {
			speechEvaluator.destroy();
			speechEvaluator = null;
		}
	}

	/**
	 * Reads each setting with a default when absent (en_us, read_sentence, plain, 7000, 5000, -1).
	 * It stores language, category and resultLevel in fields, overwriting them on every start, and
	 * reads the audio path from FollowReadPresenter.audioPath at call time.
	 */
	public final void applyParameters() {
		// 题目语言版本
		SharedPreferences sp = context.getSharedPreferences(SETTINGS_NAME,
				Context.MODE_PRIVATE);
		language = sp.getString("language", "en_us");
		// 评测的题型
		category = sp.getString("category", "read_sentence");
		// 结果等级
		resultLevel = sp.getString("result_level", "plain");
		// 前端点超时
		String vad_bos = sp.getString("vad_bos", "7000");
		// 后端点超时
		String vad_eos = sp.getString("vad_eos", "5000");
		// 录音超时
		String speech_timeout = sp.getString("speech_timeout", "-1");

		// 设置评测语种
		speechEvaluator.setParameter("language", language);

		// 设置评测题型
		speechEvaluator.setParameter("category", category);

		speechEvaluator.setParameter("text_encoding", "utf-8");
		speechEvaluator.setParameter("vad_bos", vad_bos);
		speechEvaluator.setParameter("vad_eos", vad_eos);
		speechEvaluator.setParameter("speech_timeout", speech_timeout);

		// 设置结果等级
		speechEvaluator.setParameter("result_level", resultLevel);
		// 设置评测音频保存格式和路径
		speechEvaluator.setParameter("audio_format",
				"wav");
		speechEvaluator.setParameter("ise_audio_path",
				FollowReadPresenter.audioPath);
	}

	public String language;
	public String category;
	public String resultLevel;
	public String lastResult;

	public boolean isEvaluating() {
		return speechEvaluator != null && speechEvaluator.isEvaluating();
	}

	public void stopEvaluating() {
		if (speechEvaluator.isEvaluating()) {
			speechEvaluator.stopEvaluating();
		}
	}

	public EvaluatorListener evaluatorListener = new EvaluatorListener() {

		@Override
		public void onVolumeChanged(int volume, byte[] data) {
			AppUtils.logDebug(SpeechEvaluationManager.getTag(), "返回音频数据："
					+ data.length);
		}

		@Override
		public void onResult(EvaluatorResult result, boolean isLast) {
			AppUtils.logDebug(SpeechEvaluationManager.getTag(), "evaluator result :"
					+ isLast);

			// Intermediate results are ignored; only the last one clears the recording start time,
			// is kept in lastResult and is scored.
			if (isLast) {
				stepModel.getCustomModelInfoBean().recording_startime = -1;

				StringBuilder resultBuffer = new StringBuilder();
				resultBuffer.append(result.getResultString());
				lastResult = resultBuffer + "";

				ScoreResult exampleRet = (ScoreResult) new JsonParser()
						.parse(lastResult);
				int result01 = exampleRet.returnValue;
				if (result01 != 0) {
					stepModel.getCustomModelInfoBean().total_score = 0;
				} else {

					int starNum = 0;
					float score = exampleRet.totalScore;
					// Stars come from the total score: below 0.25 gives 0, below 1.70 gives 1,
					// below 3.40 gives 2, otherwise 3. For example 2.1 gives 2 stars, and a
					// nonzero return value gives 0 regardless of score.
					if (score < 0.25) {
						starNum = 0;
					} else if (score < 1.70) {
						starNum = 1;
					} else if (score < 3.40) {
						starNum = 2;
					} else {
						starNum = 3;
					}

					stepModel.getCustomModelInfoBean().total_score = starNum;
				}

				callback.uploadAudio(stepModel);

				ErrorLogger.debug("评测结束 " + exampleRet.garbled + " "
						+ exampleRet.totalScore);

			}
		}

		@Override
		public void onError(SpeechError error) {

			// Errors clear the start time and call onRefreshRecordingtime, but never call
			// uploadAudio.
			stepModel.getCustomModelInfoBean().recording_startime = -1;

			callback.onRefreshRecordingtime(stepModel);

			if (error != null) {
				AppUtils.logErrorMessage("error:" + error.getErrorCode() + ","
						+ error.getErrorDescription());
			}
		}

		@Override
		public void onBeginOfSpeech() {
		}

		@Override
		public void onEndOfSpeech() {
		}

		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
		}
	};

	public static String getTag() {
		return TAG;
	}

	public final void showError(String text) {

		ToastUtils.show(context, text);

	}

	// 设置文件名
	public static final String SETTINGS_NAME = "ise_settings";
}
