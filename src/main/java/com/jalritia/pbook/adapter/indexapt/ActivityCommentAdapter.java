/*
 * Fills one comment row with the commenter's photo loaded from its URL, their name, the comment
 * date and the comment text. Each value is copied straight from an ActivityComments item into a
 * fixed view id of the row layout.
 */
package com.jalritia.pbook.adapter.indexapt;

import android.content.Context;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.ActivityComments;

import java.util.List;

import me.ViewHolder;

public class ActivityCommentAdapter extends MyBaseAdapter<ActivityComments> {
    public ActivityCommentAdapter(Context context, int resource, List<ActivityComments> list) {
        super(context, resource, list);
    }

    @Override
    public void setConvert(ViewHolder holder, ActivityComments item) {
        holder.setImageUrl(R.id.borrow_dissIcon, item.getCustomer_photo());
        holder.setText(R.id.book_diss_user, item.getCustomer_name());
        holder.setText(R.id.book_diss_time, item.getComment_date());
        holder.setText(R.id.book_diss_content, item.getComment());
    }
}
