/*
 * Wires the order, try and customer-service buttons of a column page and acts as the host for
 * VelrinexOrderDoer. bindDetails stores the details and sets the button labels. The host methods
 * give the order doer the column, the activity and the login callback. getVelrinexDetail
 * dereferences details, so bindDetails must run before an order starts; the order button checks
 * for this.
 */
package com.jalritia.pbook.activity.velrinex;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.jalritia.pbook.bean.activity.velrinex.VelrinexDetailItemBean;
import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import app.util2.PreferenceCache;
import login.LoginNavigator;
import popup.CustomerservicePopup;

/**
 * The buttons of a column page: order (through VelrinexOrderDoer), try (the column's tabs in
 * trial mode) and customer service.
 */
public class VelrinexDetailsDoer extends BaseDoer implements VelrinexOrderDoer.VelrinexOrderHost {

	public interface VelrinexDetailsView extends IBaseListener {
		TextView getOrderButton();

		TextView getBuyButton();

		ImageView getCustomerServiceButton();

		/** Called when login is asked for, so the page checks the order again on return. */
		void closeView();
	}

	public VelrinexDetailsView view;
	public Ans4SpecoldetailsBean details;
	/**
	 * Created in init, so init must run before any order tap.
	 */
	public VelrinexOrderDoer orderDoer;

	public VelrinexDetailsDoer(VelrinexDetailsView view) {
		super(view);
		this.view = view;
	}

	@Override
	public void init() {
		orderDoer = new VelrinexOrderDoer(this);
		view.getOrderButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps before the details have arrived have nothing to order.
				if (details != null) {
					orderDoer.startOrder(details);
				}
			}
		});
		view.getBuyButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PreferenceCache.getMemberInfo() == null) {
					// The view is closed before the login screen opens, so the page checks the
					// order again on return.
					onLoginRequired();
					LoginNavigator.startLogin(jjBaseContext);
				} else if (details != null) {
					// "1" is passed as the mode to the tab screen; the settled-order paths in
					// VelrinexOrderDoer2 pass null instead.
					VelrinexTabAcitivity.open(jjBaseContext, details.getRlt_data().getVelrinex_id(),
							details.getRlt_data().getVelrinex_name(), "1");
				}
			}
		});
		view.getCustomerServiceButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new popup is built on each tap, anchored to the bottom of the service button's
				// window.
				CustomerservicePopup popup = new CustomerservicePopup(jjBaseContext, null);
				popup.showAtLocation(view.getCustomerServiceButton(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
	}

	public void bindDetails(Ans4SpecoldetailsBean details) {
		this.details = details;
		// Type "2" is a free column.
		view.getOrderButton().setText("2".equals(details.getRlt_data().getVelrinex_type()) ? "免费购买" : "购买");
		// Any type other than "2" gets the paid label.
		view.getBuyButton().setText("试读");
	}

	@Override
	public VelrinexDetailItemBean getVelrinexDetail() {
		// Throws NullPointerException if called before bindDetails.
		return details.getRlt_data();
	}

	@Override
	public void onLoginRequired() {
		view.closeView();
	}

	@Override
	public Courepackage getCoursePackage() {
		// Always null, so the order doer never receives a course package from this host.
		return null;
	}

	@Override
	public Activity onGetContext() {
		return jjBaseContext;
	}
}
