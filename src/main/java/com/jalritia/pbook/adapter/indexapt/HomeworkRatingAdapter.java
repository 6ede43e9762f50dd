/*
 * Fills one row per step property with its code name and a star rating parsed from the item's
 * hotspot text.
 */
package com.jalritia.pbook.adapter.indexapt;

import android.content.Context;
import android.widget.RatingBar;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.course.homework.SteppropertylistBean;

import java.util.List;

import me.ViewHolder;

import logging.ErrorLogger;

import app.util3.StringUtils;

public class HomeworkRatingAdapter extends MyBaseAdapter<SteppropertylistBean> {
    public HomeworkRatingAdapter(Context context, int resource, List<SteppropertylistBean> list) {
        super(context, resource, list);
    }

    @Override
    public void setConvert(ViewHolder holder, SteppropertylistBean item) {
        try {
            holder.setText(R.id.name, item.getCodename());
            // An empty hotspot gives zero stars, and text such as "3.5" gives 3.5 stars. Text that
            // does not parse as a float throws and is caught below, leaving the name set and the
            // rating bar unchanged from its last use.
            if (StringUtils.isNotEmpty(item.getHotspot())) {
                ((RatingBar) holder.getView(R.id.ratingbar)).setRating(Float.parseFloat(item.getHotspot()));
            } else {
                ((RatingBar) holder.getView(R.id.ratingbar)).setRating(0);
            }

        } catch (Exception e) {
            // Any failure in the row, such as a cast or parse error, is logged and swallowed so
            // one bad item does not stop the list from drawing.
            ErrorLogger.logException(e);
        }
    }
}
