/*
 * Supplies the rows of the user's course list. Each row shows a cover image or a fallback
 * drawable, the course name, a progress text, and a status label chosen from course_status.
 * Tapping the join view calls switchToThis. switchToThis picks the next screen by show_lesson and
 * either opens a lesson list with a bean extra or opens a course detail screen with string extras.
 * It is static, so it can be called without an adapter.
 */
package com.jalritia.pbook.activity.home.learn.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.recycler.Lessionlist2Activity;
import com.jalritia.pbook.bean.Intent2LessonList2Bean;
import com.jalritia.pbook.bean.course.mycourselist2.Mycourselist2ItemBean;
import com.jalritia.pbook.customer.RoundImageView;

import java.util.List;

import app.util3.StringUtils;

import app.helper.AppUtils;

public class HomeCourseAdapter extends BaseAdapter {

    private List<Mycourselist2ItemBean> dataList;
    private Context context;

    public HomeCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CourseViewHolder viewHolder;
        // A new row is inflated once and its views are cached in a holder on the tag. Recycled
        // rows reuse that holder.
        if (convertView == null) {
            viewHolder = new CourseViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_course, parent, false);
            viewHolder.tvLearnStatus = (TextView) convertView.findViewById(R.id.tv_learn_status);
            viewHolder.tvLearnProgress = (TextView) convertView.findViewById(R.id.tv_learn_progress);
            viewHolder.ivCover = (RoundImageView) convertView.findViewById(R.id.iv);
            viewHolder.tvCourseName = (TextView) convertView.findViewById(R.id.tv_course_name);
            viewHolder.tvJoinLearn = (TextView) convertView.findViewById(R.id.tv_join_learn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CourseViewHolder) convertView.getTag();
        }

        final Mycourselist2ItemBean item = getItem(position);
        // When item is null, nothing is rebound, so a recycled row keeps its old texts, cover and
        // click listener.
        if (item != null) {
            // 展示封面
            if (!TextUtils.isEmpty(item.getCourse_square_pic())) {
                AppUtils.loadImageWithTypes(context, viewHolder.ivCover, item.getCourse_square_pic(), -1);
            } else {
                viewHolder.ivCover.setImageResource(R.drawable.default_glide_load3);
            }

            viewHolder.tvCourseName.setText(item.getCourse_name());
            viewHolder.tvLearnProgress.setText(item.getPercent());
            // Only the exact string "1" gives the completed label. Any other value, null included,
            // gives the in-progress label.
            if ("1".equals(item.getCourse_status())) {
                viewHolder.tvLearnStatus.setText("已完成");
            } else {
                viewHolder.tvLearnStatus.setText("正在学习");
            }

            viewHolder.tvJoinLearn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // istry is passed as null, so from this adapter neither target screen receives
                    // an istry value.
                    switchToThis(context, item.getCourse_id(), item.getCourse_name(), null, item.getShow_lesson());
                }
            });
        }

        return convertView;
    }

    public void setData(List<Mycourselist2ItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public Mycourselist2ItemBean getItem(int i) {
        return dataList == null ? null : dataList.get(i);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * show_lesson equal to "1" opens Lessionlist2Activity with an Intent2LessonList2Bean under
     * "GEC_INTENT_KEY". Any other value, null or empty included, opens CourseDetaiListActivity
     * with separate courseid and coursename extras.
     */
    public static void switchToThis(Context context, String courseId, String courseName, Boolean istry, String show_lesson) {
        // 跳转
        if (StringUtils.isNotEmpty(show_lesson) && show_lesson.equals("1")) {
            Intent2LessonList2Bean intent2Lessonlist2 = new Intent2LessonList2Bean();
            intent2Lessonlist2.courseId = courseId;
            intent2Lessonlist2.courseName = courseName;
            // istry is copied into the bean only when the caller supplies it.
            if (istry != null) {
                intent2Lessonlist2.istry = true;
            }
            Intent intent = new Intent(context, Lessionlist2Activity.class);
            intent.putExtra("GEC_INTENT_KEY", intent2Lessonlist2);
            context.startActivity(intent);
        } else {
            // The detail screen takes id and name as plain string extras, not as a bean.
            Intent intent = new Intent(context, CourseDetaiListActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("coursename", courseName);
            // The istry extra is added only when istry is non-null, so otherwise it is absent from
            // the intent rather than false.
            if (istry != null) {
                intent.putExtra("istry", istry);
            }
            context.startActivity(intent);
        }
    }

    public class CourseViewHolder {
        public TextView tvLearnStatus;
        public TextView tvLearnProgress;
        public RoundImageView ivCover;
        public TextView tvCourseName;
        public TextView tvJoinLearn;
    }
}
