/*
 * Shows the homework images for one course step in a three-column grid, lets the learner add
 * images through a gallery and camera picker or remove them, and uploads the result. The presenter
 * loads the step model and the homework record. onHomeworkLoaded turns the server's image list
 * into selectedMedia and homeworkIds, the picker callback fills newMedia, and the grid shows the
 * two lists joined. Submitting, from the button or on leaving, sends the kept ids and the new
 * local files under the first step model's id, and onSubmitSuccess reads submitType to refresh or
 * leave. While resumed, the page binds to the playback service and listens for program broadcasts,
 * which drive a Handler that polls the playback duration for the current radio button.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkpic;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.homeworkpic.adapter.GridImageAdapter;
import com.jalritia.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.jalritia.pbook.activity.dictionary.adapter.GridItemDecoration;
import com.jalritia.pbook.activity.home.TwolevercmtRadioBtn;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.GethomeworkRltData;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.HomeworkpicLayoutBinding;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioPlaybackService;
import com.jalritia.pbook.service.RadioService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import app.helper.AppUtils;

import audio.AudioPlayHelper;

import contract.HomeworkpicView;

import app.util2.FileUtils2;
import app.util2.PathManager;

import hint.HomeworkHintHelper;

import homework.HomeworkPresenter;
import homework.HomeworkView;

import imageengine.PictureImageEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.permission.PermissionHelper;

import callback.PermissionCallback;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import picpresenter.HomeworkpicPresenter;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;

import steploader.CourseStepLoader;

import toast.ToastUtils;

import app.util3.AppSettings;
import app.util3.StringUtils;

/**
 * 作业相关
 */
