/*
 * Publishes a new course task or changes an existing one. initData reads the class, leader and
 * task extras and, in modify mode, fills the form with the current name and description. publish
 * checks the title and sends an encrypted request. onAfterNet posts a refresh event and closes the
 * page on success. The isModify extra both switches the form's mode and is passed to the request
 * bean's constructor, so the two uses must stay consistent.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.text.TextUtils;
import android.view.View;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.TeacherTaskPublishRequestBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.ActivityCourseTaskBinding;

import org.greenrobot.eventbus.EventBus;

import app.helper.AppUtils;

/**
 * A course task (task type "2") of a class, added from TaskPublishDialog or changed from
 * TeacherLearnTaskListAdapter (extras classId, leaderId, and with isModify "1" taskId, taskName,
 * taskDesc): its title and description are published or updated.
 */
public class CourseTaskPublishActivity extends MvpBaseActivity implements INetinfo2Listener {

    public ActivityCourseTaskBinding binding;
    public String classId;
    public String leaderId;
    public String taskId;
    /**
     * "1" means editing an existing task; any other value, including null, means adding one.
     */
    public String isModify;

    @Override
    public void initData() {
        binding = ActivityCourseTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        classId = getIntent().getStringExtra("classId");
        leaderId = getIntent().getStringExtra("leaderId");
        taskId = getIntent().getStringExtra("taskId");
        isModify = getIntent().getStringExtra("isModify");
        if ("1".equals(isModify)) {
            binding.tvTitle.setText("修改任务");
            binding.tvTaskTitle.setText(getIntent().getStringExtra("taskName"));
            binding.tvTaskDesc.setText(getIntent().getStringExtra("taskDesc"));
        } else {
            binding.tvTitle.setText("添加课程任务");
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvPublish.setOnClickListener(this::publish);
    }

    public void publish(View v) {
        String title = binding.tvTaskTitle.getText().toString().trim();
        String desc = binding.tvTaskDesc.getText().toString().trim();
        // The title is trimmed first, so a title of only spaces is rejected; an empty description
        // is allowed and is sent as an empty string.
        if (TextUtils.isEmpty(title)) {
            showToast2("标题不可为空");
            return;
        }
        TeacherTaskPublishRequestBean request = new TeacherTaskPublishRequestBean(isModify);
        if ("1".equals(isModify)) {
            // The task id goes only into edit requests, and a new task is sent without one.
            request.setTask_id(taskId);
        }
        request.setClass_id(classId);
        request.setLeader_id(leaderId);
        request.setTask_name(title);
        request.setTask_desc(desc);
        request.setTask_type("2");
        AppUtils.appSettings.requestEncryptedDefault(request, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object obj) {
        // Success is the response code "00". The posted string must match the one
        // TeacherTaskOrMessageListActivity listens for, or its list won't reload after publishing.
        if (response != null && "00".equals(response.getRlt_code())) {
            EventBus.getDefault().post("TeacherTaskOrMessageListRefresh");
            showToast2("发布成功");
            finish();
        } else {
            String msg = errorBean == null ? "" : errorBean.msg;
            // Falls back to the app's generic network error text when the server gave no message.
            showToast2(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
        }
    }
}
