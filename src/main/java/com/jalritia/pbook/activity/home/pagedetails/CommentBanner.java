/*
 * Drives the comment bar under a paper detail page: it switches among a collapsed bar, a
 * text-plus-photo input, a reply input and a voice-record panel, and posts comments, replies,
 * voice replies and likes to the server. The constructors inflate comment_banner and look up the
 * views; the host then calls bindPaperDetails and bindLikeAndFloor to store the activity, the
 * detail id and a Handler and to wire the listeners, and showReply switches to reply mode for one
 * comment. Outcomes go back to the host mainly as Handler message codes; only the loading dialog
 * and the like icon are changed here. The field mode tracks the visible panel (1 bar, 2 input, 3
 * reply or record), and handleBack and resetToInput return it to 1. photoPath and pendingComment
 * are static, so a chosen photo and draft text outlive this view and are restored by the next
 * bindPaperDetails.
 */
package com.jalritia.pbook.activity.home.pagedetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.paperdetails.IPaperDetailIni;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.newspaper.PaperdetailPartrefreshBean;
import com.jalritia.pbook.bean.newspaper.PicselectorBean;
import com.jalritia.pbook.activity.wiki.custom.RecordButton;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import config.AppConfig;
import app.permission.PermissionHelper;
import callback.PermissionCallback;
import app.util2.ApiClient;
import app.util2.FileUtils2;
import app.util2.ImageLoader2;
import app.util2.ImagePicker;
import app.util2.PathManager;
import app.util2.PreferenceCache;
import logging.ErrorLogger;
import app.callback2.UploadCallback;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.helper.AppUtils;
import app.util3.ApiPaths;
import app.util3.AppSettings;
import app.util3.FileProviderHelper;
import app.util3.StringUtils;

/**
 * 评论模块
 *
 */
public class CommentBanner extends RelativeLayout implements ImagePicker.ImagePickerCallback, IPaperDetailIni {

    /**
     * photoImage also shows the thumbnail of the chosen photo; resetToInput and onPickOption case
     * 3 put back the default pdtl_photo icon.
     */
    public ImageView photoImage, thumbsImage, show2Image,
            shareImage, cmtImage;
    public RelativeLayout showLayout, showLayout2, cmtLayout,recordLayout;
    public EditText cmtEdit, cmtShowEdit;
    public TextView infoAnswer;
    public LinearLayout recordLinear;
    public RecordButton recordButton;
    public PaperDetailsActivity activity;
    /**
     * 1 = collapsed bar (showLayout), 2 = text input (showLayout2), 3 = reply or record panel;
     * handleBack reads it to decide whether Back is consumed.
     */
    public int mode;
    public InputMethodManager inputMethodManager;
    /**
     * Static, so it is shared by every instance and survives recreation of this view; null or
     * empty means no photo attached. bindPaperDetails and the photo click test it, and
     * resetToInput and onPickOption case 3 set it to null.
     */
    public static String photoPath = "";
    public Handler handler;
    //记录点赞状态、楼层
    public String likeState, floorName,productDetailId,parentCommentId;
    public static final String imageDir = "huisharing" + File.separator + "images" + File.separator;
    //存储待发送的评论内容
    public static String pendingComment;
    /**
     * Read once at construction; the submit methods read it again so a login made after
     * construction is seen.
     */
    public LoginBackVo loginVo = PreferenceCache.getMemberInfo();