public class HomeworkpicActivity extends MvpBaseActivity<HomeworkpicPresenter, HomeworkpicView> implements HomeworkView,
        CourseStepLoader.CourseStepListener,StepInfoProvider, HomeworkpicView, GridImageAdapter.AddPictureListener {

    public HomeworkPresenter submitHelper;
    public Stepinfo stepInfo;
    public HomeworkHintHelper statusHelper;
    public GridImageAdapter imageAdapter;
    public String stepId;
    public String courseId;
    public boolean isTrial;
    public Ans4Stepmodel stepModel;
    /**
     * Static, so it outlives any one instance; onCreate sets it back to null so serverImageCount
     * and the submit-button checks see zero until this step's record arrives.
     */
    public static Ans4Gethomework homework;
    /**
     * Set by hideLoading; once true, handleBack finishes at once without the no-change or submit
     * checks.
     */
    public boolean exiting = false;
    public HomeworkpicLayoutBinding binding;
    public String submitType;//0:点击提交，1：返回时提交

    /**
     * Handler message codes: 11 shows the loading dialog, 12 dismisses it, and 14 replaces its
     * text with msg.obj, which must be a String. Codes 322, 323 and 60 are handled as plain
     * literals below.
     */
    public static final int MSG_UPDATE_VIEW = 11;
    public static final int MSG_RESET = 12;
    public static final int MSG_SHOW_TOAST = 14;

    public final MessageHandler handler = new MessageHandler();

    /**
     * Created in a field initializer, so it is tied to the looper of the thread that builds the
     * activity, and its cases may touch views directly.
     */
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_VIEW:
                    showLoadingDialog();
                    break;
                case MSG_RESET:
                    dismissLoadingDialog();
                    break;
                case MSG_SHOW_TOAST:
                    String toast = (String) msg.obj;
                    updateLoadingMessage(toast);
                    break;

                case 322: {
                    // Binds only while no binder is held. Flags 0 do not create the service, so
                    // the connection callback fires only once the service is running.
                    if (playbackBinder == null) {
                        Intent intent = new Intent(HomeworkpicActivity.this, RadioPlaybackService.class);
                        bindService(intent, serviceConnection, 0);
                    }
                    break;
                }
                case 323: {
                    try {
                        if (radioButton != null && playbackBinder != null) {
                            long dura = playbackBinder.getDuration();
                            radioButton.showDuration(dura);
                        }
                        // Reposts itself every 800 ms, so once started this loop runs until
                        // onProgramChanged removes it before a restart or onDestroy clears the
                        // queue. If getDuration throws, the repost is skipped and the loop stops.
                        handler.sendEmptyMessageDelayed(323, 800);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                }
                case 60: {
                    // arg1 carries a view id. A previously tracked button with a different id has
                    // its animation reset before the new view becomes radioButton; findViewById
                    // gives null for an id not in this layout.
                    int id = msg.arg1;
                    if (radioButton != null) {
                        if (radioButton.getId() != id) {
                            radioButton.resetAnimation();
                        }
                    }
                    radioButton = (TwolevercmtRadioBtn) findViewById(id);
                    break;
                }
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the binding must exist before statusHelper receives its views, and
        // initRecycler must create imageAdapter before bindListeners sets listeners on it.
        // initStep must fill stepId and courseId before the loads below use them.
        submitHelper = new HomeworkPresenter(this);
        binding = HomeworkpicLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusHelper = new HomeworkHintHelper(this, binding.rightOneImg, binding.hpicInfoHint);
        statusHelper.bindReviewViews(binding.flowerLay, binding.flowerTxt);
        statusHelper.bindCommentViews(binding.layTeacher, binding.teacherDesc, binding.radio, binding.teacherTime);
        statusHelper.resultView = binding.imgHomeworkStatus;
        radioReceiver = new RadioReceiver();
        initRecycler();
        initStep();
        bindListeners();
        // Step model and homework load in parallel.
        homework = null;
        // Results come back through onStepModelLoaded and onHomeworkLoaded in either order;
        // submitHomework checks that the step model is present.
        presenter.loadStepModel(stepId,"");
        presenter.loadHomework(stepId,courseId);
        CourseStepLoader stepLoader = new CourseStepLoader(this);
        stepLoader.load(courseId, stepId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every pending message stops the 323 polling loop so nothing touches views after
        // destruction. The temporary photo folder is deleted, and audio is stopped only when the
        // bound service reports index 5.
        handler.removeCallbacksAndMessages(null);
        FileUtils2.deleteFolder(PathManager.photoTempDir);
        RadioService player = playbackBinder;
        try {
            if (player != null && player.getIndex() == 5) {
                AudioPlayHelper.stop(HomeworkpicActivity.this);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        // Pairs with registerPlaybackListeners in onResume, so each resume binds and registers
        // once and each pause undoes both.
        unregisterPlaybackListeners();
        submitHelper.openStepPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerPlaybackListeners();
        submitHelper.openWorkDetail();
        // On the first resume the homework record is usually still null here.
        submitHelper.updateSubmitButton((TextView) findViewById(R.id.subhomeworklay), homework);
    }

    public final void initStep() {
        // Requires a Stepinfo under the "stepinfo" extra; without it the getStep_id call below
        // throws.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        new TrainingStepCompleter(getThis(),stepInfo).submitTrainingStep();

        stepId = stepInfo.getStep_id();
        courseId = stepInfo.getCourse_id();
        isTrial = stepInfo.istry();
        String step_name = stepInfo.getStep_name();
        if (StringUtils.isNotEmpty(step_name)) {
            binding.headerText.setText(step_name);
        }
        submitHelper.hideHomeworkViews();
        StepCompleteDoer stepCompleteDoer = new StepCompleteDoer(this);
        // StepCompleteDoer is initialised only when the homework already counts as submitted.
        if (submitHelper.isSubmitted()) {
            stepCompleteDoer.init();
        }
    }

    @Override
    public void hideLoading() {
        // Marks the page as exiting so the next back press just finishes, then reloads the
        // homework for the same step and course.
        exiting = true;
        presenter.loadHomework(stepInfo.getStep_id(),stepInfo.getCourse_id());

    }

    @Override
    public void reloadStep() {
        finish();
    }

    private void onBackClicked(View v) {
        handleBack();
    }

    public final void initRecycler() {
        // Hidden until setRecordHistoryVisible(true); INVISIBLE keeps its space in the layout.
        binding.recordHistory.setVisibility(View.INVISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        //设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        //添加自定义分割线
        GridItemDecoration divider = new GridItemDecoration.Builder(this)
                .setHorizontalSpacingRes(R.dimen.public_space_18px)
                .setVerticalSpacingRes(R.dimen.public_space_10px)
                .setColorRes(R.color.transparent2)
                .setIncludeEdge(true)
                .build();

        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        imageAdapter = new GridImageAdapter(this, this);
        recyclerView.setAdapter(imageAdapter);
    }

    public final void bindListeners(){
        binding.headerLeft.setOnClickListener(v -> onBackClicked(v));
        binding.recordHistory.setOnClickListener(v -> openHomeworkRecord(v));
        binding.subHomeworkLay.setOnClickListener(v -> onSubmitClicked(v));
        //预览图片事件
        imageAdapter.setOnItemClickListener((v, position) -> previewImage(v, position));
        imageAdapter.setOnItemDeleteListener(fileName -> removeImage(fileName));
    }

    private void openHomeworkRecord(View v){
        Intent intent = new Intent(HomeworkpicActivity.this, MyHomeworkRecordActivity.class);
        intent.putExtra("courseid",getCurrentStep().getCourse_id());
        intent.putExtra("stepid",getCurrentStep().getStep_id());
        startActivity(intent);
    }

    private void onSubmitClicked(View v){
        // The checks run in order: trial course, teacher reviewing, no images at all, no change
        // since the last load. Only if all of them pass is an upload made.
        if(isTrial){
            ToastUtils.show(HomeworkpicActivity.this,"当前为试用课程，此功能暂未开放，请您购买正式课程");
            return;
        }
        if (submitHelper.checkTeacherReviewing()) {
            return;
        }
        if (selectedMedia.size()<1&&newMedia.size()<1 ) {
            ToastUtils.show(HomeworkpicActivity.this,"请至少上传一张图片");
            return;
        }
        // No-change test. Example: the server holds 3 images, the learner kept all 3 and added
        // none, so 3 == 3 and the homework is refreshed instead of uploaded. If one was deleted, 2
        // != 3 and the upload goes ahead with 2 ids.
        if((selectedMedia.size()==0&& serverImageCount()==0&&
                newMedia.size()<=0)||(selectedMedia.size()>0&&selectedMedia.size()==serverImageCount()&&
                newMedia.size()<=0)) {
            submitHelper.refreshHomework();
            return;
        }
        // Makes onSubmitSuccess refresh the page and stay on it.
        submitType="0";
        submitHomework();
    }
    //预览
    private void previewImage(View v, int position) {
        // Previews the adapter's current list, server and new images together, starting at the
        // tapped position; nothing happens on an empty list.
        List<LocalMedia> list = imageAdapter.getData();
        if (list.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .imageEngine(PictureImageEngine.getInstance())
                    .openExternalPreview(position, list);
        }
    }

    /**
     * fileName is the homework_id for server images, set in onHomeworkLoaded, and the picker's
     * file name for new ones. Matches are dropped from selectedMedia, homeworkIds and newMedia,
     * and the grid is redrawn. The loop over new media uses TextUtils.equals, which also accepts a
     * null file name.
     */
    private void removeImage(String fileName){
        List<LocalMedia> imageList = new ArrayList<>();
        for (LocalMedia localMedia:selectedMedia){
            if(!localMedia.getFileName().equals(fileName))
                imageList.add(localMedia);
        }
        selectedMedia.clear();
        selectedMedia.addAll(imageList);
        homeworkIds.remove(fileName);
        List<LocalMedia> keptNew = new ArrayList<>();
        for (LocalMedia localMedia:newMedia){
            if(!TextUtils.equals(fileName, localMedia.getFileName()))
                keptNew.add(localMedia);
        }
        newMedia.clear();
        newMedia.addAll(keptNew);
        imageAdapter.setList(shownMedia());
    }

    private List<LocalMedia> shownMedia() {
        // Server images come first and new picks after, in a fresh list so the adapter never holds
        // either field list.
        List<LocalMedia> shown = new ArrayList<>(selectedMedia);
        shown.addAll(newMedia);
        return shown;
    }

    private int serverImageCount() {
        // Zero until the homework loads. Otherwise it counts every entry in the server list,
        // including entries with an empty path that onHomeworkLoaded leaves out of selectedMedia.
        if (homework == null) {
            return 0;
        }
        return homework.getRlt_data().getList().size();
    }

    @Override
    public View onFindViewById(int resId){
        return findViewById(resId);
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public HomeworkpicPresenter createPresenter() {
        return new HomeworkpicPresenter();
    }

    @Override
    public void onSubmitSuccess() {
        // "0" (the submit button) refreshes and stays. Any other value (leaving) finishes if the
        // homework now counts as submitted, and otherwise reloads it.
        if("0".equals(submitType))
            submitHelper.refreshHomework();
        else{
            if(submitHelper.isSubmitted()){
                finish();
            } else {
                submitHelper.loadHomework();
            }
        }
    }

    @Override
    public void setRecordHistoryVisible(boolean visible) {
        if (visible) {
            binding.recordHistory.setVisibility(View.VISIBLE);
        } else {
            binding.recordHistory.setVisibility(View.INVISIBLE);
        }
    }

    public final void openPicker() {
        // Allows 1 to 15 images with a camera tile and compression at quality 80. selectionData
        // passes the images already in the grid so they appear preselected. isAndroidQTransform
        // provides the getAndroidQToPath that submitHomework reads on Android Q and later.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(15)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isAndroidQTransform(true)
                .compressQuality(80)
                .synOrAsy(false)
                .selectionData(imageAdapter.getData())
                .isCompress(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new PickerCallback(imageAdapter));
    }

    /**
     * selectedMedia holds server images still kept, newMedia holds local picks not yet uploaded,
     * and homeworkIds holds the ids of the kept server images, which match the file names in
     * selectedMedia.
     */
    public final List<LocalMedia> selectedMedia = new ArrayList<>();
    public final List<LocalMedia> newMedia = new ArrayList<>();
    public final List<String> homeworkIds = new ArrayList<>();

    public class PickerCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * The adapter is held weakly; if it has been collected, the grid update is skipped and
         * newMedia is still refreshed.
         */
        public final WeakReference<GridImageAdapter> adapterRef;

        public PickerCallback(GridImageAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            //newMedia保存新的选中的图片
            newMedia.clear();
            for (LocalMedia localMedia : result) {
                // The result includes the preselected server images, whose paths start with
                // "http"; those are filtered out so only local picks land in newMedia. Example:
                // with 2 server and 1 local image shown, picking 1 more returns 4 items, and
                // newMedia becomes the 2 local ones.
                if (TextUtils.isEmpty(localMedia.getPath()) || !localMedia.getPath().startsWith("http")) {
                    newMedia.add(localMedia);
                }
            }
            if (adapterRef.get() != null) {
                adapterRef.get().setList(shownMedia());
            }
        }

        @Override
        public void onCancel() {}
    }

    /**
     * 作业信息
     */
    @Override
    public Ans4Gethomework getHomeworkInfo() {
        return homework;
    }

    /**
     * 当前步骤数据
     */
    @Override
    public Stepinfo getCurrentStep() {
        return stepInfo;
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return stepModel;
    }

    @Override
    public void onStepModelLoaded(Ans4Stepmodel resultmodel) {
        // Stored even when its data is null; submitHomework checks for that case before it
        // uploads.
        this.stepModel = resultmodel;
        if (stepModel.getRlt_data() != null) {
            submitHelper.renderStepModels(binding.layModel,stepModel);
        }
    }

    @Override
    public Activity onGetContext(){
        return this;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    public final void submitHomework() {
        // With no step model, a network error is shown and the model is requested again; the
        // learner has to submit again after it arrives.
        if (stepModel == null || stepModel.getRlt_data() == null || stepModel.getRlt_data().isEmpty()) {
            onError(null);
            presenter.loadStepModel(stepId,"");
            return;
        }
        StringBuilder homeworkIdsBuilder = new StringBuilder();
        // Joins the ids with commas and no trailing comma, for example ["a","b","c"] becomes
        // "a,b,c". An empty list gives an empty string.
        for (int i = 0; i < homeworkIds.size(); i++) {
            if (i == homeworkIds.size() - 1) {
                homeworkIdsBuilder.append(homeworkIds.get(i));
            } else {
                homeworkIdsBuilder.append(homeworkIds.get(i)).append(",");
            }

        }
        List<File> sel=new ArrayList<>();
        for (LocalMedia localMedia:newMedia){
            if(TextUtils.isEmpty(localMedia.getPath())||!(localMedia.getPath().startsWith("http"))){
                File s;
                // On Android Q and later the transformed copy path is used. Files that do not
                // exist are dropped without notice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    s = new File(localMedia.getAndroidQToPath());
                } else {
                    s = new File(localMedia.getPath());
                }
                if(s.exists())
                    sel.add(s);
            }
        }
        // Only the id of the first step model is sent.
        presenter.submitHomework(stepInfo, stepModel.getRlt_data().get(0).getModel_id(),
                homeworkIdsBuilder.toString(), sel);
    }

    /*
    请求作业信息响应
     */
    @Override
    public void onHomeworkLoaded(Ans4Gethomework gethomework) {
        // Stored before the null check, so serverImageCount and the other checks see the new
        // record even when its data is missing.
        homework = gethomework;
        GethomeworkRltData data = gethomework.getRlt_data();
        if (data == null) {
            return;
        }

        String status = data.getStatus();

        if (AppUtils.isBlank(status)) {
            AppUtils.showToast("不能成功获取作业状态");
            return;
        }

        // Statuses 1 and 2 report the work as sent, 3 as under review and 0 as not yet submitted.
        // Status 4 shows the review with this page's handler and current binder; any other value
        // shows no hint.
        switch (status) {
            case "1":
            case "2":
                statusHelper.showHint("你的作业已经提交给老师");
                break;
            case "3":
                statusHelper.showHint("老师正在批阅哦");
                break;
            case "0":
                statusHelper.showHint("赶紧去提交作业哦");
                break;
            case "4":
                statusHelper.showReview(getThis(), homework, handler, playbackBinder);
                break;
        }

        // The submit button gets the active style only if the status is neither 4 nor 3 and
        // submissions remain. Example: status 0, submit_times 1, max_times 3 gives the active
        // style; 3 of 3 gives the inactive one. Either count being non-numeric throws
        // NumberFormatException.
        if (!status.equals("4") && !status.equals("3")&&Integer.parseInt( data.getSubmit_times()) < Integer.parseInt( data.getMax_times())) {
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
        }else{
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
        }
        if(Integer.parseInt(data.getSubmit_times()) >= Integer.parseInt( data.getMax_times()))
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);

        // Server images and ids are rebuilt from the response. newMedia is left as it is, but the
        // grid here shows only selectedMedia.
        selectedMedia.clear();
        homeworkIds.clear();
        for (Gethomeworkinfo info : data.getList()) {
            if(StringUtils.isNotEmpty(info.getPath())){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(info.getPath());
                localMedia.setFileName(info.getHomework_id());
                homeworkIds.add(info.getHomework_id());
                selectedMedia.add(localMedia);
            }
        }
        imageAdapter.setList(selectedMedia);

        if (submitHelper.isSubmitted()) {
            binding.rightOneImg.setVisibility(View.GONE);
            binding.flowerLay.setVisibility(View.GONE);
            binding.layTeacher.setVisibility(View.GONE);
            binding.flowerLayIt.setVisibility(View.GONE);
        }
    }


    /**
     * 添加作业图片
     */
    @Override
    public void onAddPictureClick() {
        // The checks run in order: trial course, status 3, then the helper's own reviewing check,
        // and only after that the permission request.
        if(isTrial){
            ToastUtils.show(HomeworkpicActivity.this,"当前是试用课程");
            return;
        }
        // 1.老师正在批阅
        if (homework != null && homework.getRlt_data() != null && homework.getRlt_data().getStatus() != null && homework
                .getRlt_data().getStatus().equals("3")) {
            AppUtils.showToast("老师正在批阅中哦，等老师批完再来修改吧");
            return;
        }

        if (submitHelper.checkTeacherReviewing()) {
            return;
        }
        // The setting chooses between asking for CAMERA plus READ_MEDIA_IMAGES or CAMERA plus
        // WRITE_EXTERNAL_STORAGE. The picker opens only when the permissions are granted, and a
        // denial does nothing.
        if (AppSettings.INSTANCE.useMediaImagesPermission()) {
            //请求相机和图片权限
            PermissionHelper.requestPermissionsActivity(HomeworkpicActivity.this, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {//已经授予权限
                            openPicker();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDenied) { }//拒绝
                    }, Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            //请求相机和存储权限
            PermissionHelper.requestPermissionsActivity(HomeworkpicActivity.this, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {//已经授予权限
                            openPicker();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDenied) { }//拒绝
                    }, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    public void handleBack() {
        if (exiting) {
            finish();
            return;
        }

        // Trial courses always leave without uploading.
        if (stepInfo.istry()) {
            finish();
        } else {
            // Same no-change test as the submit button. Leaving untouched work exits without an
            // upload; homework not yet loaded counts as no server images.
            if((selectedMedia.size()==0&& serverImageCount()==0&&
                    newMedia.size()<=0)||(selectedMedia.size()>0&&selectedMedia.size()==serverImageCount()&&
                    newMedia.size()<=0)) {
                // Unchanged work leaves only if the homework already counts as submitted;
                // otherwise it reloads and the page stays.
                if (submitHelper.isSubmitted()) {
                    finish();
                } else {
                    submitHelper.loadHomework();
                }
                return;
            }
            // Reached when every server image was removed and nothing new was picked. Example: the
            // server had 2, both were deleted, so 0 != 2 fails the test above and this one
            // applies.
            if(homeworkIds.size()==0&&newMedia.size()<=0){
                if (submitHelper.isSubmitted()) {
                    finish();
                } else {
                    ToastUtils.show(HomeworkpicActivity.this,"请至少上传一张图片");
                }
                return;
            }
            // Makes onSubmitSuccess finish the page or reload it instead of only refreshing.
            submitType="1";
            submitHomework();
        }
    }

    public RadioService playbackBinder;
    public TwolevercmtRadioBtn radioButton;

    @Override
    public void onError(String errorMsg) {
        // An empty or null message falls back to the generic network error string.
        if (TextUtils.isEmpty(errorMsg)) {
            showToast3(getString(R.string.net_error));
        } else {
            showToast3(errorMsg);
        }
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.logDebug("GXT", "服务建立连接");
            // The raw binder is wrapped through the AIDL stub and handed to the button tracked at
            // that moment.
            playbackBinder = RadioService.Stub.asInterface(service);
            if (radioButton != null) {
                radioButton.setPlayer(playbackBinder);
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.logDebug("GXT", "服务连接关闭");
            // Clearing the binder lets the next program broadcast rebind through message 322.
            playbackBinder = null;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            // Back is consumed and routed through handleBack, so the system back never
            // closes the page directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void registerPlaybackListeners() {
        // Flags 0 attach only to a running service. The receiver is registered for four actions
        // here and unregistered in unregisterPlaybackListeners on pause.
        Intent intent = new Intent(this, RadioPlaybackService.class);
        bindService(intent, serviceConnection, 0);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jalritia.pbook.intent.action.PROGRAM_CHANGED");
        intentFilter.addAction("com.jalritia.pbook.intent.action.PLAYING_STATUS_CHANGED");
        intentFilter.addAction("com.jalritia.pbook.intent.action.COMPLETE");
        intentFilter.addAction("com.jalritia.pbook.intent.HOMEWORKPIC_TYPE_COMPRESSIMG");
        registerReceiver(radioReceiver, intentFilter);
    }

    public final void unregisterPlaybackListeners() {
        // unregisterReceiver throws if this receiver was not registered, so this must be preceded
        // by registerPlaybackListeners, as the onResume and onPause pairing ensures.
        unregisterReceiver(radioReceiver);
        unbindService(serviceConnection);
    }

    public RadioReceiver radioReceiver;

    /**
     * 广播接收电台节目改变信息
     */
    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Program p = (Program) intent.getSerializableExtra("program");
            // Program-change and status-change broadcasts go to onProgramChanged. A completion
            // broadcast notifies AudioPlayHelper and, for intentype 5, reloads the button's
            // duration.
            if (intent.getAction().equals("com.jalritia.pbook.intent.action.PROGRAM_CHANGED") ||
                    intent.getAction().equals("com.jalritia.pbook.intent.action.PLAYING_STATUS_CHANGED")) {
                onProgramChanged(p);
            }
            if (intent.getAction().equals("com.jalritia.pbook.intent.action.COMPLETE")) {
                AudioPlayHelper.onComplete(HomeworkpicActivity.this);
                if (p.intent.intentype == 5 && radioButton != null) {
                    radioButton.loadDuration();
                }
            }
        }
    }

    public final void onProgramChanged(Program p) {
        // A broadcast without a program is ignored.
        if (p == null) {
            return;
        }
        try {
            if (playbackBinder == null) {
                // Rebinding is sent through the handler as message 322 when no binder is held.
                handler.sendEmptyMessage(322);
            }
            if (p.intent.intentype == 5) {
                //录音时间更新
                handler.removeMessages(323);
                handler.sendEmptyMessageDelayed(323, 500);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }
}
