/*
 * Shows one unpaid velrinex order with a countdown, and lets the user pay for it, cancel it or
 * change its delivery address. initData fills the address fields from the cached member record and
 * wires the buttons. Each onResume then calls queryOrder, whose reply sets orderId, leftSeconds
 * and the address and price fields, and refreshViews and updatePrices draw them. leftSeconds
 * drives countdownHandler, which ticks once a second and cancels the order when time runs out.
 * orderId is set only by a query reply, so payOrder and cancelOrder send a real order id only
 * after that reply has arrived.
 */
package com.jalritia.pbook.activity.velrinex.waitpay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.CourseorderpayActivity;
import com.jalritia.pbook.activity.myactivity.AddresschangeActivity;
import com.jalritia.pbook.activity.velrinex.SpecoldetaisActivity;
import com.jalritia.pbook.bean.activity.Ans4servicepay;
import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.bean.course.Localcourseaddress;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;

import dialog.DialogHelper;

import config.AppConfig;

import org.json.JSONObject;

import app.util2.ApiClient;
import app.util2.ImageLoader2;
import app.util2.PreferenceCache;

import app.callback2.UploadCallback;

import app.util3.StringUtils;

import app.helper.AppUtils;

/**
 * 课程订单页 -- 等待支付的样式
 */
