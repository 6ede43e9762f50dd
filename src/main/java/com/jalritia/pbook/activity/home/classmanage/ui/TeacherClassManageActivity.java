/*
 * Reuses MyClassActivity's list, paging and refresh, and changes only the title and the adapter.
 * The adapter's row shows a class's name, description and member count. Its click handler turns
 * the tapped class into extras for ClassDetailActivity.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.office.myclass.ui.MyClassActivity;
import com.jalritia.pbook.bean.activity.office.result.MyClassInfo;
import com.jalritia.pbook.databinding.ItemClassListBinding;

import app.util3.FormatUtils;

/**
 * 班级管理: the teacher's classes, paged and refreshed as in MyClassActivity; a tap opens the
 * class's tasks and messages (ClassDetailActivity, as its teacher).
 */
public class TeacherClassManageActivity extends MyClassActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeacherClassManageActivity.class));
    }

    @Override
    public String title() {
        return "班级管理";
    }

    @Override
    public BaseQuickAdapter<MyClassInfo, BaseViewHolder> createAdapter() {
        ClassAdapter classAdapter = new ClassAdapter();
        classAdapter.setOnItemClickListener((a, view, position) -> {
            // The item is read from the adapter by position, so it is the class the row shows at
            // the moment of the tap.
            MyClassInfo item = classAdapter.getItem(position);
            Intent intent = new Intent(this, ClassDetailActivity.class);
            intent.putExtra("classId", item.getClass_id());
            intent.putExtra("className", item.getClass_name());
            intent.putExtra("classDesc", item.getClass_desc());
            intent.putExtra("source", "1");
            startActivity(intent);
        });
        return classAdapter;
    }

    public static class ClassAdapter extends BaseQuickAdapter<MyClassInfo, BaseViewHolder> {
        public ClassAdapter() {
            // Passing null data means the list starts empty until showClasses fills it.
            super(R.layout.item_class_list, null);
        }

        @Override
        public void convert(BaseViewHolder helper, MyClassInfo item) {
            // The row view is bound again on every convert, so a recycled view gets a fresh
            // binding over the same widgets.
            ItemClassListBinding item_ = ItemClassListBinding.bind(helper.itemView);
            item_.tvName.setText(item.getClass_name());
            item_.tvContent.setText(item.getClass_desc());
            // The server's count string is parsed before "人" is appended, so a count of "12" shows
            // as "12人".
            item_.tvMoney.setText(FormatUtils.parseNonNegativeInt(item.getCustomer_num()) + "人");
        }
    }
}