    /**
     * Needs the views from initViews, so it runs after a constructor. The mode comes from the
     * static photoPath: empty gives the collapsed bar (mode 1), while a path reopens the input
     * (mode 2) with the pending text and the photo thumbnail restored.
     */
    public void bindPaperDetails(PaperDetailsActivity activity, String typeId, final Handler handler) {
        this.activity = activity;
        this.productDetailId=typeId;
        this.handler = handler;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (StringUtils.isEmpty(photoPath)) {
            showLayout.setVisibility(View.VISIBLE);
            showLayout2.setVisibility(View.GONE);
            cmtLayout.setVisibility(View.GONE);
            mode = 1;
        } else {
            showLayout.setVisibility(View.GONE);
            showLayout2.setVisibility(View.VISIBLE);
            mode = 2;
            cmtEdit.setFocusable(true);
            if (StringUtils.isNotEmpty(pendingComment))
                cmtEdit.setText(pendingComment);
            showPhoto(photoPath);
        }
        // e.g. floorName "3F" gives the hint "回复 楼主 3F:"; null or empty gives the hint with no
        // name. resetToInput and bindLikeAndFloor build the same hint.
        if (StringUtils.isEmpty(floorName))
            cmtEdit.setHint("回复 楼主 ");
        else
            cmtEdit.setHint("回复 楼主 " + floorName + ":");

        thumbsImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not logged in: message 25 is sent and no like request is made.
                if (PreferenceCache.getMemberInfo() == null) {
                    handler.sendEmptyMessage(25);
                    return;
                }
                // Liked ("1") sends the remove request, otherwise the add request; likeState
                // itself changes only in the success callbacks of those requests.
                if (likeState.equals("1")) {
                    removeAdmire();
                } else {
                    addAdmire();
                }
            }
        });
        show2Image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetToInput();
            }
        });
        shareImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentBanner.this.handler.sendEmptyMessage(23);
            }
        });
        photoImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission pair depends on AppSettings: CAMERA with READ_MEDIA_IMAGES, or
                // CAMERA with WRITE_EXTERNAL_STORAGE; both branches open the same picker once
                // granted.
                if(AppSettings.INSTANCE.useMediaImagesPermission()){
                    // 申请相机和媒体图片权限
                    PermissionHelper.requestPermissionsActivity(CommentBanner.this.activity, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> list) {
                            // With no photo the plain picker opens; with a photo the picker also
                            // offers removal, which reaches onPickOption as case 3.
                            if (!StringUtils.isNotEmpty(photoPath))
                                ImagePicker.showPicker(CommentBanner.this.activity, CommentBanner.this);
                            else
                                ImagePicker.showPickerWithRemove(CommentBanner.this.activity, CommentBanner.this);
                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    },Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES);
                }else{
                    // 申请相机和存储权限
                    PermissionHelper.requestPermissionsActivity(CommentBanner.this.activity, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> list) {
                            if (!StringUtils.isNotEmpty(photoPath))
                                ImagePicker.showPicker(CommentBanner.this.activity, CommentBanner.this);
                            else
                                ImagePicker.showPickerWithRemove(CommentBanner.this.activity, CommentBanner.this);
                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    },Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        cmtEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // A per-listener toggle: calls alternate between handled and ignored, so of calls 1,
            // 2, 3 only 1 and 3 are processed, and an ignored call returns false.
            boolean bo = true;
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(bo){
                    bo = false;
                }else{
                    bo = true;
                    return false;
                }
                // IME_ACTION_UNSPECIFIED (0) is accepted too, so an Enter that reports no specific
                // action also sends.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // 判断是否为回车键
                    // 关闭软键盘
                    InputMethodManager imm = (InputMethodManager) CommentBanner.this.activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the text is checked, so an empty entry leaves
                    // it closed and shows a toast instead of sending.
                    imm.hideSoftInputFromWindow(CommentBanner.this.activity
                            .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String str = cmtEdit.getText().toString().trim();
                    if (str == null || "".equals(str)) {
                        CommentBanner.this.activity.showToast2("请输入评论");
                        return false;
                    }
                    // Sends the static photoPath along with the text; a null or empty path sends
                    // the text with no file.
                    submitComment(photoPath, str);
                    return true;
                }
                return false;
            }
        });
        cmtEdit.clearFocus();
        infoAnswer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not logged in: message 25, and the input panel is not opened.
                if (PreferenceCache.getMemberInfo() == null) {
                    CommentBanner.this.handler.sendEmptyMessage(25);
                    return;
                }
                showLayout.setVisibility(View.GONE);
                showLayout2.setVisibility(View.VISIBLE);
                mode = 2;
                cmtEdit.setFocusable(true);
                cmtEdit.requestFocus();
                // showSoftInput is called 100 ms after requestFocus, from the Timer's thread
                // rather than the UI thread.
                new Timer().schedule(
                        new TimerTask() {
                            public void run() {
                                inputMethodManager.showSoftInput(cmtEdit, 0);
                            }
                        }, 100);
                // Shows the thumbnail again for a photo chosen earlier.
                if (StringUtils.isNotEmpty(photoPath))
                    showPhoto(photoPath);
            }
        });
    }
    //回复评论块
    public void showReply(PaperDetailsActivity activity,final String commentInfo,final Handler handler) {
        // commentInfo is "<id>_>GXT<_<name>": e.g. "88_>GXT<_2F" gives parentCommentId "88" and
        // the hint "回复 楼主 2F:". Without the separator the [1] lookup throws
        // ArrayIndexOutOfBoundsException. productDetailId is not set here, so replies carry the id
        // stored by bindPaperDetails.
        this.activity=activity;
        // Takes the input service from the application context, not from the activity.
        inputMethodManager = (InputMethodManager) ApplicationController.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        parentCommentId=commentInfo.split("_>GXT<_")[0];
        this.handler = handler;
        showLayout.setVisibility(View.GONE);
        showLayout2.setVisibility(View.GONE);
        cmtLayout.setVisibility(VISIBLE);
        recordLayout.setVisibility(View.GONE);
        // Mode 3 also covers the record panel opened from here, so Back from either panel returns
        // to the bar.
        mode=3;
        // Opens the record panel; the keyboard is hidden and bindRecordView wires that panel's
        // buttons again on each open.
        recordLinear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLayout.setVisibility(View.GONE);
                showLayout2.setVisibility(View.GONE);
                cmtLayout.setVisibility(View.GONE);
                recordLayout.setVisibility(VISIBLE);
                if (inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(cmtShowEdit.getWindowToken(), 0);
                bindRecordView(commentInfo,handler);
            }
        });
        cmtImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetToInput();
            }
        });
        cmtShowEdit.setHint("回复 楼主 "+commentInfo.split("_>GXT<_")[1]+":");
        cmtShowEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            boolean bo = true;
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(bo){
                    bo = false;
                }else{
                    bo = true;
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // 判断是否为回车键
                    // 关闭软键盘
                    InputMethodManager imm = (InputMethodManager) CommentBanner.this.activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(CommentBanner.this.activity
                            .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String str = cmtShowEdit.getText().toString().trim();
                    if (str == null || "".equals(str)) {
                        CommentBanner.this.activity.showToast2("请输入评论");
                        return false;
                    }
                    //清理录音
                    File cmtFile = new File(PathManager.recordTempDir, "cmt2.mp3");
                    if (cmtFile.exists()) {
                        cmtFile.delete();
                    }
                    submitVoiceComment(str);
                    return true;
                }
                return false;
            }
        });
        cmtShowEdit.setFocusable(true);
        cmtShowEdit.requestFocus();
        new Timer().schedule(
                new TimerTask() {
                    public void run() {
                        inputMethodManager.showSoftInput(cmtShowEdit, 0);
                    }
                }, 100);
    }
    //绑定录音控件
    public void bindRecordView(String commentInfo,Handler handler) {
        // img_record returns everything to the bar, backcmt reopens the text reply for the same
        // comment, and a finished recording is sent at once; any exception while wiring is only
        // logged.
        try {
            findViewById(R.id.img_record).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetToInput();
                }
            });
            findViewById(R.id.backcmt).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReply(activity,commentInfo,handler);
                }
            });
            recordButton.setAudioFinishRecorderListener(new RecordButton.FinishListener() {

                @Override
                public void onFinish(float seconds, String filePath) {
                    // filePath is only logged; submitVoiceComment reads its own fixed path
                    // recordTempDir/cmt2.mp3, and the null comment is sent as "".
                    AppUtils.logDebug("GXT","时间 "+seconds+"  "+filePath);
                    submitVoiceComment(null);
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * Returns true when Back was consumed: modes 2 and 3 are reset to the bar, while in mode 1 the
     * caller handles Back.
     */
    public boolean handleBack() {
        if (mode == 2 || mode == 3) {
            resetToInput();
            return true;
        }
        return false;
    }

    //恢复默认显示状态，清除已选图片和待发送内容
    public void resetToInput() {
        showLayout.setVisibility(View.VISIBLE);
        showLayout2.setVisibility(View.GONE);
        cmtLayout.setVisibility(View.GONE);
        recordLayout.setVisibility(View.GONE);
        mode = 1;
        cmtEdit.setText("");
        if (StringUtils.isEmpty(floorName))
            cmtEdit.setHint("回复 楼主 ");
        else
            cmtEdit.setHint("回复 楼主 " + floorName + ":");
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(cmtShowEdit.getWindowToken(), 0);
        // Clears the attached photo and the draft text for every instance, since both fields are
        // static.
        photoPath = null;
        photoImage.setImageResource(R.drawable.pdtl_photo);
        pendingComment = null;
    }
    //发起评论提交请求
    public final void submitComment(String photoPath, String commentStr) {
        // An empty path gives a null file, so the upload carries only the text fields.
        File photoFile = StringUtils.isEmpty(photoPath) ? null : new File(photoPath);
        loginVo = PreferenceCache.getMemberInfo();
        if (loginVo == null) {
            // Same code (15) as a network failure; on this path no loading dialog has been shown.
            handler.sendEmptyMessage(15);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", loginVo.getCustomer_id());
        params.put("comment", commentStr);
        params.put("customer_phone", loginVo.getCustomer_phone());
        params.put("version", AppConfig.getVersion());
        params.put("os_type", AppConfig.osType);
        params.put("product_detail_id", productDetailId);
        activity.showLoadingDialog();

        // The photo goes as the multipart part "photo"; the loading dialog is dismissed in both
        // callbacks.
        NetHelper.uploadFileRaw(ApiPaths.buildUrl("/systemutil/readingpaper/commentadd.json"), "photo", photoFile, params, new CallbackAdapter() {
            @Override
            public void failure(String error) {
                handler.sendEmptyMessage(15);
                activity.dismissLoadingDialog();
            }

            @Override
            public void success(com.google.gson.JsonObject result) {

                handler.sendEmptyMessage(14);

                // On success the three picker and crop temp files recorded in PicselectorBean are
                // deleted; photoPath itself is not cleared here.
                FileUtils2.deleteFile(PicselectorBean.crop4net_filepath);
                FileUtils2.deleteFile(PicselectorBean.cropfilepath);
                FileUtils2.deleteFile(PicselectorBean.photosrcuri_filepath);
                activity.dismissLoadingDialog();
            }
        });

    }
    //提交对评论的回复
    public void submitVoiceComment(String comment) {
        // Serves both reply paths: typed text, with the recording deleted beforehand, or a
        // finished recording with null text. A null or empty comment is sent as "", and the
        // "voice" part is attached only if recordTempDir/cmt2.mp3 exists.
        try {
            Map<String, String> params = new HashMap<String, String>();
            loginVo = PreferenceCache.getMemberInfo();
            // Customer fields are added only when the stored member has an id.
            if (loginVo.getCustomer_id() != null) {
                params.put("customer_id", loginVo.getCustomer_id());
                params.put("customer_phone", loginVo.getCustomer_phone());
            }
            params.put("version", AppConfig.getVersion());
            params.put("os_type", AppConfig.osType);

            params.put("parent_comment_id", parentCommentId);
            params.put("product_detail_id", productDetailId);
            if (StringUtils.isNotEmpty(comment)) {
                params.put("comment", comment);
            } else {
                params.put("comment", "");
            }
            File file = new File(PathManager.recordTempDir, "cmt2.mp3");
            if (!file.exists()) {
                file = null;
            }
            NetHelper.uploadFileRaw(ApiPaths.buildUrl("/systemutil/readingpaper/subcommentaddv2.json"), "voice", file, params, new CallbackAdapter() {
                @Override
                public void success(JsonObject result) {
                    try {
                        // Success sends message 20 with a PaperdetailPartrefreshBean of type
                        // "submit_add" holding the detail id, the parent comment id and the text,
                        // which is null for a voice-only reply.
                        PaperdetailPartrefreshBean bean = new PaperdetailPartrefreshBean();
                        bean.type = "submit_add";
                        bean.cmtid = productDetailId;
                        bean.subcmtid = parentCommentId;
                        bean.context = comment;
                        Message msg = new Message();
                        msg.what = 20;
                        msg.obj = bean;
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    }
                }
                @Override
                public void failure(String error) {
                    // Failure sends 21 with no detail attached.
                    handler.sendEmptyMessage(21);
                }
            });

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }
    //发起回复评论请求
    public final void submitSubComment(final String comment) {
        // Text-only reply posted as a JSON body with is_encrypt "1" through ApiClient with a 10000
        // argument; success produces the same message-20 bean as submitVoiceComment, and failure
        // sends 21.
        try {
            JSONObject obj = new JSONObject();
            LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
            if (memberInfo != null) {
                obj.put("customer_phone", memberInfo.getCustomer_phone());
                obj.put("customer_id", memberInfo.getCustomer_id());
            }
            obj.put("version", AppConfig.getVersion());
            obj.put("os_type", AppConfig.osType);
            obj.put("parent_comment_id", parentCommentId);
            obj.put("product_detail_id", productDetailId);
            obj.put("comment", comment);
            obj.put("is_encrypt", "1");
            // The replace calls remove quotes around nested objects before posting.
            ApiClient.sendRequest("/systemutil/readingpaper/subcommentadd.json", obj.toString().replace("\"{", "{").replace("}\"", "}").replace("}\"", "}"), new UploadCallback<Object>() {

                @Override
                public void onFailure(String msg) {
                    handler.sendEmptyMessage(21);
                }

                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    try {
                        // A response rejected by checkResponse stops here and the handler gets no
                        // message.
                        if (!ApiClient.checkResponse(activity,result)) return;
                        PaperdetailPartrefreshBean bean = new PaperdetailPartrefreshBean();
                        bean.type = "submit_add";
                        bean.cmtid = productDetailId;
                        bean.subcmtid = parentCommentId;
                        bean.context = comment;
                        Message message = new Message();
                        message.what = 20;
                        message.obj = bean;
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    }
                }
            }, null, 10000);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }
    //添加点赞
    public final void addAdmire() {
        // Builds the like request; member fields are added only when logged in. Exceptions while
        // building the body are caught and dropped.
        try {
            JSONObject obj = new JSONObject();

            LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
            if (memberInfo != null) {
                obj.put("customer_phone", memberInfo.getCustomer_phone());
                obj.put("customer_id", memberInfo.getCustomer_id());
            }
            obj.put("is_encrypt", "1");
            obj.put("version", AppConfig.getVersion());
            obj.put("os_type", AppConfig.osType);
            obj.put("product_detail_id", productDetailId);
            // Unlike submitSubComment, every backslash is removed as well, so an escaped quote \"
            // in a value becomes a bare quote.
            ApiClient.sendRequest("/systemutil/readingpaper/admire.json", obj.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {

                @Override
                public void onFailure(String msg) {
                    handler.sendEmptyMessage(17);
                }

                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    // Only a response accepted by checkResponse marks the page liked: likeState
                    // "1", message 16, then message 52 with true, then the filled icon.
                    try {
                        if (!ApiClient.checkResponse(activity,result)) return;
                        likeState = "1";
                        handler.sendEmptyMessage(16);
                        Message message = new Message();
                        message.what = 52;
                        message.obj = true;
                        handler.sendMessage(message);
                        thumbsImage.setImageResource(R.drawable.pdtl_thumbsed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (Exception e) {
        }
    }
    //移除点赞
    public final void removeAdmire() {
        // Mirror of addAdmire against admiredel.json: success sets likeState "0", sends 16 and 52
        // with false and shows the empty icon; failure also sends 17.
        try {
            JSONObject obj = new JSONObject();

            LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
            if (memberInfo != null) {
                obj.put("customer_phone", memberInfo.getCustomer_phone());
                obj.put("customer_id", memberInfo.getCustomer_id());
            }
            obj.put("version", AppConfig.getVersion());
            obj.put("os_type", AppConfig.osType);
            obj.put("product_detail_id", productDetailId);
            obj.put("is_encrypt", "1");

            ApiClient.sendRequest("/systemutil/readingpaper/admiredel.json", obj.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {

                @Override
                public void onFailure(String msg) {
                    handler.sendEmptyMessage(17);
                }

                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    try {
                        if (!ApiClient.checkResponse(activity,result)) return;
                        likeState = "0";
                        handler.sendEmptyMessage(16);
                        Message message = new Message();
                        message.what = 52;
                        message.obj = false;
                        handler.sendMessage(message);
                        thumbsImage.setImageResource(R.drawable.pdtl_thumbs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, 10000);

        } catch (Exception e) {
        }
    }
    /**
     * 0 opens the gallery through Crop.pickImage, 1 starts the camera, 2 does nothing and 3
     * removes the photo. The results of 0 and 1 are delivered to the activity's onActivityResult,
     * not to this view.
     */
    @Override
    public void onPickOption(int level) {
        switch (level) {
            case 0:
                Crop.pickImage(activity);
                break;
            case 1:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile = new File(PicselectorBean.getImagePath(), "papercmt.png");
                // The camera app is given a FileProvider Uri for papercmt.png rather than a raw
                // file path.
                Uri photoURI= FileProviderHelper.getFileUri(activity,photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI);
                // Request code 1 lets the activity tell the camera result apart.
                activity.startActivityForResult(intent, 1);
                break;
            case 2:
                break;
            case 3:
                // remove the picture
                photoPath = null;
                photoImage.setImageResource(R.drawable.pdtl_photo);
                break;
        }
    }
    /**
     * likeState must not be null, as equals is called on it. The stored floorName also feeds later
     * hints in resetToInput, and clearing focus keeps the input from taking focus.
     */
    public void bindLikeAndFloor(String likeState,String floorName) {
        this.likeState=likeState;
        this.floorName=floorName;
        if (likeState.equals("1"))
            thumbsImage.setImageResource(R.drawable.pdtl_thumbsed);
        else
            thumbsImage.setImageResource(R.drawable.pdtl_thumbs);

        if (StringUtils.isEmpty(floorName))
            cmtEdit.setHint("回复 楼主 ");
        else
            cmtEdit.setHint("回复 楼主 " + floorName + ":");
        cmtEdit.clearFocus();
    }
    /**
     * Stores the name for later hints but rewrites infoAnswer only while it is visible; a null
     * name prints as "null".
     */
    public void setFloorHint(String floorName) {
        this.floorName=floorName;
        if (infoAnswer.getVisibility() == View.VISIBLE)
            infoAnswer.setText("回复 楼主 " + floorName + ":");
    }
    public void showPhoto(String photoPath) {
        ImageLoader2.display(photoImage, photoPath);
    }
    /**
     * Every other method uses these fields without null checks, so both constructors call this
     * right after inflating.
     */
    public final void initViews() {
        infoAnswer = (TextView) findViewById(R.id.info_ans);
        showLayout = (RelativeLayout) findViewById(R.id.lay_show);
        showLayout2 = (RelativeLayout) findViewById(R.id.lay_show2);
        recordLayout = (RelativeLayout) findViewById(R.id.lay_record);
        cmtLayout = (RelativeLayout) findViewById(R.id.lay_cmt);
        cmtEdit = (EditText) findViewById(R.id.info_cmt);
        cmtShowEdit = (EditText) findViewById(R.id.info_cmt_show);
        show2Image = (ImageView) findViewById(R.id.img_show2);
        photoImage = (ImageView) findViewById(R.id.img_photo);
        thumbsImage = (ImageView) findViewById(R.id.img_thumbs);
        shareImage = (ImageView) findViewById(R.id.img_share);
        cmtImage = (ImageView) findViewById(R.id.img_cmt);
        recordLinear = findViewById(R.id.record);
        recordButton=findViewById(R.id.recordButton);

    }

    public CommentBanner(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root adds the layout's views as its children, so
        // findViewById in initViews finds them.
        inflater.inflate(R.layout.comment_banner, this);
        initViews();
    }


    public CommentBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.comment_banner, this);
        initViews();
    }
}
