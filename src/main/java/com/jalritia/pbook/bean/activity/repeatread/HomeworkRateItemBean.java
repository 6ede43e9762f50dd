/*
 * One rating row built around a step property; the constructor takes no arguments, so
 * steppropertylistBean stays null until the caller assigns it.
 */
package com.jalritia.pbook.bean.activity.repeatread;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.bean.course.homework.SteppropertylistBean;

public class HomeworkRateItemBean implements MultiItemEntity {
    public SteppropertylistBean steppropertylistBean;

    /** Rating rows are the homework row's sub items, of row type 4. */
    @Override
    public int getItemType() {
        return 4;
    }
}
