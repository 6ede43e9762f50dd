/*
 * Row data for the repeat-read list. The type is fixed by the constructor, and the public fields
 * carry the sentence model, the homework result, the flower status and hc_id, each null until
 * assigned.
 */
package com.jalritia.pbook.bean.activity.repeatread;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.bean.course.GethomeworkRltData;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

/**
 * One row of the repeat-read list; its type picks the row's layout (1 a sentence, 2 the homework,
 * 6 the submit row, 7 the flower row). A homework row holds its rating rows as sub items.
 */
public class MultipleRepeatItemBean extends AbstractExpandableItem<HomeworkRateItemBean> implements MultiItemEntity {
    /**
     * Final, so a row can never change its layout; to change it, put a new row in the list.
     */
    private final int itemType;
    public Stepmodelinfo jjModel;
    public GethomeworkRltData jjHomewrok;
    public String flowerstatus;
    public String hc_id;

    public MultipleRepeatItemBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
