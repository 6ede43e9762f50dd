/*
 * Runs one homework step of the question-and-answer screen. It loads the step's question models,
 * groups them into pages, fetches the learner's saved answers, paints a bottom bar with one icon
 * per page plus a trailing completion icon, uploads single answers and submits the whole homework.
 * init requests /course/stepmodel.json. Its result fills group_id_list and, unless the step is a
 * trial, triggers loadHomework, which requests /course/gethomework.json. That result is pruned to
 * known model ids and then updates one bar item, submits, or calls showCompletion. initGroups
 * needs ans4Stepmodel to be loaded first, and fillBar, updateBarItem and countValidSteps read the
 * pageList and groupList it builds. The isClickSubMitQA and isClickUpload flags carry the user's
 * intent across the asynchronous upload and reload.
 */
package com.jalritia.pbook.activity.courseactivity.qa.v2;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalritia.pbook.activity.courseactivity.qa.QAPageDataBean;
import com.jalritia.pbook.activity.courseactivity.qa.qaresult.QAResultActivity;
import com.jalritia.pbook.bean.activity.qa.QABarBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import app.util2.PreferenceCache;
import config.AppConfig;
import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.helper.AppUtils;
import homework.HomeworkParamsFiller;
import logging.ErrorLogger;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.qa.QABarController;
import app.util3.ApiPaths;
import app.util3.StringUtils;
import app.steplist.view.LoadingDialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 课后作业控制类
 *
 * 1、初始加载作业（获得作答结果） /course/gethomework.json
 * 2、从作初进入作业（获得本次课后作业全部数据） /course/stepmodel.json
 * 3、提交某页作业 /course/dohomework.json
 * 4、提交全部 /course/submithomework.json
 *
 */
public class QAHomeworkDoer extends BaseDoer implements INetinfoListener, StepInfoProvider {

    /**
     * One page bean per model_group, rebuilt by groupSteps in the same order as groupList, so bar
     * item i, page i and group i all refer to the same question group.
     */
    public List<QAPageDataBean> pageList = new ArrayList<>(5);

    /*当前步骤的全部答案*/
    public Ans4Stepmodel ans4Stepmodel;

    /*当前步骤，每个题目的作答情况*/
    public Ans4Gethomework ans4Gethomework;

    /**
     * Sends the stepmodel, gethomework and submithomework requests; this doer is its listener, so
     * results come back through onSuccessAfterNet and onFailuerAfterNet.
     */
    public NetAskAnsDoer askAnsDoer;

    /**
     * Steps grouped by model_group in order of first appearance; its size is the page count and is
     * compared with the answer count to decide whether every page is answered.
     */
    public List<List<Stepmodelinfo>> groupList;

    /**
     * Shown before the stepmodel and submit requests and dismissed at the start of both network
     * callbacks, whatever the endpoint.
     */
    public LoadingDialogHelper loadingDialogHelper;

    public QAHomeworkListener listener;

    /**
     * Set by uploadAndSubmit so that the answer reload after a successful upload goes on to
     * submit; cleared on any network failure, by fillBar and by submitHomework.
     */
    public boolean isClickSubMitQA = false;
    /**
     * Set by uploadAndClose so that a successful upload closes the screen instead of reloading
     * answers; cleared on upload failure.
     */
    public boolean isClickUpload = false;

    public StepCompleteDoer completeDoer;

    // 当前步骤全部题目的 model_id
    public Set<String> group_id_list = new HashSet<String>();

    /**
     * Callbacks into the hosting screen: the current step, the pager and bar adapters, the bar
     * items and the close and completion actions.
     */
    public interface QAHomeworkListener extends IBaseListener {

        public void showCompletion();

        public QABarController getBarHelper();

        public QAPagerAdapter getPageAdapter();

        public QABarAdapter getBarAdapter();

        public void setBarBusy(boolean busy);

        public void onClose();

        public List<QABarBean> getBarItems();

        public Stepinfo getCurrentStep();
    }

    public QAHomeworkDoer(QAHomeworkListener listener) {
        super(listener);
        this.listener = listener;
        askAnsDoer = new NetAskAnsDoer(this);
        loadingDialogHelper = new LoadingDialogHelper(jjBaseContext);
        completeDoer = new StepCompleteDoer(this);
    }

