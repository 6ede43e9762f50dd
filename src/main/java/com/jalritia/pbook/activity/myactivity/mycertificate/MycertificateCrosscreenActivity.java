/*
 * Draws a certificate full-size in landscape form: a picture with the holder's name and award date
 * laid over it, sized from the screen width. Certificate data arrives as a serialized
 * MycertificateIntentBean under the "bean" extra. The overlay layout, image and two text views are
 * built in code with ViewBuilder, and their margins are scaled from a 360 by 509 reference card.
 * The save button renders the overlay layout into a timestamped PNG.
 */
package com.jalritia.pbook.activity.myactivity.mycertificate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.wordmem.EType;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.util2.PathManager;

import app.helper.AppUtils;

import ui.ViewBuilder;

public class MycertificateCrosscreenActivity extends MvpBaseActivity {
	public UIBean ub;
	public MycertificateIntentBean intentBean;
	public RelativeLayout photoLayout;

	/**
	 * context must be an Activity, because the cast below applies the zoom transition.
	 */
	public static void start(Context context,MycertificateIntentBean intentBean) {
		Intent intent = new Intent(context, MycertificateCrosscreenActivity.class);
		intent.putExtra("bean",intentBean);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.cardphoto_zoomin, R.anim.cardphoto_zoomout);
	}

	@Override
	public void initData() {
		setContentView(R.layout.activity_mycertificate_photo_crosscreen_layout);
		ub = new UIBean(this);



		// intentBean is dereferenced further down, so the screen needs the "bean" extra to be
		// present.
		intentBean = (MycertificateIntentBean) getIntent().getSerializableExtra("bean");
		LinearLayout loadingView = (LinearLayout) findViewById(R.id.view1);
		// Taps on views 1 and 3 both call reload.
		ub.get(1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				reload();
			}
		});
		ub.get(3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				reload();
			}
		});

		// The click listener does nothing, but it lets this area take taps.
		ub.get(2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		//照片显示层
		RelativeLayout loadingLayout = (RelativeLayout) findViewById(R.id.lay1);
		int viewWidth = AppUtils.resourceMapper.getScreenWidth();
		// The card keeps a 360:509 ratio. Example: a 720 px screen width gives a height of
		// 720*509/360 = 1018.
		int viewHeight = viewWidth * 509/360;
		//动态添加一个RelativeLayout
		photoLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout,getThis(),loadingLayout)
				.applyCrossScreenLayout()
				.size(viewWidth, viewHeight)
				.build();

		//动态添加一个img
		ImageView img = (ImageView) ViewBuilder.create(EType.img,getThis(),photoLayout)
				.matchParent()
				.scaleType(ImageView.ScaleType.FIT_XY)
				.build();
		AppUtils.loadImageWithTypes(getThis(),img,intentBean.imageUrl);
		ub.get(4).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A millisecond timestamp in the name keeps each save from overwriting the last
				// one.
				String mOutputImgPath = PathManager.loveReadingDir  + System.currentTimeMillis() + ".png";
				AppUtils.saveViewAsImage(photoLayout,getThis(),mOutputImgPath);
			}
		});
		//动态添加一个txt1(奖状获得者)
		int modifiedTop1 = viewHeight * 135 / 509;
		// Offsets are scaled from the reference card. With width 720 and height 1018, the top
		// margin is 1018*135/509 = 270 and the left margin is 720*161/360 = 322.
		int modifiedLeft1 = viewWidth * 161 / 360;
		TextView txt1 = (TextView) ViewBuilder.create(EType.txt,getThis(),photoLayout)
				.wrapContent()
				.marginLeft(modifiedLeft1)
				.marginTop(modifiedTop1)
				.textSize(13)
				.textColor(getResources().getColor(R.color.cff691f))
				.build();
		txt1.setText(intentBean.customerName);

		//动态添加一个txt2（授奖时间）
		int modifiedTop2 = viewHeight * 144 / 509;
		// This text is anchored to the bottom-right corner, so the values are used as bottom and
		// right margins. With the same sizes they come to 288 and 154.
		int modifiedLeft2 = viewWidth * 77/ 360;
		TextView txt2 = (TextView) ViewBuilder.create(EType.txt,getThis(),photoLayout)
				.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE)
				.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE)
				.wrapContent()
				.marginRight(modifiedLeft2)
				.marginBottom(modifiedTop2)
				.textSize(10)
				.textColor(getResources().getColor(R.color.c33))
				.build();
		txt2.setText(intentBean.awardDate);
		photoLayout.setVisibility(View.VISIBLE);


	}


	@Override
	public void handleMessage2(Message msg) {

	}

	@Override
	public void onPause() {
		// Both transition arguments are the zoom-out animation, applied as the screen pauses.
		overridePendingTransition(R.anim.cardphoto_zoomout, R.anim.cardphoto_zoomout);
		super.onPause();
	}

}
