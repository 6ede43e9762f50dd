/*
 * Fills each row of the scholarship list from a ScholarshipItemBean: reason and sub-reason, date,
 * the signed amount, and an optional line with study progress and withdrawable amount.
 * BaseQuickAdapter calls convert for each row it shows. Any exception while filling a row is
 * logged, so one bad item does not stop the other rows from binding.
 */
package com.jalritia.pbook.activity.myactivity.myscholarship;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.scholarship.ScholarshipItemBean;
import com.jalritia.pbook.util.IGxtConstants;

import config.AppConfig;

import java.util.List;

import app.util3.FormatUtils;

import app.helper.AppUtils;

/**
 * 奖学金明细列表
 */
public class MyScholarshipListAdapter extends BaseQuickAdapter<ScholarshipItemBean, BaseViewHolder> implements IGxtConstants {


    public Context context;

    public MyScholarshipListAdapter(Context ctx, List<ScholarshipItemBean> data) {
        super(R.layout.item_scholarshiplist_layout, data);
        this.context = ctx;
    }

    @Override
    public void convert(BaseViewHolder helper, ScholarshipItemBean item) {

        //原因，时间,佣金，tv_study_progress学习进度（没有数据不显示），tv_can_withdraw可提现金额（没有数据不显示）
        try {

            // Blank texts are cleared, so a reused row does not keep text from an earlier item.
            if (AppUtils.isNotBlank(item.getSch_reason())) {

                helper.setText(R.id.txt1, item.getSch_reason());//佣金来源
            } else {
                helper.setText(R.id.txt1, "");
            }
            if (AppUtils.isNotBlank(item.getSch_sub_reason())) {

                helper.setText(R.id.txt3, item.getSch_sub_reason());//佣金来源

            } else {
                helper.setText(R.id.txt3, "");
            }

            // 时间
            helper.setText(R.id.txt4, item.getSch_date());

            // 奖学金/校长管理费
            if (AppUtils.isNotBlank(item.getSch_fee())) {
                // The string is parsed and divided by 100 before AppConfig.round. Math.abs drops
                // the sign, so the prefix below adds it back; for example, a result of -25.0 shows
                // as "-25.0元".
                double inCome = AppConfig.round(Double.valueOf(item.getSch_fee().trim()) / 100);
                String income = String.valueOf(Math.abs(inCome));

                // Any result that is not above zero gets the minus prefix.
                if (inCome > 0) {

                    helper.setText(R.id.txt2, "+" + income + "元");

                } else {

                    helper.setText(R.id.txt2, "-" + income + "元");
                }

            } else {
                helper.setText(R.id.txt2, "");
            }

            LinearLayout ll_study = helper.getView(R.id.ll_study);
            TextView tv_study_progress = helper.getView(R.id.tv_study_progress);
            TextView tv_can_withdraw = helper.getView(R.id.tv_can_withdraw);
            // The extra line is hidden only when both values are empty. If only one is present,
            // the other is still shown with its label.
            if (TextUtils.isEmpty(item.getCan_pickup_fee()) && TextUtils.isEmpty(item.getProgress())) {//都没有  这个布局不显示
                ll_study.setVisibility(View.GONE);
            } else {
                ll_study.setVisibility(View.VISIBLE);
                tv_study_progress.setText("学习进度:" + item.getProgress());
                // can_pickup_fee is converted by FormatUtils.formatYuanFromFen before display.
                tv_can_withdraw.setText("可提现金额:" + FormatUtils.formatYuanFromFen(item.getCan_pickup_fee()) + "元");

            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


}
