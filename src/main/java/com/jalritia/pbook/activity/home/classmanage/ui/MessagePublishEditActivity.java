/*
 * Screen for writing a class message, with a title and a body, and publishing it either as a new
 * message or as an edit of an existing one. onCreate binds the views, creates the Gson instance
 * and reads the intent extras; when isModify is "1", it requests the existing message so its title
 * and text can be prefilled. Pressing publish asks for confirmation, after which publishMessage
 * validates both fields, wraps the body text in a one-entry JSON list and sends an encrypted
 * request with this activity as the listener. Every server reply comes back through onAfterNet,
 * which dispatches on the request path to fill the form, finish after success or show an error
 * toast.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.ClassMessageDetailRequestBean;
import com.jalritia.pbook.bean.classmanage.ClassMessageDetailResultBean;
import com.jalritia.pbook.bean.classmanage.ClassMessageDetailResultInfo;
import com.jalritia.pbook.bean.classmanage.CommonResultBean;
import com.jalritia.pbook.bean.classmanage.TeacherMessagePublishRequestBean;
import com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class MessagePublishEditActivity extends MvpBaseActivity implements INetinfo2Listener {

    @BindView(R.id.et)
    public EditText et;

    @BindView(R.id.tv_message_name)
    public EditText etTitle;
    /**
     * Identifiers copied from the intent into both the detail request and the publish request
     * without checks, so they stay null when the extra is absent.
     */
    public String classId;
    /**
     * "1" selects edit mode; the default "0" is overwritten from the intent, and only the exact
     * value "1" is tested, so any other value, null included, takes the new-message path.
     */
    public String isModify = "0";

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    public String leaderId;
    public String messageId;
    /**
     * Shared converter that parses the body when a message is loaded and serializes it when one is
     * published; it is created in onCreate before any request can be sent.
     */
    public Gson mGson;

    @BindView(R.id.tv_publish)
    public TextView tvPublish;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.view)
    public View view;

    @Override
    public void onAfterNet(String methodName, Response responseBean, NetErrorBean errorBean, @Nullable Object changeParam) {
        Response response = responseBean;
        // Maps the request path to a code: 0 for the detail load, 1 for the update and 2 for the
        // publish; any other path leaves -1, and the reply is then ignored.
        int c = -1;
        switch (methodName) {
            case "/org/user/getmessagedetail.json":
                c = 0;
                break;
            case "/org/leader/updatemessage.json":
                c = 1;
                break;
            case "/org/leader/publishmessage.json":
                c = 2;
                break;
            default:
                break;
        }
        if (c == 0) {
            // A missing or wrongly typed detail reply is treated as a transport failure, and the
            // error bean's message is shown if it has one, otherwise the generic network error
            // string.
            if (response == null || !(response instanceof ClassMessageDetailResultBean)) {
                if (TextUtils.isEmpty(errorBean.msg)) {
                    showToast3(getString(R.string.net_error));
                    return;
                } else {
                    showToast3(errorBean.msg);
                    return;
                }
            }
            ClassMessageDetailResultBean rlt = (ClassMessageDetailResultBean) response;
            ClassMessageDetailResultInfo data = rlt.getRlt_data();
            if (data != null) {
                this.etTitle.setText(data.getMessage_name());
                // The message body is stored as JSON; the first non-empty text entry is shown
                try {
                    CreateQuestionOrReplyUploadBean infoBean = this.mGson.fromJson(data.getMessage_info(), CreateQuestionOrReplyUploadBean.class);
                    if (infoBean != null) {
                        List<QuestionOrReplyUploadInfo> infoList = infoBean.getData();
                        String txt = "";
                        // For example, entries with texts "", "hi" and "there" give "hi": txt
                        // stays empty until the first non-empty entry, and the empty check then
                        // skips the later ones.
                        for (int i = 0; i < infoList.size(); i++) {
                            QuestionOrReplyUploadInfo info = infoList.get(i);
                            if (TextUtils.isEmpty(txt)) {
                                txt = info.getTxt();
                            }
                        }
                        if (!TextUtils.isEmpty(txt)) {
                            this.et.setText(txt);
                        } else {
                            this.et.setText("");
                        }
                    }
                } catch (Exception e) {
                    this.et.setText("");
                }
            } else if (TextUtils.isEmpty(rlt.getRlt_msg())) {
                showToast3(getString(R.string.net_error));
            } else {
                showToast3(rlt.getRlt_msg());
            }
        } else if (c == 1) {
            // Update reply: code "00" counts as success, posts the refresh string event on the
            // default EventBus, shows the success toast and closes the screen; any other code
            // shows the server message or the generic error.
            if (responseBean instanceof CommonResultBean) {
                CommonResultBean rlt = (CommonResultBean) responseBean;
                if ("00".equals(rlt.getRlt_code())) {
                    EventBus.getDefault().post("TeacherTaskOrMessageListRefresh");
                    showToast3("消息发布成功");
                    finish();
                    return;
                } else if (TextUtils.isEmpty(rlt.getRlt_msg())) {
                    showToast3(getString(R.string.net_error));
                    return;
                } else {
                    showToast3(rlt.getRlt_msg());
                    return;
                }
            }
            // Reached only when the reply is not a CommonResultBean, null included.
            if (TextUtils.isEmpty(errorBean.msg)) {
                showToast3(getString(R.string.net_error));
            } else {
                showToast3(errorBean.msg);
            }
        } else if (c == 2) {
            // The publish reply is handled exactly like the update reply above.
            if (responseBean instanceof CommonResultBean) {
                CommonResultBean rlt = (CommonResultBean) responseBean;
                if ("00".equals(rlt.getRlt_code())) {
                    EventBus.getDefault().post("TeacherTaskOrMessageListRefresh");
                    showToast3("消息发布成功");
                    finish();
                    return;
                } else if (TextUtils.isEmpty(rlt.getRlt_msg())) {
                    showToast3(getString(R.string.net_error));
                    return;
                } else {
                    showToast3(rlt.getRlt_msg());
                    return;
                }
            }
            if (TextUtils.isEmpty(errorBean.msg)) {
                showToast3(getString(R.string.net_error));
            } else {
                showToast3(errorBean.msg);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding must run after setContentView, and the Gson instance must exist before initFromIntent
        // can trigger a detail load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_publish_edit);
        ButterKnife.bind(this);
        this.mGson = new Gson();
        animateViewIn(this.view);
        initFromIntent();
    }

    @OnClick({R.id.iv_back, R.id.tv_publish})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_publish) {
            showTwoButtonDialog("", "确认发布？", "取消", null, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessagePublishEditActivity.this.publishMessage();
                }
            });
        }
    }

    /**
     * Requests the stored message by message id and class id; the reply arrives in onAfterNet
     * under the detail path and fills both fields.
     */
    public final void loadMessageDetail() {
        ClassMessageDetailRequestBean detailRequestBean = new ClassMessageDetailRequestBean();
        detailRequestBean.setMessage_id(this.messageId);
        detailRequestBean.setClass_id(this.classId);
        AppUtils.appSettings.requestEncryptedDefault(detailRequestBean, this);
    }

    /**
     * Reads the four extras when an intent exists and then sets the screen title; only edit mode
     * triggers a detail load, so a new message starts with empty fields.
     */
    public final void initFromIntent() {
        if (getIntent() != null) {
            this.leaderId = getIntent().getStringExtra("leaderId");
            this.classId = getIntent().getStringExtra("classId");
            this.messageId = getIntent().getStringExtra("messageId");
            this.isModify = getIntent().getStringExtra("isModify");
        }
        if ("1".equals(this.isModify)) {
            this.tvTitle.setText("修改广播");
            loadMessageDetail();
            return;
        }
        this.tvTitle.setText("添加广播");
    }

    public final void publishMessage() {
        // Validates the title first and then the body, both trimmed, so input made only of
        // whitespace is rejected as empty, and nothing is sent until both pass.
        String messageName = this.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(messageName)) {
            showToast3("通知标题不能为空");
            return;
        }
        String txt = this.et.getText().toString().trim();
        if (TextUtils.isEmpty(txt)) {
            showToast3("通知内容不能为空");
            return;
        }
        // Wraps the body the same way onAfterNet unwraps it: for example, the text "hello" becomes
        // a bean whose data list holds one entry with txt "hello", serialized by the shared Gson.
        CreateQuestionOrReplyUploadBean uploadBean = new CreateQuestionOrReplyUploadBean();
        List<QuestionOrReplyUploadInfo> dataList = new ArrayList<>();
        QuestionOrReplyUploadInfo info = new QuestionOrReplyUploadInfo();
        info.setTxt(txt);
        dataList.add(info);
        uploadBean.setData(dataList);
        // The isModify flag is given to the request's constructor; the reply comes back under
        // either the update path or the publish path, and onAfterNet handles both alike.
        TeacherMessagePublishRequestBean publishRequestBean = new TeacherMessagePublishRequestBean(this.isModify);
        publishRequestBean.setClass_id(this.classId);
        publishRequestBean.setMessage_info(this.mGson.toJson(uploadBean));
        publishRequestBean.setLeader_id(this.leaderId);
        publishRequestBean.setMessage_id(this.messageId);
        publishRequestBean.setMessage_name(messageName);
        AppUtils.appSettings.requestEncryptedDefault(publishRequestBean, this);
    }
}
