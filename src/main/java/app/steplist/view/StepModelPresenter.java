/*
 * Loads the step models of the step held in stepInfo and groups them by model group, reporting the
 * result through StepModelListener. stepInfo must be assigned before requestStepModels. A
 * non-empty response is stored in ansModel, split into groups and groupIndex reset to 0 before
 * onStepsLoaded fires, so the listener reads fresh data. As a StepInfoProvider it hands out its
 * context as an Activity.
 */
package app.steplist.view;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.AppConfig;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;

import app.util3.ApiPaths;
import app.util3.StringUtils;
import app.course2.StepInfoProvider;

public class StepModelPresenter implements StepInfoProvider {

    public Context context;
    public StepModelListener listener;

    /**
     * Taken once when the presenter is created.
     */
    public LoginBackVo loginVo;

    public Stepinfo stepInfo;
    public Ask4Stepmodel askModel;
    public Ans4Stepmodel ansModel;

    public List<List<Stepmodelinfo>> groups;
    public int groupIndex = 0;

    public StepModelPresenter(Context context, StepModelListener listener) {
        this.context = context;
        this.listener = listener;
        loginVo = PreferenceCache.getMemberInfo();
    }

    /**
     * Builds groups in first-appearance order of model_group, keeping response order inside each
     * group. Models with groups X, Y, X, Z give [[X1, X3], [Y2], [Z4]]. ansModel and its data must
     * be non-null.
     */
    public final void groupSteps() {

        List<Stepmodelinfo> stepmodelinfoList = ansModel.getRlt_data();
        groups = new ArrayList<List<Stepmodelinfo>>();

        Map<String, Integer> groupMap = new HashMap<String, Integer>();

        for (Stepmodelinfo stepmodelinfo : stepmodelinfoList) {
            if (groupMap.containsKey(stepmodelinfo.getModel_group())) {
                int rowNum = groupMap.get(stepmodelinfo.getModel_group());
                groups.get(rowNum).add(stepmodelinfo);
            } else {
                // The map's size before insertion equals the next free slot in groups, since each
                // new key adds one list.
                int newValue = groupMap.keySet().size();
                groupMap.put(stepmodelinfo.getModel_group(), newValue);
                List<Stepmodelinfo> newList = new ArrayList<Stepmodelinfo>();
                newList.add(stepmodelinfo);
                groups.add(newList);
            }
        }
    }


    public void requestStepModels() {
        askModel = new Ask4Stepmodel();
        askModel.setStep_id(stepInfo.getStep_id());
        askModel.setOs_type(AppConfig.osType);
        askModel.setVersion(AppConfig.getVersion());
        // Both phone and id must be non-empty for the customer id to be attached.
        if (loginVo != null && StringUtils.isNotEmpty(loginVo.getCustomer_phone())
                && StringUtils.isNotEmpty(loginVo.getCustomer_id())) {
            askModel.setCustomer_id(loginVo.getCustomer_id());
        }
        String reqStepmodelInfo = JsonManage.getRequestJson(askModel);

        NetHelper.postEncrypted(ApiPaths.buildUrl("/course/stepmodel.json"), reqStepmodelInfo,
                new CallbackAdapter() {
                    @Override
                    public void success(JsonObject jsonObject) {
                        ansModel = JsonManage.getGson().fromJson(jsonObject,
                                Ans4Stepmodel.class);
                        // Missing or empty data is reported with an empty reason; network errors
                        // carry their own reason.
                        if (ansModel == null || ansModel.getRlt_data() == null
                                || ansModel.getRlt_data().size() == 0) {
                            listener.onLoadFailed("");
                        } else {
                            StepModelPresenter.this.groupSteps();
                            groupIndex = 0;
                            listener.onStepsLoaded();
                        }
                    }

                    @Override
                    public void failure(String reason) {
                        listener.onLoadFailed(reason);
                    }
                }, 1000);
    }

    @Override
    public Activity onGetContext() {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        return (Activity) context;
    }

    @Override
    public Stepinfo getStepInfo() {
        return null;
    }

    public interface StepModelListener {
        void onStepsLoaded();

        void onLoadFailed(String reason);
    }
}
