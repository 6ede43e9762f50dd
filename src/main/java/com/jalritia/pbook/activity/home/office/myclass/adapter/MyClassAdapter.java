/*
 * Shows each class as a card with its name, the organization name passed in at construction and
 * its member count. Tapping a card opens the class detail screen with the class id and name as
 * extras.
 */
package com.jalritia.pbook.activity.home.office.myclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.office.myclass.ui.MyClassDetailActivity;
import com.jalritia.pbook.bean.activity.office.result.MyClassInfo;

import app.util3.FormatUtils;

public class MyClassAdapter extends BaseQuickAdapter<MyClassInfo, BaseViewHolder> {

    public final Context context;

    public final String orgName;

    public MyClassAdapter(Context context, String orgName) {
        super(R.layout.item_my_class, null);
        this.context = context;
        this.orgName = orgName;
    }

    @Override
    public void convert(BaseViewHolder helper, MyClassInfo item) {
        CardView cardView = (CardView) helper.getView(R.id.cv);
        TextView tvClassName = (TextView) helper.getView(R.id.tv_class_name);
        TextView tvJgName = (TextView) helper.getView(R.id.tv_jg_name);
        TextView tvCount = (TextView) helper.getView(R.id.tv_count);
        if (item != null) {
            tvClassName.setText(item.getClass_name());
            // A null or empty orgName shows a fixed placeholder instead; every card shares the
            // same organization name.
            tvJgName.setText(TextUtils.isEmpty(orgName) ? "未知" : orgName);
            // The member count is read from the string field through
            // FormatUtils.parseNonNegativeInt before "人" is appended.
            tvCount.setText(FormatUtils.parseNonNegativeInt(item.getCustomer_num()) + "人");

            cardView.setOnClickListener(v -> {
                Intent intent = new Intent(context, MyClassDetailActivity.class);
                // MyClassDetailActivity reads these under the keys "classId" and "className".
                intent.putExtra("classId", item.getClass_id());
                intent.putExtra("className", item.getClass_name());
                context.startActivity(intent);
            });
        }
    }
}
