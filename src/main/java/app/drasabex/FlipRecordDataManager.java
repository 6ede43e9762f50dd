/*
 * Turns the downloaded step models and homework answers held on the activity into an ordered list
 * of page beans, then keeps those beans and their on-screen fragments in sync as recordings are
 * uploaded. buildPages must run after both network answers arrive; the lookup helpers and the
 * page-count logic then read the same activity.beans list. A finished recording goes out through
 * uploadHomework, whose success path asks the activity to reload homework for that model.
 * markPageDone attaches the fresh answer and score to the matching bean and fragment. All state
 * lives on the FlipRecordActivity passed in; this class keeps only the loading dialog helper.
 */
package app.drasabex;

import com.google.gson.JsonObject;
import com.jalritia.pbook.activity.courseactivity.fliprecord.FlipRecordActivity;
import com.jalritia.pbook.activity.courseactivity.fliprecord.FragmentFlipRecord;
import com.jalritia.pbook.activity.courseactivity.followread.FollowReadPresenter;
import com.jalritia.pbook.bean.activity.fliprecord.FlipRecordPageBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.util.IGxtConstants;

import config.AppConfig;

import homework.HomeworkParamsFiller;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.CallbackAdapter;
import app.net.NetHelper;

import app.util2.PreferenceCache;

import app.util3.ApiPaths;

import app.steplist.view.LoadingDialogHelper;

import app.helper.AppUtils;

public class FlipRecordDataManager {
    public FlipRecordActivity activity;
    /**
     * Loading dialog helper; both upload callbacks dismiss it, whatever the outcome.
     */
    public LoadingDialogHelper uploader;

    public FlipRecordDataManager(FlipRecordActivity a){
        this.activity = a;

        uploader = new LoadingDialogHelper(a);
    }

    /**
     * Does nothing until the homework answer has arrived. The bean list is rebuilt only when step
     * models exist, so calling this again replaces the pages rather than appending to them.
     */
    public void buildPages(){
        // 创建页
        if(activity.homeworkAnswer == null || activity.homeworkAnswer.getRlt_data() == null){
            // 网络数据还没反回
        }else{
            if(activity.stepModelAnswer != null && activity.stepModelAnswer.getRlt_data() != null && activity.stepModelAnswer.getRlt_data().size() > 0){
                activity.beans.clear();
                Stepmodelinfo stepmodelinfo;
                for(int i = 0; i < activity.stepModelAnswer.getRlt_data().size(); i++){
                    stepmodelinfo = activity.stepModelAnswer.getRlt_data().get(i);
                    // Each model is stamped with the current course, step and step info, because
                    // uploadHomework later reads course_id, step_id and the step info from the
                    // model itself.
                    stepmodelinfo.setCourse_id(activity.stepInfo.getCourse_id());
                    stepmodelinfo.setStep_id(activity.stepInfo.getStep_id());
                    stepmodelinfo.setStepinfo(activity.stepInfo);

                    // A non-null match means this page was already answered; it supplies the
                    // stored answer and score.
                    Gethomeworkinfo item = findHomeworkItem(activity.homeworkAnswer,stepmodelinfo.getModel_id());

                    FlipRecordPageBean bean = new FlipRecordPageBean(i);
                    bean.imgurl = stepmodelinfo.getModel_pic();
                    bean.txt = stepmodelinfo.getModel_text();
                    bean.audiourl = stepmodelinfo.getModel_audio();
                    bean.timestamp = stepmodelinfo.getModel_timestamp();
                    bean.model_id = stepmodelinfo.getModel_id();
                    bean.isTry = false;
                    // Only index 0 can be a start page, and only when its validity flag is "1";
                    // every other model becomes an ordinary page.
                    if(i == 0 && stepmodelinfo.getModel_validity() != null && stepmodelinfo.getModel_validity().equals("1")){
                        // 判断是否是开始页
                        bean.type = IGxtConstants.FlipRecordFragmentPageType.start;
                    }else {
                        bean.type = IGxtConstants.FlipRecordFragmentPageType.page;
                    }
                    if (item != null) {
                        bean.homeworkItem = item;
                        // The score is the second colon-separated field, so "abc:2" gives
                        // total_score 2; a value with no colon throws here.
                        bean.total_score = (int) Integer.valueOf(bean.homeworkItem.getStep_properties_scores().split(":")[1]);
                    }
                    activity.beans.add(bean);
                }
                // 最后一页
                FlipRecordPageBean bean = new FlipRecordPageBean(activity.stepModelAnswer.getRlt_data().size());
                bean.type = IGxtConstants.FlipRecordFragmentPageType.end;
                activity.beans.add(bean);
            }
            // 设置文本 1/n
            if(activity.beans.isEmpty()){
                return;
            }
            // A start page hides the header instead of showing the "1/n" counter.
            if(!isStartPage()){
                activity.pagenum.setText("1/"+getTotalPages());
            }else{
                activity.hideHeader();
            }
            activity.titletxt.setText("已完成" + getCompletedCount() + "/" + this.getTotalPages());
            activity.adapter.notifyDataSetChanged();
        }
    }

    public boolean isStartPage(){
        return activity.beans.get(0).type == IGxtConstants.FlipRecordFragmentPageType.start;
    }

    /**
     * Counts only the pages that take a recording, excluding the end page and any start page. With
     * 5 models whose first is a start page there are 6 beans, so the total is 4; with no start
     * page it is 5.
     */
    public int getTotalPages(){
        if(isStartPage()){
            return activity.beans.size() - 2;
        }
        return activity.beans.size() - 1;
    }

