/*
 * Inflates layoutId for each bean and sets its image from the bean's resId. The list is held, not
 * copied, so changes to beans show at the next getView.
 */
package com.jalritia.pbook.activity.courseactivity.qa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.qa.QABarBean;

import java.util.List;

/**
 * The question bar of the Q&A result screen, for QabarScrollView: one item a question, drawn
 * with the bean's drawable (green right, red wrong).
 */
public class QABarAdapter extends BaseAdapter {
    public Context context;
    public int layoutId;
    public List<QABarBean> beans;

    public QABarAdapter(Context context, int layoutId, List<QABarBean> beans) {
        this.context = context;
        this.layoutId = layoutId;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public QABarBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view when given one; QabarScrollView passes null, so each item there
        // is inflated fresh.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((ImageView) view.findViewById(R.id.id_index_gallery_item_image)).setImageResource(beans.get(position).resId);
        return view;
    }
}
