/*
 * Drives a homework step screen: rendering step content into a layout, uploading a homework file,
 * hiding homework widgets, sharing a link to the work and styling the submit button by submission
 * count. Each step-dependent action reads the current step and step models from the HomeworkView
 * given to the constructor. Homework checks and direct submits go to a HomeworkPresenter2 that
 * receives this object as both its view and its host. A StudyStepTracker records when the detail
 * or the preview is opened. A silent upload that succeeds triggers a direct submit through the
 * same helper.
 */
package homework;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.util.BaseDoer;

import app.course.statis.StudyStepTracker;

import app.helper.AppUtils;

import app.net.CallbackAdapter;
import app.net.NetHelper;

import app.util2.ImageLoader2;
import app.util2.PreferenceCache;

import app.util3.ApiPaths;
import app.util3.StringUtils;

import course.homework.HomeworkHost;
import course.homework.HomeworkPresenter2;

import toast.ToastUtils;

import app.config2.AppCallback;
import config.AppConfig;


import logging.ErrorLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkPresenter extends BaseDoer implements HomeworkPresenter2.HomeworkView2, HomeworkHost, AppCallback {
    public HomeworkView view;
    public StudyStepTracker workHelper;
    /**
     * Built with this object as both arguments, so the interface methods overridden below are what
     * the helper calls back.
     */
    public HomeworkPresenter2 presenter;

    public HomeworkPresenter(HomeworkView homeworkView) {
        super(homeworkView);
        this.view = homeworkView;
        this.presenter = new HomeworkPresenter2(this, this);
        this.workHelper = new StudyStepTracker();
        // Set right after the helper is built, before loadHomework or any submit can reach it.
        this.presenter.setSubmitMode("2");
    }

    /**
     * Clears the layout, then appends in list order a text view for each model of type "2" and a
     * full-width image for each model of type "3"; any other type adds nothing.
     */
    public void renderStepModels(LinearLayout lay, Ans4Stepmodel stepmodelList) {
        lay.removeAllViews();
        List<Stepmodelinfo> modelList = stepmodelList.getRlt_data();

        Context context = this.jjBaseContext;
        for (Stepmodelinfo stepmodelinfo : modelList) {
            if (stepmodelinfo.getModel_type().equals("2")) {
                TextView descTop = new TextView(context);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // 15 dp on the left, right and bottom and none on top, so consecutive items sit 15
                // dp apart.
                textParams.setMargins(
                        this.dpToPx(15),
                        0,
                        this.dpToPx(15),
                        this.dpToPx(15)
                );
                descTop.setLayoutParams(textParams);
                descTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                descTop.setTextColor(context.getResources().getColor(R.color.paper_details_text));
                descTop.setText(stepmodelinfo.getModel_text());
                // Adds 9 px between lines with a multiplier of 1.
                descTop.setLineSpacing(9, 1);
                lay.addView(descTop);
            }

            if (stepmodelinfo.getModel_type().equals("3")) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                imageParams.setMargins(this.dpToPx(15), 0, this.dpToPx(15), this.dpToPx(15));
                image.setLayoutParams(imageParams);

                WindowManager wm = (WindowManager) this.jjBaseContext.getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // Target width is the screen width minus both 15 dp margins; e.g. 1080 px at
                // density 3 gives 1080 - 2*45 = 990 px for the loader.
                width = width - this.dpToPx(15) * 2;
                String imgUrl = stepmodelinfo.getModel_pic();
                ImageLoader2.loadImage(image, imgUrl, 20, width);
                lay.addView(image);
            }
        }
    }

    /**
     * Rounds to the nearest pixel: 15 dp at density 1.5 gives 22.5 + 0.5 = 23.0, cast to 23; at
     * density 2 it gives 30.5, cast to 30.
     */
    public final int dpToPx(int dpValue) {
        float scale = this.jjBaseContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void loadHomework() {
        this.presenter.checkHomework();
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return view.getStepModel();
    }

    /**
     * Uploads one file with the course, step and model ids of the current step; when silent is
     * true, a successful upload immediately calls refreshHomework.
     */
    public void submitHomework(File file, final boolean silent) {
        List<File> files = new ArrayList<File>(); //定义文件列表
        files.add(file);
        Map<String, String> paramMap = new HashMap<String, String>();
        LoginBackVo memberInfo = PreferenceCache.getMemberInfo();

        // customer_id is left out, not sent empty, when the cached member has none.
        if (memberInfo.getCustomer_id() != null) {
            paramMap.put("customer_id", memberInfo.getCustomer_id());
        }
        paramMap.put("course_id", view.getCurrentStep().getCourse_id());
        paramMap.put("step_id", view.getCurrentStep().getStep_id());
        // model_id comes from the first step model; a null or empty list, or a null first entry,
        // sends an empty string instead.
        if (view.getStepModel().getRlt_data() != null && view.getStepModel().getRlt_data().size() > 0 && view.getStepModel().getRlt_data().get(0) != null) {
            paramMap.put("model_id", view.getStepModel().getRlt_data().get(0).getModel_id());
        }else{
            paramMap.put("model_id", "");
        }
        paramMap.put("homework_desc", "");
        paramMap.put("version", AppConfig.getVersion()); //传递版本号给后台
        paramMap.put("os_type", AppConfig.osType);
        // Runs after the fixed entries, so it can add step-specific fields or replace any entry
        // already in the map.
        HomeworkParamsFiller.fill(paramMap, view.getCurrentStep());

        String url = ApiPaths.buildUrl("/course/dohomework.json");

        // The file is sent under the multipart field "file".
        NetHelper.uploadFiles(url, "file", files, paramMap, new CallbackAdapter() {

            @Override
            public void success(JsonObject jsonObject) {
                if(silent){
                    refreshHomework();
                }
            }

            @Override
            public void failure(String err){

            }
        });
    }

    /**
     * Hides five homework views only when submit_homework is "0", the same value isSubmitted
     * reports as true; any other value leaves them as they are.
     */
    public void hideHomeworkViews() {

        if (!view.getCurrentStep().getSubmit_homework().equals("0")) {
            return;
        }

        View rightOneImg = view.onFindViewById(R.id.right_one_img);
        rightOneImg.setVisibility(View.GONE);

        View layTeacher = view.onFindViewById(R.id.lay_teacher);
        layTeacher.setVisibility(View.GONE);

        View imgHomeworkStatus = view.onFindViewById(R.id.img_homeworkstatus);
        imgHomeworkStatus.setVisibility(View.GONE);

        View layLine = view.onFindViewById(R.id.lay_line);
        layLine.setVisibility(View.GONE);

        View homeworkStatus = view.onFindViewById(R.id.homeworkstatus);
        homeworkStatus.setVisibility(View.GONE);
    }

    public void shareHomework() {

        // A trial step gets a toast and is not shared.
        if (view.getCurrentStep().istry()) {
            ToastUtils.show(jjBaseContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
            return;
        }

        String title = "我们家宝贝正在刷刷刷的写作业呢";
        String course_name = view.getCurrentStep().getCourse_name();
        String text = "来看看我在［" + course_name + "］一课里表现的怎么样吧";
        String courseImg = null;

        // The share image stays null when the step has no picture.
        if (StringUtils.isNotEmpty(view.getCurrentStep().getStep_pic())) {
            courseImg = view.getCurrentStep().getStep_pic();
        }

        String param = "?share=";
        // E.g. customer 12 and step 34 give base + "/mobile/course/showwork_12_34.do?share=", with
        // an empty share value.
        String url = AppConfig.getBaseUrl() + "/mobile/course/showwork_" + PreferenceCache.getMemberInfo().getCustomer_id() + "_" + view.getCurrentStep().getStep_id() + ".do" + param;

        AppUtils.configHolder.shareContent(jjBaseContext, title, text, url, courseImg);

    }

    public void openWorkDetail() {
        // Both openers record the current step in the tracker; they differ only in the code
        // passed, 1 here and 2 for the preview.
        workHelper.recordStep(view.getCurrentStep(), 1);
    }

    public void openStepPreview() {
        workHelper.recordStep(view.getCurrentStep(), 2);
    }

    /**
     * Asks the helper for requestSubmit, while refreshHomework calls submitDirectly.
     */
    public void refreshSteps() {
        presenter.requestSubmit();
    }

    @Override
    public Stepinfo getCurrentStep() {
        return view.getCurrentStep();
    }

    @Override
    public void init() {

    }

    @Override
    public Activity onGetContext() {
        return view.onGetContext();
    }

    @Override
    public void hideLoading() {
        this.view.hideLoading();
    }

    public boolean isSubmitted() {
        return view.getCurrentStep().getSubmit_homework().equals("0");
    }

    public void refreshHomework() {
        presenter.submitDirectly();
    }

    @Override
    public void onSkipSubmit() {
        // When the helper skips the submit, the view reloads the step.
        view.reloadStep();
    }

    @Override
    public void showIncompleteHomework(Ans4Gethomework gethomework) {

    }

    /**
     * Picks the button background from submit_times against max_times; a null button or null
     * response leaves it untouched.
     */
    public void updateSubmitButton(final TextView submitText_, Ans4Gethomework gethomework) {
        // 更新提交按钮样式，次数超过阈值变色
        if (submitText_ == null) {
            return;
        }
        if (gethomework == null) {
            return;
        }
        try {
            int submited = Integer.parseInt(gethomework.getRlt_data().getSubmit_times());
            int max = Integer.parseInt(gethomework.getRlt_data().getMax_times());
            // E.g. 3 submitted with a max of 3 gives 3 >= 3 and the limit style; 2 of 3 keeps the
            // normal selectable style.
            if (submited >= max) {
                // 超过阈值
                submitText_.setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
            } else {
                submitText_.setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
            }
        } catch (Exception e) {
            // A non-numeric count or missing rlt_data is logged, and the background stays as it
            // was.
            ErrorLogger.logException(e);
        }
    }

    /**
     * Shows a toast and returns true while the homework status is "3"; missing homework info or
     * rlt_data returns false, so callers carry on.
     */
    public boolean checkTeacherReviewing() {
        if (view.getHomeworkInfo() != null && view.getHomeworkInfo().getRlt_data() != null && view.getHomeworkInfo().getRlt_data().getStatus().equals("3")) {
            ToastUtils.show(view.onGetContext(), "老师正在批阅哦");
            return true;
        }
        return false;
    }
}
