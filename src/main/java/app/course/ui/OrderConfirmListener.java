/*
 * View contract for the order confirmation screen. It gives OrderConfirmDoer the views it fills,
 * the selected course package, and the amounts and flags it prices from.
 */
package app.course.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.controller.util.IBaseListener;

public interface OrderConfirmListener extends IBaseListener {
	
	ImageView getImageView();
	
	String getImageUrl();
	
	TextView getUserNameView();
	
	String getUserName();
	
	TextView getPackageNameView();
	
	TextView getPackagePriceView();
	
	TextView getOriginalPriceView();
	
	TextView getMemberPriceView();
	
	TextView getFinalPriceView();
	
	TextView getPayPriceView();
	
	String getExtraText();
	
	TextView getCouponHint();
	
	ImageView getScholarshipView();
	
	EditText getCouponInput();
	
	TextView getCouponApplyButton();
	
	RelativeLayout getScholarshipLayout();
	
	/**
	 * 优惠券布局
	 */
	RelativeLayout getCouponLayout();
	
	/**
	 * Receives a trimmed, non-empty coupon code from the doer.
	 */
	void applyCoupon(String coupon);
	
	/**
	 * Receives the full name before any shortening, or "" when the name is null or empty.
	 */
	void saveShortName(String name);
	
	RelativeLayout getNoAddressLayout();
	
	RelativeLayout getAddressLayout();
	
	TextView getAddressNameView();
	
	TextView getPhoneView();
	
	TextView getAddressDetailView();
	
	Courepackage getCoursePackage();
	
	void setPackagePrice(Integer price);
	
	String getRenewFlag();
	
	/**
	 * Read in hundredths; the doer divides it by 100 for display and compares it with the
	 * scholarship fee.
	 */
	double getPayAmount();
	
	void setDiscountedAmount(double amount);
	
	String getCouponType();
	
	View onFindViewById(int id);
}