    /**
     * The completed count is simply how many homework answers the server returned, or 0 when any
     * level of the answer is null.
     */
    public int getCompletedCount() {
        if (activity.homeworkAnswer != null && activity.homeworkAnswer.getRlt_data() != null && activity.homeworkAnswer.getRlt_data().getList() != null) {
            return activity.homeworkAnswer.getRlt_data().getList().size();
        }
        return 0;
    }

    /**
     * Runs after a model's homework has been reloaded. It refreshes the "completed x/n" title,
     * hands the new answer and its parsed score to both the page bean and the live fragment, then
     * stops that fragment's playback.
     */
    public void markPageDone(String model_id) {
        activity.titletxt.setText("已完成" + getCompletedCount() + "/" + this.getTotalPages());


        Stepmodelinfo model = findStepModel(model_id);

        Gethomeworkinfo item = findHomeworkItem(activity.homeworkAnswer,model_id);

        FragmentFlipRecord fragment = findFragmentByModelId(model_id);
        FlipRecordPageBean bean = findPageBean(model_id);
        bean.homeworkItem = item;
        bean.total_score = (int) Integer.valueOf(bean.homeworkItem.getStep_properties_scores().split(":")[1]);
        fragment.pageBean = bean;
        fragment.dispatchPlayStop();
    }

    /**
     * Searches only the fragments the adapter currently holds, so a page that has not been created
     * yet returns null.
     */
    public FragmentFlipRecord findFragmentByModelId(String model_id) {
        for (Map.Entry<Integer, FragmentFlipRecord> entry : activity.adapter.fragments
                .entrySet()) {
            FragmentFlipRecord f = entry.getValue();
            if(f.pageBean != null && f.pageBean.model_id != null && f.pageBean.model_id.equals(model_id)){
                return f;
            }
        }
        return null;
    }

    /**
     * Requires homeworkAnswer and its rlt_data to be non-null; only a null list is tolerated,
     * giving null.
     */
    public Gethomeworkinfo findHomeworkItem(Ans4Gethomework homeworkAnswer, String model_id){
        List<Gethomeworkinfo> list = homeworkAnswer.getRlt_data().getList();
        if(list == null){
            return null;
        }
        for(Gethomeworkinfo item : list){
            if(item.getModel_id().equals(model_id)){
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first bean whose model_id equals the argument, in page order.
     */
    public FlipRecordPageBean findPageBean(String model_id){
        for(int i=0;i<activity.beans.size();i++){
            FlipRecordPageBean b = activity.beans.get(i);
            if(b.model_id.equals(model_id)){
                return b;
            }
        }
        return null;
    }

    /**
     * Linear scan over the step models; returns null when no model has this id.
     */
    public Stepmodelinfo findStepModel(String model_id){
        for(int i=0;i<activity.stepModelAnswer.getRlt_data().size();i++) {
            if (activity.stepModelAnswer.getRlt_data().get(i).getModel_id().equals(model_id)){
                return activity.stepModelAnswer.getRlt_data().get(i);
            }
        }
        return null;
    }

    /**
     * Clears the recognized text and sets the recording start time to -1 before recording
     * restarts, so the new take does not carry over the previous result.
     */
    public void resetRecording(String model_id){
        Stepmodelinfo m = findStepModel(model_id);
        m.getCustomModelInfoBean().iatResult = "";
        m.getCustomModelInfoBean().recording_startime = -1;
        activity.followController.startRecording(m);
    }

    /**
     * Sends the latest recording plus identifying fields as a multipart upload; any exception
     * while building the request is logged and nothing is sent.
     */
    public void uploadHomework(Stepmodelinfo stepmodelinfo){
        try{
            List<File> files = new ArrayList<>();
            // The audio always comes from the shared path in FollowReadPresenter, so the recording
            // for this model must be the one last written there.
            File oldUserVoiceFile = new File(FollowReadPresenter.audioPath);
            files.add(oldUserVoiceFile);

            Map<String, String> params = new HashMap<>();
            LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
            // customer_id is sent only when the cached member info has one.
            if (loginBackVo.getCustomer_id() != null) {
                params.put("customer_id", loginBackVo.getCustomer_id());
            }
            params.put("course_id", stepmodelinfo.getCourse_id());
            params.put("step_id", stepmodelinfo.getStep_id());
            params.put("version", AppConfig.getVersion());
            params.put("os_type", AppConfig.osType);
            params.put("model_id", stepmodelinfo.getModel_id());
            params.put("homework_desc", stepmodelinfo.getCustomModelInfoBean().iatResult);

            // Adds further fields derived from the step info that buildPages stored on the model.
            HomeworkParamsFiller.fill(params, stepmodelinfo.getStepinfo());

            NetHelper.uploadFiles(ApiPaths.buildUrl("/course/dohomework.json"), "file", files, params, new CallbackAdapter() {
                @Override
                public void success(JsonObject jsonObject) {
                    AppUtils.logInfo("GXT", "上传成功 ");
                    try {
                        uploader.dismissDialog();
                        // On success the activity reloads homework for this model, which refreshes
                        // what the pages know about it.
                        activity.requestHomeworkWithPrd(stepmodelinfo.getModel_id());
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void failure(String message) {
                    AppUtils.logDebug("GXT", "上传失败 " + message);
                    uploader.dismissDialog();
                }
            });
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
}