    /**
     * Starts the load chain; the request carries only the current step id.
     */
    @Override
    public void init() {

        List<Object> ids = new ArrayList<>();
        loadingDialogHelper.showDialog();
        //从作初进入作业（获得本次课后作业全部数据）
        ids.add(listener.getCurrentStep().getStep_id());
        askAnsDoer.netInfo(ids, "/course/stepmodel.json");
    }

    /**
     * Trial steps never fetch saved answers. The ids are course id, step id and, for a non-blank
     * group id, "PRD:" plus that id; for example group "m12" adds "PRD:m12". The success handler
     * tells the two cases apart by whether appendData starts with PRD.
     */
    public void loadHomework(String group_id) {
        if (!listener.getCurrentStep().istry()) {
            List<Object> ids = new ArrayList<>();
            ids.add(listener.getCurrentStep().getCourse_id());
            ids.add(listener.getCurrentStep().getStep_id());
            if (StringUtils.isNotBlank(group_id)) {
                ids.add("PRD:" + group_id);
            }
            askAnsDoer.netInfo(ids, "/course/gethomework.json");
        }
    }

    /**
     * Needs ans4Stepmodel from the stepmodel response; as a side effect groupSteps clears and
     * rebuilds pageList.
     */
    public void initGroups() {

        groupList = groupSteps(ans4Stepmodel.getRlt_data());
    }

