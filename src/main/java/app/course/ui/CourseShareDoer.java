/*
 * Wires the back, discussion and share buttons of a course screen. init clears courseId, so
 * setCourseInfo has to run after init for the share link to carry the course id. The click
 * handlers read courseId and courseName only when tapped.
 */
package app.course.ui;

import android.view.View;

import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.controller.util.BaseDoer;

import config.AppConfig;
import app.helper.AppUtils;
import app.util3.StringUtils;

public class CourseShareDoer extends BaseDoer {
	
	public CourseDiscussListener		view	 = null;
	public String courseId;
	public String courseName;
	
	public CourseShareDoer(CourseDiscussListener view) {
		super(view);
		this.view = view;
	}
	
	public void setCourseInfo(String courseId, String courseName) {
		this.courseId = courseId;
		this.courseName = courseName;
	}

	@Override
	public void init() {
		
		courseId = "";
		
		view.getBackButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view.onGetContext().finish();
			}
		});
		
		// INVISIBLE hides the button but keeps its layout space in the bar.
		view.getDiscussButton().setVisibility(View.INVISIBLE);
		view.getDiscussButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens paper details only when the answer, its data and a non-empty paper id all
				// exist. Otherwise it shows a no-discussion message.
				if(view.getCourseDetails() != null && view.getCourseDetails().getRlt_data() != null
						&& StringUtils.isNotEmpty(view.getCourseDetails().getRlt_data().getPaper_id())) {
					AppUtils.startActivityWithArgs(jjBaseContext,
							PaperDetailsActivity.class, view.getCourseDetails().getRlt_data().getPaper_id());
				}else {
					view.showMessage("该课程暂无讨论。");
				}
			}
		});
		
		view.getShareButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String title = "我正在「Love Reading」学习《" + courseName + "》";
				String content = "快和宝贝来一起学习吧！";
				// For courseId "12" the link is the base URL followed by
				// /mobile/course/show_12.do?share=. With courseId still "" from init, it ends in
				// show_.do?share= instead.
				String url = AppConfig.getBaseUrl() + "/mobile/course/show_" + courseId + ".do?share=";
				
				AppUtils.configHolder.shareContent(view.onGetContext(), title, content, url, null);
			}
		});
		
	}
}
