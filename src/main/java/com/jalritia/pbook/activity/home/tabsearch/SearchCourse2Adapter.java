/*
 * Binds each search-history word to a row holding a SearchHistoryViewGroup, filling it with one
 * centered TextView built in code.
 */
package com.jalritia.pbook.activity.home.tabsearch;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;

import java.util.List;

import me.ViewHolder;

/**
 * 搜索历史adapter2
 */
public class SearchCourse2Adapter extends MyBaseAdapter<String> {

    public Context mContext;

    public SearchCourse2Adapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        // Kept so that setConvert can create its TextViews.
        mContext = context;
    }

    @Override
    public void setConvert(final ViewHolder holder, String content) {
        SearchHistoryViewGroup group = (SearchHistoryViewGroup) holder.getView(R.id.myviewgroup);
        // A reused row still holds the word it showed before.
        group.removeAllViews();

        // 使用编程方式往ViewGroup里面加
        TextView txt = new TextView(mContext);
        txt.setGravity(Gravity.CENTER);
        // These values are pixels, not dp, so the item size changes with screen density.
        txt.setPadding(25, 15, 25, 15);
        txt.setText(content);

        group.addView(txt);
    }
}
