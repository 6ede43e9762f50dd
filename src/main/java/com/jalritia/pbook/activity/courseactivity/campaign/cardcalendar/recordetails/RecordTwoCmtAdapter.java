/*
 * Converts a comment-list reply into AdapterItem rows and binds name, text and date to
 * item_twolevelcmt. convertComments returns an empty list when the reply, its data or its comment
 * list is null. convert maps the keys txt1–txt3 onto the views with the same ids and shows empty
 * text for missing values.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.recordetails;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.trainging.trainingcommentlist.Ans4TrainingCommentlistBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.newspaper.CommentList;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

/** The comments under a check-in record: who wrote each, its text and its date. */
public class RecordTwoCmtAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> {
    public Context context;
    public AudioManager audioManager;

    public RecordTwoCmtAdapter(Context context, List<AdapterItem> data) {
        super(R.layout.item_twolevelcmt, data);
        this.context = context;
    }

    public List<AdapterItem> convertComments(Ans4TrainingCommentlistBean bean) {
        List<AdapterItem> items = new ArrayList<>();
        if (bean == null || bean.getRlt_data() == null || bean.getRlt_data().getCommentList() == null) return items;
        for (CommentList comment : bean.getRlt_data().getCommentList()) {
            AdapterItem item = new AdapterItem();
            // cmtid is stored with the row but is not shown by convert.
            item.valueMap.put("cmtid", comment.getComment_id());
            item.valueMap.put("txt1", comment.getCustomer_name());
            item.valueMap.put("txt2", comment.getComment());
            item.valueMap.put("txt3", comment.getComment_date());
            items.add(item);
        }
        return items;
    }

    @Override
    public void convert(BaseViewHolder helper, AdapterItem item) {
        helper.setText(R.id.txt1, item.get("txt1") == null ? "" : item.get("txt1"));
        helper.setText(R.id.txt2, item.get("txt2") == null ? "" : item.get("txt2"));
        helper.setText(R.id.txt3, item.get("txt3") == null ? "" : item.get("txt3"));
    }
}
