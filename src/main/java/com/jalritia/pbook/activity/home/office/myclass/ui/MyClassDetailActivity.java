/*
 * Shows a class's students in a list backed by MyClassDetailAdapter, with ClassStudentPresenter
 * doing the loading. initData builds the screen from the intent extras and starts the first load.
 * refresh turns the spinner on and asks the presenter, which answers through showStudents or
 * showError, and both of these turn the spinner off. Long presses are wired to each row as it
 * attaches and open ModifyStudentNameDialog for that row.
 */
package com.jalritia.pbook.activity.home.office.myclass.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.activity.home.office.myclass.adapter.MyClassDetailAdapter;
import com.jalritia.pbook.bean.activity.office.result.ClassStudentListResultBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityMyStudentBinding;

import java.util.List;

import leader.ClassStudentPresenter;
import leaderview.ClassStudentView;

/**
 * The students of one class (extras classId, className) with their learning progress; pull to
 * refresh, a long press edits a student's name and age, a tap opens the student's tasks.
 */
public class MyClassDetailActivity extends MvpBaseActivity<ClassStudentPresenter, ClassStudentView> implements ClassStudentView {

    public ActivityMyStudentBinding binding;
    public MyClassDetailAdapter adapter;
    public String classId;

    @Override
    public ClassStudentPresenter createPresenter() {
        return new ClassStudentPresenter();
    }

    @Override
    public void initData() {
        binding = ActivityMyStudentBinding.inflate(getLayoutInflater());
        setContentView(addTitleBar(binding.getRoot()));
        // classId is read once here and every refresh reuses it; if the extra is missing, null
        // goes to the presenter.
        classId = getIntent().getStringExtra("classId");
        titleBar.setTitle(getIntent().getStringExtra("className"));

        adapter = new MyClassDetailAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // The listener is set on every attach, so a recycled row replaces its listener
                // instead of stacking another one.
                view.setOnLongClickListener(v -> {
                    int position = binding.recyclerView.getChildAdapterPosition(v);
                    // getChildAdapterPosition gives -1 (NO_POSITION) while a row is being laid out
                    // or removed. Such presses, and any index past the data, return false so the
                    // press is not consumed.
                    if (position < 0 || position >= adapter.getData().size()) {
                        return false;
                    }
                    new ModifyStudentNameDialog(MyClassDetailActivity.this, adapter, position).show();
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        refresh();
    }

    public void refresh() {
        // The spinner is turned on here as well as by the pull gesture, so the first load from
        // initData also shows it.
        binding.swipeRefresh.setRefreshing(true);
        presenter.loadClassStudents(classId);
    }

    @Override
    public void showStudents(List<ClassStudentListResultBean.ClassStudentListInfoBean> students) {
        binding.swipeRefresh.setRefreshing(false);
        adapter.setNewData(students);
    }

    @Override
    public void showError(String msg) {
        binding.swipeRefresh.setRefreshing(false);
        showToast2(msg);
    }
}
