/*
 * Fills a course detail screen from a server answer and wires its navigation. init only hooks the
 * web-description button. bindCourseDetails copies the answer's text fields into the views, shows
 * or hides three optional pictures, and loads the course's papers into a list whose rows open
 * paper details. The button handler reads courseDetails only when clicked, so it carries whatever
 * answer was bound last. paperList is the one list that every PaperAdapter shares, and each bind
 * clears and refills it.
 */
package app.course.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetailsWebDescActivity;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.bean.course.CoursedetailsPaperBean;
import com.jalritia.pbook.bean.course.CoursedetailsRltData;
import com.jalritia.pbook.controller.util.BaseDoer;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import me.ViewHolder;
import app.util2.ImageLoader2;
import app.util3.DensityUtil;
import app.util3.StringUtils;

public class CourseDetailsDoer extends BaseDoer {
	
	public CourseDetailsListener	    view	 = null;
	/**
	 * Last answer passed to bindCourseDetails. Until the first bind it stays null, and the
	 * description screen then opens without the extra.
	 */
	public Ans4Coursedetails courseDetails = null;
	
	/**
	 * Backing list for the paper adapter. It is refilled in place rather than replaced, so each
	 * new adapter is built over this same object.
	 */
	public List<CoursedetailsPaperBean> paperList = new ArrayList<CoursedetailsPaperBean>(5);
	public PaperAdapter paperAdapter;
	
	public CourseDetailsDoer(CourseDetailsListener view) {
		super(view);
		this.view = view;
	}

	@Override
	public void init() {
		view.getWebDescButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(jjBaseContext, CoursedetailsWebDescActivity.class);
				if(courseDetails != null) {
					intent.putExtra("INTENT_TYPE_ENTRY", courseDetails);
				}
				jjBaseContext.startActivity(intent);
			}
		});
	}
	
	public void bindCourseDetails(Ans4Coursedetails ans) {
		courseDetails = ans;
		
		CoursedetailsRltData data = ans.getRlt_data();
		view.getCourseNameView().setText(data.getCourse_name());
		view.getPriceView().setText(data.getCourse_price_desc());
		// The count is concatenated straight into the label, so a count of 12 shows as 12 followed
		// by the purchase suffix.
		view.getOrderCountView().setText(data.getCourse_order_count() + "人已购买");
		
		view.getSubNameView().setText(data.getCourse_sub_name());
		view.getSubDescView().setText(data.getCourse_sub_desc());
		
		// All three pictures follow the same rule. A non-empty URL makes the view visible and
		// loads it with 3 dp rounded corners, while an empty one collapses it with GONE so it
		// takes no space.
		if(StringUtils.isNotEmpty(data.getCourse_desc_pic())) {
			view.getDescPicView().setVisibility(View.VISIBLE);
			ImageLoader2.displayRoundedImage(view.getDescPicView(), data.getCourse_desc_pic(), DensityUtil.dip2px(jjBaseContext, 3.0F), 0);
		}else {
			view.getDescPicView().setVisibility(View.GONE);
		}
		
		if(StringUtils.isNotEmpty(data.getCourse_desc_pic2())) {
			view.getDescPic2View().setVisibility(View.VISIBLE);
			ImageLoader2.displayRoundedImage(view.getDescPic2View(), data.getCourse_desc_pic2(), DensityUtil.dip2px(jjBaseContext, 3.0F), 0);
		}else {
			view.getDescPic2View().setVisibility(View.GONE);
		}
		
		if(StringUtils.isNotEmpty(data.getCourse_desc_pic3())) {
			view.getDescPic3View().setVisibility(View.VISIBLE);
			ImageLoader2.displayRoundedImage(view.getDescPic3View(), data.getCourse_desc_pic3(), DensityUtil.dip2px(jjBaseContext, 3.0F), 0);
		}else {
			view.getDescPic3View().setVisibility(View.GONE);
		}
		
		ListView paperListView = view.getPaperListView();
		// A fresh adapter is built on every bind. The shared list is then cleared and refilled,
		// and notifyDataSetChanged redraws the rows.
		paperListView.setAdapter(paperAdapter = new PaperAdapter(jjBaseContext, R.layout.coursedetailsdesc_paperitem_layout, paperList));
		paperList.clear();
		paperList.addAll(data.getPaper_list());
		paperAdapter.notifyDataSetChanged();
		
		paperListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the row through the field paperAdapter, which is the adapter from the most
				// recent bind, and passes that row's paper id to PaperDetailsActivity.
				AppUtils.startActivityWithArgs(jjBaseContext,
						PaperDetailsActivity.class, paperAdapter.getItem(position).getPaper_id());
			}
		});
	}
	
	public class PaperAdapter extends MyBaseAdapter<CoursedetailsPaperBean> {

		public PaperAdapter(Context context, int layoutId, List<CoursedetailsPaperBean> data) {
			super(context, layoutId, data);
		}

		@Override
		public void setConvert(ViewHolder holder, CoursedetailsPaperBean bean) {
			// Each row shows only the paper's long list picture, loaded by URL into the paperimg
			// image.
			holder.setImageUrl(R.id.paperimg, bean.getPaper_list_long_pic());
		}
		
	}

}
