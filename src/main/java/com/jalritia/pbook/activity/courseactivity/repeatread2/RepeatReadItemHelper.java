/*
 * Binds the bottom controls of a segmented-recording list item from values the ItemHost keeps in
 * its activity data map, and serves as host for the homework submitter and the step-complete
 * helper. bindItem reads the step info and homework answer, hides the whole area unless the
 * homework status is "0", then shows either a layout with a combined-listen button plus a submit
 * button (step type "14") or one with a single submit button. Completion is judged by comparing
 * how many homework entries exist against how many step models exist. The provider and host
 * methods read the same map keys as the binding code, so both helpers see the same step data.
 */
package com.jalritia.pbook.activity.courseactivity.repeatread2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.songrepeat.GenSongWebViewActivity;
import com.jalritia.pbook.bean.activity.repeatread.IRRA;
import com.jalritia.pbook.bean.activity.repeatread.RepeatreadActivityDataBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.GenSongWebViewBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.util.IGxtConstants;

import app.config2.AppCallback;
import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.helper.AppUtils;
import app.util2.PreferenceCache;
import app.homework.submit.HomeworkSubmitDoer;
import app.homework.submit.HomeworkSubmitDoer.HomeworkHost;

/**
 * 分段录音itemH5Helper
 */
public class RepeatReadItemHelper implements IGxtConstants, AppCallback, IRRA, HomeworkHost, StepInfoProvider {

    public final Activity activity;
    public RepeatReadItemHelper.ItemHost host;
    public HomeworkSubmitDoer submitter;
    public final StepCompleteDoer recordHelper;

    public RepeatReadItemHelper(RepeatReadItemHelper.ItemHost host) {

        this.host = host;
        this.activity = host.getActivity();
        // Both helpers are built with this object as their host, so the provider methods further
        // down must keep returning the data the binding code uses.
        this.submitter = new HomeworkSubmitDoer(this);
        recordHelper = new StepCompleteDoer(this);
    }


