/*
 * Lists the questions the user asked, reusing the collection row layout. The status line shows the
 * update time and an extra label shows the review state. Publish status "99" shows the rejected
 * label, "0" shows the under-review label, and any other value, null included, shows the approved
 * label. Tapping a row opens QuestionDetailListActivity with the question id, the name and the raw
 * publish status.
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
import com.jalritia.pbook.bean.wiki.MyQuestionInfo;

public class MyQuestionListAdapter extends BaseQuickAdapter<MyQuestionInfo.FaqListBean, BaseViewHolder> {

    public Context context;

    public MyQuestionListAdapter(Context context) {
        // Starts with a null data list; rows arrive when the caller sets data on the adapter.
        super(R.layout.item_my_collection,null);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final MyQuestionInfo.FaqListBean item) {
        LinearLayout baseLayout = helper.getView(R.id.ll_base);
        TextView tvQuestionName = helper.getView(R.id.tv_problem_name);
        // The layout's status text view holds the update time here rather than follower counts.
        TextView tvTime = helper.getView(R.id.tv_problem_status);
        TextView tvApproval=helper.getView(R.id.tv_approval_status);
        if (item != null) {
            tvQuestionName.setText(item.getQuestion_name());
            tvTime.setText(item.getUpdate_time());
            // The approval label is set visible for every non-null item; the collection adapter
            // never touches this view.
            tvApproval.setVisibility(View.VISIBLE);
            // Compares strings with the literal on the left, so a null publish status falls
            // through to the approved label.
            if ("99".equals(item.getPublish_status())){
                tvApproval.setText("审核未通过");
            }else if ("0".equals(item.getPublish_status())){
                tvApproval.setText("审核中");
            }else {
                tvApproval.setText("审核通过");
            }
            baseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent questionIntent = new Intent(context, QuestionDetailListActivity.class);
                    questionIntent.putExtra("question_id", item.getQuestion_id());
                    questionIntent.putExtra("question_name", item.getQuestion_name());
                    // The raw status string goes under "approvalStatus", so the detail screen can
                    // act on the review state without another lookup.
                    questionIntent.putExtra("approvalStatus",item.getPublish_status());
                    context.startActivity(questionIntent);
                }
            });
        }
    }
}
