/*
 * View contract for a header with a title, a subtitle and an icon, plus a hook to redraw it.
 */
package app.course.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.controller.util.IBaseListener;

public interface CourseHeaderListener extends IBaseListener {
	
	void refreshHeader();
	
	TextView getTitleView();
	
	ImageView getIconView();
	
	TextView getSubtitleView();
	
}
