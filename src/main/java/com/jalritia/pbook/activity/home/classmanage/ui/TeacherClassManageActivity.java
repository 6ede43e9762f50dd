package com.jalritia.pbook.activity.home.classmanage.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.office.result.MyClassInfo;
import com.jalritia.pbook.bean.activity.office.result.MyClassResultBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityTeacherClassManageBinding;
import com.jalritia.pbook.databinding.ItemClassListBinding;

import java.util.List;

import app.util3.FormatUtils;
import leader.MyClassPresenter;
import leaderview.MyClassView;

/**
 * 班级管理: the teacher's classes with pull to refresh and paging; a tap opens the class's tasks
 * and messages (ClassDetailActivity, as its teacher).
 */
public class TeacherClassManageActivity extends MvpBaseActivity<MyClassPresenter, MyClassView> implements MyClassView {

    public ActivityTeacherClassManageBinding binding;
    public final ClassAdapter adapter = new ClassAdapter();
    public int pageId = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeacherClassManageActivity.class));
    }

    @Override
    public MyClassPresenter createPresenter() {
        return new MyClassPresenter();
    }

    @Override
    public void initData() {
        binding = ActivityTeacherClassManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.tvTitle.setText("班级管理");
        binding.header.ivBack.setOnClickListener(v -> finish());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> presenter.loadMyClasses(pageId), binding.rv);
        adapter.setOnItemClickListener((a, view, position) -> {
            MyClassInfo item = adapter.getItem(position);
            Intent intent = new Intent(this, ClassDetailActivity.class);
            intent.putExtra("classId", item.getClass_id());
            intent.putExtra("className", item.getClass_name());
            intent.putExtra("classDesc", item.getClass_desc());
            intent.putExtra("source", "1");
            startActivity(intent);
        });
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

    public static class ClassAdapter extends BaseQuickAdapter<MyClassInfo, BaseViewHolder> {
        public ClassAdapter() {
            super(R.layout.item_class_list, null);
        }

        @Override
        public void convert(BaseViewHolder helper, MyClassInfo item) {
            ItemClassListBinding item_ = ItemClassListBinding.bind(helper.itemView);
            item_.tvName.setText(item.getClass_name());
            item_.tvContent.setText(item.getClass_desc());
            item_.tvMoney.setText(FormatUtils.parseNonNegativeInt(item.getCustomer_num()) + "人");
        }
    }
}
