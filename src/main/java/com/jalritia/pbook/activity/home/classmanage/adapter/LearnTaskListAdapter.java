/*
 * Binds learning tasks into item_learn_list rows through BaseQuickAdapter, which calls convert for
 * each row it shows.
 */
package com.jalritia.pbook.activity.home.classmanage.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultInfo;
import com.jalritia.pbook.databinding.ItemLearnListBinding;

/**
 * Read-only rows of learning tasks (index, name, description); source says who opened the list.
 */
public class LearnTaskListAdapter extends BaseQuickAdapter<LearnTaskListResultInfo.ListBean, BaseViewHolder> {

    public final Context context;
    public final String source;

    public LearnTaskListAdapter(Context context, String source) {
        // Starts with no data; the rows come later through the base adapter.
        super(R.layout.item_learn_list, null);
        this.context = context;
        this.source = source;
    }

    @Override
    public void convert(BaseViewHolder helper, LearnTaskListResultInfo.ListBean item) {
        ItemLearnListBinding item_ = ItemLearnListBinding.bind(helper.itemView);
        // The operating layout and the status are always hidden, so rows only show text and cannot
        // be acted on.
        item_.operatingLayout.setVisibility(View.GONE);
        item_.statusText.setVisibility(View.GONE);
        item_.headerText.setText(item.getIndex());
        item_.nameText.setText(item.getTask_name());
        item_.contentText.setText(item.getTask_desc());
    }
}
