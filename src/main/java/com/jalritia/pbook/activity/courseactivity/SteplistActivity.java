/*
 * Shows the steps of one course period as pages in a swipeable pager, loaded from the server with
 * the course, lesson and period ids read from the launching intent. onCreate wires the pager, an
 * adapter over the shared stepList and a PagerController, then loadSteplist posts an encrypted
 * request; on success each step is stamped with the intent's ids and download flag, the list is
 * refilled, a pending page is restored and the header shows "current/total". updateCompletionState
 * then sets completionStatus and, for trainings, trainingStage, which updateFooterButtons reads to
 * pick the share action and a completion or certificate panel, so the two must run in that order.
 * Back-key handling and static accessors expose this state to other callers.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.JsonObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.flashcard.FlashcardActivity;
import com.jalritia.pbook.adapter.indexapt.SteplistAdapter;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.jalritia.pbook.bean.activity.stepcomplete.TrainingStepCompleteRltDataBean;
import com.jalritia.pbook.bean.activity.trainging.updatesharetimes.Ask4TrainingSharetimeBean;
import com.jalritia.pbook.bean.course.Ans4Steplist;
import com.jalritia.pbook.bean.course.StepListRequestBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.global.UI;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.pageview.multipageview.MultiViewPager;

import config.AppConfig;
import app.helper.AppUtils;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.steplist.view.LoadingDialogHelper;
import app.steplist.view.PagerController;
import app.util2.PathManager;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import app.util3.ShareHelper;
import app.util3.StringUtils;
import bitmaps.ViewBitmapUtils;
import animation.RotateInAnimator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Also serves as the PagerController host: the controller calls back into reloadSteps,
 * getIndicatorView and getTotalPageText, which are defined near the end of the class.
 */
public class SteplistActivity extends MvpBaseActivity implements IGxtConstants, PagerController.PagerHost, UI {
    @ViewInject(R.id.header_text) public TextView headerText;
    @ViewInject(R.id.header_left) public LinearLayout headerLeft;

    public UIBean uiBean;
    public LoadingDialogHelper loader;
    public StepListRequestBean steplistRequest;
    public Ans4Steplist steplistAns;
    public SteplistAdapter adapter;
    /**
     * The same list instance is handed to the adapter in onCreate; loadSteplist clears and refills
     * it rather than replacing it, so the adapter keeps reading the current steps.
     */
    public List<Stepinfo> stepList = new ArrayList<Stepinfo>(5);
    public PagerController pageHelper;

    public String courseId, lessonId, periodId, trainingId, periodPic;
    /**
     * Static, so every instance shares these two values; each new activity overwrites them in
     * readIntentExtras, and loadSteplist copies them into every step.
     */
    public static String courseName, periodName;
    public boolean isTrial = false;
    /**
     * A value of -1 means no page is waiting to be restored; it is set from the "closeitem" extra
     * and consumed once after the first successful load.
     */
    public int pendingPage = -1;

    public MultiViewPager pager;
    public Intent2SteplistBean intentBean;
    /**
     * Set only from an activity result; when non-null, updateFooterButtons shows the certificate
     * panel instead of the completion panel, and showCertificate reads its certificate picture.
     */
    public TrainingStepCompleteRltDataBean trainingCompleteData;


