/*
 * Every path through init ends in notifyFinished: a skipped step, a server success, a server
 * failure, or an exception while building or posting the request. A skipped step notifies
 * synchronously inside init, so the listener must be set before init is called. The study-time
 * marks are separate from init and only forward the provider's current step to the tracker.
 */
package app.course2;

import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.json.JSONObject;

import app.course.statis.StudyStepTracker;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import config.AppConfig;
import logging.ErrorLogger;

/**
 * Marks the provider's step as learnt: init() tells the server the step is done (step_status "1")
 * and then calls the listener; markStepStarted/markStepDone record the time spent on the step.
 * Trial steps and guests are not recorded, but the listener is still called.
 */
public class StepCompleteDoer {

    public static final String PATH_FINISH_STEP = "/course/finishstep.json";

    public final StepInfoProvider provider;
    /**
     * May be null, in which case finishing is silent.
     */
    public StepCompleteListener listener;
    public final StudyStepTracker tracker = new StudyStepTracker();

    public StepCompleteDoer(StepInfoProvider provider) {
        this.provider = provider;
    }

    public void setListener(StepCompleteListener listener) {
        this.listener = listener;
    }

    public void init() {
        final Stepinfo step = provider.getStepInfo();
        LoginBackVo user = PreferenceCache.getMemberInfo();
        // A step already marked "1" is not sent again, so repeated init calls on the same step
        // cost no request.
        if (step == null || step.istry() || user == null || "1".equals(step.getStep_status())) {
            notifyFinished();
            return;
        }
        try {
            JSONObject ask = new JSONObject();
            ask.put("customer_id", user.getCustomer_id());
            ask.put("course_id", step.getCourse_id());
            ask.put("period_id", step.getPeriod_id());
            ask.put("lesson_id", step.getLesson_id());
            ask.put("step_id", step.getStep_id());
            ask.put("version", AppConfig.getVersion());
            ask.put("os_type", AppConfig.osType);
            NetHelper.postEncrypted(ApiPaths.buildUrl(PATH_FINISH_STEP), ask.toString(), new CallbackAdapter() {
                @Override
                public void success(JsonObject result) {
                    // Marking the step locally makes a later init on this same Stepinfo skip the
                    // request.
                    step.setStep_status("1");
                    notifyFinished();
                }

                @Override
                public void failure(String msg) {
                    // The learner goes on; the server is told again the next time the step is opened.
                    ErrorLogger.info("finishstep failed: " + msg);
                    notifyFinished();
                }
            }, 1000);
        } catch (Exception e) {
            ErrorLogger.logException(e);
            notifyFinished();
        }
    }

    /** The step came on screen: opens a study-time record. */
    public void markStepStarted() {
        // Both marks read the provider's step at the time of the call, so the provider should
        // still return the same step when markStepDone follows.
        tracker.recordStep(provider.getStepInfo(), 1);
    }

    /** The step left the screen: closes the open study-time record. */
    public void markStepDone() {
        tracker.recordStep(provider.getStepInfo(), 2);
    }

    private void notifyFinished() {
        if (listener != null) {
            listener.onStepFinished();
        }
    }

    public interface StepCompleteListener {
        void onStepFinished();
    }
}
