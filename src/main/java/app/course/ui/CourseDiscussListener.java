/*
 * View contract for a course screen's top bar, giving back, share and discussion buttons, the
 * loaded course answer and a way to show a message.
 */
package app.course.ui;

import android.widget.ImageView;

import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.controller.util.IBaseListener;

public interface CourseDiscussListener extends IBaseListener {
	
	ImageView getBackButton();
	
	ImageView getShareButton();
	
	Ans4Coursedetails getCourseDetails();
	
	ImageView getDiscussButton();
	
	void showMessage(String message);
}
