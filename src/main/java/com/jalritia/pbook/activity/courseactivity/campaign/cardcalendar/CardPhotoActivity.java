/*
 * Shows a comment's photos full screen in a pager and is opened through launch with a serializable
 * CardPhotoIntenBean. initViews reads the bean back from the intent and backs the
 * NoScrollViewPager with a CardPhotoAdapter that has one page per photo. It then jumps to
 * startPosition and keeps the "current/total" label in step with page changes. Zoom animations are
 * applied on entry and again when the activity pauses.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoAdapter;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoBean;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoIntenBean;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;
import com.jalritia.pbook.bean.global.UIBean;

import java.util.List;

public class CardPhotoActivity extends FragmentActivity {

	public UIBean uiBean;

	@BindView(R.id.pager) public NoScrollViewPager pager;
	@BindView(R.id.txt1) public TextView txt1;

	public CardPhotoAdapter photoAdapter;

	public List<CardPhotoBean> photos;

	public CardPhotoIntenBean intentBean;

	/**
	 * The bean travels as a Serializable extra under the key "bean", the same key initViews reads.
	 * The caller must pass an Activity context for the cast, and the zoom pair replaces the
	 * default opening transition.
	 */
	public static void launch(Context c, CardPhotoIntenBean intentBean) {
		Intent intent = new Intent(c, CardPhotoActivity.class);
		intent.putExtra("bean", intentBean);
		c.startActivity(intent);
		((Activity) c).overridePendingTransition(R.anim.cardphoto_zoomin, R.anim.cardphoto_zoomout);
	}

	public void initViews() {
		setContentView(R.layout.activity_cardphoto_layout);
		ButterKnife.bind(this);
		uiBean = new UIBean(this);
		intentBean = (CardPhotoIntenBean) getIntent().getSerializableExtra("bean");
		photos = intentBean.photos;
		photoAdapter = new CardPhotoAdapter(photos, getSupportFragmentManager());
		pager.setAdapter(photoAdapter);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override public void onPageSelected(int position) {
				// The label is 1-based: page 0 of 5 shows "1/5".
				txt1.setText((position + 1) + "/" + photos.size());
			}

			@Override public void onPageScrollStateChanged(int state) {

			}
		});
		pager.setCurrentItem(intentBean.startPosition);
		// The label is also written here so it shows the starting page, e.g. startPosition 2 of 4
		// gives "3/4".
		txt1.setText((intentBean.startPosition + 1) + "/" + photos.size());
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override public void onPause() {
		// Setting the transition before super.onPause makes leaving the viewer play the zoom-out
		// animation.
		overridePendingTransition(R.anim.cardphoto_zoomout, R.anim.cardphoto_zoomout);
		super.onPause();
	}
}
