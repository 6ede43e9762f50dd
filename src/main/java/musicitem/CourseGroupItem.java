/*
 * Expandable header entity for BaseRecyclerViewAdapterHelper: the inherited AbstractExpandableItem
 * holds the sub items and the expanded state. getItemType always reports the title type.
 */
package musicitem;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One course of the song and video lists: a header row (headItem) whose songs or video steps are
 * its sub items.
 */
public class CourseGroupItem extends AbstractExpandableItem<CourseStepItem> implements MultiItemEntity {
    /**
     * Must differ from CourseStepItem.TYPE_SONG (2) so the adapter can tell header rows from step
     * rows.
     */
    public static final int TYPE_TITLE = 1;

    /** The first course, shown open; its header hides the divider above it. */
    public boolean first;

    private CourseStepItem headItem;

    public CourseStepItem getHeadItem() {
        return headItem;
    }

    public void setHeadItem(CourseStepItem headItem) {
        this.headItem = headItem;
    }

    @Override
    public int getItemType() {
        return TYPE_TITLE;
    }
}
