/*
 * View contract supplying three text strings on top of IBaseListener.
 */
package app.course.ui;

import com.jalritia.pbook.controller.util.IBaseListener;

public interface CourseTextListener extends IBaseListener {
	
	String getTextOne();
	
	String getTextTwo();
	
	String getTextThree();
	
}
