/*
 * Binds a teacher's learning tasks to RecyclerView rows in one of two modes chosen by setMode. In
 * mode "1", rows show only a drag handle, and a press held longer than DRAG_DELAY_MS starts a drag
 * through the supplied ItemTouchHelper, while onItemMove swaps entries in data. In other modes,
 * rows show publish status plus edit and delete icons, and tapping a row may open its detail
 * screen. The data list is shared with the delete listeners, which reach it through the static
 * getters and remove entries after a successful delete request.
 */
package com.jalritia.pbook.activity.home.classmanage.adapter;

import itemtouch.ItemTouchAdapter;
import itemtouch.ItemTouchViewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.classmanage.ui.CourseTaskPublishActivity;
import com.jalritia.pbook.activity.home.classmanage.ui.TaskDetailActivity;
import com.jalritia.pbook.activity.home.classmanage.ui.TaskPublishEditActivity;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeacherLearnTaskListAdapter extends RecyclerView.Adapter<TeacherLearnTaskListAdapter.ItemViewHolder> implements ItemTouchAdapter {
    /**
     * Rows in display order. setData never leaves it null, drags reorder it in place, and the
     * delete callback removes entries from it directly.
     */
    public List<LearnTaskListResultInfo.ListBean> data;

    public LayoutInflater inflater;

    public Context context;

    public ItemTouchHelper touchHelper;

    public String mode;

    /**
     * Time of the last ACTION_DOWN on a row in mode "1". It is shared by all rows and reset to 0
     * on release or cancel.
     */
    public long lastTouchTime;


    /**
     * Minimum time in milliseconds between pressing a row and moving before a drag starts; for
     * example, a move 150 ms after the press starts a drag, but one at 50 ms does not.
     */
    public static final long DRAG_DELAY_MS = 100;

    public class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public LinearLayout rootLayout;
        public CardView cardView;
        public TextView headerText, nameText, descText, statusText;
        public ImageView deleteIcon, modifyIcon, dragIcon;

        /**
         * Looks each child view up once by id, so binding can reuse the references when the holder
         * is recycled.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_base);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            headerText = (TextView) itemView.findViewById(R.id.tv_header);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            descText = (TextView) itemView.findViewById(R.id.tv_content);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
            modifyIcon = (ImageView) itemView.findViewById(R.id.iv_modify);
            dragIcon = (ImageView) itemView.findViewById(R.id.iv_drag);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
        }

        /**
         * The row's card turns white while it is selected for dragging and goes back to light grey
         * when it is released.
         */
        @Override
        public void onItemSelected() {
            cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onItemClear() {
            cardView.setCardBackgroundColor(Color.parseColor("#E4E4E4"));
        }
    }

    public TeacherLearnTaskListAdapter(Context context, ItemTouchHelper touchHelper) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.touchHelper = touchHelper;
    }

    /**
     * A null list is replaced by an empty one so later indexing and size calls in this adapter
     * work; the whole list is then rebound.
     */
    public void setData(List<LearnTaskListResultInfo.ListBean> data) {
        this.data = data;
        if (this.data == null) {
            this.data = new ArrayList<LearnTaskListResultInfo.ListBean>();
        }
        notifyDataSetChanged();
    }

    public List<LearnTaskListResultInfo.ListBean> getData() {
        return data;
    }

    /**
     * Every row is rebound because the mode decides which icons show and which listeners each row
     * gets.
     */
    public void setMode(String mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    /**
     * Static accessors that the delete listeners use to reach this adapter's context and its live
     * data list.
     */
    public static Context getContext(TeacherLearnTaskListAdapter adapter) {
        return adapter.context;
    }

    public static List<LearnTaskListResultInfo.ListBean> getItemList(TeacherLearnTaskListAdapter adapter) {
        return adapter.data;
    }

    /**
     * Swaps the two entries and reports a move rather than a change, so the list order matches the
     * screen and getData returns the reordered list.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(data, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * 内部利用 ViewHolder 缓存在 item 中的控件对象进行赋值
     * 进行数据绑定
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Nothing is bound when the entry is null.
        final LearnTaskListResultInfo.ListBean bean = data.get(position);
        if (bean != null) {
            // Mode "1" shows only the drag handle, ignores taps and lets the touch listener below
            // start a drag. Both branches set or clear the row's click and touch listeners because
            // holders are recycled across modes.
            if ("1".equals(mode)) {
                holder.dragIcon.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.GONE);
                holder.modifyIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.GONE);
                holder.rootLayout.setOnClickListener(null);
                holder.rootLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (MotionEventCompat.getActionMasked(event)) {
                            case MotionEvent.ACTION_DOWN:
                                lastTouchTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // A drag starts only if the finger has been down longer than
                                // DRAG_DELAY_MS when it moves, so a quick swipe does not pick up
                                // the row.
                                if (System.currentTimeMillis() - lastTouchTime > DRAG_DELAY_MS) {
                                    touchHelper.startDrag(holder);
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                lastTouchTime = 0;
                                break;
                            }
                        }
                        // Returning false leaves the event to the view and its parents, so this
                        // listener only watches the gesture.
                        return false;
                    }
                });
            } else {
                holder.dragIcon.setVisibility(View.GONE);
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.modifyIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only tasks of type "1" open a detail screen; a tap on any other type
                        // does nothing.
                        if ("1".equals(bean.getTask_type())) {
                            Intent learnReportDetailIntent = new Intent(context, TaskDetailActivity.class);
                            learnReportDetailIntent.putExtra("classId", bean.getClass_id());
                            learnReportDetailIntent.putExtra("taskId", bean.getTask_id());
                            learnReportDetailIntent.putExtra("taskName", bean.getTask_name());
                            context.startActivity(learnReportDetailIntent);
                        }
                    }
                });
                holder.rootLayout.setOnTouchListener(null);
            }
            holder.nameText.setText(bean.getTask_name());
            holder.descText.setText(bean.getTask_desc());
            holder.headerText.setText(bean.getIndex());
            // Publish status "1" shows the passed style and "2" the not-passed style. Any other
            // value, null included, shows the under-review style.
            if ("1".equals(bean.getPublish_status())) {
                holder.statusText.setBackgroundResource(R.drawable.bg_btn_radius_10px_ceebff);
                holder.statusText.setText("通过");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.pub_color_0c9eff));
            } else if ("2".equals(bean.getPublish_status())) {
                holder.statusText.setBackgroundResource(R.drawable.bg_btn_radius_10px_ffe6e3);
                holder.statusText.setText("未通过");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.pub_color_e7572b));
            } else {
                holder.statusText.setBackgroundResource(R.drawable.bg_btn_radius_10px_ffface);
                holder.statusText.setText("审核中");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.pub_color_f3a824));
            }
            holder.modifyIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Type "1" tasks open the edit screen with ids only. Type "2" tasks open the
                    // course publish screen with name and description as well. Any other type
                    // ignores the tap, and isModify is "1" in both cases.
                    if ("1".equals(bean.getTask_type())) {
                        intent.setClass(context, TaskPublishEditActivity.class);
                        intent.putExtra("classId", bean.getClass_id());
                        intent.putExtra("leaderId", bean.getLeader_id());
                        intent.putExtra("taskId", bean.getTask_id());
                        intent.putExtra("isModify", "1");
                        context.startActivity(intent);
                    } else if ("2".equals(bean.getTask_type())) {
                        intent.setClass(context, CourseTaskPublishActivity.class);
                        intent.putExtra("classId", bean.getClass_id());
                        intent.putExtra("leaderId", bean.getLeader_id());
                        intent.putExtra("taskId", bean.getTask_id());
                        intent.putExtra("taskName", bean.getTask_name());
                        intent.putExtra("taskDesc", bean.getTask_desc());
                        intent.putExtra("isModify", "1");
                        context.startActivity(intent);
                    }
                }
            });
            // The listener keeps the position this row was bound at. The delete callback uses it
            // to pick the entry to remove and rebinds the rows after it to refresh their
            // positions.
            holder.deleteIcon.setOnClickListener(new DeleteTaskClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero before setData has ever been called, while data is still null.
        return data == null ? 0 : data.size();
    }

    /**
     * Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
     * inflated layout still takes its layout params from the parent.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 将自定义的 item 布局加载进来
        return new ItemViewHolder(inflater.inflate(R.layout.item_learn_list, parent, false));
    }
}
