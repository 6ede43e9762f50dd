/*
 * Binds each recommended-course item into a row showing its image, name and scholarship amount,
 * and adds a tap handler on txt4 that opens RmdCourseDialogActivity. Fee strings are trimmed,
 * parsed, divided by 100, rounded by AppConfig.round and made non-negative before they are shown
 * or shared. The tap handler packs the course id, both fee values and the course pictures into an
 * IntentBean and opens the dialog with no transition animation.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.jalritia.pbook.bean.course.scholarship.RmdCourseItemBean;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.util.IGxtConstants;

import config.AppConfig;

import java.util.List;

import app.helper.AppUtils;

/**
 * Row adapter for RmdCourseItemBean using item_cmdcourselist_layout; the IntentTypeName keys come
 * from IGxtConstants.
 */
public class CmdCourseListAdapter extends BaseQuickAdapter<RmdCourseItemBean, BaseViewHolder> implements IGxtConstants {
    /**
     * Used for image loading and for opening the dialog; the click handler casts it to Activity,
     * so it must be one.
     */
    public Context context;

    /**
     * The list passed in becomes the adapter's row data.
     */
    public CmdCourseListAdapter(Context context, List<RmdCourseItemBean> entities) {
        super(R.layout.item_cmdcourselist_layout, entities);
        this.context = context;
    }

    /**
     * Any exception during binding, such as a non-numeric fee string, is logged and the remaining
     * steps for this row are skipped, including attaching the click listener.
     */
    @Override
    public void convert(BaseViewHolder helper, final RmdCourseItemBean item) {
        try {
            AppUtils.loadImageWithTypes(context, helper.getView(R.id.img), item.getCourse_list_pic());
            helper.setText(R.id.txt1, item.getCourse_name());
            String shareFree = null;
            String shareschol = null;
            // Cleared first so a recycled row does not keep the previous item's amount when this
            // item has no scholarship fee.
            helper.setText(R.id.txt3, "");
            if (AppUtils.isNotBlank(item.getScholarship_fee())) {
                // Example: " 1250 " trims to 1250, becomes 12.5 after the division and shows as
                // "12.5元"; "-300" shows as "3.0元" because of Math.abs.
                double scholarship_fee = Double.valueOf(item.getScholarship_fee().trim());
                scholarship_fee /= 100.00;
                scholarship_fee = AppConfig.round(scholarship_fee);
                String s = String.valueOf(Math.abs(scholarship_fee));
                shareFree = s;
                if (scholarship_fee > 0.00) {
                    helper.setText(R.id.txt3, s + "元");
                } else {
                    helper.setText(R.id.txt3, s + "元");
                }
            }
            // Without a recommend fee the scholarship amount is shared as the fee
            shareFree = AppUtils.isNotBlank(item.getRecommend_fee()) ? String.valueOf(Math.abs(AppConfig.round(Double.valueOf(item.getRecommend_fee().trim()) / 100.00))) : shareFree;
            // Computed from the same field as the displayed amount, so it stays null when the
            // scholarship fee is blank.
            shareschol = AppUtils.isNotBlank(item.getScholarship_fee()) ? String.valueOf(Math.abs(AppConfig.round(Double.valueOf(item.getScholarship_fee().trim()) / 100.00))) : shareschol;
            // The anonymous listener can only capture final locals, so both fee values are copied
            // here.
            final String finalShareschol = shareschol;
            final String finalShareFree = shareFree;
            helper.getView(R.id.txt4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBean ageBean = new IntentBean();
                    ageBean.putOBJ(IntentTypeName.courseid.name(), item.getCourse_id());
                    ageBean.putOBJ(IntentTypeName.fee.name(), finalShareFree);
                    ageBean.putOBJ(IntentTypeName.shareimg.name(), item.getCourse_detail_pic());
                    ageBean.putOBJ(IntentTypeName.coursename.name(),item.getCourse_name());
                    ageBean.putOBJ(IntentTypeName.scholarship_fee.name(),finalShareschol);
                    ageBean.putOBJ(IntentTypeName.cmd_pic.name(),item.getCourse_recommend_pic());
                    // Both fee values travel as strings and may be null when the item has no fee
                    // fields.
                    RmdCourseDialogActivity.start(context, ageBean);
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            });
        } catch (Exception w) {
            AppUtils.logException(w);
        }
    }
}
