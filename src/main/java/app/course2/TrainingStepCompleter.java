/*
 * submitTrainingStep is fire-and-forget: it posts one encrypted request and returns, with no
 * callback to its caller. Its only visible effect comes on success, when it sets the Activity's
 * result; the step list receives that result only when the step screen later finishes. Failures
 * and exceptions are only logged.
 */
package app.course2;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.activity.stepcomplete.TrainingStepCompleteRltDataBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.json.JSONObject;

import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import app.util3.StringUtils;
import config.AppConfig;
import logging.ErrorLogger;

/**
 * Check-in of a training step: a step opened from a training (it carries a training_id) counts as
 * done for that training as soon as it is opened. When the server answers with the training's card,
 * the step screen hands it back to the step list (result 11, extra "trainingcard"), which then shows
 * the certificate.
 */
public class TrainingStepCompleter {

    public static final String PATH_TRAINING_STEP = "/course/trainingstepcomplete.json";
    public static final int RESULT_TRAINING_CARD = 11;

    public final Activity activity;
    public final Stepinfo step;

    public TrainingStepCompleter(Activity activity, Stepinfo step) {
        this.activity = activity;
        this.step = step;
    }

    public void submitTrainingStep() {
        LoginBackVo user = PreferenceCache.getMemberInfo();
        // Nothing is sent for a missing step, no stored member, a step without training_id, or one
        // whose training status is already "1".
        if (step == null || user == null || StringUtils.isBlank(step.training_id)
                || "1".equals(step.getTraining_step_status())) {
            return;
        }
        try {
            JSONObject ask = new JSONObject();
            ask.put("customer_id", user.getCustomer_id());
            // Unlike the finish-step request, this one sends training_id and no lesson_id.
            ask.put("training_id", step.training_id);
            ask.put("course_id", step.getCourse_id());
            ask.put("period_id", step.getPeriod_id());
            ask.put("step_id", step.getStep_id());
            ask.put("version", AppConfig.getVersion());
            ask.put("os_type", AppConfig.osType);
            NetHelper.postEncrypted(ApiPaths.buildUrl(PATH_TRAINING_STEP), ask.toString(), new CallbackAdapter() {
                @Override
                public void success(JsonObject result) {
                    JsonElement data = result.get("rlt_data");
                    // An absent or non-object rlt_data leaves the result unset; so does a screen
                    // already finishing, since its result would come too late.
                    if (data == null || !data.isJsonObject() || activity.isFinishing()) {
                        return;
                    }
                    TrainingStepCompleteRltDataBean card = JsonManage.getGson().fromJson(data,
                            TrainingStepCompleteRltDataBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("trainingcard", card);
                    // The screen is not closed here; the result waits until it finishes for
                    // another reason.
                    activity.setResult(RESULT_TRAINING_CARD, intent);
                }

                @Override
                public void failure(String msg) {
                    // The training status is never set in this class, so a later call on the same
                    // step sends the request again.
                    ErrorLogger.info("training step check-in failed: " + msg);
                }
            }, 1000);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }
}
