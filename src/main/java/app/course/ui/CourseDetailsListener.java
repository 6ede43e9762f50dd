/*
 * View contract for the course detail screen: it supplies the description button, the text views,
 * three optional picture views and the paper list that CourseDetailsDoer fills.
 */
package app.course.ui;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalritia.pbook.controller.util.IBaseListener;

public interface CourseDetailsListener extends IBaseListener {
	
	TextView getWebDescButton();
	
	TextView getCourseNameView();
	
	TextView getPriceView();
	
	TextView getOrderCountView();
	
	TextView getSubNameView();
	
	TextView getSubDescView();
	
	ImageView getDescPicView();
	
	ImageView getDescPic2View();
	
	ImageView getDescPic3View();
	
	ListView getPaperListView();
}
