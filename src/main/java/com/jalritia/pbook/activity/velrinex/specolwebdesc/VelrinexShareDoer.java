package com.jalritia.pbook.activity.velrinex.specolwebdesc;

import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import app.helper.AppUtils;

import config.AppConfig;

/**
 * 讲坛集合分享数据处理器
 */
public class VelrinexShareDoer extends BaseDoer {

	public VelrinexShareListener listener;

	public String velrinexName;
	public String velrinexId;
	/**
	 * 构造器
	 */
	public VelrinexShareDoer(VelrinexShareListener l) {
		super(l);
		this.listener = l;
	}
	
	/**
	 * 设置讲坛ID和名称
	 */
	public void setVelrinex(String velrinexId,String velrinexName) {
		this.velrinexName = velrinexName;
		this.velrinexId = velrinexId;
	}

	@Override
	public void init() {
		
		// Clears any earlier id and name; setVelrinex has to be called after init.
		velrinexId = "";
		velrinexName = "";

		// 后退按钮
		listener.getBackButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onGetContext().finish();
			}
		});

		// 评论按钮，点击无操作
		listener.getDiscussButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
			}
		});

		// 分享
		listener.getShareButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The title and URL are built at click time, so they use whatever values setVelrinex
				// last stored.
				String shareTitle = "我正在「Love Reading」学习《" + getVelrinexName(VelrinexShareDoer.this) + "》";
				// Uses the same page address the details WebView loads, so the shared link opens
				// that same page.
				String shareURL = AppConfig.getBaseUrl() + "/mobile/velrinex/show_"
						+ getVelrinexId(VelrinexShareDoer.this) + ".do";
				String shareText = "快和宝贝来一起学习吧！";

				AppUtils.configHolder.shareContent(listener.onGetContext(), shareTitle, shareText, shareURL, null);
			}
		});
	}

	public static interface VelrinexShareListener extends IBaseListener{
		/**
		 * 分享按钮
		 * @return
		 */
		public ImageView getShareButton();
		
		/**
		 * 后退按钮
		 * @return
		 */
		public ImageView getBackButton();
		
		/**
		 * 评论按钮
		 * @return
		 */
		public ImageView getDiscussButton();
		
		/**
		 * 展示信息
		 * @param msg
		 */
		public void showMessage(String msg);
	}
	
	public static String getVelrinexName(VelrinexShareDoer s) {
		return s.velrinexName;
	}
	
	public static String getVelrinexId(VelrinexShareDoer s) {
		return s.velrinexId;
	}
}