    /**
     * 弹窗状态：0 无 2 打卡完成面板 3 证书面板 4 课程完成面板
     */
    public int popupState = 0;
    /**
     * 0 初始 1 进入时已全部完成 2 进入时未完成 3 已显示完成面板
     **/
    public int trainingStage = 0;
    /**
     * 完成状态：1 全部完成 2 未完成
     **/
    public int completionStatus = 0;
    /**
     * Set to true by setNeedRefresh after a training panel is shown; nothing in this class clears
     * it.
     */
    public static boolean needRefresh = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtils.logGxt("onActivityResult");
        // Only request code 10 with result code 11 is handled; any other result leaves
        // trainingCompleteData unchanged.
        if (requestCode == 10) {
            if (resultCode == 11) {
                if (data.hasExtra("trainingcard")) {
                    trainingCompleteData = (TrainingStepCompleteRltDataBean) data.getSerializableExtra("trainingcard");
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ViewUtils.inject so the annotated header fields resolve,
        // readIntentExtras must run before loadSteplist because the request uses the ids, and the
        // adapter must be attached before loading because the success callback notifies it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.steplist_layout);
        ViewUtils.inject(this);
        applyImmersionBar(R.id.desktop_taskbar);
        loader = new LoadingDialogHelper(this);
        AppConfig.inSteplist = true;
        pageHelper = new PagerController(this);
        uiBean = new UIBean(this);
        trainingStage = 0;
        completionStatus = 0;
        // Tapping the left header area calls reload, which finishes this activity with a slide-out
        // animation.
        this.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        readIntentExtras();
        pager = (MultiViewPager) findViewById(R.id.pager);
        adapter = new SteplistAdapter(stepList, getSupportFragmentManager());
        pager.setAdapter(adapter);
        pageHelper.bindPageIndicator(pager);
        loadSteplist();
    }

    /**
     * If the intent has no "GEC_INTENT_KEY" bean, the first field access throws; the exception is
     * logged and every later field keeps its default, so the ids stay null and isTrial stays
     * false.
     */
    public final void readIntentExtras() {
        try {
            Intent i = getIntent();
            intentBean = (Intent2SteplistBean) i.getSerializableExtra("GEC_INTENT_KEY");
            courseId = intentBean.courseid;
            lessonId = intentBean.lessonid;
            periodId = intentBean.periodid;
            courseName = intentBean.coursename;
            periodName = intentBean.periodname;
            periodPic = intentBean.period_pic;
            // trainingId is assigned only from a non-empty value, so it stays null when the intent
            // carries no training; later code uses its blankness to choose the plain-course path.
            if (StringUtils.isNotEmpty(intentBean.training_id)) {
                trainingId = intentBean.training_id;
            }
            // hasExtra guards the read, so the 0 default of getIntExtra is used only if the extra
            // exists but does not hold an int.
            if (i.hasExtra("closeitem")) {
                pendingPage = i.getIntExtra("closeitem", 0);
            }

            // Any non-empty istry value marks the session as a trial; its contents are not
            // inspected.
            if (StringUtils.isNotEmpty(intentBean.istry)) {
                isTrial = true;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void loadSteplist() {
        try {
            // The trial flag goes to the bean's constructor, and the same flag picks the endpoint
            // below.
            steplistRequest = new StepListRequestBean(isTrial);
            steplistRequest.setCourse_id(courseId);
            steplistRequest.setLesson_id(lessonId);
            steplistRequest.setPeriod_id(periodId);
            steplistRequest.setIs_encrypt("1");
            steplistRequest.setOs_type(AppConfig.osType);
            steplistRequest.setVersion(AppConfig.getVersion());
            // The channel value is sent as customer_id only when it is not blank; otherwise the
            // field is left unset.
            String p = AppUtils.configHolder.getChannel();
            if (AppUtils.isNotBlank(p)) {
                steplistRequest.setCustomer_id(p);
            }

            // The loading dialog is shown before posting; the success callback, the failure
            // callback and the catch block each dismiss it.
            loader.showDialog();
            String parms = JsonManage.getRequestJson(steplistRequest);
            String url = isTrial ? ApiPaths.buildUrl("/course/trialsteplist.json") : ApiPaths.buildUrl("/course/steplist.json");
            NetHelper.postEncrypted(url, parms, new CallbackAdapter() {
                @Override
                public void success(JsonObject json) {
                    loader.dismissDialog();
                    steplistAns = JsonManage.getGson().fromJson(json, Ans4Steplist.class);
                    // A null body, null data or empty step list leaves the previous stepList,
                    // header text and completion state unchanged.
                    if (steplistAns != null && steplistAns.getRlt_data() != null) {
                        if (steplistAns.getRlt_data().size() != 0) {
                            for (Stepinfo stepinfo : steplistAns.getRlt_data()) {
                                if (AppUtils.isNotBlank(trainingId)) {
                                    stepinfo.training_id = trainingId;
                                }
                                stepinfo.setCourse_id(courseId);
                                stepinfo.setLesson_id(lessonId);
                                stepinfo.setPeriod_id(periodId);
                                stepinfo.setPeriod_name(periodName);
                                stepinfo.setCourse_name(courseName);
                                stepinfo.setIstry(isTrial);
                                // downLoadType "1" or "2" turns on isDownloadVideo; "0", null and
                                // any other value turn it off.
                                if (intentBean.downLoadType != null && (intentBean.downLoadType.equals("1") || intentBean.downLoadType.equals("2"))) {
                                    stepinfo.isDownloadVideo = true;
                                } else if (intentBean.downLoadType != null && intentBean.downLoadType.equals("0")) {
                                    stepinfo.isDownloadVideo = false;
                                } else {
                                    stepinfo.isDownloadVideo = false;
                                }
                            }
                            stepList.clear();
                            stepList.addAll(steplistAns.getRlt_data());
                            adapter.notifyDataSetChanged();
                            // The saved page is applied without smooth scrolling and then reset to
                            // -1, so later reloads keep whatever page the user is on.
                            if (pendingPage != -1) {
                                pager.setCurrentItem(pendingPage, false);
                                pendingPage = -1;
                            }
                            // Example: with the pager on item 2 and five steps, the header reads
                            // "3/5".
                            headerText.setText((pager.getCurrentItem() + 1) + "/" + steplistAns.getRlt_data().size());
                            // Completion state must be refreshed first, because
                            // updateFooterButtons reads completionStatus and trainingStage.
                            updateCompletionState();
                            updateFooterButtons();

                        }
                    }


                }

                @Override
                public void failure(String msg) {
                    loader.dismissDialog();
                }
            }, 1000L);

        } catch (Exception e) {
            loader.dismissDialog();
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logGxt("onResume");
        try {
            // When a flashcard launch was pending, this activity has already been finished, so the
            // refresh flag is left for the relaunched screen.
            if (launchPendingFlashcard()) {
                return;
            }
            pageHelper.consumeRefreshFlag();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The global flag is cleared before launching, so a pending flashcard starts only once; the
     * current page goes out as "closeitem", the same extra readIntentExtras turns into
     * pendingPage.
     */
    public final boolean launchPendingFlashcard() {
        if (AppConfig.flashcardPending) {
            AppConfig.flashcardPending = false;
            Intent intent = new Intent(this, FlashcardActivity.class);
            intent.putExtra("close", true);
            intent.putExtra("closeitem", pager.getCurrentItem());
            Intent2SteplistBean bean = new Intent2SteplistBean();
            bean.courseid = courseId;
            bean.lessonid = lessonId;
            bean.coursename = courseName;
            bean.periodid = periodId;
            bean.periodname = periodName;
            bean.training_id = trainingId;
            bean.period_pic = periodPic;
            bean.training_name = intentBean.training_name;
            Intent i = getIntent();
            if (i.hasExtra("LESSION_PIC")) {
                bean.lessonpic = i.getStringExtra("LESSION_PIC");
            }
            if (i.hasExtra("PERIODLIST4SHARE")) {
                bean.periodlistshare = "PERIODLIST4SHARE";
            }
            if (i.hasExtra("istry")) {
                bean.istry = i.getStringExtra("istry");
            }
            // For a trial session this fixed marker replaces any istry value copied from the
            // intent just above.
            if (isTrial) {
                bean.istry = "COURSE_ISTRY_INTENT";
            }
            intent.putExtra("GEC_INTENT_KEY", bean);
            startActivity(intent);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void reload() {
        // Finishing goes through the application's activity manager rather than calling finish
        // directly, then a left-to-right transition is applied.
        synchronized (this) {
            ApplicationController ctr = ApplicationController.getInstance();
            ctr.getWsofTActivityManager().finishActivity(this);
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Returns true only for a non-empty list whose every step_status equals "1"; null or empty
     * statuses count as unfinished. Example: statuses "1","1","0" give 2 of 3, so false; an empty
     * list gives false.
     */
    public final boolean isAllStepsFinished() {
        boolean completed = false;
        if (steplistAns != null && steplistAns.getRlt_data() != null) {
            if (steplistAns != null && steplistAns.getRlt_data() != null && steplistAns.getRlt_data().size() > 0) {
                int finsh = 0;
                for (Stepinfo stepinfo : steplistAns.getRlt_data()) {
                    if (StringUtils.isNotEmpty(stepinfo.getStep_status())) {
                        if (stepinfo.getStep_status().equals("1")) {
                            finsh++;
                        }
                    }
                }
                if (finsh == steplistAns.getRlt_data().size()) {
                    completed = true;
                }
            }
        }
        return completed;
    }

    /**
     * Counts finished steps the same way, posting "AllTaskCompleted" whenever all are done.
     * trainingStage changes only from 0, so it records whether a training was complete on entry:
     * entering with 4 of 5 done sets stage 2 and status 2; after the last step is finished and the
     * list reloads, status becomes 1 while stage stays 2.
     */
    public final void updateCompletionState() {
        if (steplistAns != null && steplistAns.getRlt_data() != null) {
            if (steplistAns.getRlt_data().size() != 0) {
                int finsh = 0;
                for (Stepinfo stepinfo : steplistAns.getRlt_data()) {
                    if ("1".equals(stepinfo.getStep_status())) {
                        finsh++;
                    }
                }
                if (finsh == steplistAns.getRlt_data().size()) {
                    postEvent("AllTaskCompleted");
                    if (AppUtils.isNotBlank(trainingId)) {
                        if (trainingStage == 0) {
                            trainingStage = 1;
                        }
                    }
                    completionStatus = 1;
                } else {
                    if (AppUtils.isNotBlank(trainingId)) {
                        if (trainingStage == 0) {
                            trainingStage = 2;
                        }
                    }
                    completionStatus = 2;
                }
            }
        }
    }

    /**
     * Without a training id the plain-course path recounts steps; with one, it relies on
     * completionStatus and trainingStage from updateCompletionState.
     */
    public final void updateFooterButtons() {
        try {
            if (steplistAns != null && steplistAns.getRlt_data() != null) {
                if (steplistAns.getRlt_data().size() != 0) {
                    if (AppUtils.isBlank(trainingId)) {
                        if (isAllStepsFinished()) {
                            // pendingRefresh is cleared before the panel is shown, so it shows
                            // only once per setting of the flag.
                            if (pageHelper.pendingRefresh) {
                                pageHelper.pendingRefresh = false;
                                showCompletionPanel(false);
                            }
                        }
                        // When every step is finished, view 106 is shown and opens the course
                        // share; otherwise it is hidden.
                        if (isAllStepsFinished()) {
                            uiBean.get(106).setVisibility(View.VISIBLE);
                            uiBean.get(106).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openShareCourse(SteplistActivity.this);
                                }
                            });
                        } else {
                            uiBean.get(106).setVisibility(View.GONE);
                        }
                    } else {
                        // View 106 opens the training share only when the last completion check
                        // found every step finished.
                        if (completionStatus == 1) {
                            uiBean.get(106).setVisibility(View.VISIBLE);
                            uiBean.get(106).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openSharePunch(SteplistActivity.this);
                                }
                            });
                        } else {
                            uiBean.get(106).setVisibility(View.GONE);
                        }
                        // A panel appears only when a training went from unfinished on entry
                        // (stage 2) to finished; both panels set trainingStage to 3, so reloads do
                        // not show them again. Certificate data from an activity result selects
                        // the certificate panel.
                        if (trainingCompleteData != null) {
                            if (completionStatus == 1 && trainingStage == 2) {
                                showCertificate();
                            }
                        } else {
                            if (completionStatus == 1 && trainingStage == 2) {
                                showCompletionPanel(true);
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The title uses periodName or a fixed fallback when it is blank; the link's qcode encodes the
     * channel, course id and period id, and the period picture serves as the share icon.
     */
    public final void shareCourse() {
        String title = "完美，我在Story Nest学完了[" + (AppUtils.isBlank(periodName) ? "新课程" : periodName) + "]";
        String sharePreHint = "我不做幻想家，要做就做行动派";
        String url = AppConfig.getBaseUrl() + "/mobile/course/periodlearning.do?qcode=" + AppUtils.configHolder.encodeValues(AppUtils.configHolder.getChannel(), courseId, periodId) + "&share=";
        String iconpic = periodPic;
        AppUtils.configHolder.shareContent(this, title, sharePreHint, url, iconpic);

    }

    /**
     * Same pattern as shareCourse, but the title uses the training name and the qcode encodes the
     * training id in place of the course id.
     */
    public final void shareTrainingPunch() {
        String title = "打卡，我在［" + (AppUtils.isBlank(intentBean.training_name) ? "Story Nest" : intentBean.training_name) + "］每天进步一点点";
        String sharePreHint = "想知道为啥我总在进步？一般人我不告诉他";
        String url = AppConfig.getBaseUrl() + "/mobile/training/showpunching.do?qcode=" + AppUtils.configHolder.encodeValues(AppUtils.configHolder.getChannel(), trainingId, periodId) + "&share=";
        String iconpic = periodPic;
        AppUtils.configHolder.shareContent(this, title, sharePreHint, url, iconpic);
    }

    /**
     * The share-count request runs silently and its success only logs; the share sheet opens at
     * once without waiting for the response.
     */
    public final void punchAndShare() {
        Ask4TrainingSharetimeBean ans4TrainingSharetimeBean = new Ask4TrainingSharetimeBean();
        ans4TrainingSharetimeBean.setTraining_id(trainingId);
        AppUtils.appSettings.requestSilently(ans4TrainingSharetimeBean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object o) {
                AppUtils.logGxt("新增分享成功");
            }
        });
        shareTrainingPunch();

    }

    /**
     * Records a share the same way as punchAndShare, then captures view 205 as a bitmap and shares
     * the image; any failure is logged.
     */
    public final void shareCurrentCard() {
        try {
            Ask4TrainingSharetimeBean ans4TrainingSharetimeBean = new Ask4TrainingSharetimeBean();
            ans4TrainingSharetimeBean.setTraining_id(trainingId);
            AppUtils.appSettings.requestSilently(ans4TrainingSharetimeBean, new INetinfoOnlySuccessListener() {
                @Override
                public void onAfterNet(Response response, Object o) {
                    AppUtils.logGxt("新增分享成功");
                }
            });
            Bitmap bm = ViewBitmapUtils.captureBitmap(uiBean.get(205));
            ShareHelper.shareBitmap(this, bm, false);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * cert true marks state 2 and is used for finished trainings; false marks state 4 for a
     * finished plain course. Only the cert variant sets needRefresh.
     */
    public final void showCompletionPanel(final boolean cert) {
        try {
            if (cert) {
                popupState = 2;
            } else {
                popupState = 4;
            }
            trainingStage = 3;
            uiBean.get(204).setVisibility(View.GONE);
            uiBean.get(203).setVisibility(View.VISIBLE);
            uiBean.get(203).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.logGxt("点击");
                }
            });
            // View 8 hides both panels.
            uiBean.get(8).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uiBean.get(204).setVisibility(View.GONE);
                    uiBean.get(203).setVisibility(View.GONE);
                }
            });

            uiBean.get(207).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same share button starts the training share for the cert variant and the
                    // course share otherwise.
                    if (cert) {
                        openSharePunch(SteplistActivity.this);
                    } else {
                        openShareCourse(SteplistActivity.this);
                    }
                }
            });
            if (cert) {
                setNeedRefresh();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The only caller runs this when trainingCompleteData is non-null, which the certificate image
     * load below relies on.
     */
    public final void showCertificate() {
        try {
            popupState = 3;
            trainingStage = 3;
            uiBean.get(204).setVisibility(View.VISIBLE);
            uiBean.get(203).setVisibility(View.GONE);
            uiBean.get(204).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.logGxt("点击之");
                }
            });
            // Views 6, 7 and 3 close the certificate, share it as an image, or save it as a PNG.
            uiBean.get(6).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uiBean.get(204).setVisibility(View.GONE);
                    uiBean.get(203).setVisibility(View.GONE);

                }
            });
            uiBean.get(7).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareCurrentCard();
                }
            });

