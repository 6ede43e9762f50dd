/*
 * Starts the purchase flow for a course. Both init and startOrder first require a logged-in
 * member; without one they notify the host and open login. For type "2" they hand off to
 * VelrinexOrderDoer2; otherwise they launch SpecolordersureActivity with course details from
 * host.getVelrinexDetail() as extras. It also serves as the view of the VelrinexOrderDoer2 it
 * owns, supplying the context, id and name.
 */
package com.jalritia.pbook.activity.velrinex;

import android.app.Activity;
import android.content.Intent;

import com.jalritia.pbook.activity.velrinex.ordersure.SpecolordersureActivity;
import com.jalritia.pbook.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.jalritia.pbook.bean.activity.velrinex.VelrinexDetailItemBean;
import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import login.LoginNavigator;
import app.util2.PreferenceCache;

public class VelrinexOrderDoer extends BaseDoer implements VelrinexOrderDoer2.VelrinexOrderView{
	
	public static interface VelrinexOrderHost extends IBaseListener {
		VelrinexDetailItemBean getVelrinexDetail();
		void onLoginRequired(); 
		Courepackage getCoursePackage();
	}
	
	public VelrinexOrderHost host;
	public VelrinexOrderDoer2 groupDoer;
	
	public VelrinexOrderDoer(VelrinexOrderHost host) {
		super(host);
		this.host = host;
		// The group helper gets this object as its view, so its id and name lookups go back to the
		// host's detail bean.
		this.groupDoer = new VelrinexOrderDoer2(this);
	}
	
	@Override
	public void init() {
		
		// The login check runs on every call, and no order screen opens until a member is cached.
		if (PreferenceCache.getMemberInfo() == null) {
			host.onLoginRequired();
			LoginNavigator.startLogin(jjBaseContext);
			return;
		}
		
		// "2".equals tolerates a null type, which falls through to the order-confirm screen.
		if ("2".equals(host.getVelrinexDetail().getVelrinex_type())) {
			groupDoer.init();
		}else {
			Intent intent = new Intent(jjBaseContext, SpecolordersureActivity.class);
			intent.putExtra("courseid", host.getVelrinexDetail().getVelrinex_id());
			intent.putExtra("imgpic", host.getVelrinexDetail().getVelrinex_detail_pic());
			intent.putExtra("coursename", host.getVelrinexDetail().getVelrinex_name());  
			intent.putExtra("feetype", host.getVelrinexDetail().getVelrinex_type());
			intent.putExtra("packageinfo", host.getVelrinexDetail().getIs_delivery());
			intent.putExtra("velrinex_list_price", host.getVelrinexDetail().getVelrinex_list_price());
			intent.putExtra("velrinex_price", host.getVelrinexDetail().getVelrinex_price());
			// This path sends fewer extras than startOrder: no vipdiscount and no intentbean.
			jjBaseContext.startActivity(intent);
			
		}
 	}
 
	
	/**
	 * The detail argument is unused; data comes from host.getVelrinexDetail().
	 */
	public void startOrder(Ans4SpecoldetailsBean detail) {
		
		if (PreferenceCache.getMemberInfo() == null) {
			host.onLoginRequired();
			LoginNavigator.startLogin(jjBaseContext);
			return;
		}
		
		// Unlike init, a null velrinex type throws here.
		if (host.getVelrinexDetail().getVelrinex_type().equals("2")) {
			groupDoer.init(); 
		}else {
			final Intent intent = new Intent(jjBaseContext, SpecolordersureActivity.class);
			intent.putExtra("courseid", host.getVelrinexDetail().getVelrinex_id());
			intent.putExtra("imgpic", host.getVelrinexDetail().getVelrinex_detail_pic());
			intent.putExtra("coursename", host.getVelrinexDetail().getVelrinex_name());  
			intent.putExtra("feetype", host.getVelrinexDetail().getVelrinex_type());
			intent.putExtra("packageinfo", host.getVelrinexDetail().getIs_delivery());
			intent.putExtra("velrinex_list_price", host.getVelrinexDetail().getVelrinex_list_price());
			intent.putExtra("velrinex_price", host.getVelrinexDetail().getVelrinex_price());
			intent.putExtra("vipdiscount", host.getVelrinexDetail().getVip_discount());
			
			// An intentbean is forwarded only when the launching activity's own intent carries
			// one.
			if (jjBaseContext.getIntent().hasExtra("intentbean")) {
				intent.putExtra("intentbean", (IntentBean)jjBaseContext.getIntent().getSerializableExtra("intentbean"));
			}
			jjBaseContext.startActivity(intent);
		}
		
	}

	@Override
	public Activity onGetContext() {
		return this.jjBaseContext;
	}

	@Override
	public String getVelrinexId() {
		// Reads the host's detail on every call, so it reflects whatever detail the host currently
		// holds.
		return host.getVelrinexDetail().getVelrinex_id();
	}

	@Override
	public String getVelrinexName() {
		return host.getVelrinexDetail().getVelrinex_name();
	}

}
