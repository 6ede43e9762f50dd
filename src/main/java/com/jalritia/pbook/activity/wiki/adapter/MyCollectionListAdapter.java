/*
 * Lists the questions a user has collected, binding each FaqListBean into item_my_collection
 * through BaseQuickAdapter. Each row shows the question name and a follower-and-answer count.
 * Tapping a row opens QuestionDetailListActivity with the question's id and name.
 */
package com.jalritia.pbook.activity.wiki.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.ui.QuestionDetailListActivity;
import com.jalritia.pbook.bean.wiki.MyCollectionResultInfo;

public class MyCollectionListAdapter extends BaseQuickAdapter<MyCollectionResultInfo.FaqListBean, BaseViewHolder> {
    public Context context;

    public MyCollectionListAdapter(Context context) {
        // Only the row layout is passed; rows come from whatever data the caller sets on the
        // BaseQuickAdapter.
        super(R.layout.item_my_collection);
        this.context=context;
    }

    @Override
    public void convert(BaseViewHolder helper, final MyCollectionResultInfo.FaqListBean item) {
        LinearLayout baseLayout=helper.getView(R.id.ll_base);
        TextView nameView=helper.getView(R.id.tv_problem_name);
        TextView statusView=helper.getView(R.id.tv_problem_status);
        // A null item leaves the row's views and click listener as they were.
        if (item!=null){
            nameView.setText(item.getQuestion_name());
            // Builds the follower count plus the answer count, e.g. qcount 3 and acount 5 give
            // "3人关注，5个回答".
            statusView.setText(item.getQcount()+"人关注，"+item.getAcount()+"个回答");

            baseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent questionIntent=new Intent(context, QuestionDetailListActivity.class);
                    // The detail screen receives the question under the keys "question_id" and
                    // "question_name".
                    questionIntent.putExtra("question_id",item.getQuestion_id());
                    questionIntent.putExtra("question_name",item.getQuestion_name());
                    context.startActivity(questionIntent);
                }
            });
        }
    }
}
