/*
 * View contract built on IBaseListener that hands out loaded course detail data and a course
 * package, and accepts a refresh request.
 */
package app.course.ui;

import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.bean.course.CoursedetailsRltData;
import com.jalritia.pbook.controller.util.IBaseListener;

public interface CourseDataListener extends IBaseListener {
	
	void refresh();
	
	CoursedetailsRltData getCourseData();
	
	Courepackage getCoursePackage();
	
}
