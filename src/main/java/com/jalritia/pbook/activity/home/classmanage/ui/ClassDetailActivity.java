/*
 * Shows one class with its learning tasks and messages. loadClass has the presenter fetch both
 * lists; the replies land in showLearnTaskList and showMessageList, which refill the backing lists
 * and notify their adapters. One RecyclerView shows whichever list the selected tab names by
 * swapping adapters, and pull-to-refresh reruns both requests. The operate icon opens
 * TeacherTaskOrMessageListActivity for the selected tab, unless a member opened the screen.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.classmanage.ClassMessageListResultBean;
import com.jalritia.pbook.bean.classmanage.ClassMessageListResultInfo;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultInfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityClassDetailBinding;
import com.jalritia.pbook.databinding.ItemClassBroadcastListBinding;
import com.jalritia.pbook.databinding.ItemLearnListBinding;

import java.util.ArrayList;
import java.util.List;

import app.classmanage.view.ClassMessageView;
import app.helper.AppUtils;
import app.util2.PreferenceCache;
import classtask.ClassTaskDoer;

/**
 * One class opened from the learn tab: its name and description, then its learning tasks and its
 * messages in two tabs. Extras: classId, className, classDesc, source ("0" = opened by a member).
 */
public class ClassDetailActivity extends MvpBaseActivity<ClassTaskDoer, ClassMessageView> implements ClassMessageView {

    public ActivityClassDetailBinding binding;
    /**
     * Read from the intent, then sent with both requests and to the teacher screen.
     */
    public String classId;
    /**
     * The cached member's leader id, or "" when no member is cached.
     */
    public String leaderId;
    /**
     * Backing lists of the two adapters, cleared and refilled on each reply.
     */
    public final List<LearnTaskListResultInfo.ListBean> tasks = new ArrayList<>();
    public final List<ClassMessageListResultInfo.ListBean> messages = new ArrayList<>();
    public final TaskAdapter taskAdapter = new TaskAdapter();
    public final MessageAdapter messageAdapter = new MessageAdapter();

    @Override
    public ClassTaskDoer createPresenter() {
        return new ClassTaskDoer();
    }

    @Override
    public void initData() {
        binding = ActivityClassDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        classId = getIntent().getStringExtra("classId");
        String className = getIntent().getStringExtra("className");
        // The class name appears both as the title and as the heading above the description.
        binding.titleText.setText(className);
        binding.nameText.setText(className);
        binding.contentText.setText(getIntent().getStringExtra("classDesc"));
        if ("0".equals(getIntent().getStringExtra("source"))) {
            binding.operateIcon.setVisibility(View.GONE);
        }
        LoginBackVo member = PreferenceCache.getMemberInfo();
        // Without a cached member, the requests still go out with an empty leader id.
        leaderId = member == null ? "" : member.getLeader_id();

        binding.backIcon.setOnClickListener(v -> finish());
        // The teacher's operate icon manages the tab's list: tasks ("0") or broadcasts ("1").
        binding.operateIcon.setOnClickListener(v -> startActivity(new Intent(this, TeacherTaskOrMessageListActivity.class)
                .putExtra("curSource", String.valueOf(binding.tabLayout.getSelectedTabPosition()))
                .putExtra("classId", classId).putExtra("leaderId", leaderId)));
        // The tasks adapter is set before the tabs exist, because adding the first tab selects it
        // before the listener below is attached.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(taskAdapter);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("学习任务"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("班级动态"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both tabs share one RecyclerView. A switch only swaps the adapter, and both
                // lists stay loaded.
                binding.recyclerView.setAdapter(tab.getPosition() == 0 ? taskAdapter : messageAdapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads both lists, whichever tab is showing.
                loadClass();
            }
        });
        loadClass();
    }

    public void loadClass() {
        // Two independent requests. Each reply stops the refresh spinner on its own, so the
        // spinner stops at the first reply.
        presenter.requestTaskPage(leaderId, classId);
        presenter.requestMessagePage(0, leaderId, classId);
    }

    @Override
    public void showLearnTaskList(LearnTaskListResultBean taskListResultBean) {
        // A reply replaces the whole list, and a reply with no data leaves it empty.
        tasks.clear();
        LearnTaskListResultInfo info = taskListResultBean.getRlt_data();
        if (info != null && info.getList() != null) {
            tasks.addAll(info.getList());
        }
        taskAdapter.notifyDataSetChanged();
        hideMessageLoading();
    }

    @Override
    public void showMessageList(ClassMessageListResultBean messageListResultBean) {
        messages.clear();
        ClassMessageListResultInfo info = messageListResultBean.getRlt_data();
        if (info != null && info.getList() != null) {
            messages.addAll(info.getList());
        }
        messageAdapter.notifyDataSetChanged();
        hideMessageLoading();
    }

    @Override
    public void showMessageError(String msg) {
        // Errors from either list end here: the spinner stops and the message is shown as a toast.
        hideMessageLoading();
        showToast3(msg);
    }

    @Override
    public void showTaskListError(String msg) {
        showMessageError(msg);
    }

    @Override
    public void showMessageListError(String msg) {
        showMessageError(msg);
    }

    @Override
    public void hideMessageLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Binds task rows the way LearnTaskListAdapter does, reading from tasks.
     */
    public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.Holder> {
        public class Holder extends RecyclerView.ViewHolder {
            public final ItemLearnListBinding item;

            public Holder(ItemLearnListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemLearnListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            LearnTaskListResultInfo.ListBean bean = tasks.get(position);
            holder.item.operatingLayout.setVisibility(View.GONE);
            holder.item.statusText.setVisibility(View.GONE);
            holder.item.headerText.setText(bean.getIndex());
            holder.item.nameText.setText(bean.getTask_name());
            holder.item.contentText.setText(bean.getTask_desc());
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }

    /**
     * Binds message rows from messages: the sender's name and photo, the send date and the message
     * text.
     */
    public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
        public class Holder extends RecyclerView.ViewHolder {
            public final ItemClassBroadcastListBinding item;

            public Holder(ItemClassBroadcastListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemClassBroadcastListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ClassMessageListResultInfo.ListBean bean = messages.get(position);
            holder.item.tvName.setText(bean.getLeader_name());
            holder.item.tvTime.setText(bean.getSend_date());
            holder.item.tvContent.setText(bean.getMessage_name());
            // Both branches set the image, so a recycled row never keeps the previous row's photo.
            if (!TextUtils.isEmpty(bean.getLeader_photo())) {
                AppUtils.loadImageWithTypes(ClassDetailActivity.this, holder.item.iv, bean.getLeader_photo(), -1);
            } else {
                holder.item.iv.setImageResource(R.drawable.default_glide_load3);
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