            uiBean.get(3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file name uses the current time in milliseconds, so each save writes a
                    // new file.
                    String path = PathManager.loveReadingDir + System.currentTimeMillis() + ".png";
                    AppUtils.saveViewAsImage((RelativeLayout) uiBean.get(205), SteplistActivity.this, path);
                }
            });
            /**
             * 个人信息填充
             */
            LoginBackVo bean = PreferenceCache.getMemberInfo();
            // Falls back to the phone number when the stored customer name is empty.
            String name = StringUtils.isNotEmpty(bean.getCustomer_name())
                    ? bean.getCustomer_name() : bean.getCustomer_phone();
            uiBean.txt(103).setText(name);

            // The certificate shows today's date, e.g. "2024-03-15" style, formatted when the
            // panel opens.
            String date = StringUtils.formatDate(new Date(), "yyyy-MM-dd");
            uiBean.txt(104).setText(date);
            //加载图片
            AppUtils.loadImageWithTypes(this, uiBean.img(5).getView(), trainingCompleteData.getCertificate_pic());

            final ImageView bgImage = uiBean.img(4).getView();
            // Posting to the view queues the animation behind pending UI work, so it starts once
            // the panel is visible; it rotates linearly over 10000 ms and restarts up to 10000
            // times.
            bgImage.post(new Runnable() {
                @Override
                public void run() {
                    YoYo.with(new RotateInAnimator()).repeatMode(ValueAnimator.RESTART).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new LinearInterpolator()).duration(10000).repeat(10000).playOn(bgImage);
                }
            });
            setNeedRefresh();

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Builds a dialog from the period share layout; both the close button and the share text only
     * dismiss it.
     */
    public final void showShareDialog() {

        LayoutInflater li = LayoutInflater.from(this);
        View sv = li.inflate(R.layout.periodshare_layout, null);
        final Dialog dialog = new Dialog(this, R.style.ppraDialogTheme);
        dialog.setContentView(sv);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(wl);
        dialog.show();
        dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.sharetext)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets the shared static flag; needRefresh is visible to every instance.
     */
    public final void setNeedRefresh() {
        try {
            needRefresh = true;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * These static helpers act on the instance passed in, so anonymous listeners and other callers
     * can reach its fields and methods through them.
     */
    public static void triggerShareCard(SteplistActivity activity) {
        activity.shareCurrentCard();
    }

    public static String getCourseId(SteplistActivity activity) {
        return activity.courseId;
    }

    public static String getLessonId(SteplistActivity activity) {
        return activity.lessonId;
    }

    public static String getPeriodId(SteplistActivity activity) {
        return activity.periodId;
    }

    public static boolean isTrial(SteplistActivity activity) {
        return activity.isTrial;
    }

    public static Intent2SteplistBean getIntentBean(SteplistActivity activity) {
        return activity.intentBean;
    }

    public static SteplistAdapter getAdapter(SteplistActivity activity) {
        return activity.adapter;
    }

    public static int getPendingPage(SteplistActivity activity) {
        return activity.pendingPage;
    }

    /**
     * Returns the value just assigned.
     */
    public static int setPendingPage(SteplistActivity activity, int pendingPage) {
        return activity.pendingPage = pendingPage;
    }

    public static MultiViewPager getPager(SteplistActivity activity) {
        return activity.pager;
    }

    public static Ans4Steplist getSteplistAns(SteplistActivity activity) {
        return activity.steplistAns;
    }

    public static Ans4Steplist setSteplistAns(SteplistActivity activity, Ans4Steplist ans4Steplist) {
        return activity.steplistAns = ans4Steplist;
    }

    public static String getTrainingId(SteplistActivity activity) {
        return activity.trainingId;
    }

    public static TextView getHeaderText(SteplistActivity activity) {
        return activity.headerText;
    }

    public static void refreshCompletionState(SteplistActivity activity) {
        activity.updateCompletionState();
    }

    public static void refreshFooter(SteplistActivity activity) {
        activity.updateFooterButtons();
    }

    public static void openShareCourse(SteplistActivity activity) {
        activity.shareCourse();
    }

    public static void openSharePunch(SteplistActivity activity) {
        activity.punchAndShare();
    }

    public static UIBean getUiBean(SteplistActivity activity) {
        return activity.uiBean;
    }

    /**
     * PagerController calls this to refetch the steps, which repeats the whole load, stamping and
     * completion pass.
     */
    @Override
    public void reloadSteps() {
        loadSteplist();
    }

    @Override
    public TextView getIndicatorView() {
        return headerText;
    }

    /**
     * Returns "" when there are no steps, otherwise the count as text, e.g. "5".
     */
    @Override
    public String getTotalPageText() {
        return (steplistAns == null || steplistAns.getRlt_data() == null
                || steplistAns.getRlt_data().size() == 0) ? ""
                : String.valueOf(steplistAns.getRlt_data().size());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the panel and consumes the key only in states 2 and 3; in states 0 and 4 the
        // default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (popupState == 2 || popupState == 3) {
                    uiBean.get(204).setVisibility(View.GONE);
                    uiBean.get(203).setVisibility(View.GONE);
                    popupState = 0;
                    return true;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
