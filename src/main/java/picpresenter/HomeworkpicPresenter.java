/*
 * Three independent requests, each reporting to the view that BasePresenter holds; every callback
 * checks that view for null before use. The two loads send encrypted JSON built from Ask beans and
 * parse the reply with the shared Gson. The submit sends the picture files with plain string
 * params. This class puts no order on the calls, so the view decides when each one runs.
 */
package picpresenter;

import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4gethomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import app.util3.StringUtils;
import base.BasePresenter;
import config.AppConfig;
import contract.HomeworkpicView;
import homework.HomeworkParamsFiller;

/**
 * Picture homework: loads the step's models and homework, and uploads the pictures
 * (/course/dohomework.json). homework_ids names the pictures already on the server that are kept.
 */
public class HomeworkpicPresenter extends BasePresenter<HomeworkpicView> {

    public void loadStepModel(String stepId, String courseId) {
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(stepId);
        // course_id is set only when given; a null or empty id leaves the field unset.
        if (StringUtils.isNotEmpty(courseId)) {
            ask.setCourse_id(courseId);
        }
        ask.setOs_type(AppConfig.osType);
        ask.setVersion(AppConfig.getVersion());
        // The customer id is added only for a cached member with a non-empty id, the same test
        // LoginState.isLoggedIn uses.
        LoginBackVo user = PreferenceCache.getMemberInfo();
        if (user != null && StringUtils.isNotEmpty(user.getCustomer_id())) {
            ask.setCustomer_id(user.getCustomer_id());
        }
        NetHelper.postEncrypted(ApiPaths.buildUrl("/course/stepmodel.json"), JsonManage.getRequestJson(ask), new CallbackAdapter() {
            @Override
            public void success(JsonObject jsonObject) {
                if (view != null) {
                    // Unlike loadHomework, the parsed model is passed on without a null check.
                    view.onStepModelLoaded(JsonManage.getGson().fromJson(jsonObject, Ans4Stepmodel.class));
                }
            }

            @Override
            public void failure(String msg) {
                if (view != null) {
                    view.onError(msg);
                }
            }
        }, 1000);
    }

    public void loadHomework(String stepId, String courseId) {
        Ask4gethomework ask = new Ask4gethomework();
        ask.setStep_id(stepId);
        // Here course_id is always set, even when it is null or empty.
        ask.setCourse_id(courseId);
        ask.setOs_type(AppConfig.osType);
        ask.setVersion(AppConfig.getVersion());
        LoginBackVo user = PreferenceCache.getMemberInfo();
        if (user != null && StringUtils.isNotEmpty(user.getCustomer_id())) {
            ask.setCustomer_id(user.getCustomer_id());
        }
        NetHelper.postEncrypted(ApiPaths.buildUrl("/course/gethomework.json"), JsonManage.getRequestJson(ask), new CallbackAdapter() {
            @Override
            public void success(JsonObject jsonObject) {
                Ans4Gethomework homework = JsonManage.getGson().fromJson(jsonObject, Ans4Gethomework.class);
                // A reply that parses to null is dropped, and neither onHomeworkLoaded nor onError
                // is called.
                if (view != null && homework != null) {
                    view.onHomeworkLoaded(homework);
                }
            }

            @Override
            public void failure(String msg) {
                if (view != null) {
                    view.onError(msg);
                }
            }
        }, 1000);
    }

    /** Uploads the new pictures; homeworkIds ("7,9") are the server pictures that stay. */
    public void submitHomework(Stepinfo step, String modelId, String homeworkIds, List<File> files) {
        Map<String, String> params = new HashMap<>();
        LoginBackVo user = PreferenceCache.getMemberInfo();
        // Only null is tested here, so an empty customer id is still sent, whereas the loads leave
        // out empty ones as well.
        if (user != null && user.getCustomer_id() != null) {
            params.put("customer_id", user.getCustomer_id());
        }
        // step must be non-null, and its course and step ids go in as they are.
        params.put("course_id", step.getCourse_id());
        params.put("step_id", step.getStep_id());
        params.put("model_id", modelId);
        // The description is always sent empty.
        params.put("homework_desc", "");
        params.put("homework_ids", homeworkIds);
        params.put("version", AppConfig.getVersion());
        params.put("os_type", AppConfig.osType);
        // Runs after the fixed keys, so any key that HomeworkParamsFiller writes replaces the
        // value put above.
        HomeworkParamsFiller.fill(params, step);
        if (view != null) {
            // The dialog opens before the upload, and both callbacks close it, provided the view
            // is still there.
            view.showLoadingDialog();
        }
        // The files go under the field name "file", with params as the other values of the same
        // request.
        NetHelper.uploadFiles(ApiPaths.buildUrl("/course/dohomework.json"), "file", files, params, new CallbackAdapter() {
            @Override
            public void success(JsonObject jsonObject) {
                if (view != null) {
                    view.dismissLoadingDialog();
                    view.onSubmitSuccess();
                }
            }

            @Override
            public void failure(String msg) {
                if (view != null) {
                    view.dismissLoadingDialog();
                    view.onError(msg);
                }
            }
        });
    }
}
