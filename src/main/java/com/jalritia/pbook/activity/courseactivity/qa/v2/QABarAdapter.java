/*
 * Binds QABarBean items into qa_bar_item rows and loads each item's resId image with Glide. Items
 * with selecType 5 get a larger background (y68 by y80) and icon (y50 square) than other items
 * (y58 by y80, with a y40 icon). selectedIndex is public state that QAActivity.setBarBusy reads.
 */
package com.jalritia.pbook.activity.courseactivity.qa.v2;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.qa.QABarBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

import app.helper.AppUtils;

public class QABarAdapter extends BaseQuickAdapter<QABarBean, BaseViewHolder> implements IGxtConstants
{
    public Activity activity;
    public int selectedIndex = 0;

    public QABarAdapter(@Nullable List<QABarBean> data)
    {
        super(R.layout.qa_bar_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QABarBean item)
    {
        // Any failure while binding a row is logged, and that row keeps whatever state it had.
        try
        {
            RelativeLayout lay =((RelativeLayout)helper.getView(R.id.bg_lay));
            ImageView iv = (ImageView) helper.getView(R.id.id_index_gallery_item_image);
            if(item.selecType == 5)
            {
                applySize(lay, R.dimen.y68, R.dimen.y80);
                applySize(iv, R.dimen.y50, R.dimen.y50);
            }
            else
            {
                applySize(lay, R.dimen.y58, R.dimen.y80);
                applySize(iv, R.dimen.y40, R.dimen.y40);
            }

            Glide.with(mContext).load(item.resId).into((ImageView) helper.getView(R.id.id_index_gallery_item_image));
        }
        catch(Exception e)
        {
            AppUtils.logException(e);
        }
    }

    /**
     * hdi and wdi are dimension resource ids, with height first and width second, converted to
     * pixels through the application's resources. The view's layout params must be
     * RelativeLayout.LayoutParams for the cast to succeed, and the view is also centred in its
     * parent.
     */
    public void applySize(View view, int hdi, int wdi)
    {
        RelativeLayout.LayoutParams ps = (RelativeLayout.LayoutParams) view.getLayoutParams();

        Resources res = ApplicationController.getInstance().getResources();
        int defHeight = res.getDimensionPixelSize(hdi);
        int newHeight = defHeight;

        int defWidth = res.getDimensionPixelSize(wdi);
        ps.width = defWidth;
        ps.height = newHeight;
        ps.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(ps);
    }
}
