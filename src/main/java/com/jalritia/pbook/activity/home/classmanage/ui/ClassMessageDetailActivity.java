/*
 * Shows one class broadcast. initData builds the screen under a title bar and sends an encrypted
 * detail request for the class and message ids taken from the intent. onAfterNet routes the answer
 * either to showMessageDetail or to showDetailError. The body arrives as a JSON string whose text
 * entries are joined into the content view, and a body that fails to parse is shown as raw text.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.ClassMessageDetailRequestBean;
import com.jalritia.pbook.bean.classmanage.ClassMessageDetailResultBean;
import com.jalritia.pbook.bean.classmanage.ClassMessageDetailResultInfo;
import com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.ActivityClassMessageDetailBinding;

import app.classmanage.view.ClassMessageDetailView;
import app.helper.AppUtils;

/**
 * One class broadcast (extras classId, messageId): its title and the text of its body.
 */
public class ClassMessageDetailActivity extends MvpBaseActivity implements ClassMessageDetailView, INetinfo2Listener {

    public ActivityClassMessageDetailBinding binding;

    @Override
    public void initData() {
        binding = ActivityClassMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(addTitleBar(binding.getRoot()));
        titleBar.setTitle("班级动态");
        ClassMessageDetailRequestBean request = new ClassMessageDetailRequestBean();
        request.setClass_id(getIntent().getStringExtra("classId"));
        request.setMessage_id(getIntent().getStringExtra("messageId"));
        // The activity itself is the listener, so the answer comes back through onAfterNet.
        AppUtils.appSettings.requestEncryptedDefault(request, this);
    }

    @Override
    public void onAfterNet(String api, Response resp, NetErrorBean err, Object ref) {
        // Only a result of the detail type that carries rlt_data counts as success; a missing
        // payload, another response type or a network failure all fall to the error branch, with
        // an empty message when there is no error bean.
        if (resp instanceof ClassMessageDetailResultBean && ((ClassMessageDetailResultBean) resp).getRlt_data() != null) {
            showMessageDetail((ClassMessageDetailResultBean) resp);
        } else {
            showDetailError(err == null ? "" : err.msg);
        }
    }

    @Override
    public void showMessageDetail(ClassMessageDetailResultBean messageDetail) {
        ClassMessageDetailResultInfo data = messageDetail.getRlt_data();
        binding.tvName.setText(data.getMessage_name());
        // The body is the JSON MessagePublishEditActivity sends: its text entries, one a line.
        StringBuilder text = new StringBuilder();
        try {
            CreateQuestionOrReplyUploadBean body = new Gson().fromJson(data.getMessage_info(), CreateQuestionOrReplyUploadBean.class);
            if (body != null && body.getData() != null) {
                for (QuestionOrReplyUploadInfo info : body.getData()) {
                    if (!TextUtils.isEmpty(info.getTxt())) {
                        // Entries without text are skipped and a newline goes only between kept
                        // entries, so entries "a", "" and "b" give "a\nb" with no leading or
                        // trailing break.
                        text.append(text.length() == 0 ? "" : "\n").append(info.getTxt());
                    }
                }
            }
        } catch (Exception e) {
            // When the body isn't JSON of the expected shape, Gson throws and the raw string is
            // shown as it is.
            text.append(data.getMessage_info());
        }
        binding.tvContent.setText(text);
    }

    @Override
    public void showDetailError(String errorMessage) {
        showToast2(errorMessage);
    }
}