    @Override
    public void onSuccessAfterNet(String apiName, Object object, Object appendData) {
        loadingDialogHelper.dismissDialog();

        // Each case handles one endpoint; any other apiName only dismisses the dialog.
        switch (apiName) {
            case "/course/stepmodel.json":

                ans4Stepmodel = (Ans4Stepmodel) object;

                // A fresh set per load, so model ids from an earlier load cannot keep stale
                // answers alive in the pruning below.
                group_id_list = new HashSet<>();
                if (ans4Stepmodel != null && ans4Stepmodel.getRlt_data() != null) {
                    for (Stepmodelinfo item : ans4Stepmodel.getRlt_data()) {
                        group_id_list.add(item.getModel_id());
                    }
                }

                // Trial steps go straight to the completion view, because loadHomework would
                // ignore them anyway.
                if (listener.getCurrentStep().istry()) {
                    listener.showCompletion();
                } else {
                    loadHomework(null);
                }
                break;
            case "/course/gethomework.json":

                // Any exception while handling the answers is logged and swallowed, leaving pages
                // and bar as they were.
                try {
                    ans4Gethomework = (Ans4Gethomework) object;
                    // 去掉已经废弃的组成员
                    if (ans4Gethomework != null && ans4Gethomework.getRlt_data().getList() != null) {

                        // Collects indexes of answers whose model_id is not among the current
                        // models; for example ids [A, X, B] with X unknown give delList [1].
                        List<Integer> delList = new ArrayList<>();
                        for (int i = 0; i < ans4Gethomework.getRlt_data().getList().size(); i++) {

                            Gethomeworkinfo item = ans4Gethomework.getRlt_data().getList().get(i);

                            if (!group_id_list.contains(item.getModel_id())) {
                                delList.add(i);
                            }
                        }

                        if (delList.size() > 0) {
                            // 从后往前删除，避免下标错位
                            for (int n = delList.size() - 1; n >= 0; n--) {
                                // The int cast selects List.remove(int index); passing the Integer
                                // would call remove(Object) and look for an element equal to that
                                // number instead.
                                ans4Gethomework.getRlt_data().getList().remove((int) delList.get(n));
                            }
                        }

                    }

                    if (appendData != null && ((String) appendData).startsWith("PRD")) {
                        // For appendData "PRD:m12" this takes the text after the first colon,
                        // giving group id "m12".
                        String group_id = ((String) appendData).split(":")[1];
                        List<QAPageDataBean> list = listener.getPageAdapter().pageBeans;
                        int willSetIndex = -1;
                        // Finds the page whose first step carries that group id and records its
                        // current answerState as the saved state, since that answer has just been
                        // persisted.
                        for (int i = 0; i < list.size(); i++) {
                            QAPageDataBean bean = list.get(i);

                            if (bean.stepList.get(0).getModel_id().equals(group_id)) {

                                willSetIndex = i;
                                bean.savedAnswerState = bean.answerState;

                                break;
                            }
                        }

                        // A pending submit takes precedence over the bar refresh; the count passed
                        // is the number of pages whose chosen option has validity "1".
                        if (isClickSubMitQA) {
                            isClickSubMitQA = false;
                            // 提交(当全部作答结束后)
                            submitHomework(String.valueOf(countValidSteps()));
                        } else {
                            // When no page matches the group id, the bar is left unchanged.
                            if (willSetIndex != -1) {
                                updateBarItem(listener.getBarItems(), willSetIndex);
                            }
                        }
                    } else {
                        // Without a PRD marker this is a plain answer load, such as the one after
                        // stepmodel; a pending submit is still honoured before completion is
                        // shown.
                        if (isClickSubMitQA) {
                            isClickSubMitQA = false;
                            // 提交(当全部作答结束后)
                            submitHomework(String.valueOf(countValidSteps()));
                            return;
                        }
                        listener.showCompletion();
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
                break;
            case "/course/submithomework.json": {
                // Marks the local copy as submitted with status "4", the value isSubmitted checks,
                // before both beans are handed to the result screen with request code 19.
                ans4Gethomework.getRlt_data().setStatus("4");
                Intent intent = new Intent(jjBaseContext, QAResultActivity.class);
                intent.putExtra("homework", ans4Gethomework);
                intent.putExtra("modelinfo", ans4Stepmodel);
                jjBaseContext.startActivityForResult(intent, 19);
            }
            break;
        }

    }

    /**
     * 查找已作答选项在题组中的位置（不含第一条）
     */
    public final int findStepIndex(List<Stepmodelinfo> list, String homework_desc) {
        if (ans4Gethomework == null || ans4Gethomework.isEmptyData()) {
            return -1;
        }
        Gethomeworkinfo temp = null;
        for (Gethomeworkinfo item : ans4Gethomework.getRlt_data().getList()) {
            if (item.getModel_id().equals(homework_desc)) {
                temp = item;
                break;
            }
        }
        if (temp != null) {
            for (int i = 1; i < list.size(); i++) {
                Stepmodelinfo temp1 = list.get(i);
                if (temp1.getModel_id().equals(temp.getHomework_desc())) {
                    return i - 1;
                }
            }
        }
        return -1;
    }

    /**
     * Clearing the flag stops a later successful reload from submitting unexpectedly.
     */
    @Override
    public void onFailuerAfterNet(String apiName, String message, String message1, Object appendData) {
        loadingDialogHelper.dismissDialog();
        isClickSubMitQA = false;
    }

    /**
     * 按 model_group 分组，并生成每页的数据
     */
    public final List<List<Stepmodelinfo>> groupSteps(List<Stepmodelinfo> list) {
        List<List<Stepmodelinfo>> groupList = new ArrayList<>();
        try {
            pageList.clear();

            Map<String, Integer> symbolMap = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                Stepmodelinfo item = list.get(i);
                item.setIstry(listener.getCurrentStep().istry()); // 是否为试学动作

                if (symbolMap.containsKey(item.getModel_group())) {
                    groupList.get(symbolMap.get(item.getModel_group())).add(item);
                } else {
                    symbolMap.put(item.getModel_group(), groupList.size());
                    List<Stepmodelinfo> alist = new ArrayList<>();
                    alist.add(item);
                    groupList.add(alist);
                }
            }
            for (int i = 0; i < groupList.size(); i++) {
                List<Stepmodelinfo> alist = groupList.get(i);

                QAPageDataBean pageBean = new QAPageDataBean();
                pageBean.pageIndex = i;
                if (StringUtils.isNotBlank(alist.get(1).getModel_pic())) {
                    pageBean.pageType = 2;
                } else {
                    pageBean.pageType = 1;
                }
                pageBean.stepList.addAll(alist);
                pageList.add(pageBean);
            }

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        return groupList;
    }

    /**
     * 判断是否已经提交
     */
    public boolean isSubmitted() {
        if (ans4Gethomework == null || ans4Gethomework.isEmptyData()) {
            return false;
        }
        if (groupList.size() == ans4Gethomework.getRlt_data().getList().size() &&
                ans4Gethomework.getRlt_data().getStatus().equals("4")) {
            return true;
        }
        return false;
    }

    /**
     * 刷新指定题组在底部栏的状态，并把最后一项设为完成
     *
     * @param model_id 题组第一条的 model_id
     */
    public void updateBarForModel(String model_id) {
        int index = -1;
        for (int i = 0; i < pageList.size(); i++) {
            if (pageList.get(i).stepList.get(0).getModel_id().equals(model_id)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            listener.getBarItems().get(index).resId = getDrawableId("qabar_yellow_" + (index + 1));
            listener.getBarHelper().refreshItem(index);
        }

        int lastIndex = listener.getBarItems().size() - 1;

        QABarBean lastBean = listener.getBarItems().get(lastIndex);

        lastBean.resId = getDrawableId("qabar_complete");
        lastBean.type = 2;

        listener.getBarHelper().refreshItem(lastIndex);

    }

    /**
     * Paints the given page yellow and sets the trailing item to complete only when the answer
     * count equals the page count, otherwise to uncomplete. It then notifies the adapter for the
     * page item and releases the bar busy state.
     */
    public final void updateBarItem(List<QABarBean> barData, int willSetIndex) {
        barData.get(willSetIndex).resId = getDrawableId("qabar_yellow_" + (willSetIndex + 1));
        QABarBean lastBean = barData.get(barData.size() - 1);

        if (ans4Gethomework != null && ans4Gethomework.getRlt_data() != null &&
                AppUtils.hasItems(ans4Gethomework.getRlt_data().getList()) &&
                ans4Gethomework.getRlt_data().getList().size() == groupList.size()) {
            lastBean.resId = getDrawableId("qabar_complete");
            lastBean.type = 2;
        } else {
            lastBean.resId = getDrawableId("qabar_uncomplete");
            lastBean.type = 1;
        }
        listener.getBarAdapter().notifyItemChanged(willSetIndex);
        listener.setBarBusy(false);
    }

    /**
     * Rebuilds the bar from scratch: one item per page, with selecType 5 for the first and 6 for
     * the rest, followed by a trailing item. A page without a saved answer is gray with resType 1.
     * After submission it is green (3) or red (4) by the chosen option's validity. Otherwise it is
     * yellow (2). The bar is marked busy at the end, and updateBarItem releases it.
     */
    public void fillBar(List<QABarBean> qaBarBeanList) {

        qaBarBeanList.clear();

        // 是否已经交卷
        boolean isSubmited = isSubmitted();

        // Rebuilding the bar cancels any pending submit request.
        if (isClickSubMitQA) {
            isClickSubMitQA = false;
        }

        for (int i = 0; i < pageList.size(); i++) {

            QABarBean bean = new QABarBean();

            if (i == 0) {
                bean.selecType = 5;
            } else {
                bean.selecType = 6;
            }
            bean.type = 1;
            bean.resType = 1;

            Stepmodelinfo stepmodelinfo = pageList.get(i).stepList.get(0); // 第一题第一条
            String homeworkId = stepmodelinfo.getModel_id();
            Gethomeworkinfo homework = findHomeworkInfo(homeworkId);
            if (homework == null) {
                bean.resId = getDrawableId("qabar_gray_" + (i + 1));
                bean.resType = 1;
            } else {
                QAPageDataBean pageBean = findPageByModelId(stepmodelinfo.getModel_id());

                Gethomeworkinfo temp = pageBean.homeworkInfo;

                // The first time a page gets an answer, the option whose model_id equals the
                // answer's homework_desc is marked selected with qaselectindex 1.
                if (temp == null) {
                    for (Stepmodelinfo item : pageBean.stepList) {
                        if (item.getModel_id().equals(homework.getHomework_desc())) {
                            item.getCustomModelInfoBean().qaselectindex = 1;
                        }
                    }
                } else if (temp != null) {
                    if (!temp.getHomework_desc().equals(homework.getHomework_desc())) {

                    }
                }

                // Caching the answer on the page means later rebuilds skip the selection marking
                // above.
                pageBean.homeworkInfo = homework;
                if (isSubmited) {
                    Stepmodelinfo stepModelInfo = findStepModelInfo(homework.getHomework_desc());
                    if (stepModelInfo.getModel_validity().equals("1")) {
                        bean.resId = getDrawableId("qabar_green_" + (i + 1));
                        bean.resType = 3;
                    } else {
                        bean.resId = getDrawableId("qabar_red_" + (i + 1));
                        bean.resType = 4;
                    }

                } else {
                    bean.resId = getDrawableId("qabar_yellow_" + (i + 1));
                    bean.resType = 2;
                }
            }
            bean.index = i;
            qaBarBeanList.add(bean);
        }

        // 最后绑定最后一个
        QABarBean lastBean = new QABarBean();

        // 最后一个是带对勾的
        if (ans4Gethomework != null && ans4Gethomework.getRlt_data() != null &&
                AppUtils.hasItems(ans4Gethomework.getRlt_data().getList()) &&
                ans4Gethomework.getRlt_data().getList().size() == groupList.size()) {
            lastBean.resId = getDrawableId("qabar_complete");
            lastBean.type = 2;
            lastBean.resType = 5;
        } else {
            lastBean.resId = getDrawableId("qabar_uncomplete");
            lastBean.type = 1;
            lastBean.resType = 5;
        }
        // The trailing index is page count plus one; with three pages the page items use 0 to 2
        // and the trailing item uses 4.
        lastBean.index = groupList.size() + 1;

        qaBarBeanList.add(lastBean);
        listener.setBarBusy(true);
    }

    /**
     * Matches only on each page's first step and returns null when no page matches.
     */
    public final QAPageDataBean findPageByModelId(String model_id) {
        for (int i = 0; i < pageList.size(); i++) {
            QAPageDataBean temp = pageList.get(i);
            if (temp.stepList.get(0).getModel_id().equals(model_id)) {
                return temp;
            }
        }
        return null;
    }

    /**
     * Searches all models of the step, not only group heads; returns null when nothing matches or
     * no model data is loaded.
     */
    public Stepmodelinfo findStepModelInfo(String id) {

        if (ans4Stepmodel != null && AppUtils.hasItems(ans4Stepmodel.getRlt_data())) {

            for (int i = 0; i < ans4Stepmodel.getRlt_data().size(); i++) {
                Stepmodelinfo item = ans4Stepmodel.getRlt_data().get(i);
                if (item.getModel_id().equals(id)) {
                    return ans4Stepmodel.getRlt_data().get(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the saved answer for a group id, or null when answers are missing, empty or lack
     * that id.
     */
    public Gethomeworkinfo findHomeworkInfo(String id) {

        if (ans4Gethomework != null && ans4Gethomework.getRlt_data() != null &&
                AppUtils.hasItems(ans4Gethomework.getRlt_data().getList())) {
            for (int i = 0; i < ans4Gethomework.getRlt_data().getList().size(); i++) {
                if (ans4Gethomework.getRlt_data().getList().get(i).getModel_id().equals(id)) {
                    return ans4Gethomework.getRlt_data().getList().get(i);
                }
            }
        }
        return null;
    }


    /**
     * Bar icon names are built from a colour or state prefix and, for page items, a one-based page
     * number.
     */
    public int getDrawableId(String name) {
        // 根据包名按名字查找 drawable 资源 ID，找不到时为 0
        return jjBaseContext.getResources().getIdentifier(name, "drawable", jjBaseContext.getPackageName());
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

    public static int sentinelIndex = -1;
    public static boolean sharedFlag;

    /**
     * For each page, takes its saved answer by the first step's model_id, finds the chosen option
     * in the matching group by the answer's homework_desc and counts it when its validity is "1";
     * validities 1, 0, 1 give 2. pageList and groupList share an index because groupSteps builds
     * both in the same order.
     */
    public int countValidSteps() {
        int validCount = 0;
        for (int i = 0; i < pageList.size(); i++) {

            Stepmodelinfo stepmodelinfo = pageList.get(i).stepList.get(0); // 第一题第一条

            Gethomeworkinfo gethomeworkinfo = findHomeworkInfo(stepmodelinfo.getModel_id());

            Stepmodelinfo item = null;
            for (Stepmodelinfo candidate : groupList.get(i)) {
                if (candidate.getModel_id().equals(gethomeworkinfo.getHomework_desc())) {
                    item = candidate;
                    break;
                }
            }

            ErrorLogger.debug("page " + i + " 答案 " + gethomeworkinfo.getHomework_desc() + " 值 " + item.getModel_validity());

            if (item.getModel_validity().equals("1")) {
                validCount++;
            }
        }
        return validCount;
    }

    /**
     * Posts one answer as a form with an empty file list. The answer argument is sent as model_id
     * and later reused as the group id for reloading, while the option's own model_id goes as
     * homework_desc. step_properties_scores joins the step properties and the option validity, so
     * properties "x" with validity "1" give "x:1". customer_id is added only when the cached
     * member has one.
     */
    public void uploadHomework(Stepmodelinfo stepmodelinfo, String answer) {
        ArrayList<File> files = new ArrayList<>();
        Map<String, String> data = new HashMap<>();

        LoginBackVo customer = PreferenceCache.getMemberInfo();
        if (customer.getCustomer_id() != null) {
            data.put("customer_id", customer.getCustomer_id());
        }
        data.put("course_id", listener.getCurrentStep().getCourse_id());
        data.put("step_id", listener.getCurrentStep().getStep_id());
        data.put("model_id", answer);
        data.put("homework_desc", stepmodelinfo.getModel_id());
        data.put("step_properties_scores", listener.getCurrentStep().getStep_properties() +
                ":" + stepmodelinfo.getModel_validity());
        data.put("version", AppConfig.getVersion());
        data.put("os_type", AppConfig.osType);

        HomeworkParamsFiller.fill(data, stepmodelinfo.getStepinfo());

        NetHelper.uploadFiles(
                ApiPaths.buildUrl("/course/dohomework.json"),
                "file",
                files,
                data,
                new CallbackAdapter() {
                    @Override
                    public void success(JsonObject result) {

                        AppUtils.logDebug("GXT", "上传成功 ");

                        // A close request wins over the reload; otherwise the reload with this
                        // group id refreshes that page's bar item or, when a submit is pending,
                        // submits.
                        if (isClickUpload) {
                            // 关闭，退出
                            isClickUpload = false;
                            listener.onClose();
                            return;
                        }
                        loadHomework(answer);
                    }

                    @Override
                    public void failure(String detail) {
                        AppUtils.logDebug("GXT", "上传失败 " + detail);
                        isClickUpload = false;
                        isClickSubMitQA = false;
                    }
                });
    }

    /**
     * Uploads the answer and, on success, closes the screen without reloading.
     */
    public void uploadAndClose(Stepmodelinfo stepmodelinfo, String answer) {
        isClickUpload = true;
        uploadHomework(stepmodelinfo, answer);
    }

    /**
     * Uploads the answer; on success the reload that follows submits the whole homework.
     */
    public void uploadAndSubmit(Stepmodelinfo stepmodelinfo, String answer) {
        isClickSubMitQA = true;
        uploadHomework(stepmodelinfo, answer);
    }

    /**
     * 提交作业
     *
     * @param cnt 有效作答的小题数量
     */
    public void submitHomework(String cnt) {

        loadingDialogHelper.showDialog();

        isClickSubMitQA = false;
        List<Object> ids = new ArrayList<>();
        ids.add(listener.getCurrentStep().getCourse_id());
        ids.add(listener.getCurrentStep().getStep_id());
        ids.add(listener.getCurrentStep().getStep_properties() + ":" + cnt);
        askAnsDoer.netInfo(ids, "/course/submithomework.json");
    }

    /**
     * Supplies the current step from the listener.
     */
    @Override
    public Stepinfo getStepInfo() {
        return listener.getCurrentStep();
    }

}
