package com.jalritia.pbook.activity.home.office.myclass.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalritia.pbook.activity.home.office.myclass.adapter.MyClassAdapter;
import com.jalritia.pbook.bean.activity.office.result.MyClassInfo;
import com.jalritia.pbook.bean.activity.office.result.MyClassResultBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityTeacherClassManageBinding;

import java.util.List;

import app.util2.PreferenceCache;
import app.util3.FormatUtils;
import leader.MyClassPresenter;
import leaderview.MyClassView;

/**
 * 我的班级: the leader's classes with pull to refresh and paging; a tap opens the class's students.
 */
public class MyClassActivity extends MvpBaseActivity<MyClassPresenter, MyClassView> implements MyClassView {

    public ActivityTeacherClassManageBinding binding;
    public MyClassAdapter adapter;
    public int pageId = 1;

    @Override
    public MyClassPresenter createPresenter() {
        return new MyClassPresenter();
    }

    @Override
    public void initData() {
        binding = ActivityTeacherClassManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.tvTitle.setText("我的班级");
        binding.header.ivBack.setOnClickListener(v -> finish());

        LoginBackVo member = PreferenceCache.getMemberInfo();
        adapter = new MyClassAdapter(this, member == null ? "" : member.getOrg_name());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> presenter.loadMyClasses(pageId), binding.rv);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    public void refresh() {
        pageId = 1;
        binding.refreshLayout.setRefreshing(true);
        presenter.loadMyClasses(pageId);
    }

    @Override
    public void showClasses(MyClassResultBean.MyClassInfoBean data) {
        binding.refreshLayout.setRefreshing(false);
        List<MyClassInfo> list = data == null ? null : data.getList();
        if (pageId == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        int total = data == null ? 0 : FormatUtils.parseNonNegativeInt(data.getTotal());
        if (list == null || list.isEmpty() || adapter.getData().size() >= total) {
            adapter.loadMoreEnd(true);
        } else {
            pageId++;
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
        showToast2(msg);
    }
}
