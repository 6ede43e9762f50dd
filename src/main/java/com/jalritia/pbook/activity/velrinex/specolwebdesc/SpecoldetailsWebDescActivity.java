/*
 * Shows a velrinex detail page in a WebView and wires its back, share, customer-service and
 * order-check behaviour. initData inflates the layout, injects the views, hides the comment
 * button, creates the order checker and reads the details bean from the intent; only when the bean
 * exists does it set up sharing, the info doer and the web view, then load the page for that
 * velrinex id. Order checking runs in two steps: closeView arms the checker, and the next onResume
 * sends one query. A paid result opens the tab page for the same id and finishes this screen.
 * onResume also finishes the screen when the global needFinish flag is set.
 */
package com.jalritia.pbook.activity.velrinex.specolwebdesc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.course.ui.CourseDiscussListener;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.velrinex.VelrinexDetailsDoer;
import com.jalritia.pbook.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.jalritia.pbook.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.common.MvpBaseActivity;

import config.AppConfig;

/**
 * 讲坛详情页面
 * 
 */
public class SpecoldetailsWebDescActivity extends MvpBaseActivity implements
		CourseDiscussListener, VelrinexDetailsDoer.VelrinexDetailsView,
		VelrinexShareDoer.VelrinexShareListener, VelrinexOrderChecker.VelrinexOrderListener {

	@ViewInject(R.id.back)
	public ImageView backButton;

	@ViewInject(R.id.share)
	public ImageView shareButton;

	@ViewInject(R.id.comment)
	public ImageView commentButton;

	@ViewInject(R.id.customerservice)
	public ImageView customerServiceButton;

	@ViewInject(R.id.web_view)
	public WebView webView;
	
	//尝鲜按钮
	@ViewInject(R.id.tryuse)
	public TextView tryUseView;
	
	//购买按钮
	@ViewInject(R.id.buy)
	public TextView buyView;

	public VelrinexOrderChecker orderChecker; //订单检查器

	public Ans4SpecoldetailsBean detailsBean;
	public VelrinexDetailsDoer velrinexInfoDoer; // 讲坛介绍
	public VelrinexShareDoer shareDoer; //分享
	
	public static final String EXTRA_ENTRY_KEY = "INTENT_TYPE_ENTRY";

	@Override
	public void initData() {
		setContentView(R.layout.activity_coursedetailswebdesc_layout);
		ViewUtils.inject(this);
		commentButton.setVisibility(View.GONE);
		
		// Created before the null-bean return, so onResume can always call checkOnResume.
		orderChecker = new VelrinexOrderChecker(this);

		// 获取讲坛详情的bean
		if (getIntent().hasExtra(EXTRA_ENTRY_KEY)) {
			// A value of another type under this key would throw ClassCastException here.
			detailsBean = (Ans4SpecoldetailsBean) getIntent().getSerializableExtra(EXTRA_ENTRY_KEY);
		}

		// Without a details bean, the share, info and web setup is skipped. Later calls to
		// getVelrinexId or onOrderPaid would then fail on the null bean.
		if (detailsBean == null) {
			return;
		}
		
		//分享
		shareDoer = new VelrinexShareDoer(this);
		// init resets the id and name to empty strings, so setVelrinex must come after it or its
		// values are overwritten.
		shareDoer.init();
		shareDoer.setVelrinex(detailsBean.getRlt_data().getVelrinex_id(), 
				detailsBean.getRlt_data().getVelrinex_name());

		// 讲坛介绍
		velrinexInfoDoer = new VelrinexDetailsDoer(this);
		velrinexInfoDoer.init();
		velrinexInfoDoer.bindDetails(detailsBean);

		final WebSettings webSettings = webView.getSettings();

		webSettings.setJavaScriptEnabled(true);

		// 设置Web视图
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}
		});

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link the page follows is loaded in this same WebView and reported as
				// handled, so navigation stays inside the screen.
				view.loadUrl(url);
				return true;
			}
		});
		// 优先使用缓存
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// For an id of "42" this loads the base URL plus "/mobile/velrinex/show_42.do", the same
		// address the share button builds.
		webView.loadUrl(AppConfig.getBaseUrl()
				+ "/mobile/velrinex/show_"
				+ detailsBean.getRlt_data().getVelrinex_id() + ".do");
	}

	@Override
	public void handleMessage2(Message msg) {
	}

	/**
	 * The order button handed to the interface is the buy view, while getBuyButton below hands out
	 * the try-use view.
	 */
	@Override
	public TextView getOrderButton() {
		return buyView;
	}

	@Override
	public void showMessage(String message) {
	}

	@Override
	public Activity onGetContext() {
		return this;
	}

	@Override
	public ImageView getBackButton() {
		return backButton;
	}

	@Override
	public Ans4Coursedetails getCourseDetails() {
		// This page carries no course details, so callers get null.
		return null;
	}

	@Override
	public ImageView getCustomerServiceButton() {
		return customerServiceButton;
	}

	@Override
	public ImageView getDiscussButton() {
		return commentButton;
	}
	
	@Override
	public ImageView getShareButton() {
		return shareButton;
	}

	@Override
	public TextView getBuyButton() {
		return tryUseView;
	}

	@Override
	public void closeView() {
		// This closes nothing; it arms the order checker so the next onResume sends one order
		// query.
		orderChecker.needCheck = true;
	}

	@Override
	public String getVelrinexId() {
		return detailsBean.getRlt_data().getVelrinex_id();
	}

	@Override
	public void onOrderPaid() {
		// The last argument is passed as null; finishing afterwards keeps Back from returning to
		// this unpaid detail page.
		VelrinexTabAcitivity.open(
				SpecoldetailsWebDescActivity.this, 
				detailsBean.getRlt_data().getVelrinex_id(),
				detailsBean.getRlt_data().getVelrinex_name(), 
				null);
		this.finish();
	}
	
	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, but it queries only after closeView has armed it.
		orderChecker.checkOnResume();
		
		if(AppConfig.needFinish){
			// The global flag is cleared before finishing, so only the first screen that resumes
			// acts on it.
			AppConfig.needFinish = false;
			this.finish();
		}
	}
}
