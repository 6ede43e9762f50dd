package bralevan;

import com.jalritia.pbook.activity.courseactivity.bralevan.DragImageView;

// 分类课程拖动权限校验接口
public interface DragPermission 
{
	// 是否可以拖动
	boolean canDrag(DragImageView dragView);
	// 是否可以拖到指定位置
	boolean canDrop(DragImageView dragView);
}
