/*
 * A teacher's view of one task. load fires two requests at once: the answer list goes through an
 * encrypted list request, and the task content goes through LearnTaskDetailPresenter. onAfterNet
 * tells the two answers apart by the api path. The list answer fills the adapter and the
 * completion count in the header. The detail answer fills the header's name and description and is
 * kept in detail so the copy button can pass it on. Errors go through showToast, which replaces an
 * empty message with the generic network error text.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.jalritia.pbook.bean.classmanage.TaskListRequestBean;
import com.jalritia.pbook.bean.classmanage.TaskListResultBean;
import com.jalritia.pbook.bean.classmanage.TaskListResultInfo;
import com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.LayoutTaskDetailHeaderBinding;

import app.classmanage.view.TaskListView;
import app.helper.AppUtils;
import app.util2.PreferenceCache;
import classtask.LearnTaskDetailPresenter;
import app.util3.FormatUtils;

/**
 * A page task of a class for its teacher (extras classId, taskId, taskName, from
 * TeacherLearnTaskListAdapter): the task, how many students answered it and their answers; "copy"
 * opens TaskPublishEditActivity with the task's content as a new task.
 */
public class TaskDetailActivity extends MvpBaseActivity implements TaskListView, INetinfo2Listener {

    /**
     * These views are bound by ButterKnife.bind in initData and are null before that call.
     */
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvCopy;
    public View view;
    public RecyclerView rv;
    public SwipeRefreshLayout refreshLayout;
    public TextView tvGoComplete;

    /**
     * The binding wraps the included header found by R.id.task_header, not a layout inflated on
     * its own.
     */
    public LayoutTaskDetailHeaderBinding header;
    public String classId;
    public String taskId;
    /**
     * Null until the detail answer arrives; the copy button refuses to run until then.
     */
    public LearnTaskDetailResultBean detail;
    public final FeedbackAdapter adapter = new FeedbackAdapter();

    @Override
    public void initData() {
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);
        header = LayoutTaskDetailHeaderBinding.bind(findViewById(R.id.task_header));
        classId = getIntent().getStringExtra("classId");
        taskId = getIntent().getStringExtra("taskId");
        tvTitle.setText("任务详情");
        // Shows the name from the intent at once; showTaskDetailInfo later overwrites it with the
        // server's name.
        header.tvName.setText(getIntent().getStringExtra("taskName"));
        // The teacher reads the answers; completing the task is the students' part.
        tvGoComplete.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::load);
        load();
    }

    public void load() {
        // Only the list path calls hideLoading, so the spinner stops when the answer list returns,
        // whatever happens to the detail request.
        refreshLayout.setRefreshing(true);
        TaskListRequestBean request = new TaskListRequestBean();
        request.setTask_id(taskId);
        request.setClass_id(classId);
        // Only page "1" is requested, and nothing here asks for later pages of answers.
        request.setPage_id("1");
        AppUtils.appSettings.requestEncryptedDefault(request, this);
        LearnTaskDetailPresenter.requestTaskDetail(classId, taskId, this);
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_copy) {
            if (detail == null || detail.getRlt_data() == null) {
                showToast2("任务内容还未加载");
                return;
            }
            Intent intent = new Intent(this, TaskPublishEditActivity.class);
            intent.putExtra("classId", classId);
            // The leader id comes from the cached member info and is empty when no member is
            // cached.
            intent.putExtra("leaderId", PreferenceCache.getMemberInfo() == null ? "" : PreferenceCache.getMemberInfo().getLeader_id());
            intent.putExtra("isModify", "2");
            intent.putExtra("copyContent", detail.getRlt_data());
            startActivity(intent);
        }
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object obj) {
        String msg = errorBean == null ? "" : errorBean.msg;
        // The list answer is recognized by its api path, and every other callback is taken as the
        // detail answer, so a failed detail call lands in showTaskFailure.
        if (TaskListRequestBean.NET_TYPE.equals(url)) {
            if (response instanceof TaskListResultBean) {
                showTaskList((TaskListResultBean) response);
            } else {
                showTaskListError(msg);
            }
        } else if (response instanceof LearnTaskDetailResultBean) {
            showTaskDetailInfo((LearnTaskDetailResultBean) response);
        } else {
            showTaskFailure(msg);
        }
    }

    @Override
    public void showTaskList(TaskListResultBean taskListResultBean) {
        hideLoading();
        TaskListResultInfo info = taskListResultBean.getRlt_data();
        adapter.setNewData(info == null ? null : info.getList());
        // The count is the server's total, not the number of rows shown.
        header.tvCompleteCount.setText(FormatUtils.parseNonNegativeInt(info == null ? null : info.getTotal()) + "人已完成");
    }

    @Override
    public void showTaskDetailInfo(LearnTaskDetailResultBean bean) {
        detail = bean;
        // A detail without rlt_data is still stored, so a later copy tap then reports the content
        // as not loaded.
        if (bean.getRlt_data() != null) {
            header.tvName.setText(bean.getRlt_data().getTask_name());
            header.tvDesc.setText(bean.getRlt_data().getTask_desc());
        }
    }

    @Override
    public void showTaskListError(String errMsg) {
        hideLoading();
        showToast(errMsg);
    }

    @Override
    public void showTaskFailure(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void showToast(String toast) {
        // Both error paths end here, so an empty server message still gives the user the generic
        // network error text.
        showToast2(TextUtils.isEmpty(toast) ? getString(R.string.net_error) : toast);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    /** A student's answer: name, date and the text entries of the answer. */
    public static class FeedbackAdapter extends BaseQuickAdapter<TaskListResultInfo.ListBean, BaseViewHolder> {
        public FeedbackAdapter() {
            // Reuses the broadcast list item layout for answers; passing null starts it with no
            // rows until showTaskList fills it.
            super(R.layout.item_class_broadcast_list, null);
        }

        @Override
        public void convert(BaseViewHolder helper, TaskListResultInfo.ListBean item) {
            helper.setText(R.id.tv_name, item.getCustomer_name());
            helper.setText(R.id.tv_time, item.getFeedback_date());
            StringBuilder text = new StringBuilder();
            try {
                // Same parsing as the broadcast detail: text entries are joined by newlines, and
                // the raw string is shown when the JSON doesn't parse.
                CreateQuestionOrReplyUploadBean body = new Gson().fromJson(item.getFeedback_info(), CreateQuestionOrReplyUploadBean.class);
                if (body != null && body.getData() != null) {
                    for (QuestionOrReplyUploadInfo info : body.getData()) {
                        if (!TextUtils.isEmpty(info.getTxt())) {
                            text.append(text.length() == 0 ? "" : "\n").append(info.getTxt());
                        }
                    }
                }
            } catch (Exception e) {
                text.append(item.getFeedback_info());
            }
            helper.setText(R.id.tv_content, text);
        }
    }
}