    /**
     * Any exception during binding, such as a failed cast or a missing step info, is caught and
     * logged, leaving the views as they were.
     */
    public void bindItem(BaseViewHolder helper) {

        try {
            final Stepinfo step = (Stepinfo) host.getActivityData().get("Daa_Stepinfo");
            TextView genSongButton = (TextView) helper.getView(R.id.btn_recinfo);
            TextView genNoSongButton;
            RelativeLayout layNoGenSong = (RelativeLayout) helper.getView(R.id.lay_nogenlay);
            RelativeLayout layGenSong = (RelativeLayout) helper.getView(R.id.lay_genlay);
            RelativeLayout layBottom = (RelativeLayout) helper.getView(R.id.lay_bottom);

            Ans4Gethomework homeworkResponse = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
            // Without a homework result, or with a status other than "0", every bottom view is
            // hidden and no click listener is attached.
            if (homeworkResponse == null || homeworkResponse.getRlt_data() == null || !"0".equals(homeworkResponse.getRlt_data().getStatus())) {
                layBottom.setVisibility(View.GONE);
                layNoGenSong.setVisibility(View.GONE);
                layGenSong.setVisibility(View.GONE);
                genSongButton.setVisibility(View.GONE);
                return;
            }

            final String openSubmitHomework = (String) host.getActivityData().get("Daa_SubmitHomework");
            // Submission mode is on only when the flag is exactly "0"; null, blank or any other
            // value means off.
            boolean isSubmitHomework = AppUtils.isNotBlank(openSubmitHomework) && openSubmitHomework.equals("0");
            if (isSubmitHomework) {
                recordHelper.init();
            }

            // Step type "14" gets the combined-listen layout; for other types in submission mode
            // the bottom bar is hidden and binding stops before any button is wired.
            if (step.getStep_type().equals("14")) {
                layGenSong.setVisibility(View.VISIBLE);
                layNoGenSong.setVisibility(View.GONE);
            } else {
                layGenSong.setVisibility(View.GONE);
                if (isSubmitHomework) {
                    layBottom.setVisibility(View.GONE);
                    return;
                }
                layNoGenSong.setVisibility(View.VISIBLE);
            }
            // Both flags come from the same count comparison, so they agree whenever a homework
            // answer is present.
            boolean hasRecordAllSong = isAllSegmentsRecorded();
            boolean isRecordComplete = isRecordComplete();

            if (layGenSong.getVisibility() == View.VISIBLE) {
                genSongButton = (TextView) helper.getView(R.id.btn_recinfo);
                if (hasRecordAllSong) {
                    genSongButton.setBackgroundResource(R.drawable.shape_fread_recinfo_green);
                    genSongButton.setText("连起来听");
                } else {
                    genSongButton.setText("未完成全部录音");
                    genSongButton.setBackgroundResource(R.drawable.shape_fread_recinfo);
                }
                final TextView submitWork = (TextView) helper.getView(R.id.btn_submit);
                // The submit button is hidden in submission mode; otherwise its background turns
                // green only when complete, but the click listener is attached either way.
                if (isSubmitHomework) {
                    submitWork.setVisibility(View.GONE);
                } else {
                    submitWork.setVisibility(View.VISIBLE);
                    submitWork.setBackgroundResource(isRecordComplete ? R.drawable.shape_fread_recinfo_green : R.drawable.shape_fread_recinfo);
                    submitWork.setOnClickListener(this::onSubmitClick);
                }
                // The listen button is always clickable; startGenSongActivity checks completeness
                // again before opening anything.
                genSongButton.setOnClickListener(v -> {
                    startGenSongActivity(step, v);
                });
            } else {
                genNoSongButton = (TextView) helper.getView(R.id.btn_nogen_submit);
                genNoSongButton.setBackgroundResource((isRecordComplete) ? R.drawable.shape_fread_recinfo_green : R.drawable.shape_fread_recinfo);
                genNoSongButton.setText(isRecordComplete ? "提交作业" : "未完成全部录音");
                final String homeworkStatus = (String) host.getActivityData().get("Daa_HomeworkStatus");
                // A homework status of "3" or "4" forces the submit label even when recording is
                // incomplete, while the background still follows completeness.
                if (AppUtils.isNotBlank(homeworkStatus) && (homeworkStatus.equals("3") || homeworkStatus.equals("4"))) {
                    genNoSongButton.setText("提交作业");
                }

                genNoSongButton.setOnClickListener(this::onSubmitNoGenClick);
            }


        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * 连起来听时候，需要先判判断是否已经完成全部录音
     */
    public boolean isAllSegmentsRecorded() {
        Ans4Gethomework ans4GetHomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
        Ans4Stepmodel ans4StepModel = (Ans4Stepmodel) host.getActivityData().get("Daa_Stepmodel");
        // Every object in the chain must be present; for example, 3 homework entries against 3
        // step models gives true, 2 against 3 gives false, and an empty list against an empty step
        // model list also gives true.
        return ans4StepModel != null && ans4StepModel.getRlt_data() != null
                && ans4GetHomework != null && ans4GetHomework.getRlt_data() != null && ans4GetHomework.getRlt_data().getList() != null
                && ans4GetHomework.getRlt_data().getList().size() >= ans4StepModel.getRlt_data().size();
    }

    /**
     * 点击提交按钮前，需要撑判断是否已经完成全部录音
     */
    public boolean isRecordComplete() {
        Ans4Gethomework ans4GetHomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
        // Returns false when no homework answer is stored, otherwise exactly what
        // isAllSegmentsRecorded returns.
        if (ans4GetHomework == null) {
            return false;
        }
        return isAllSegmentsRecorded();

    }

    private void onSubmitClick(View v) {
        // Submission is handed to the HomeworkSubmitDoer constructed with this object as its host.
        submitter.reloadData();
    }

    private void onSubmitNoGenClick(View v) {
        submitter.reloadData();
    }


    /**
     * 启动连起来听
     */
    private void startGenSongActivity(Stepinfo step, View v2) {
        // Completeness is read again from the current data at click time, not taken from the value
        // used when the button was colored.
        if (isAllSegmentsRecorded()) {
            Intent intent = new Intent(activity, GenSongWebViewActivity.class);
            GenSongWebViewBean genSongWebViewBean = new GenSongWebViewBean();
            genSongWebViewBean.customer_id = PreferenceCache.getCustomerId();
            genSongWebViewBean.stepinfo = step;
            genSongWebViewBean.ans4Gethomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
            genSongWebViewBean.ans4Stepmodel = (Ans4Stepmodel) host.getActivityData().get("Daa_Stepmodel");
            // The customer id, step and both responses travel as one extra under the
            // "INTENT_VALUE" key.
            intent.putExtra("INTENT_VALUE", genSongWebViewBean);
            host.getActivity().startActivity(intent);
        } else {
            AppUtils.showToast("不可以生成音频");
        }
    }

    @Override
    public void removeStepModel(int i) {

    }

    @Override
    public Ans4Stepmodel getStepModels() {
        return (Ans4Stepmodel) host.getActivityData().get("Daa_Stepmodel");
    }

    @Override
    public Stepinfo getStepInfo3() {
        // Reads the same key as getStepInfo, so both provider views return the same step.
        return (Stepinfo) host.getActivityData().get("Daa_Stepinfo");
    }

    @Override
    public Activity onGetContext() {
        return activity;
    }

    @Override
    public void refreshPage() {
        // Lets the helpers trigger a redraw through the host.
        host.refreshView();
    }

    @Override
    public Stepinfo getStepInfo() {
        return (Stepinfo) host.getActivityData().get("Daa_Stepinfo");
    }

    /**
     * Supplies the shared data map, the owning activity and a refresh hook.
     */
    public static interface ItemHost {
        RepeatreadActivityDataBean getActivityData();

        Activity getActivity();

        View onFindViewById(int resId);

        void refreshView();
    }
}
