/*
 * Lists one student's homework in a class, split into two tabs by status, with paging and pull to
 * refresh through StudentWorkListNet. selectTab stores the status and calls refresh, which resets
 * page to 1 and requests that status. showStudentWork replaces or appends rows and decides whether
 * more pages remain, and showMessage handles failures. A tapped row opens
 * StudentWorkDetailActivity with that work's ids and the student passed on.
 */
package com.jalritia.pbook.activity.home.office.studentwork.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkListInfo;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkListResultBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityStudentWorkListBinding;
import com.jalritia.pbook.databinding.ItemStudentWorkListBinding;

import java.util.List;

import app.office.net.StudentWorkListNet;
import app.util3.FormatUtils;
import pelvatia.StudentWorkListView;

/**
 * One student's homework (extras classId, studentId, name) in two tabs, awaiting review (status
 * "1") and reviewed ("4"), paged; a tap opens the work for review (StudentWorkDetailActivity).
 */
public class StudentWorkListActivity extends MvpBaseActivity<StudentWorkListNet, StudentWorkListView> implements StudentWorkListView {

    public ActivityStudentWorkListBinding binding;
    public final WorkAdapter adapter = new WorkAdapter();
    public String classId;
    public String studentId;
    /**
     * The status is sent with every request, load-more included, so it must match the tab shown:
     * "1" is the first tab and "4" the second.
     */
    public String status = "1";
    /**
     * The next page to request; refresh resets it, and it is raised only when more rows remain.
     */
    public int page = 1;

    @Override
    public StudentWorkListNet createPresenter() {
        return new StudentWorkListNet();
    }

    @Override
    public void initData() {
        binding = ActivityStudentWorkListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        classId = getIntent().getStringExtra("classId");
        studentId = getIntent().getStringExtra("studentId");
        binding.titleText.setText(getIntent().getStringExtra("name"));
        binding.firstText.setText("待点评");
        binding.secondText.setText("已点评");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.layout1.setOnClickListener(v -> selectTab("1"));
        binding.layout2.setOnClickListener(v -> selectTab("4"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Load more reuses classId, studentId, status and the page that has already been raised.
        adapter.setOnLoadMoreListener(() -> presenter.fetchStudentWorkList(classId, studentId, status, page), binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            StudentWorkListInfo item = adapter.getItem(position);
            Intent intent = new Intent(this, StudentWorkDetailActivity.class);
            intent.putExtra("hcId", item.getHc_id());
            intent.putExtra("stepId", item.getStep_id());
            intent.putExtra("stepType", item.getStep_type());
            intent.putExtra("courseId", item.getCourse_id());
            intent.putExtra("studentId", studentId);
            // The name is read again from this activity's intent so the detail page can show the
            // same title.
            intent.putExtra("name", getIntent().getStringExtra("name"));
            startActivity(intent);
        });
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        // Opening on the first tab also performs the first load, because selectTab always
        // refreshes.
        selectTab("1");
    }

    public void selectTab(String status) {
        this.status = status;
        // Only the divider under the chosen tab is visible; INVISIBLE keeps its space so the tabs
        // do not shift.
        binding.divider1.setVisibility("1".equals(status) ? View.VISIBLE : View.INVISIBLE);
        binding.divider2.setVisibility("1".equals(status) ? View.INVISIBLE : View.VISIBLE);
        refresh();
    }

    public void refresh() {
        page = 1;
        binding.refreshLayout.setRefreshing(true);
        presenter.fetchStudentWorkList(classId, studentId, status, page);
    }

    @Override
    public void showStudentWork(StudentWorkListResultBean.StudentWorkListInfoBean bean) {
        binding.refreshLayout.setRefreshing(false);
        List<StudentWorkListInfo> list = bean == null ? null : bean.getList();
        // Page 1 replaces the list, so switching tab or refreshing clears the rows shown before.
        if (page == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        binding.emptyLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        int total = bean == null ? 0 : FormatUtils.parseNonNegativeInt(bean.getTotal());
        // Paging ends on an empty page or when the rows reach total. For example, total 7 with 5 a
        // page: page 1 gives 5 (less than 7), so page becomes 2, and page 2 brings the count to 7
        // and loading ends.
        if (list == null || list.isEmpty() || adapter.getData().size() >= total) {
            adapter.loadMoreEnd(true);
        } else {
            page++;
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showMessage(String msg) {
        binding.refreshLayout.setRefreshing(false);
        // page is left as it is, so the next load-more retries the same page.
        adapter.loadMoreFail();
        showToast2(msg);
    }

    public class WorkAdapter extends BaseQuickAdapter<StudentWorkListInfo, BaseViewHolder> {
        public WorkAdapter() {
            super(R.layout.item_student_work_list, null);
        }

        @Override
        public void convert(BaseViewHolder helper, StudentWorkListInfo item) {
            // Binds onto the recycled row's view; Glide.with ties the header picture's load to
            // this activity's lifecycle.
            ItemStudentWorkListBinding item_ = ItemStudentWorkListBinding.bind(helper.itemView);
            item_.name.setText(item.getPeriod_name());
            item_.desc.setText(item.getStep_name());
            item_.type.setText(item.getCourse_name());
            item_.time.setText(item.getCustomer_submit_date());
            Glide.with(StudentWorkListActivity.this).load(item.getPeriod_pic()).into(item_.header);
        }
    }
}
