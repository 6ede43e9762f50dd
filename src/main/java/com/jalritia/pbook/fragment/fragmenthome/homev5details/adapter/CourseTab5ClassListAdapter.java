/*
 * Binds each course subcategory to one tab row: its name goes in the text view, and the row is
 * drawn in the accent color with the marker image shown when the bean's isSelected flag is set, or
 * in gray with the marker removed otherwise.
 */
package com.jalritia.pbook.fragment.fragmenthome.homev5details.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.fmhomev5.CoursesubcategoryBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

import app.helper.AppUtils;

public class CourseTab5ClassListAdapter extends BaseQuickAdapter<CoursesubcategoryBean, BaseViewHolder> implements IGxtConstants {

    public int selectedIndex=0;
    public int selectedTextColor;
    public int normalTextColor;
    public Activity activity;

    /**
     * Both colors are parsed once here rather than on every bind.
     */
    public CourseTab5ClassListAdapter(@Nullable List<CoursesubcategoryBean> data) {
        super(R.layout.item_coursev2_tab, data);
        selectedTextColor=Color.parseColor("#ec6941");
        normalTextColor=Color.parseColor("#8d8d8d");
    }

    @Override
    public void convert(BaseViewHolder helper, CoursesubcategoryBean item) {

        try {
            TextView textView=(TextView)helper.getView(R.id.txt);
            View imageView=helper.getView(R.id.img);
            textView.setText(item.getCourse_sub_category_name());
            // Which row is highlighted comes only from each bean's own isSelected flag, so moving
            // the highlight means changing the flags and rebinding the rows.
            if(item.isSelected){
                textView.setTextColor(selectedTextColor);
                imageView.setVisibility(View.VISIBLE);
            }else{
                textView.setTextColor(normalTextColor);
                // GONE rather than INVISIBLE, so an unselected row also gives up the marker's
                // space.
                imageView.setVisibility(View.GONE);
            }

        }catch (Exception e){
            // A failure while binding one row is logged rather than thrown, so the rest of the
            // list still binds.
            AppUtils.logException(e);
        }

    }

}
