/*
 * Supplies the rows of a list of classes. Each row shows a class's name and description on one of
 * six rounded backgrounds chosen by position. Tapping a row opens ClassDetailActivity with that
 * class's id, name and description. setData swaps in a new list and asks the list to redraw.
 * getCount and getItem treat a missing list as empty, and rows are recycled through a holder
 * stored in the row's tag.
 */
package com.jalritia.pbook.activity.home.learn.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.classmanage.ui.ClassDetailActivity;
import com.jalritia.pbook.bean.classmanage.ClassHomeResultInfo;

import java.util.List;

import app.util3.ThrottledClickListener;

public class HomeClassAdapter extends BaseAdapter {

    private List<ClassHomeResultInfo.ListBean> dataList;
    private Context context;

    /**
     * Row backgrounds cycle through these six by position, so rows 0 to 5 use them in order and
     * row 6 starts again at the first.
     */
    private final int[] drawableArray = new int[]{
            R.drawable.bg_btn_radius_20px_a4d44d,
            R.drawable.bg_btn_radius_20px_ee883d,
            R.drawable.bg_btn_radius_20px_f6d052,
            R.drawable.bg_btn_radius_20px_5794f6,
            R.drawable.bg_btn_radius_20px_f16751,
            R.drawable.bg_btn_radius_20px_a97dfb};

    public HomeClassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClassViewHolder viewHolder;
        // A new row is inflated once and its child views are cached in a holder on the tag, so a
        // recycled row skips the findViewById calls.
        if (convertView == null) {
            viewHolder = new ClassViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_class, parent, false);
            viewHolder.llBase = (LinearLayout) convertView.findViewById(R.id.ll_base);
            viewHolder.tvClassName = (TextView) convertView.findViewById(R.id.tv_class_name);
            viewHolder.tvClassDesc = (TextView) convertView.findViewById(R.id.tv_class_desc);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ClassViewHolder) convertView.getTag();
        }

        final ClassHomeResultInfo.ListBean item = getItem(position);
        // getItem gives null when no list is set, and then the texts keep whatever the recycled
        // row last showed.
        if (item != null) {
            viewHolder.tvClassName.setText(item.getClass_name());
            viewHolder.tvClassDesc.setText(item.getClass_desc());
        }
        // Both branches pick index position % 6. For example, position 8 gives 8 % 6 = 2, and
        // position 3 uses index 3 directly.
        if (position > 5) {
            viewHolder.llBase.setBackgroundResource(drawableArray[position % 6]);
        } else {
            viewHolder.llBase.setBackgroundResource(drawableArray[position]);
        }
        // The listener is replaced on every bind, so a recycled row opens the class it now shows,
        // not the one it showed before.
        viewHolder.llBase.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                Intent intent = new Intent(context, ClassDetailActivity.class);
                intent.putExtra("classId", item.getClass_id());
                intent.putExtra("className", item.getClass_name());
                intent.putExtra("classDesc", item.getClass_desc());
                intent.putExtra("source", "0");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Keeps the caller's list itself, not a copy. Null makes the adapter empty.
     */
    public void setData(List<ClassHomeResultInfo.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ClassHomeResultInfo.ListBean getItem(int i) {
        // Out-of-range indexes throw from List.get, because only a null list is handled.
        return dataList == null ? null : dataList.get(i);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the row position, so it changes when the list order changes.
        return i;
    }

    public class ClassViewHolder {
        public LinearLayout llBase;
        public TextView tvClassName;
        public TextView tvClassDesc;
    }
}
