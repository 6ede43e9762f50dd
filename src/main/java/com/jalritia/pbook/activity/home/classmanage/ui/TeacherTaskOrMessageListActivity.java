/*
 * One screen serves two lists, chosen by curSource. Tasks use TeacherLearnTaskListAdapter with an
 * ItemTouchHelper for drag sorting. Messages use TeacherClassMessageListAdapter and hide the sort
 * button. load asks the ClassTaskDoer presenter for the right page, and the presenter's callbacks
 * fill the adapter and stop the refresh spinner. An EventBus subscription, registered in initData
 * and dropped in onDestroy, reloads the list when a publish page posts the refresh string.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.classmanage.adapter.TeacherClassMessageListAdapter;
import com.jalritia.pbook.activity.home.classmanage.adapter.TeacherLearnTaskListAdapter;
import com.jalritia.pbook.bean.classmanage.ClassMessageListResultBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultInfo;
import com.jalritia.pbook.common.MvpBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.classmanage.view.ClassMessageView;
import classtask.ClassTaskDoer;
import itemtouch.ItemTouchViewHolder;

/**
 * A class's learning tasks (extra curSource "0") or its broadcasts (any other) for its teacher
 * (extras classId, leaderId): add, edit, delete, and for tasks a sort mode that drags rows and
 * saves the new order. Reloads on the "TeacherTaskOrMessageListRefresh" event.
 */
public class TeacherTaskOrMessageListActivity extends MvpBaseActivity<ClassTaskDoer, ClassMessageView> implements ClassMessageView {

    public View view;
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvSort;
    public RecyclerView rv;
    public SwipeRefreshLayout refreshLayout;
    public ImageView ivAdd;

    public String curSource;
    public String classId;
    public String leaderId;
    /**
     * Only one of the two adapters is created, chosen by curSource, and the other stays null, so
     * code that touches either one must respect the mode.
     */
    public TeacherLearnTaskListAdapter taskAdapter;
    public TeacherClassMessageListAdapter messageAdapter;

    @Override
    public ClassTaskDoer createPresenter() {
        return new ClassTaskDoer();
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_teacher_learn_task);
        ButterKnife.bind(this);
        curSource = getIntent().getStringExtra("curSource");
        classId = getIntent().getStringExtra("classId");
        leaderId = getIntent().getStringExtra("leaderId");
        rv.setLayoutManager(new LinearLayoutManager(this));
        if ("0".equals(curSource)) {
            tvTitle.setText("学习任务");
            // The helper is created before the adapter because the adapter receives it to start
            // drags. It is attached to rv only after the adapter is set.
            ItemTouchHelper touchHelper = new ItemTouchHelper(new DragCallback());
            taskAdapter = new TeacherLearnTaskListAdapter(this, touchHelper);
            taskAdapter.setData(null);
            rv.setAdapter(taskAdapter);
            touchHelper.attachToRecyclerView(rv);
        } else {
            tvTitle.setText("班级动态");
            tvSort.setVisibility(View.GONE);
            messageAdapter = new TeacherClassMessageListAdapter(this);
            rv.setAdapter(messageAdapter);
        }
        refreshLayout.setOnRefreshListener(this::load);
        // Paired with the unregister in onDestroy; without that pairing, the bus would keep a
        // reference to the closed activity.
        EventBus.getDefault().register(this);
        load();
    }

    public void load() {
        refreshLayout.setRefreshing(true);
        if ("0".equals(curSource)) {
            presenter.requestTaskPage(leaderId, classId);
        } else {
            // Messages are requested from page 0 and only that page, while the task call takes no
            // page argument.
            presenter.requestMessagePage(0, leaderId, classId);
        }
    }

    /**
     * MAIN thread mode runs load on the UI thread, which it needs because it touches
     * refreshLayout, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String event) {
        // Every String posted on the bus reaches this method, and any string other than this one
        // is ignored.
        if ("TeacherTaskOrMessageListRefresh".equals(event)) {
            load();
        }
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_sort) {
            // Sort mode drags rows; leaving it saves the task ids in their new order.
            if ("1".equals(taskAdapter.mode)) {
                taskAdapter.setMode("0");
                tvSort.setText("排序");
                // For example, rows with task ids 7, 3 and 9 after dragging give "7,3,9"; a comma
                // goes only between ids.
                StringBuilder order = new StringBuilder();
                for (LearnTaskListResultInfo.ListBean bean : taskAdapter.getData()) {
                    order.append(order.length() == 0 ? "" : ",").append(bean.getTask_id());
                }
                // The order is read from the adapter's data, which onItemMove has already
                // reordered during the drags.
                presenter.requestTaskQueue(leaderId, classId, order.toString());
            } else {
                taskAdapter.setMode("1");
                tvSort.setText("完成");
            }
        } else if (id == R.id.iv_add) {
            if ("0".equals(curSource)) {
                TaskPublishDialog dialog = new TaskPublishDialog();
                dialog.setClassInfo(classId, leaderId);
                dialog.show(getSupportFragmentManager(), TaskPublishDialog.TAG);
            } else {
                Intent intent = new Intent(this, MessagePublishEditActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("leaderId", leaderId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showLearnTaskList(LearnTaskListResultBean taskListResultBean) {
        LearnTaskListResultInfo info = taskListResultBean.getRlt_data();
        // The task and message paths both stop the spinner through hideMessageLoading.
        taskAdapter.setData(info == null ? null : info.getList());
        hideMessageLoading();
    }

    @Override
    public void showMessageList(ClassMessageListResultBean messageListResultBean) {
        messageAdapter.setNewData(messageListResultBean.getRlt_data() == null ? null : messageListResultBean.getRlt_data().getList());
        hideMessageLoading();
    }

    @Override
    public void showMessageError(String msg) {
        hideMessageLoading();
        showToast2(msg);
    }

    @Override
    public void showTaskListError(String msg) {
        // Both list errors share showMessageError, which stops the spinner before showing the
        // message.
        showMessageError(msg);
    }

    @Override
    public void showMessageListError(String msg) {
        showMessageError(msg);
    }

    @Override
    public void hideMessageLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Drags task rows up and down in sort mode; the adapter starts the drag itself. */
    public class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            // Only vertical drags are allowed; the swipe flags are 0, so no swipe is ever reported
            // to onSwiped.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // With long press off, a drag begins only when the adapter starts it through the
            // helper it was given.
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            taskAdapter.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
            // Returning true tells ItemTouchHelper the move took place, so it keeps tracking the
            // dragged row at its new position.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
            // The idle state means an interaction ended, so only the start of a drag marks the
            // row; clearView undoes the mark.
            if (holder instanceof ItemTouchViewHolder && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                ((ItemTouchViewHolder) holder).onItemSelected();
            }
            super.onSelectedChanged(holder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            super.clearView(recyclerView, holder);
            // clearView runs when the interaction ends and the row has settled, after the base
            // class resets the view.
            if (holder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) holder).onItemClear();
            }
        }
    }
}
