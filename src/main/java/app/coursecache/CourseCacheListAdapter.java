/*
 * Shows a list of CacheItem groups and their child items as an expandable list, using one row
 * layout for both kinds of row. Group rows show a bold name and a divider line, and child rows
 * show a name and a size in megabytes. In edit mode each row also shows a selection toggle.
 * Tapping a group's toggle sets all its children to the group's new state, while tapping a child's
 * toggle flips only that child. Either tap reports the group position to the listener.
 * setEditMode(false) and selectAll change the flags on every group and child, then redraw the
 * list.
 */
package app.coursecache;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.R;

import app.coursecache.model.CacheItem;

import java.util.List;

public class CourseCacheListAdapter extends BaseExpandableListAdapter {

    public LayoutInflater inflater;
    public Context context;
    /**
     * This is null until setItems is called. The getters and counts treat null as an empty list,
     * but setEditMode and selectAll loop over it directly, so they need a non-null list in which
     * every group has a non-null children list.
     */
    public List<CacheItem> items;
    /**
     * Only read while views are bound, so a change shows only after a redraw, which setEditMode
     * triggers.
     */
    public boolean editMode;
    /**
     * Called after a toggle in either row type. The adapter does not redraw after a toggle, so the
     * toggle image keeps its old state until something refreshes the list.
     */
    public OnSelectionChangedListener listener;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int groupPosition);
    }

    public CourseCacheListAdapter(Context context) {
        // The items list stays null here; the adapter shows nothing until setItems supplies data.
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CacheItem getChild(final int groupPosition, int childPosition) {
        // Guards against a null list, group or children list, but not against an out-of-range
        // position, which still throws from List.get.
        if(items != null&&items.get(groupPosition) != null && items.get(groupPosition).children != null) {
            return items.get(groupPosition).children.get(childPosition);
        }

        return null;
    }

    public void setItems(List<CacheItem> items) {

        // The reference is stored as given, so later changes to the caller's list show up on the
        // next redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<CacheItem> getItems() {
        return  this.items;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0, and hasStableIds returns false, so no id is declared stable.
        return 0;
    }

    // 退出编辑模式时清除所有选中状态
    public void setEditMode(boolean mode) {
        editMode = mode;
        if (!mode) {
            // A null items list or a group with a null children list throws here.
            for (CacheItem i: items) {
                i.selected = false;
                for (CacheItem c: i.children) {
                    c.selected = false;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 获取指定位置处的子元素View，groupPosition指定组位置，childPosition为子元素位置
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        LessonViewHolder viewHolder;

        // The holder is kept in the view's tag so a recycled row skips the findViewById lookups.
        // The cast below assumes any recycled view passed in was created by this method, because
        // groups use a different holder class.
        if (convertView == null) {
            viewHolder = new LessonViewHolder();
            convertView = inflater.inflate(R.layout.item_coursecachelist_layout, parent, false);
            viewHolder.line = convertView.findViewById(R.id.layline);
            viewHolder.delFlag = (ImageView) convertView.findViewById(R.id.del_flag);
            viewHolder.lessonName = (TextView) convertView.findViewById(R.id.lesson_name);
            viewHolder.lessonSize = (TextView) convertView.findViewById(R.id.lesson_size);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LessonViewHolder)convertView.getTag();
        }

        CacheItem item = getChild(groupPosition, childPosition);

        if (item != null) {

            if (editMode) {
                viewHolder.delFlag.setVisibility(View.VISIBLE);
                final CacheItem item1 = item;

                // A new listener is attached on every bind, capturing this child and group
                // position, so a recycled row always toggles the item it currently shows.
                viewHolder.delFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the child's flag flips; the parent group's flag is left as it was,
                        // even when every child ends up selected.
                        item1.selected = !item1.selected;
                        if (listener != null) {
                            listener.onSelectionChanged(groupPosition);
                        }


                    }
                });

                if (item1.selected) {
                    viewHolder.delFlag.setImageResource(R.drawable.message_selected);

                } else {
                    viewHolder.delFlag.setImageResource(R.drawable.message_unselected);


                }
            } else {
                viewHolder.delFlag.setVisibility(View.GONE);
            }

            // These visibilities are set on every bind because recycled rows may have last been
            // used in another state.
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.lessonSize.setVisibility(View.VISIBLE);
            viewHolder.lessonName.setText(item.name);
            // A null or empty size shows "0M"; a size of "12.5" shows "12.5M".
            if (TextUtils.isEmpty(item.size)) {
                viewHolder.lessonSize.setText("0M");
            } else {
                viewHolder.lessonSize.setText(item.size + "M");
            }
        }
        return convertView;
    }

    /**
     * 获取指定组中的子元素个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if(items != null&&items.get(groupPosition) != null && items.get(groupPosition).children != null)
            return items.get(groupPosition).children.size();
        return 0;
    }

    @Override
    public CacheItem getGroup(int groupPosition) {
        return items == null ? null : items.get(groupPosition);
    }

    /**
     * 获取组中元素的个数
     */
    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 获取指定组的要显示的视图
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.item_coursecachelist_layout, parent, false);
            viewHolder.line = convertView.findViewById(R.id.layline);
            viewHolder.delFlag = (ImageView) convertView.findViewById(R.id.del_flag);
            viewHolder.lessonName = (TextView) convertView.findViewById(R.id.lesson_name);
            viewHolder.lessonSize = (TextView) convertView.findViewById(R.id.lesson_size);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder)convertView.getTag();
        }

        final CacheItem item = getGroup(groupPosition);

        if (item != null) {

            if (editMode) {
                viewHolder.delFlag.setVisibility(View.VISIBLE);
                viewHolder.delFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 切换组的选中状态，并同步到所有子项
                        if (item.selected = !item.selected) {
                            for (CacheItem i: item.children) {
                                i.selected = true;
                            }
                        } else {
                            for (CacheItem i: item.children) {
                                i.selected = false;
                            }
                        }

                        if (listener != null) {
                            listener.onSelectionChanged(groupPosition);
                        }
                    }
                });

                if (item.selected) {
                    viewHolder.delFlag.setImageResource(R.drawable.message_selected);
                } else {
                    viewHolder.delFlag.setImageResource(R.drawable.message_unselected);
                }
            } else {
                viewHolder.delFlag.setVisibility(View.GONE);
            }

            // Groups show the divider and hide the size, the reverse of child rows.
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.lessonSize.setVisibility(View.GONE);
            viewHolder.lessonName.setText(item.name);
            viewHolder.lessonName.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return convertView;
    }

    /**
     * 组和子元素是否持有稳定的ID,也就是底层数据的改变会不会影响到它们。
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 子元素是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The list itself never selects children; selection happens only through the toggle's
        // click listener in edit mode.
        return false;
    }

    public class GroupViewHolder {
        public ImageView delFlag;
        public TextView lessonName;
        public TextView lessonSize;
        public View line;//隔线
    }

    public class LessonViewHolder {
        public ImageView delFlag;
        public TextView lessonName;
        public TextView lessonSize;
        public View line;//隔线
    }

    /**
     * Sets every group and every child to b and then redraws. It has the same non-null
     * requirements as setEditMode.
     */
    public void selectAll(boolean b) {
        if (b) {
            for (CacheItem i: items) {
                i.selected = true;
                for (CacheItem ii: i.children) {
                    ii.selected = true;
                }
            }
        } else {
            for (CacheItem i: items) {
                i.selected = false;
                for (CacheItem ii: i.children) {
                    ii.selected = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

}
