/*
 * Fills the introduction part of a column page from a details reply. init runs once: it wires the
 * intro button and creates the paper adapter over paperList. showDetails can run on each reply; it
 * sets the texts and pictures and refills paperList in place. init must come before showDetails,
 * which calls notifyDataSetChanged on paperAdapter.
 */
package com.jalritia.pbook.activity.velrinex;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.activity.velrinex.specolwebdesc.SpecoldetailsWebDescActivity;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.jalritia.pbook.bean.activity.velrinex.VelrinexDetailItemBean;
import com.jalritia.pbook.bean.course.CoursedetailsPaperBean;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import app.util2.ImageLoader2;
import app.util3.DensityUtil;
import app.util3.StringUtils;
import config.AppConfig;
import me.ViewHolder;

/**
 * The introduction block of a column page: name, price, buyers, sub title and text, up to three
 * pictures, the paper list, and the button to the picture-text introduction.
 */
public class VelrinexDescDoer extends BaseDoer {

	public interface VelrinexDescView extends IBaseListener {
		TextView getDescButton();

		TextView getNameView();

		TextView getPriceView();

		TextView getOrderCountView();

		TextView getSubnameView();

		TextView getSubDescView();

		ImageView getDescPic1View();

		ImageView getDescPic2View();

		ImageView getDescPic3View();

		ListView getListView();
	}

	public VelrinexDescView view;
	public Ans4SpecoldetailsBean details;
	/**
	 * This is the same list object the adapter holds. showDetails refills it instead of replacing
	 * it, so the adapter sees the new papers.
	 */
	public List<CoursedetailsPaperBean> paperList = new ArrayList<CoursedetailsPaperBean>();
	public PaperAdapter paperAdapter;

	public VelrinexDescDoer(VelrinexDescView view) {
		super(view);
		this.view = view;
	}

	@Override
	public void init() {
		view.getDescButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(jjBaseContext, SpecoldetailsWebDescActivity.class);
				// A tap before details arrive still opens the intro screen, only without the
				// details extra.
				if (details != null) {
					intent.putExtra(SpecoldetailsWebDescActivity.EXTRA_ENTRY_KEY, details);
				}
				jjBaseContext.startActivity(intent);
			}
		});
		paperAdapter = new PaperAdapter(jjBaseContext, R.layout.coursedetailsdesc_paperitem_layout, paperList);
		view.getListView().setAdapter(paperAdapter);
		view.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The adapter's item at the tapped position supplies the paper_id passed to the
				// detail screen.
				AppUtils.startActivityWithArgs(jjBaseContext, PaperDetailsActivity.class,
						paperAdapter.getItem(position).getPaper_id());
			}
		});
	}

	public void showDetails(Ans4SpecoldetailsBean details) {
		this.details = details;
		VelrinexDetailItemBean data = details.getRlt_data();
		view.getNameView().setText(data.getVelrinex_name());
		// Prices are in fen.
		if (StringUtils.isNotEmpty(data.getVelrinex_price())) {
			// For example, "1990" gives 1990 / 100.0 = 19.9, which formatPrice turns into the
			// shown price. An empty price leaves the previous text.
			view.getPriceView().setText("¥" + AppConfig.formatPrice(Integer.valueOf(data.getVelrinex_price()) / 100.0));
		}
		view.getOrderCountView().setText(data.getVelrinex_order_count() + "人已购买");
		view.getSubnameView().setText(data.getVelrinex_sub_name());
		view.getSubDescView().setText(data.getVelrinex_sub_desc());
		showPicture(view.getDescPic1View(), data.getVelrinex_desc_pic());
		showPicture(view.getDescPic2View(), data.getVelrinex_desc_pic2());
		showPicture(view.getDescPic3View(), data.getVelrinex_desc_pic3());
		// The list is always cleared, so a reply without a paper list leaves it empty rather than
		// showing the old papers.
		paperList.clear();
		if (data.getPaper_list() != null) {
			paperList.addAll(data.getPaper_list());
		}
		paperAdapter.notifyDataSetChanged();
	}

	/**
	 * An empty url hides the picture with GONE, so missing pictures take no space. The 3 dp corner
	 * radius is converted to pixels for the loader.
	 */
	private void showPicture(ImageView imageView, String url) {
		if (StringUtils.isNotEmpty(url)) {
			imageView.setVisibility(View.VISIBLE);
			ImageLoader2.displayRoundedImage(imageView, url, DensityUtil.dip2px(jjBaseContext, 3.0F), 0);
		} else {
			imageView.setVisibility(View.GONE);
		}
	}

	public class PaperAdapter extends MyBaseAdapter<CoursedetailsPaperBean> {
		public PaperAdapter(Context context, int layoutId, List<CoursedetailsPaperBean> data) {
			super(context, layoutId, data);
		}

		@Override
		public void setConvert(ViewHolder holder, CoursedetailsPaperBean bean) {
			// Each row shows only the paper's long picture.
			holder.setImageUrl(R.id.paperimg, bean.getPaper_list_long_pic());
		}
	}
}
