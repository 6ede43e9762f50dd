/*
 * Loads the sentences of a follow-read step, merges the learner's graded homework into them,
 * uploads each recording for scoring and submits the finished step. init asks for the step models.
 * When they arrive, try mode builds the list at once, while normal mode first requests the
 * homework list, and the reply to that builds the list from both. After an upload succeeds,
 * homework is requested again with a "PRD:" model marker, and the reply to that updates only the
 * model it names, reading its score and scrolling to it. stepModel, homework and modelList are
 * shared across these callbacks, so the step models must be loaded before any homework reply is
 * handled.
 */
package com.jalritia.pbook.activity.courseactivity.followread;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ans4submithomework;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.CallbackAdapter;
import app.net.NetHelper;

import app.util2.PathManager;
import app.util2.PreferenceCache;

import app.util3.ApiPaths;
import app.util3.StringUtils;

import app.steplist.view.LoadingDialogHelper;

import app.helper.AppUtils;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;

import config.AppConfig;
import homework.HomeworkParamsFiller;
import toast.ToastUtils;

/**
 * Serves as network listener for NetAskAnsDoer, as step info source for StepCompleteDoer and as
 * its completion listener; each network reply is routed by the request path given as its tag.
 */
public class FollowReadPresenter extends BaseDoer implements INetinfoListener, StepInfoProvider, StepCompleteDoer.StepCompleteListener {

    /**
     * Latest gethomework reply; stays null until one arrives, and in try mode none is ever
     * requested.
     */
    public Ans4Gethomework homework;
    public FollowReadView view;
    /**
     * Latest stepmodel reply; buildModelList and isHomeworkComplete read its rlt_data list, so it
     * must be set before either runs.
     */
    public Ans4Stepmodel stepModel;
    public LoadingDialogHelper loadingDialog;
    public static String successTag = "SUCCESS_RECORD";
    /**
     * One fixed file for every recording: SpeechRecorder gives this path to the recognizer and
     * uploadRecording sends it, so each new recording replaces the last.
     */
    public static String audioPath = PathManager.recordTempDir + "followread.wav";
    /**
     * Models shown by the view: the step's models in server order followed by one custom last
     * page, rebuilt by buildModelList.
     */
    public List<Stepmodelinfo> modelList = new ArrayList<>(10);
    public NetAskAnsDoer netDoer;
    /**
     * Mirrors the latest result of isHomeworkComplete.
     */
    public boolean homeworkReady = false;
    public StepCompleteDoer audioDoer;

    /**
     * The dialog, the net doer and StepCompleteDoer are all built here from this presenter or the
     * view's context, so the view must already answer onGetContext.
     */
    public FollowReadPresenter(FollowReadView theview) {
        super(theview);
        view = theview;
        loadingDialog = new LoadingDialogHelper(view.onGetContext());
        netDoer = new NetAskAnsDoer(this);
        audioDoer = new StepCompleteDoer(this);
    }