public class SpecolorderwaitActivity extends MvpBaseActivity {
    /**
     * ViewUtils.inject in initData fills these annotated fields, so they are null before that
     * call.
     */
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.phone)
    private TextView phone;
    @ViewInject(R.id.addr)
    private TextView addr;
    @ViewInject(R.id.lay_addr)
    private RelativeLayout lay_addr_container;

    @ViewInject(R.id.discountlay)
    private RelativeLayout discountlay;
    @ViewInject(R.id.img_pic)
    private ImageView imgview ;
    @ViewInject(R.id.info_name)
    private TextView infoname;
    @ViewInject(R.id.info_taocan)
    private TextView infotaocan;
    @ViewInject(R.id.info_money)
    private TextView infomoney;
    @ViewInject(R.id.youhuilay)
    private RelativeLayout youhuilay;
    @ViewInject(R.id.discountprice)
    private TextView discountprice;
    @ViewInject(R.id.youhuiprice)
    private TextView youhuiprice;
    @ViewInject(R.id.btn_sure)
    private TextView btn_sure ;
    @ViewInject(R.id.btn_cancel)
    private ImageView btn_cancel ;
    @ViewInject(R.id.info_countdowntime)
    private TextView infocountdowntime ;
    @ViewInject(R.id.discountprice_txt)
    private TextView discountprice_txt ;
    @ViewInject(R.id.trueprice)
    private TextView trueprice ;
    @ViewInject(R.id.info_originalprice)
    private TextView infooriginalprice ;

    /**
     * Package bean from the "packageinfo" extra; touched again only when a VIP discount rewrites
     * its package price.
     */
    private Courepackage coursepackage ;

    /**
     * Read from the launching intent in initData; courseId goes out as velrinex_id and is handed
     * to the address and detail screens.
     */
    private String courseName ;
    private String imagePic ;
    private String courseId ;
    private String feeType ;
    private String courseRage ;
    /**
     * Supplies customer_phone and customer_id to every request this screen sends.
     */
    private LoginBackVo loginVo ;
    /**
     * Set only from a qryspecolorder reply; sent as order_id when cancelling and as service_id
     * when paying.
     */
    private String orderId ;
    /**
     * Seconds left to pay, taken from left_second and lowered by one on each countdown tick.
     */
    private Integer leftSeconds ;

    /**
     * Copied from the rlt_data of the order query and read by refreshViews and updatePrices; the
     * three price strings must parse as integers.
     */
    private String detailPic ;
    private String velrinexName ;
    private String deliveryName ;
    private String deliveryPhone ;
    private String deliveryPost ;
    private String deliveryAddress ;
    private String codeArea ;
    private String districtCode ;
    private String cityCode ;
    private String provinceCode ;
    private String couponDiscount ;
    private String velrinexPrice ;
    private String listPrice ;
    private String isDelivery ;
    private String vipDiscount;
    /**
     * Static, so it is shared across instances; rebuilt on every refresh and set back to null in
     * onDestroy.
     */
    public static Localcourseaddress localAddress = null ;


    /**
     * Each message 11 takes one second off leftSeconds and schedules the next, so exactly one
     * pending 11 should exist or the clock runs fast. For example, 125 seconds shows as 2分5秒.
     */
    private Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            if(msg.what == 11){
                leftSeconds-- ;
                // Starting from 1, the next tick shows 0分0秒 and the tick after that reaches -1 and
                // cancels; cancelOrder(true) closes the screen on success.
                if(leftSeconds < 0){  // 支付超时
                    // This branch schedules no new tick, so the countdown stops here.
                    countdownHandler.removeMessages(11);
                    cancelOrder(true);
                }else{
                    int leftmin = leftSeconds / 60 ; // 剩余分钟数
                    int leftsec = leftSeconds % 60 ; // 剩余秒数
                    infocountdowntime.setText("剩"+leftmin+"分"+leftsec+"秒自动关闭");
                    countdownHandler.sendEmptyMessageDelayed(11, 1000);
                }
            }
        };
    };

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void initData() {
        // The layout must be set before inject, or the annotated views cannot be found.
        setContentView(R.layout.courseorderwaitpay_layout);
        ViewUtils.inject(this);
        // These cached member details show only until a query reply replaces them with the order's
        // own delivery fields.
        loginVo = PreferenceCache.getMemberInfo() ;
        if(loginVo != null){ // 设置收货地址信息
            name.setText(loginVo.getCustomer_name());
            phone.setText(loginVo.getCustomer_phone());
            addr.setText(loginVo.getCustomer_address());
        }
        Intent extra = getIntent();
        // Extras that the caller did not pass come back as null; coursepackage is null-checked
        // where it is used.
        coursepackage = (Courepackage) extra.getSerializableExtra("packageinfo");
        courseName = extra.getStringExtra("coursename");
        imagePic = extra.getStringExtra("imgpic");
        courseId = extra.getStringExtra("courseid");
        feeType = extra.getStringExtra("feetype");
        courseRage = extra.getStringExtra("courserage");
        infoname.setText(courseName);
        // Cancelling needs confirmation; only the positive button sends the cancel request, and it
        // closes the screen on success.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.DialogBuilder dbuilder = new DialogHelper.DialogBuilder(getThis());
                dbuilder.setTitle("提示");
                dbuilder.setMessage("您确定要取消订单么?");
                dbuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelOrder(true);
                        dialog.dismiss();
                    }
                });
                dbuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dbuilder.create().show();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payOrder();
            }
        });

        // The address screen gets flag 1 and the course id; on return, onResume queries the order
        // again and redraws the new address.
        lay_addr_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent(SpecolorderwaitActivity.this,
                        AddresschangeActivity.class);
                data.putExtra("INTENT_TYPE_WAITCHANGEWITHSYNC", 1);
                data.putExtra("courseid", courseId);
                startActivity(data);
            }
        });
    }

    /**
     * cancelOrDelete true just closes this screen after a successful cancel; false sends the user
     * to the detail screen instead. Either way AppConfig.needRefresh is set first.
     */
    private void cancelOrder(final boolean cancelOrDelete){
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("customer_phone", loginVo.getCustomer_phone());
            jObj.put("customer_id", loginVo.getCustomer_id());
            jObj.put("version", AppConfig.getVersion());
            jObj.put("os_type", AppConfig.osType);
            jObj.put("velrinex_id", courseId) ;
            jObj.put("order_id", orderId) ;
            jObj.put("is_encrypt", "1");
            // The replacements turn quoted JSON text such as "{...}" into a nested object and
            // strip every backslash from the body; the same steps appear in each request builder.
            String json = jObj.toString();
            json = json.replace("\"{", "{");
            json = json.replace("}\"", "}");
            json = json.replace("\\", "");
            json = json.replace("}\"", "}");
            showLoadingDialog();
            ApiClient.sendRequest("/velrinex/cancleorder.json", json, new UploadCallback<Object>() {
                @Override
                public void onFailure(String errMsg) {
                    dismissLoadingDialog();
                    showToast2("服务器响应失败");
                }
                @Override
                public void postFileResult(Object result, String rltMsg,String rltCode) {
                    try {
                        dismissLoadingDialog();
                        // When checkResponse rejects the reply, nothing changes: no refresh flag
                        // is set and the screen stays open.
                        if (!ApiClient.checkResponse(SpecolorderwaitActivity.this, result)) {// 检查返回数据合法性
                            return;
                        }
                        AppConfig.needRefresh = true ;
                        if(cancelOrDelete){
                            finish();
                        }else{
                            // courserage is forwarded only when non-empty, so the detail screen
                            // sees no such extra otherwise.
                            Intent intent = new Intent(SpecolorderwaitActivity.this, SpecoldetaisActivity.class);
                            intent.putExtra("courseid", courseId);
                            intent.putExtra("coursename", courseName);
                            if(StringUtils.isNotEmpty(courseRage)){
                                intent.putExtra("courserage", courseRage);
                            }
                            startActivity(intent);
                            finish();
                        }
                    } catch (Exception e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (Exception e) {

        }

    }

    /**
     * Runs on every onResume, so returning from the address or payment screens always reloads the
     * order.
     */
    private void queryOrder(){
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("customer_phone", loginVo.getCustomer_phone());
            jObj.put("customer_id", loginVo.getCustomer_id());
            jObj.put("version", AppConfig.getVersion());
            jObj.put("os_type", AppConfig.osType);
            jObj.put("velrinex_id", courseId) ;
            jObj.put("is_encrypt", "1");
            String json = jObj.toString();
            json = json.replace("\"{", "{");
            json = json.replace("}\"", "}");
            json = json.replace("\\", "");
            json = json.replace("}\"", "}");
            showLoadingDialog();
            ApiClient.sendRequest("/velrinex/qryspecolorder.json", json, new UploadCallback<Object>() {
                @Override
                public void onFailure(String errMsg) {
                    dismissLoadingDialog();
                    showToast2("服务器响应失败");
                }
                @Override
                public void postFileResult(Object result, String rltMsg,String rltCode) {
                    try {
                        dismissLoadingDialog();
                        if (!ApiClient.checkResponse(SpecolorderwaitActivity.this, result)) {// 检查返回数据合法性
                            return;
                        }
                        // getString throws for a missing key and Integer.valueOf throws for a
                        // non-numeric left_second; both land in the catch below and leave the
                        // views as they were.
                        JSONObject rltData = ((JSONObject)result).getJSONObject("rlt_data");
                        orderId = rltData.getString("order_id");
                        leftSeconds = Integer.valueOf(rltData.getString("left_second"));
                        // An order already past its deadline is never drawn; cancelOrder(false)
                        // cancels it and opens the detail screen.
                        if(leftSeconds < 0){ // 已超过支付时限
                            cancelOrder(false);
                            return ;
                        }
                        detailPic = rltData.getString("velrinex_detail_pic");
                        velrinexName = rltData.getString("velrinex_name");
                        deliveryName = rltData.getString("delivery_name");
                        deliveryPhone = rltData.getString("delivery_phone");
                        deliveryPost = rltData.getString("delivery_post");
                        deliveryAddress = rltData.getString("delivery_address");
                        codeArea = rltData.getString("code_area");
                        districtCode = rltData.getString("district_code");
                        cityCode = rltData.getString("city_code");
                        provinceCode = rltData.getString("province_code");
                        couponDiscount = rltData.getString("coupon_code_discount");
                        velrinexPrice = rltData.getString("velrinex_price");
                        listPrice = rltData.getString("velrinex_list_price");
                        isDelivery = rltData.getString("is_delivery") ;
                        vipDiscount= rltData.getString("vip_discount");
                        // The VIP discount overwrites velrinexPrice itself, and the package price is
                        // changed to match. Every later price figure uses the discounted value.
                        // updatePrices parses velrinexPrice with Integer.valueOf, so the product
                        // must still be an integer string. Otherwise the exception is caught below
                        // and the screen is not refreshed.
                        if(AppUtils.isVipCustomer() && AppUtils.isNotBlank(vipDiscount)){
                        	velrinexPrice=AppUtils.multiplyQuantity(velrinexPrice, vipDiscount);
                        	if(coursepackage!=null){
                        		coursepackage.setPackage_price(velrinexPrice);
                        	}
                        	 // The label matches which price is shown: the member price when the
                        	 // VIP branch ran, otherwise the regular discounted price.
                        	 discountprice_txt.setText("会员优惠价:");
                        }else{
                        	 discountprice_txt.setText("Love Reading优惠价:");
                        }
                        // refreshViews also calls updatePrices, so an unparseable price throws
                        // here and is caught below.
                        refreshViews() ;
                    } catch (Exception e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (Exception e) {

        }

    }

    /**
     * Sends the query's orderId as service_id with the fixed service_type "21". No loading dialog
     * is shown before the request, though both callbacks dismiss one.
     */
    private void payOrder(){
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("customer_phone", loginVo.getCustomer_phone());
            jObj.put("customer_id", loginVo.getCustomer_id());
            jObj.put("version", AppConfig.getVersion());
            jObj.put("os_type", AppConfig.osType);
            jObj.put("service_id", orderId) ;
            jObj.put("service_type", "21") ;
            jObj.put("is_encrypt", "1");
            String json = jObj.toString();
            json = json.replace("\"{", "{");
            json = json.replace("}\"", "}");
            json = json.replace("\\", "");
            json = json.replace("}\"", "}");
            ApiClient.sendRequest("/servicepay/servicepay.json", json, new UploadCallback<Object>() {
                @Override
                public void onFailure(String errMsg) {
                    dismissLoadingDialog();
                    showToast2("服务器响应失败");
                }
                @Override
                public void postFileResult(Object result, String rltMsg,String rltCode) {
                    try {
                        dismissLoadingDialog();
                        if (!ApiClient.checkResponse(SpecolorderwaitActivity.this, result)) {// 检查返回数据合法性
                            return;
                        }
                        JSONObject rlt = ((JSONObject)result).getJSONObject("rlt_data");
                        // Only customer_id, pay_id, pay_reason and pay_value are copied from the
                        // reply into the bean passed to the payment screen.
                        Ans4servicepay servicepay = new Ans4servicepay();
                        servicepay.setCustomer_id(rlt.getString("customer_id"));
                        servicepay.setPay_id(rlt.getString("pay_id"));
                        servicepay.setPay_reason(rlt.getString("pay_reason"));
                        servicepay.setPay_value(rlt.getString("pay_value"));
                        Intent intent = new Intent(SpecolorderwaitActivity.this, CourseorderpayActivity.class);
                        intent.putExtra("payid",servicepay.getPay_id());
                        intent.putExtra("payname",servicepay.getActivityname());
                        intent.putExtra("payvalue",servicepay.getPay_value());
                        intent.putExtra("intentype","coursepay");
                        intent.putExtra("activityextrainfo",servicepay);
                        // This screen stays open under the payment screen; on return, onResume
                        // either closes it when AppConfig.shouldFinish is set or queries the order
                        // again.
                        startActivity(intent);
                    } catch (Exception e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (Exception e) {

        }
    }

    private void refreshViews(){
        // The address block is shown only when is_delivery is non-empty and not "0"; an empty
        // value hides it.
        if(StringUtils.isNotEmpty(isDelivery) && !isDelivery.equals("0")){
            lay_addr_container.setVisibility(View.VISIBLE);
        }else{
            lay_addr_container.setVisibility(View.GONE);
        }
        name.setText(deliveryName);
        phone.setText(deliveryPhone);
        // Area text and street address are joined with no separator, exactly as the server sends
        // them.
        addr.setText(codeArea + deliveryAddress) ;
        infoname.setText(courseName);
        infotaocan.setText("选择类型:"+velrinexName) ;
        infooriginalprice.setText("¥"+ AppConfig.formatPrice(listPrice));
        // A fresh object on each refresh, so it always holds the address from the latest reply.
        localAddress = new Localcourseaddress();
        localAddress.setAddress(deliveryAddress);
        localAddress.setName(deliveryName);
        localAddress.setPhone(deliveryPhone);
        localAddress.setArea_info(codeArea);
        localAddress.setCity_code(cityCode);
        localAddress.setProvince_code(provinceCode);
        localAddress.setDistrict_code(districtCode);
        // Prices are set before the image and countdown, so if parsing throws, neither the image
        // nor the countdown starts.
        updatePrices();

        ImageLoader2.display(imgview,detailPic);
        // The first text uses the same format as the handler, so the clock is visible before the
        // first tick arrives a second later.
        int leftmin = leftSeconds / 60 ; // 剩余分钟数
        int leftsec = leftSeconds % 60 ; // 剩余秒数
        infocountdowntime.setText("剩"+leftmin+"分"+leftsec+"秒自动关闭");
        // 避免每次刷新都叠加一条倒计时
        countdownHandler.removeMessages(11);
        // Each refresh restarts the tick one second from now, using the leftSeconds from the
        // latest reply.
        countdownHandler.sendEmptyMessageDelayed(11,1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are dropped so none runs after the screen is destroyed.
        countdownHandler.removeMessages(11);
        localAddress = null ;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(AppConfig.shouldFinish){
            finish();
        }
        queryOrder();
    }
    
    
    /**
     * All figures come from integer amounts. Example with a coupon: listPrice 1000, velrinexPrice
     * 800, coupon 300. infomoney shows 800/100 rounded, trueprice shows the formatted 500 and
     * youhuiprice the formatted 300. Without a coupon, the saving row is hidden, the saving reads
     * 0.00, and trueprice and infomoney both show velrinexPrice/100.
     */
    private void updatePrices() {
    	int specLprice = Integer.valueOf(velrinexPrice);
    	infooriginalprice.setText("¥ " + AppConfig.formatPrice(listPrice)
                + "元");
        discountprice.setText("¥ " + AppConfig.formatPrice(String.valueOf(Integer.valueOf(velrinexPrice))) + "元");
        
        int listPri = Integer.valueOf(listPrice);
        int specPri = Integer.valueOf(velrinexPrice);
		
		// A coupon counts as absent when the value is empty or the text "null".
		if (!StringUtils.isEmpty(couponDiscount) && !couponDiscount.equals("null")) {
			int couponDis = Integer.valueOf(couponDiscount);
			// infomoney shows the price before the coupon, while trueprice below shows the price
			// after it.
			String serviceVal = String .valueOf(AppConfig.round(Double.valueOf(specLprice) / 100));
            infomoney.setText("¥ "+serviceVal+ "元");
            specLprice -= couponDis;
            // The payable amount never drops below 0.01. When the coupon covers the whole price,
            // the shown saving is velrinexPrice minus one cent rather than the coupon value. For
            // example, a price of 500 with a coupon of 800 shows a payable 0.01 and a saving of
            // 4.99.
            if(specLprice <= 0){
                trueprice.setText("¥ 0.01元");
                // listPri minus (listPrice minus velrinexPrice) reduces to velrinexPrice.
                int coursePri = listPri - (Integer.valueOf(listPrice) 
                        - Integer.valueOf(velrinexPrice));
                coursePri -= 1 ;
                youhuiprice.setText("-¥ "+ AppConfig.formatPrice(String.valueOf(coursePri))+ "元");
            }else{
                trueprice.setText("¥ "+ AppConfig.formatPrice(String.valueOf(specLprice)) + "元");
                youhuiprice.setText("-¥ "+ AppConfig.formatPrice(couponDiscount) + "元");
            }
		} else {
			youhuilay.setVisibility(View.GONE);
			youhuiprice.setText("-" + "¥ 0.00元");
			String serviceVal = String.valueOf(AppConfig.round(Double.valueOf(specLprice) / 100));
			trueprice.setText("¥ "+serviceVal+"元");
			infomoney.setText("¥ "+serviceVal+"元");
		}
        // specPri is the price after any VIP discount, so a VIP price below the list price keeps
        // this row visible. Nothing here shows the row again, so once hidden it stays hidden for
        // this screen's life.
        if(listPri == specPri){
        	discountlay.setVisibility(View.GONE);
        }
	}
}
