/*
 * Binds each radio class in the horizontal strip: its name, plus an icon whose size, text colour
 * and text size depend on the item's isSelected flag. Entries named "全部_GXT" are shown as "全部"
 * with a bundled drawable; other icons load from the URL that getIconUrl builds.
 */
package com.jalritia.pbook.fragment.fragmentradio.radiolist;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Paperclassinfo;
import com.jalritia.pbook.util.IGxtConstants;

import dh.ImageTransformation;

import java.util.List;

import app.helper.AppUtils;

import app.util2.ImageLoader2;

public class RadioClassListAdapter extends BaseQuickAdapter<Paperclassinfo, BaseViewHolder> implements IGxtConstants {
	/**
	 * Index of the highlighted row. It starts at 0 to match the activity marking the first class
	 * selected, and selectClass keeps it in step with isSelected.
	 */
	public int selectedPosition = 0;
    public Activity activity;
    public RadioClassListAdapter(@Nullable List<Paperclassinfo> data) {
        super(R.layout.item_class_radiolist, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, Paperclassinfo item) {

        // Each branch sets colour, text size, icon size and image, because recycled holders keep
        // whatever the previous item left. activity must be set before binding; otherwise the
        // exception is logged and the row is left partly bound.
        try {
            TextView textView = (TextView) helper.getView(R.id.txt);
            ImageView img = (ImageView) helper.getView(R.id.img);

            //班级名称
            if (item.getPaper_type_name().equals("全部_GXT")) {
                helper.setText(R.id.txt, "全部");
            } else {
                helper.setText(R.id.txt, item.getPaper_type_name());
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img.getLayoutParams();
            //班级图标和文字
            if (item.isSelected) {
                textView.setTextColor(activity.getResources().getColor(R.color.c33));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                lp.width = (int) AppUtils.resourceMapper.dipToPx(40f);
                lp.height = (int)AppUtils.resourceMapper.dipToPx(40f);
                img.setLayoutParams(lp);
                if(item.getPaper_type_name().equals("全部_GXT")){
                    img.setImageResource(R.drawable.fm_paperclass_all);
                }else {
                    AppUtils.loadImageWithTypes(activity, (ImageView)helper.getView(R.id.img), getIconUrl(item));
                }
            } else {
                textView.setTextColor(activity.getResources().getColor(R.color.ca7));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                lp.width = (int) AppUtils.resourceMapper.dipToPx(32f);
                lp.height = (int) AppUtils.resourceMapper.dipToPx(32f);
                img.setLayoutParams(lp);
                if(item.getPaper_type_name().equals("全部_GXT")){
                    ImageLoader2.loadResource(activity, R.drawable.fm_paperclass_all, R.drawable.fm_paperclass_all, img, new ImageTransformation(activity));
                }else {
                    ImageLoader2.loadWithTransform(activity, getIconUrl(item), R.drawable.default_glide_load3, img, new ImageTransformation(activity));
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Joins basedir and basepic, replacing every "default" in basepic with "icon", so "dir/" and
     * "a_default.png" give "dir/a_icon.png". Returns null when either part is blank.
     */
    public String getIconUrl(Paperclassinfo paperclassinfo) {
        return (AppUtils.isNotBlank(paperclassinfo.getBasedir()) && AppUtils.isNotBlank(paperclassinfo.getBasepic())) ?
            paperclassinfo.getBasedir() + paperclassinfo.getBasepic().replaceAll("default", "icon") : null;
    }
}
