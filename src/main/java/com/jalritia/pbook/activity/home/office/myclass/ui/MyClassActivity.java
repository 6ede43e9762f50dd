/*
 * A paged class list. refresh resets pageId to 1 and asks the presenter for that page, and the
 * adapter's load-more asks for the current pageId. showClasses either replaces or appends the rows
 * and decides whether more pages remain. title and createAdapter are the hooks
 * TeacherClassManageActivity overrides to reuse the same screen.
 */
package com.jalritia.pbook.activity.home.office.myclass.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
    public BaseQuickAdapter<MyClassInfo, BaseViewHolder> adapter;
    /**
     * The next page to request: 1 after a refresh, and raised by showClasses only when more rows
     * remain.
     */
    public int pageId = 1;

    @Override
    public MyClassPresenter createPresenter() {
        return new MyClassPresenter();
    }

    @Override
    public void initData() {
        binding = ActivityTeacherClassManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.tvTitle.setText(title());
        binding.header.ivBack.setOnClickListener(v -> finish());
        // createAdapter runs before the load-more listener is set, so a subclass's adapter gets
        // paging too.
        adapter = createAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> presenter.loadMyClasses(pageId), binding.rv);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    /** The title bar's text; TeacherClassManageActivity shows the same list under its own. */
    public String title() {
        return "我的班级";
    }

    public BaseQuickAdapter<MyClassInfo, BaseViewHolder> createAdapter() {
        LoginBackVo member = PreferenceCache.getMemberInfo();
        // The organisation name is empty when no member info is cached.
        return new MyClassAdapter(this, member == null ? "" : member.getOrg_name());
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
        // Page 1 replaces the list, so a pull to refresh drops old rows, and later pages append.
        if (pageId == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        int total = data == null ? 0 : FormatUtils.parseNonNegativeInt(data.getTotal());
        // For example, with a total of 25 and pages of 10: page 1 gives 10 rows, so pageId becomes
        // 2; page 2 brings the list to 20, so pageId becomes 3; page 3 brings it to 25, which
        // reaches the total, so load more ends. An empty page also ends it.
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
        // A failed page leaves pageId unchanged, so the load-more retry asks for the same page
        // again.
        adapter.loadMoreFail();
        showToast2(msg);
    }
}
