/*
 * Fetches the step models of one course step from the server and splits them into display groups,
 * reporting the outcome through LoaderListener. stepInfo must be set before requestStepModels. On
 * a non-empty response the callback stores ansModel, rebuilds groups and resets groupIndex to 0
 * before onStepsLoaded, so the listener can read those fields. It also forwards study records to a
 * StudyInfoUploader made with the loader: trackStep records one step and stopTracking uploads what
 * was recorded.
 */
package app.steplist.view;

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
import app.course.statis.StudyInfoUploader;
import app.util2.PreferenceCache;

import app.util3.ApiPaths;
import app.util3.StringUtils;

public class StepModelLoader {

    public static final int MAX_RETRY = 2;

    public Context context;
    public LoaderListener listener;

    /**
     * Read once at construction, so a later login is not seen by this instance.
     */
    public LoginBackVo loginVo;
    public StudyInfoUploader tracker;

    public Stepinfo stepInfo;
    public Ask4Stepmodel askModel;
    public Ans4Stepmodel ansModel;

    public List<List<Stepmodelinfo>> groups;
    public int groupIndex = 0;

    public StepModelLoader(Context context, LoaderListener listener) {
        this.context = context;
        this.listener = listener;
        loginVo = PreferenceCache.getMemberInfo();
        tracker = new StudyInfoUploader();
    }

    /**
     * Groups models by model_group, keeping the order in which each group first appears and,
     * inside a group, response order. Needs ansModel with non-null data. For groups A, B, A the
     * result is [[A1, A3], [B2]].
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
                // The new index equals the number of groups already built, because each new key
                // appends exactly one list; the third distinct group gets index 2, which is
                // groups.size() at that point.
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
        // The customer id is sent only when both phone and id are non-empty; otherwise the request
        // goes without it.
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
                        // A null model, missing data and an empty list all report an empty reason,
                        // while a transport failure passes its own reason.
                        if (ansModel == null || ansModel.getRlt_data() == null
                                || ansModel.getRlt_data().size() == 0) {
                            listener.onLoadFailed("");
                        } else {
                            StepModelLoader.this.groupSteps();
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

    public void stopTracking(){
        tracker.uploadStudyInfos();
    }

    public void trackStep(Stepmodelinfo stepmodelinfo, String remark) {
        tracker.recordStudy(stepmodelinfo, remark);
    }

    public interface LoaderListener {
        void onStepsLoaded();
        void onLoadFailed(String reason);
    }
}
