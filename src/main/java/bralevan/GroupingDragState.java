/*
 * Holds one drag in progress, the dragged view, an index and a position, as public fields that the
 * getters and setters also read and write.
 */
package bralevan;

import com.jalritia.pbook.activity.courseactivity.bralevan.DragImageView;
import com.jalritia.pbook.bean.course.bralevan.BraleVanPositon;

/**
 * 拖动状态类
 */
public class GroupingDragState 
{
    public DragImageView dragView;
    /**
     * Stays -1 until setIndex or a direct write assigns an index.
     */
    public int index=-1;
    public BraleVanPositon position;
    

    public DragImageView getDragView() 
    {
        return dragView;
    }

    public int getIndex() 
    {
        return index;
    }

    public BraleVanPositon getPosition() 
    {
        return position;
    }

    public void setDragView(DragImageView dragView) 
    {
        this.dragView = dragView;
    }

    public void setIndex(int index) 
    {
        this.index = index;
    }

    public void setPosition(BraleVanPositon position) 
    {
        this.position = position;
    }
}
