/*
 * View contract giving access to an InsideViewPager and a LinearLayout container.
 */
package app.course.ui;

import android.widget.LinearLayout;

import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.widget.InsideViewPager;

public interface ViewPagerListener extends IBaseListener {
	
	InsideViewPager getViewPager();

	LinearLayout getContainer();
	
}
