/*
 * Screen for composing a class task: a title, a description, a reply flag and a rich body made of
 * text, image and audio blocks. initData picks one of three modes from the isModify extra: "1"
 * loads an existing task through the presenter, "2" prefills the form from a serialized copy in
 * the intent, and any other value starts empty. Pictures pass from the picker through Luban
 * compression to uploadFile, and recordings go straight to uploadFile; uploadFile records the
 * media type that showTaskLoadError later uses when it inserts a block. submitTask serialises the
 * editor's children with Gson and sends them to presenter.publishTask.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import callback.PermissionCallback;

import classtask.LearnTaskDetailPresenter;

import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.classmanage.customer.EditAudioView;
import com.jalritia.pbook.activity.home.classmanage.customer.EditImageView;
import com.jalritia.pbook.activity.home.classmanage.customer.IEditView;
import com.jalritia.pbook.activity.home.classmanage.customer.RichEditTextView;
import com.jalritia.pbook.activity.wiki.custom.LoadingView;
import com.jalritia.pbook.activity.wiki.custom.RecordButton;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskDetailResultInfo;
import com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityTaskPublishBinding;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;
import com.luck.picture.lib.entity.LocalMedia;

import app.util3.AppSettings;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import gallery.GalleryOpener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util2.ImagePicker;
import app.util2.PathManager;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import app.permission.PermissionHelper;

import app.classmanage.view.LearnTaskDetailView;

import toast.ToastUtils;

public class TaskPublishEditActivity extends MvpBaseActivity<LearnTaskDetailPresenter,
    LearnTaskDetailView> implements LearnTaskDetailView, ImagePicker.ImagePickerCallback, AudioManager.AudioListener, View.OnClickListener {

    public ActivityTaskPublishBinding binding;
    public TextView tvTitle;
    public RichEditTextView contentLayout;
    public ImageView ivBack;
    public TextView tvPublish;
    public ImageView ivSelectImage;
    public ImageView ivRecord;
    public ImageView ivHide;
    public RecordButton recordButton;
    public LinearLayout footerLayout;
    public LoadingView loadingView;

    public EditText etTitle;
    public EditText etDesc;
    public LinearLayout llCanReply;
    public ImageView ivCanReply;



    public WikiRadioBtn radioBtn;
    public AudioManager audioManager;
    public MessageHandler handler;
    public String uploadType;
    public String leaderId;
    public String classId;
    /**
     * Reply flag held as a string. "0" means replies are off and shows the unselected icon; any
     * other value shows the selected icon.
     */
    public String canReply = "0";
    public String taskId;
    /**
     * Overwritten in initData from the intent and passed unchanged to publishTask.
     */
    public String isModify = "0";

    /**
     * Message codes for MessageHandler: MODE_FIRST shows the loading view, and MODE_SECOND uploads
     * the image path carried in msg.obj.
     */
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The audio manager and handler must exist before initData, because in copy mode
        // parseContentJson passes both to the editor straight away.
        audioManager = new AudioManager(this, this);
        handler = new MessageHandler();
        initViews();
        bindListeners();
        initData();
    }

    public void initViews() {
        immersionBar
            .statusBarColor(R.color.yhq_green)
            .statusBarDarkFont(true, 0.2f)
            .init();
        tvTitle = binding.titleText;
        contentLayout = binding.richEditText;
        ivBack = binding.backButton;
        tvPublish = binding.publishText;
        ivSelectImage = binding.footerBinding.selectImageIcon;
        ivRecord = binding.footerBinding.recordIcon;
        ivHide = binding.footerBinding.hideIcon;
        recordButton = binding.footerBinding.recordButton;
        footerLayout = binding.footerBinding.recordLayout;
        loadingView = binding.loadingView;
        etTitle = binding.headerBinding.tvTaskTitle;
        etDesc = binding.headerBinding.tvTaskDesc;
        llCanReply = binding.headerBinding.llCanreply;
        ivCanReply = binding.headerBinding.ivSelect;
        recordButton.setMaxTime(120);
    }


    public void bindListeners() {
        // The recorder's seconds and path are ignored; the upload always reads cmt2.mp3 from
        // PathManager.recordTempDir.
        recordButton.setAudioFinishRecorderListener((seconds, filePath) -> onAudioRecorded(seconds, filePath));

        ivBack.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        ivSelectImage.setOnClickListener(this);
        ivRecord.setOnClickListener(this);
        ivHide.setOnClickListener(this);
        llCanReply.setOnClickListener(this);

    }

    public void initData() {
        LearnTaskDetailResultInfo copyBean = null;
        if (getIntent() != null) {
            leaderId = getIntent().getStringExtra("leaderId");
            classId = getIntent().getStringExtra("classId");
            taskId = getIntent().getStringExtra("taskId");
            // getStringExtra returns null when the extra is absent and replaces the default "0";
            // null matches neither "1" nor "2", so the screen opens in add mode.
            isModify = getIntent().getStringExtra("isModify");
            copyBean = (LearnTaskDetailResultInfo) getIntent().getSerializableExtra("copyContent");
        }
        if("1".equals(isModify)){//修改任务
            tvTitle.setText("修改任务");
            // The form stays empty until the presenter answers through showTaskDetail.
            presenter.loadTaskDetail(classId, taskId);
        } else if("2".equals(isModify)){//复制任务
            tvTitle.setText("复制任务");
            // Without a copyContent extra, the copy screen opens empty but still carries the copy
            // title.
            if(copyBean != null) {
                String content_json = copyBean.getTask_info();
                parseContentJson(content_json);
                etTitle.setText(copyBean.getTask_name());
                etDesc.setText(copyBean.getTask_desc());

                canReply =  copyBean.getCan_reply();
                if("0".equals(canReply)) {
                    ivCanReply.setImageResource(R.drawable.icon_no_select_green);
                } else {
                    ivCanReply.setImageResource(R.drawable.icon_selected_green);
                }
            }
        } else {//新建任务
            tvTitle.setText("添加任务");
        }
    }

    /**
     * Answer to loadTaskDetail. A response without rlt_data counts as a failure and shows the
     * server message, or the generic network error when that message is empty.
     */
    @Override
    public void showTaskDetail(LearnTaskDetailResultBean data) {
        LearnTaskDetailResultInfo dataInfo = data.getRlt_data();
        if (dataInfo != null) {
            String content_json = dataInfo.getTask_info();
            parseContentJson(content_json);
            etTitle.setText(dataInfo.getTask_name());
            etDesc.setText(dataInfo.getTask_desc());

            canReply =  data.getRlt_data().getCan_reply();
            if("0".equals(canReply)) {
                ivCanReply.setImageResource(R.drawable.icon_no_select_green);
            } else {
                ivCanReply.setImageResource(R.drawable.icon_selected_green);
            }
        } else {
            if(TextUtils.isEmpty(data.getRlt_msg())) {
                showToast2(getString(R.string.net_error));
            } else {
                showToast2(data.getRlt_msg());
            }
        }
    }

    /**
     * Gson returns null for null input, so nothing is loaded then. A malformed string throws, is
     * caught and logged, and leaves the editor unchanged.
     */
    public void parseContentJson(String content_json) {

        Gson gson = new Gson();
        try {
            CreateQuestionOrReplyUploadBean taskInfo = gson.fromJson(content_json, CreateQuestionOrReplyUploadBean.class);
            if (taskInfo != null) {
                List<QuestionOrReplyUploadInfo> data = taskInfo.getData();
                contentLayout.loadContent(data, handler, audioManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAudioRecorded(float seconds, String filePath) {
        uploadFile(new File(PathManager.recordTempDir, "cmt2.mp3"), "2");
    }

    /**
     * Built in onCreate with the no-argument constructor, so it is bound to the main thread's
     * looper. The editor receives this handler through loadContent and insertMedia.
     */
    public class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                // msg.arg1 holds the id of a WikiRadioBtn. The button found by that id becomes the
                // one whose duration onProgramChanged updates.
                case 60:

                    int viewId = msg.arg1;
                    setRadioBtn((WikiRadioBtn) findViewById(viewId));
                    break;

                case MODE_FIRST:
                    loadingView.setVisibility(View.VISIBLE);
                    break;

                case MODE_SECOND:
                    String jpgFilePath = (String) msg.obj;

                    // An empty path ends here with a toast and no upload.
                    if(TextUtils.isEmpty(jpgFilePath)) {
                        ToastUtils.show(TaskPublishEditActivity.this, "图片处理失败，请重试");
                        return;
                    }

                    uploadFile(new File(jpgFilePath),"1");
                    break;

            }
        }
    }

    private WikiRadioBtn setRadioBtn(WikiRadioBtn wikiRadioBtn) {
        this.radioBtn = wikiRadioBtn;
        return wikiRadioBtn;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so each gesture can hide the keyboard at most once. The
        // event always goes on to super, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false unless the focused view is an EditText. Otherwise the field's window position
     * and size give its bounds. For a field at (100, 200) sized 300 by 50, a touch at (150, 220)
     * is inside and gives false, while (150, 260) gives true.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // True only for points strictly inside the bounds, so a touch exactly on an edge is
            // treated as outside.
            boolean isOutside = ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom;
            return !isOutside;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Toggles between "0" and "1". A loaded value other than "0" counts as on, so the first
        // tap sets it to "0".
        if(id == R.id.ll_canreply) {
            if("0".equals(canReply)) {
                canReply = "1";
                ivCanReply.setImageResource(R.drawable.icon_selected_green);
            } else {
                canReply = "0";
                ivCanReply.setImageResource(R.drawable.icon_no_select_green);
            }

        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_publish) {
            //校验所有内容合法性
            //发布任务
            showTwoButtonDialog("", "确认发布？",
                "取消", null,"确定", v1 -> submitTask());

        } else if (id == R.id.iv_select_image) {
            //打开图库
            if (AppSettings.INSTANCE.useMediaImagesPermission()) {
                // Both branches request the camera plus one storage permission: READ_MEDIA_IMAGES
                // when the setting is on, WRITE_EXTERNAL_STORAGE otherwise. The picker opens only
                // from onGranted, and a denial does nothing.
                PermissionHelper.requestPermissionsActivity(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        pickImage();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied) {
                    }
                },
                    "android.permission.CAMERA",
                    "android.permission.READ_MEDIA_IMAGES"
                );
            } else {
                PermissionHelper.requestPermissionsActivity(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        pickImage();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied) {
                    }
                },
                    "android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                );
            }

        } else if (id == R.id.iv_record) {
            //打开录音面板
            if (AppSettings.INSTANCE.useMediaImagesPermission()) {
                // RECORD_AUDIO is always requested; WRITE_EXTERNAL_STORAGE is added only when the
                // media-images setting is off.
                PermissionHelper.requestPermissionsActivity(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        showRecordPanel();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied) {
                    }
                },
                    "android.permission.RECORD_AUDIO"
                );
            } else {
                PermissionHelper.requestPermissionsActivity(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        showRecordPanel();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied) {
                    }
                },
                    "android.permission.RECORD_AUDIO",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                );
            }

        } else if (id == R.id.iv_hide) {
            //隐藏录音面板
            footerLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the body from the editor's children in their on-screen order. A text block with empty
     * content is skipped, and image and audio blocks add their URLs. The checks then run in the
     * order content, title, description, and the first one that fails shows its toast and stops. A
     * body holding only one empty text block therefore fails as empty content.
     */
    public void submitTask() {
        //校验内容合法性
        CreateQuestionOrReplyUploadBean uploadBean = new CreateQuestionOrReplyUploadBean();
        List<QuestionOrReplyUploadInfo> data = new ArrayList<>();
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View child = contentLayout.getChildAt(i);
            QuestionOrReplyUploadInfo info = new QuestionOrReplyUploadInfo();
            if(child instanceof IEditView) {
                IEditView iEditView = ((IEditView) child);
                String txt = iEditView.getContent();

                if(!TextUtils.isEmpty(txt)) {
                    info.setTxt(txt);
                } else {
                    continue;
                }
            } else if(child instanceof EditImageView) {
                EditImageView editImageView = ((EditImageView) child);
                String imageUrl = editImageView.getImageUrl();

                info.setImage(imageUrl);

            } else if (child instanceof EditAudioView) {
                EditAudioView audioView = ((EditAudioView) child);
                String audioUrl = audioView.getAudioUrl();

                info.setAudio(audioUrl);
            }
            data.add(info);
        }
        if(data.size() == 0) {
            ToastUtils.show(this, "内容不可为空");
            return;

        }

        uploadBean.setData(data);

        // Trimming means a title or description made only of spaces fails the empty check.
        String title = etTitle.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();

        if(TextUtils.isEmpty(title)) {
            ToastUtils.show(this, "标题不可为空");
            return;

        }
        if(TextUtils.isEmpty(desc)) {
            ToastUtils.show(this, "描述不可为空");
            return;
        }

        Gson gson = new Gson();
        // The body is sent as a JSON string of the same CreateQuestionOrReplyUploadBean shape that
        // parseContentJson reads back.
        String content_json = gson.toJson(uploadBean);
        presenter.publishTask(isModify, taskId, classId, canReply, leaderId, title, desc, content_json);

    }

    /**
     * 网络请求错误提醒
     */
    @Override
    public void showSubmitError(String msg) {
        // Clears the loading view and closes the record panel before showing the message.
        if(loadingView.getVisibility() == View.VISIBLE){
            loadingView.setVisibility(View.GONE);
        }
        footerLayout.setVisibility(View.GONE);
        if(TextUtils.isEmpty(msg)) {
            showToast2(getString(R.string.net_error));
        } else {
            showToast2(msg);
        }
    }

    @Override
    public void hideRefresh() {
        // Posted on the default EventBus, so any subscriber to this string can reload its list.
        org.greenrobot.eventbus.EventBus.getDefault().post("TeacherTaskOrMessageListRefresh");
        // In copy mode this screen stays on the back stack and the list screen opens above it with
        // curSource "0". In every other mode the screen just closes.
        if("2".equals(isModify)) {
            showToast2("复制成功");
            Intent intent = new Intent(this, TeacherTaskOrMessageListActivity.class);
            intent.putExtra("curSource", "0");
            intent.putExtra("leaderId", leaderId);
            intent.putExtra("classId", classId);
            startActivity(intent);
        } else {
            showToast2("发布成功");
            finish();
        }
    }

    /**
     * Counts the image blocks already in the editor. With 4 the picker opens; with 5 a toast
     * refuses.
     */
    public void pickImage() {

        int imageCount = 0;

        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            if (contentLayout.getChildAt(i) instanceof EditImageView) {
                imageCount++;
            }
        }
        if (imageCount < 5) {
            hideKeyboard();
            footerLayout.setVisibility(View.GONE);
            ImagePicker.show(this, this);
        } else {
            ToastUtils.show(this,"最多只能上传5张图片哦~");
        }
    }

    /**
     * uploadType is set before the request so showTaskLoadError can insert the result as an image
     * ("1") or as audio ("2"). The type itself is not sent to the presenter.
     */
    public void uploadFile(File img, String type) {
        uploadType = type;
        presenter.uploadFile(classId, leaderId, img);
    }

    @Override
    public void onPickOption(int code) {
        // Code 0 takes a photo and 1 opens the album; any other code is ignored.
        if (code == 0) {
            GalleryOpener.takePhoto(this, new PictureResultCallback());

        } else if (code == 1) {
            GalleryOpener.openAlbum(this, new PictureResultCallback());
        }
    }

    /**
     * ignoreBy(100) leaves files of 100 KB or less uncompressed. onStart shows the loading view,
     * onSuccess uploads the result as an image, and onError hides the loading view and shows a
     * toast.
     */
    public void compressImage(File source) {

        Luban.with(this)
            .load(source)
            .ignoreBy(100)
            .filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Empty paths are left out of compression.
                    return !(TextUtils.isEmpty(path));
                }
            })
            .setCompressListener(new OnCompressListener() {
                @Override
                public void onError(Throwable e) {
                    if(loadingView.getVisibility() == View.VISIBLE){
                        loadingView.setVisibility(View.GONE);
                    }
                    ToastUtils.show(TaskPublishEditActivity.this, "图片处理失败，请重试");
                }

                @Override
                public void onSuccess(File file) {
                    uploadFile(file, "1");
                }

                @Override
                public void onStart() {
                    loadingView.setVisibility(View.VISIBLE);
                }

            })
            .launch();

    }

    public class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            // An empty or null result does nothing; only the first selected item is used.
            if (result != null && result.size() != 0) {
                // 图片选择结果回调
                LocalMedia media = result.get(0);
                if (media != null) {
                    String path;
                    // A cropped but uncompressed item uses the crop path, any compressed item uses
                    // the compressed path, and all others use the original path. For example, cut
                    // true with compressed false gives getCutPath().
                    if (media.isCut() && !media.isCompressed()) {
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                    File file = new File(path);
                    // Every chosen picture goes through Luban again before it is uploaded.
                    compressImage(file);
                }
            }
        }

        @Override
        public void onCancel() {
            // 取消
        }
    }

    /**
     * At most one audio block is allowed: with none, the keyboard is hidden and the record panel
     * is shown; otherwise a toast refuses.
     */
    public void showRecordPanel() {
        int audioCount = 0;

        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            if (contentLayout.getChildAt(i) instanceof EditAudioView) {
                audioCount++;
            }
        }
        if (audioCount < 1) {
            hideKeyboard();

            footerLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.show(this, "录音最多只能录制一次哦~");

        }
    }

    @Override
    public void onPaused(Program program) {

    }

    @Override
    public void onProgramChanged(Program program) {
        // radioBtn is the button set by the last message with what equal to 60.
        radioBtn.setDuration(audioManager.getDuration());
    }

    @Override
    public void onPlaying(Program program) {

    }

    @Override
    public void onCompleted(Program program) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued messages keeps a pending MODE_SECOND from starting an upload after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        audioManager.stopProgramIfPlaying(4);
        audioManager.unbindRadioService();
        hideKeyboard();
    }

    @Override
    public void onPause() {
        // Playback pauses while the screen is hidden and resumes in onResume.
        super.onPause();
        audioManager.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.resumePlayback();
    }

    @Override
    public LearnTaskDetailPresenter createPresenter() {
        return new LearnTaskDetailPresenter();
    }

    @Override
    public void showJoinError(String msg) {
        // Shows the server message, or the generic network error when the message is empty.
        if(TextUtils.isEmpty(msg)) {
            showToast2(getString(R.string.net_error));
        } else {
            showToast2(msg);
        }
    }

    @Override
    public void showTaskLoadError(String msg) {
        // Clears the loading view, closes the record panel and inserts msg into the editor as a
        // block of the kind stored in uploadType.
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }

        footerLayout.setVisibility(View.GONE);
        contentLayout.insertMedia(msg, uploadType, handler, audioManager);
    }

    @Override
    public void showLeaveError(String msg) {
        // Same handling as showJoinError: the server message, or the generic network error when
        // the message is empty.
        if(TextUtils.isEmpty(msg)) {
            showToast2(getString(R.string.net_error));
        } else {
            showToast2(msg);
        }
    }
}
