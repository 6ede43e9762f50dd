/*
 * Leaving (checkHomework) and the submit button (requestSubmit) share one load-then-decide path,
 * and every outcome reads the leaving flag to choose what follows. onHomework stops on a missing
 * reply or on incomplete work. When leaving, it also skips work whose status is set and not "0".
 * Otherwise it calls submit. When leaving, every branch ends in view.onSkipSubmit, so the page is
 * always left; from the button, a success only hides the loading. Requests are asynchronous and
 * share the flag, so a second call made before a reply arrives changes how the earlier reply is
 * handled.
 */
package course.homework;


import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4gethomework;
import com.jalritia.pbook.bean.course.Ask4submithomework;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import java.util.List;

import app.helper.AppUtils;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import app.util3.StringUtils;
import config.AppConfig;

/**
 * Submits a homework step: reads the step's homework (/course/gethomework.json), checks that every
 * step model has work, and submits it (/course/submithomework.json). A host that implements
 * HomeworkStepListener sends the submit itself and reports back through onStepFinished.
 */
public class HomeworkPresenter2 {

    public interface HomeworkView2 extends HomeworkHost {
        void hideLoading();

        void onSkipSubmit();

        void showIncompleteHomework(Ans4Gethomework homework);
    }

    public HomeworkView2 view;
    public HomeworkHost host;
    /** "2": the presenter always sends the submit itself. */
    public String submitMode = "1";
    /** True while the check runs on the way out of the step: after it the page is left. */
    public boolean leaving;

    public HomeworkPresenter2(HomeworkView2 view, HomeworkHost host) {
        this.view = view;
        this.host = host;
    }

    public void setSubmitMode(String submitMode) {
        this.submitMode = submitMode;
    }

    /** On leaving: submits complete, unsubmitted work, then leaves the step. */
    public void checkHomework() {
        // Set before the request because the asynchronous callbacks read it when the reply
        // arrives.
        leaving = true;
        loadHomework();
    }

    /** The submit button: submits the work when every model has been done. */
    public void requestSubmit() {
        leaving = false;
        loadHomework();
    }

    /** Submits without checking the work first. */
    public void submitDirectly() {
        leaving = false;
        // Skips the load and the completeness check; a HomeworkStepListener host may still take
        // over inside submit.
        submit();
    }

    /** Called once the submit has gone through. */
    public void onStepFinished() {
        // A host that submits by itself has to call this afterwards, or the page is neither left
        // nor its loading hidden.
        if (leaving) {
            view.onSkipSubmit();
        } else {
            view.hideLoading();
        }
    }

    public final void loadHomework() {
        Stepinfo step = host.getCurrentStep();
        Ask4gethomework ask = new Ask4gethomework();
        ask.setOs_type(AppConfig.osType);
        ask.setVersion(AppConfig.getVersion());
        LoginBackVo user = PreferenceCache.getMemberInfo();
        // customer_id is set only when a cached member with a non-empty id exists; otherwise the
        // request goes out without it.
        if (user != null && StringUtils.isNotEmpty(user.getCustomer_id())) {
            ask.setCustomer_id(user.getCustomer_id());
        }
        // The host's current step must be non-null, or this throws before any request is sent.
        ask.setCourse_id(step.getCourse_id());
        ask.setStep_id(step.getStep_id());
        NetHelper.postEncrypted(ApiPaths.buildUrl("/course/gethomework.json"), JsonManage.getRequestJson(ask), new CallbackAdapter() {
            @Override
            public void success(JsonObject jsonObject) {
                onHomework(JsonManage.getGson().fromJson(jsonObject, Ans4Gethomework.class));
            }

            @Override
            public void failure(String msg) {
                // From the button a failed load ends here with at most a toast; nothing is
                // submitted.
                if (StringUtils.isNotEmpty(msg)) {
                    AppUtils.showToast(msg);
                }
                if (leaving) {
                    view.onSkipSubmit();
                }
            }
        }, 1000);
    }

    public final void onHomework(Ans4Gethomework homework) {
        // With no data, leaving still goes on and the button does nothing.
        if (homework == null || homework.getRlt_data() == null) {
            if (leaving) {
                view.onSkipSubmit();
            }
            return;
        }
        // Incomplete work is always shown to the view; leaving then goes on without a submit,
        // while the button adds a toast instead.
        if (!isComplete(homework)) {
            view.showIncompleteHomework(homework);
            if (leaving) {
                view.onSkipSubmit();
            } else {
                AppUtils.showToast("请先完成全部作业再提交哦");
            }
            return;
        }
        // On the way out, work that was already submitted is not sent again.
        String status = homework.getRlt_data().getStatus();
        // Only on the way out: status "0" or blank is still submitted, and any other status skips.
        // From the button the status is not read.
        if (leaving && StringUtils.isNotEmpty(status) && !"0".equals(status)) {
            view.onSkipSubmit();
            return;
        }
        submit();
    }

    /** Every step model has an entry in the homework list (a step with no models needs one entry). */
    public final boolean isComplete(Ans4Gethomework homework) {
        List<Gethomeworkinfo> done = homework.getRlt_data().getList();
        // An empty or missing list is always incomplete, even for a step with no models.
        if (done == null || done.isEmpty()) {
            return false;
        }
        Ans4Stepmodel models = host.getStepModel();
        if (models == null || models.getRlt_data() == null) {
            // With no model data, any non-empty list counts as complete.
            return true;
        }
        for (Stepmodelinfo model : models.getRlt_data()) {
            boolean found = false;
            for (Gethomeworkinfo item : done) {
                // Ids are compared with equals; items without an id never match, and one item can
                // satisfy several models that share an id.
                if (item.getModel_id() != null && item.getModel_id().equals(model.getModel_id())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    public final void submit() {
        // The host takes over in every mode but "2" and no request is sent here; the host is then
        // expected to call onStepFinished.
        if (!"2".equals(submitMode) && host instanceof HomeworkStepListener) {
            ((HomeworkStepListener) host).submitHomework();
            return;
        }
        Stepinfo step = host.getCurrentStep();
        Ask4submithomework ask = new Ask4submithomework();
        ask.setOs_type(AppConfig.osType);
        ask.setVersion(AppConfig.getVersion());
        LoginBackVo user = PreferenceCache.getMemberInfo();
        if (user != null && StringUtils.isNotEmpty(user.getCustomer_id())) {
            ask.setCustomer_id(user.getCustomer_id());
        }
        ask.setCourse_id(step.getCourse_id());
        ask.setStep_id(step.getStep_id());
        NetHelper.postEncrypted(ApiPaths.buildUrl("/course/submithomework.json"), JsonManage.getRequestJson(ask), new CallbackAdapter() {
            @Override
            public void success(JsonObject jsonObject) {
                // The reply body is not read; any success finishes the step.
                onStepFinished();
            }

            @Override
            public void failure(String msg) {
                // Shows the server's message or a fixed fallback; when leaving, the page is still
                // left.
                AppUtils.showToast(StringUtils.isNotEmpty(msg) ? msg : "提交失败!");
                if (leaving) {
                    view.onSkipSubmit();
                }
            }
        }, 1000);
    }

}
