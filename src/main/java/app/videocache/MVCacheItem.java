/*
 * A group row of an expandable multi-type list: the AbstractExpandableItem base holds the sub
 * items, and contextBean, set separately through setContextBean, holds the course shown in the
 * header.
 */
package app.videocache;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.bean.home.myvideocachelist.MVCacheContextBean;

/**
 * A course group of the offline video list: contextBean holds the course (id, name, count, closed),
 * the sub items its cached steps.
 */
public class MVCacheItem extends AbstractExpandableItem<MVCacheContextBean> implements MultiItemEntity {
    /** The group opened first (its header hides the divider above it). */
    public boolean checked;

    private MVCacheContextBean contextBean;

    public MVCacheContextBean getContextBean() {
        return contextBean;
    }

    public void setContextBean(MVCacheContextBean contextBean) {
        this.contextBean = contextBean;
    }

    @Override
    public int getItemType() {
        // Every group reports item type 1, so all groups share one row type in the adapter.
        return 1;
    }
}