    @Override
    public void onSuccessAfterNet(String tag, Object rspbean, Object extradata) {
        // Dismissed first for every tag, before the early returns below.
        loadingDialog.dismissDialog();
        switch (tag) {
            case "/course/stepmodel.json":
                stepModel = (Ans4Stepmodel) rspbean;
                if (stepModel == null || stepModel.getRlt_data() == null) {
                    return;
                }
                if (stepModel.getRlt_data().size() > 0) {
                    // No homework exists in try mode, so the list is built from the models alone
                    // and completion is judged with homework null, which reports incomplete.
                    if (view.getStepInfo().istry()) {
                        //试听模式下，不需要作业结果
                        buildModelList();
                        view.updateCompletion(isHomeworkComplete());
                    } else {
                        // A null model id sends "repeatread" instead of a model marker, so the
                        // reply rebuilds the whole list.
                        requestHomework(null);
                    }
                }
                break;

            case "/course/gethomework.json":
                homework = (Ans4Gethomework) rspbean;

                String donemodelid = null;
                // An extradata value such as "PRD:m7" marks the refresh after an upload for model
                // "m7"; split(":")[1] takes the id after the first colon, and only that model is
                // updated instead of the list being rebuilt.
                if (extradata != null && ((String) extradata).startsWith("PRD")) {
                    donemodelid = ((String) extradata).split(":")[1];
                    Stepmodelinfo donestepmodel = findStepModel(donemodelid);
                    Gethomeworkinfo doneHomeworkInfo = findHomeworkItem(homework, donemodelid);
                    //当前录音完成后重新请求作业，从中获取到评分结果
                    donestepmodel.getCustomModelInfoBean().isHomeworkFinished = true;
                    donestepmodel.getCustomModelInfoBean().homeworkItem = doneHomeworkInfo;
                    //获取评分信息
                    if(StringUtils.isNotEmpty(doneHomeworkInfo.getStep_properties_scores()) && doneHomeworkInfo.getStep_properties_scores().contains(":"))
                    {
                        // Scores arrive as two parts joined by a colon, e.g. "x:85" gives 85; only
                        // the part after the first colon is parsed, and a non-number there throws
                        // NumberFormatException.
                        String[] scorestr = doneHomeworkInfo.getStep_properties_scores().split(":");
                        int scores = Integer.valueOf(scorestr[1]);
                        AppUtils.showDebugToast("返回分值： " + scores  + " 识别结果 " + donestepmodel.getCustomModelInfoBean().iatResult);
                        donestepmodel.getCustomModelInfoBean().total_score = scores;
                    }
                    view.scrollToModel(donemodelid);
                } else {
                    //正常列表获取
                    buildModelList();
                }

                // Re-evaluated after both branches, so the view learns when the homework count
                // reaches the model count.
                view.updateCompletion(isHomeworkComplete());
                break;

            case "/course/submithomework.json":
                Ans4submithomework ans = (Ans4submithomework) rspbean;
                if (ans == null) {
                    return;
                }
                // Any non-null reply counts as submitted; its contents are not checked.
                view.onSubmitted();
                break;

            default:
                break;
        }
    }

