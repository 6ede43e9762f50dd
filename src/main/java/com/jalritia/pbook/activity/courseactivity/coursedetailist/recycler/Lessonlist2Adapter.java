/*
 * Binds each Lessonlistinfo to an item_lesson2 row, showing its name, description, period count
 * with a "课" suffix and a rounded cover image, and staggers the entrance animation of the first
 * five rows.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetailist.recycler;

import android.animation.Animator;
import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Lessonlistinfo;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

import app.helper.AppUtils;

public class Lessonlist2Adapter  extends BaseQuickAdapter<Lessonlistinfo, BaseViewHolder> implements IGxtConstants{

    public Context context;

    public Lessonlist2Adapter(Context context,List<Lessonlistinfo> data) {
        super(R.layout.item_lesson2, data);
        this.context = context;
    }
    @Override
    public void convert(BaseViewHolder helper, Lessonlistinfo item) {
        helper .setText(R.id.title, item.getLesson_name())
                .setText(R.id.context,item.getLesson_desc())
                .setText(R.id.booknum,""+item.getPeriod_count()+"课");
        ImageView img=helper.getView(R.id.img);
        int defalt= -1;
        AppUtils.loadRoundedImage(mContext,img,item.getLesson_pic(),defalt,defalt);
    }
    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        if (index < 5) {
            // Rows 0 to 4 start 0, 30, 60, 90 and 120 ms late; later rows keep whatever delay the
            // base class set.
            anim.setStartDelay(index * 30);
        }
    }
}
