/*
 * Shows each step model as a single picture by loading the item's model_pic URL into the row's
 * pointread_img view.
 */
package com.jalritia.pbook.adapter.indexapt;

import android.content.Context;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.util.List;

import me.ViewHolder;

public class PointreadAdapter extends MyBaseAdapter<Stepmodelinfo> {

    /**
     * The same context that was passed to the base class. setConvert does not read it.
     */
    public Context m_context;
    public PointreadAdapter(Context context, int resource, List<Stepmodelinfo> beannewss) {
        super(context, resource, beannewss);
        m_context = context;

    }

    @Override
    public void setConvert(ViewHolder holder, Stepmodelinfo item) {

        holder.setImageUrl(R.id.pointread_img, item.getModel_pic());

    }
}
