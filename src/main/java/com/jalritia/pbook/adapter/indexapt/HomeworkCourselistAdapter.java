/*
 * Shows each homework class as a list row by writing its name field into the row's course_name
 * text view. Everything else about the row comes from the layout passed in as the resource.
 */
package com.jalritia.pbook.adapter.indexapt;

import android.content.Context;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.course.homeworkperiodlist.MyhomeworkClassBean;

import java.util.List;

import me.ViewHolder;

public class HomeworkCourselistAdapter extends MyBaseAdapter<MyhomeworkClassBean> {

    public HomeworkCourselistAdapter(Context context, int resource, List<MyhomeworkClassBean> beannewss) {
        super(context, resource, beannewss);
    }

    @Override
    public void setConvert(ViewHolder holder, MyhomeworkClassBean item) {
        holder.setText(R.id.course_name, item.name);
    }

}
