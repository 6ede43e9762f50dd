/*
 * Lists each student's finished and pending homework counts for the teacher's first class, and
 * opens StudentWorkListActivity for a tapped student. Loading through ClassWorkNet runs in two
 * steps: fetchMyClasses answers in showClassInfo, which keeps the first class's id and asks
 * fetchStudentWorkStat for page 1; that answer arrives in showStudentWorkDetail. classId and page
 * are the state shared by refresh, the load-more listener and the responses, and any error lands
 * in showMessage.
 */
package com.jalritia.pbook.activity.home.office.studentwork.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.office.result.MyClassInfo;
import com.jalritia.pbook.bean.activity.office.result.MyClassResultBean;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkInfo;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkResultBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityStudentWorkBinding;
import com.jalritia.pbook.databinding.ItemStudentWorkBinding;

import java.util.List;

import app.office.net.ClassWorkNet;
import app.util3.FormatUtils;
import pelvatia.ClassWorkView;

/**
 * 学生作品: the teacher's first class, then each student's finished and pending-review homework
 * counts, with pull to refresh and paging.
 */
public class StudentWorkActivity extends MvpBaseActivity<ClassWorkNet, ClassWorkView> implements ClassWorkView {

    public ActivityStudentWorkBinding binding;
    public final StudentWorkAdapter adapter = new StudentWorkAdapter();
    /**
     * Null until showClassInfo finds a class; refresh checks this to decide which step to repeat.
     */
    public String classId;
    /**
     * The next page to ask for: 1 after a refresh, raised only after a page that still leaves rows
     * to fetch.
     */
    public int page = 1;

    @Override
    public ClassWorkNet createPresenter() {
        return new ClassWorkNet();
    }

    @Override
    public void initData() {
        binding = ActivityStudentWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Load more sends the current page, which showStudentWorkDetail has already moved past the
        // last page received.
        adapter.setOnLoadMoreListener(() -> presenter.fetchStudentWorkStat(classId, page), binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            StudentWorkInfo item = adapter.getItem(position);
            Intent intent = new Intent(this, StudentWorkListActivity.class);
            intent.putExtra("classId", classId);
            intent.putExtra("studentId", item.getCustomer_id());
            intent.putExtra("name", item.getCustomer_name());
            startActivity(intent);
        });
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        binding.refreshLayout.setRefreshing(true);
        presenter.fetchMyClasses();
    }

    public void refresh() {
        // There is no class yet because the class request failed or came back empty, so this
        // starts again from the class list.
        if (classId == null) {
            presenter.fetchMyClasses();
            return;
        }
        page = 1;
        presenter.fetchStudentWorkStat(classId, page);
    }

    @Override
    public void showClassInfo(MyClassResultBean.MyClassInfoBean bean) {
        List<MyClassInfo> classes = bean == null ? null : bean.getList();
        if (classes == null || classes.isEmpty()) {
            binding.refreshLayout.setRefreshing(false);
            binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // Only the first class is used; the rest of the list is ignored.
        classId = classes.get(0).getClass_id();
        binding.tvTitle.setText(classes.get(0).getClass_name());
        page = 1;
        presenter.fetchStudentWorkStat(classId, page);
    }

    @Override
    public void showStudentWorkDetail(StudentWorkResultBean.StudentWorkInfoBean bean) {
        binding.refreshLayout.setRefreshing(false);
        List<StudentWorkInfo> list = bean == null ? null : bean.getList();
        // Page 1 replaces the list, so a refresh drops the old rows. Later pages append, and a
        // null later page adds nothing.
        if (page == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        binding.llEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        int total = bean == null ? 0 : FormatUtils.parseNonNegativeInt(bean.getTotal());
        // Paging stops when a page is empty or the rows held reach total. For example, with total
        // 25 and pages of 10, pages 1 and 2 leave 20 rows and page becomes 3; page 3 brings the
        // count to 25 and loading ends.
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
        // Also reached when the class request fails. page is unchanged, so a retried load-more
        // asks for the same page.
        adapter.loadMoreFail();
        showToast2(msg);
    }

    public class StudentWorkAdapter extends BaseQuickAdapter<StudentWorkInfo, BaseViewHolder> {
        public StudentWorkAdapter() {
            super(R.layout.item_student_work, null);
        }

        @Override
        public void convert(BaseViewHolder helper, StudentWorkInfo item) {
            // Binds onto the recycled row's view; both counts pass through parseNonNegativeInt
            // before they are shown.
            ItemStudentWorkBinding item_ = ItemStudentWorkBinding.bind(helper.itemView);
            item_.studentNameText.setText(item.getCustomer_name());
            item_.completedText.setText(FormatUtils.parseNonNegativeInt(item.getFinished_num()) + "");
            item_.pendingReviewText.setText(FormatUtils.parseNonNegativeInt(item.getPending_num()) + "");
            Glide.with(StudentWorkActivity.this).load(item.getCustomer_photo()).into(item_.headerImage);
        }
    }
}
