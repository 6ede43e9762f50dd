/*
 * Binds one recommended course package per row of R.layout.item_cmdcourselist_layout and opens the
 * recommend dialog when the row's txt4 view is tapped. convert fills in the picture, the name and
 * a bonus amount. It then builds two amounts from recommend_bonus and recommend_fee and packs
 * them, with the package's id and pictures, into an IntentBean for RmdCourseDialogActivity. Any
 * exception while binding is logged, and the rest of that row's binding is skipped.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.jalritia.pbook.bean.course.scholarship.RmdCoursePackageItemBean;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;
import config.AppConfig;

import java.util.List;

public class CmdCoursePackageListAdapter extends BaseQuickAdapter<RmdCoursePackageItemBean, BaseViewHolder> implements IGxtConstants {


    /**
     * Used both to load images and to start the dialog; the click handler casts it to Activity, so
     * it must be an Activity.
     */
    public Context context;


    public CmdCoursePackageListAdapter(final Context context, List<RmdCoursePackageItemBean> data) {
        super(R.layout.item_cmdcourselist_layout, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, final RmdCoursePackageItemBean item) {
        try {
            AppUtils.loadImageWithTypes(context, (ImageView) helper.getView(R.id.img), item.getGroup_list_pic());
            helper.setText(R.id.txt1, item.getGroup_name());

            String bonus = null;
            // Cleared first so that, when this package has no recommend_bonus, a recycled row does
            // not keep the amount from the package it showed before.
            helper.setText(R.id.txt3, "");
            if (AppUtils.isNotBlank(item.getRecommend_bonus())) {
                // Amounts arrive as numeric strings in hundredths, so "1250" becomes 12.5 before
                // AppConfig.round; a value that is not a number throws here and ends binding for
                // this row.
                double flo_bonus = AppConfig.round(Double
                        .valueOf(item.getRecommend_bonus().trim()) / 100.0d);
                // Only the absolute value is shown, so a bonus of "-300" is displayed without its
                // sign.
                bonus = String.valueOf(Math.abs(flo_bonus));
                if (flo_bonus > 0d) {
                    helper.setText(R.id.txt3, bonus + "元");
                } else {
                    helper.setText(R.id.txt3, bonus + "元");
                }
            }


            // Same conversion as the bonus above; null when recommend_bonus is blank.
            String cmdfee = AppUtils.isNotBlank(item.getRecommend_bonus()) ? String.valueOf(Math
                    .abs(AppConfig.round(Double
                            .valueOf(item.getRecommend_bonus().trim()) / 100.0d))) : null;
            // falls back to the bonus when no fee is given
            String cmdbonus = AppUtils.isNotBlank(item.getRecommend_fee()) ? String.valueOf(Math
                    .abs(AppConfig.round(Double
                            .valueOf(item.getRecommend_fee().trim()) / 100.0d))) : bonus;

            // Final copies so the click listener can capture them; fee carries the recommend_fee
            // amount and scholarship_fee the recommend_bonus amount.
            final String fee = cmdbonus;
            final String scholarship_fee = cmdfee;
            // Set on every bind, so a recycled row's listener captures the item it now shows.
            helper.getView(R.id.txt4).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开 推荐课程弹窗
                    IntentBean intentBean = new IntentBean();
                    intentBean.putOBJ(IntentTypeName.courseid.name(), item.getGroup_id()); //group_id
                    intentBean.putOBJ(IntentTypeName.fee.name(), fee);
                    intentBean.putOBJ(IntentTypeName.shareimg.name(),item.getGroup_list_pic());
                    intentBean.putOBJ(IntentTypeName.coursename.name(), item.getGroup_name());
                    intentBean.putOBJ(IntentTypeName.scholarship_fee.name(), scholarship_fee); // recommend_bonus
                    intentBean.putOBJ(IntentTypeName.cmd_pic.name(), item.getGroup_recommend_pic()); //group_recommend_pic
                    intentBean.putOBJ(IntentTypeName.group_id.name(), item.getGroup_id()); //group_id
                    // The overridePendingTransition(0, 0) call right after start removes the
                    // window animation, so the dialog appears at once.
                    RmdCourseDialogActivity.start(context, intentBean);
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

}
