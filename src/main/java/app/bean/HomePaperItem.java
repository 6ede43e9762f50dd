/*
 * Implements MultiItemEntity so a multi-type list adapter picks the row layout from itemType.
 */
package app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.bean.home.CourseBean;

/**
 * One row of a course category tab: a level header (itemType 1: levelName, levelPic) or a course
 * (itemType 2: course).
 */
public class HomePaperItem implements MultiItemEntity {
    /**
     * Whoever fills the item must set this to 1 or 2 to match the fields filled; it defaults to 0.
     */
    public int itemType;
    public String levelName;
    public String levelPic;
    public CourseBean course;

    @Override
    public int getItemType() {
        return itemType;
    }
}