    /**
     * Linear search by model id over the shown list, the custom last page included; returns null
     * when no model matches.
     */
    public final Stepmodelinfo findStepModel(String modelid) {
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).getModel_id().equals(modelid)) {
                return modelList.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the first homework entry with the given model id, or null; homeworkbean, its
     * rlt_data and its list must all be non-null.
     */
    public final Gethomeworkinfo findHomeworkItem(Ans4Gethomework homeworkbean, String modelid) {
        for (Gethomeworkinfo info : homeworkbean.getRlt_data().getList()) {
            if (info.getModel_id().equals(modelid)) {
                return info;
            }
        }
        return null;
    }

    //从模型初始化列表
    public void buildModelList() {
        // Rebuilds modelList from stepModel. It marks each model finished, with its score, when
        // homework holds an entry for it, and copies the step's type, try flag, ids and Stepinfo
        // onto every model so that uploads can read them from the model alone. It needs at least
        // one model, since the auto-page flag is always set on one.
        modelList.clear();
        for (int i = 0; i < stepModel.getRlt_data().size(); i++) {
            Stepmodelinfo modelitem = stepModel.getRlt_data().get(i);
            // Position in server order, starting at 0.
            modelitem.getCustomModelInfoBean().index = i;
            modelitem.getCustomModelInfoBean().title_play_status = 2;

            //是否完成句子判断
            if (homework != null && homework.getRlt_data() != null && StringUtils.hasItems(homework.getRlt_data().getList())) {
                // Only models with a matching entry are marked; the others keep the flags they
                // already carry.
                Gethomeworkinfo homeworkItem = findHomeworkItem(homework, modelitem.getModel_id());
                if (homeworkItem != null) {
                    modelitem.getCustomModelInfoBean().isHomeworkFinished = true;
                    modelitem.getCustomModelInfoBean().homeworkItem = homeworkItem;
                    //获取评分信息
                    if(StringUtils.isNotEmpty(homeworkItem.getStep_properties_scores()) && homeworkItem.getStep_properties_scores().contains(":"))
                    {
                        String[] scorestr = homeworkItem.getStep_properties_scores().split(":");
                        int scores = Integer.valueOf(scorestr[1]);
                        modelitem.getCustomModelInfoBean().total_score = scores;
                    }
                }
            }

            modelitem.setStep_type(view.getStepInfo().getStep_type());
            modelitem.setIstry(view.getStepInfo().istry());
            modelitem.setStep_id(view.getStepInfo().getStep_id());
            modelitem.setCourse_id(view.getStepInfo().getCourse_id());
            modelitem.setStepinfo(view.getStepInfo());
        }

        //自动翻页打开
        if (homework != null && homework.getRlt_data() != null && StringUtils.hasItems(homework.getRlt_data().getList())) {
            // Auto-page opens on the sentence after the finished count, e.g. with 3 finished, item
            // 2 (index pos-1) is flagged. The count is capped at the number of models.
            int pos = Math.min(homework.getRlt_data().getList().size(), stepModel.getRlt_data().size());
            stepModel.getRlt_data().get(pos - 1).getCustomModelInfoBean().is_autopage_open = true;
        } else {
            // With no homework entries, the first sentence gets the auto-page flag.
            stepModel.getRlt_data().get(0).getCustomModelInfoBean().is_autopage_open = true;
        }

        // addAll copies references, so a later change to a model found through findStepModel also
        // shows in stepModel's list.
        modelList.addAll(stepModel.getRlt_data());

        //插入最后一页自定义页面
        Stepmodelinfo custompage = new Stepmodelinfo();
        // The custom page carries only this id and playingimg value; none of the step fields are
        // copied onto it.
        custompage.setModel_id("-489");
        custompage.getCustomModelInfoBean().playingimg = -489;
        modelList.add(custompage);

        // Scrolls to the same index that was flagged: 3 finished entries of 5 models gives page 2,
        // and no homework gives page 0.
        if (homework != null && !homework.isEmptyData()) {
            view.scrollToPage(Math.min(homework.getRlt_data().getList().size(), stepModel.getRlt_data().size()) - 1);
        } else {
            view.scrollToPage(0);
        }
    }

    //请求作业
    public void requestHomework(String modelId) {
        // Skipped entirely in try mode. Otherwise it sends course id, step id and a third value:
        // "PRD:<id>" for a single-model refresh after an upload, or "repeatread" for a full load.
        if (!view.getStepInfo().istry()) {
            List<Object> sendobjs = new ArrayList<>();
            sendobjs.add(view.getStepInfo().getCourse_id());
            sendobjs.add(view.getStepInfo().getStep_id());
            if (StringUtils.isNotEmpty(modelId)) {
                sendobjs.add("PRD:" + modelId);
            } else {
                sendobjs.add("repeatread");
            }
            netDoer.netInfo(sendobjs, "/course/gethomework.json");
        }
    }

    @Override
    public void init() {
        // Entry point: requests the step's models by step id with the loading dialog shown, and
        // the reply drives everything else.
        List<Object> sendobjs = new ArrayList<>();
        sendobjs.add(view.getStepInfo().getStep_id());
        loadingDialog.showDialog();
        netDoer.netInfo(sendobjs, "/course/stepmodel.json");
    }


    /**
     * 作业与模型是否已经完成所有句子
     */
    public boolean isHomeworkComplete() {
        Ans4Stepmodel modelbean = stepModel;
        Ans4Gethomework homeworkbean = homework;
        // True once the homework list has at least as many entries as there are models, e.g. 5
        // entries for 5 models; it counts entries and does not match ids. A missing reply, data or
        // list gives false.
        if (modelbean != null && modelbean.getRlt_data() != null && homeworkbean != null && homeworkbean.getRlt_data() != null && homeworkbean.getRlt_data().getList() != null && homeworkbean.getRlt_data().getList().size() >= modelbean.getRlt_data().size()) {
            homeworkReady = true;
            return true;
        }
        homeworkReady = false;
        return false;
    }

    @Override
    public void onFailuerAfterNet(String tag, String code, String msg, Object sendobj) {
        // Every failure, whatever its tag, only closes the dialog and shows the same toast; no
        // state changes.
        loadingDialog.dismissDialog();
        ToastUtils.show(jjBaseContext, "网络获取失败，请稍后再试");
    }

    /**
     * 提交作业
     */
    public void submitHomework() {
        List<Object> sendobjs = new ArrayList<>();
        sendobjs.add(view.getStepInfo().getCourse_id());
        sendobjs.add(view.getStepInfo().getStep_id());
        // For step types 11, 18 and 23 a "false" value is sent third, which moves the score to the
        // fourth position for those types.
        if ("11".equals(view.getStepInfo().getStep_type())
                || "18".equals(view.getStepInfo().getStep_type())
                || "23".equals(view.getStepInfo().getStep_type())) {
            sendobjs.add("false");
        }
        //带入作业评分数值
        if (StringUtils.isNotEmpty(view.getStepInfo().custom_avagescore)) {
            sendobjs.add(view.getStepInfo().custom_avagescore);
        }

        netDoer.netInfo(sendobjs, "/course/submithomework.json");
    }

    /**
     * The parameter shadows the stepModel field: every id comes from this one model, filled in by
     * buildModelList, and its recognized text is sent as homework_desc. The dialog stays up until
     * the callback.
     */
    public void uploadRecording(Stepmodelinfo stepModel) {

        List<File> fileList = new ArrayList<File>();
        File targetFile = new File(audioPath);
        fileList.add(targetFile);

        Map<String, String> params = new HashMap<String, String>();
        LoginBackVo stu = PreferenceCache.getMemberInfo();
        // customer_id is sent only when the cached member has one.
        if (stu.getCustomer_id() != null)
            params.put("customer_id", stu.getCustomer_id());
        params.put("course_id", stepModel.getCourse_id());
        params.put("step_id", stepModel.getStep_id());
        params.put("version", AppConfig.getVersion());
        params.put("os_type", AppConfig.osType);
        params.put("model_id", stepModel.getModel_id());
        params.put("homework_desc", stepModel.getCustomModelInfoBean().iatResult);

        //补全 homework params
        HomeworkParamsFiller.fill(params, stepModel.getStepinfo());

        loadingDialog.showDialogWithMessage("正在评测中...");

        NetHelper.uploadFiles(ApiPaths.buildUrl("/course/dohomework.json"), "file", fileList, params, new CallbackAdapter() {

            @Override
            public void failure(String message) {
                AppUtils.logDebug("GXT", "上传失败 " + message);
                loadingDialog.dismissDialog();
            }

            @Override
            public void success(JsonObject jsonObject) {
                AppUtils.logInfo("GXT", "上传成功 ");
                // The view is notified first, then the dialog is closed and homework is
                // re-requested with this model's id, so the reply fills in its score; exceptions
                // are logged and not thrown out of the callback.
                try {
                    view.onRecordUploaded(successTag);
                    loadingDialog.dismissDialog();
                    requestHomework(stepModel.getModel_id());
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    @Override
    public Stepinfo getStepInfo() {
        // Gives StepCompleteDoer the view's Stepinfo.
        return view.getStepInfo();
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

    @Override
    public void onStepFinished() {
    }

    /**
     * getStepInfo must return a non-null Stepinfo, since nearly every method in the presenter
     * reads it without checking.
     */
    public interface FollowReadView extends IBaseListener {
        void onRecordUploaded(String msg);

        void onSubmitted();

        void updateCompletion(boolean b);

        void scrollToPage(int pos);

        Stepinfo getStepInfo();

        void scrollToModel(String donemodelid);
    }
}
