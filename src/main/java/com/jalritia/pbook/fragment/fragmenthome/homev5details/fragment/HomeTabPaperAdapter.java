/*
 * Adapter for a list of two row kinds, keyed by itemType: 1 is a level header that shows only the
 * level picture, and 2 is a course row. A course row shows the name, description, price text and
 * square picture, a marker when the training order status is "1", and a study-status label chosen
 * from the course order status and course status. Binding errors are logged per row instead of
 * being thrown.
 */
package com.jalritia.pbook.fragment.fragmenthome.homev5details.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.home.CourseBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

import app.bean.HomePaperItem;

import app.helper.AppUtils;

public class HomeTabPaperAdapter extends BaseMultiItemQuickAdapter<HomePaperItem, BaseViewHolder> implements IGxtConstants {

    public int defaultIndex=0;
    public Activity activity;

    public HomeTabPaperAdapter(@Nullable List<HomePaperItem> data) {
        super(data);

        // The itemType values set by Home5TabLazyFragment must match these two keys, or a row has
        // no layout.
        addItemType(1, R.layout.item_home5paper_title);
        addItemType(2, R.layout.item_home5paper_context);

    }

    @Override
    public void convert(BaseViewHolder helper, HomePaperItem item) {

        try {
            switch (helper.getItemViewType()) {
                case 1:
                    // Only the level picture is bound; the header's name is not shown here.
                    AppUtils.loadImageWithTypes(activity,(ImageView) helper.getView(R.id.bg_img),item.levelPic);
                    break;
                case 2:
                    bindCourseItem(helper, item);
                    break;
            }
        }catch (Exception e){
            // A row that fails to bind is logged and left as bound so far, so the list keeps
            // scrolling.
            AppUtils.logException(e);
        }
        return;
    }

    public final void bindCourseItem(BaseViewHolder helper, HomePaperItem item) {
        CourseBean paperBean=item.course;
        TextView txt1 = (TextView) helper.getView(R.id.txt);
        TextView txt3 = (TextView) helper.getView(R.id.txt3);
        TextView txt4 = (TextView) helper.getView(R.id.txt4);
        TextView txt6 = (TextView) helper.getView(R.id.txt6);
        ImageView img = (ImageView) helper.getView(R.id.img);
        txt1.setText(paperBean.getCourse_name());
        txt3.setText(paperBean.getCourse_desc() );
        txt4.setText(paperBean.getCourse_price_desc());

        AppUtils.loadImageWithTypes(activity,img,paperBean.getCourse_square_pic());
        // Blank, null or any value other than "1" hides the marker.
        if(AppUtils.isNotBlank(paperBean.getTraining_order_status()) && paperBean.getTraining_order_status().equals("1")){
            txt6.setVisibility(View.VISIBLE);
        }else{
            txt6.setVisibility(View.GONE);
        }

        TextView txt18 = (TextView) helper.getView(R.id.studystatus);
        // Order status "1" or "3" shows "finished studying" when the course status is "1",
        // otherwise "studying"; "0" shows "awaiting payment", "2" shows "expired", and any other
        // value hides the label.
        if(paperBean.getCourse_order_status().equals("1") || paperBean.getCourse_order_status().equals("3")) {
            txt18.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            if (paperBean.getCourse_status().equals("1")) {
                txt18.setText("完成学习");
            } else {
                txt18.setText("正在学习");
            }
        }else if (paperBean.getCourse_order_status().equals("0")) {
            txt18.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_waitpay_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            txt18.setText("待支付");
        }else if (paperBean.getCourse_order_status().equals("2")) {
            txt18.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_overtime_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            txt18.setText("已过期");
        } else {
            // Rows are reused, so the label is hidden explicitly here to clear any text left by an
            // earlier course.
            helper.getView(R.id.studystatus).setVisibility(View.GONE);
        }
    }

}
