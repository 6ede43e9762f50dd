/*
 * Receives WeChat payment results and records them in shared AppConfig state. onCreate and
 * onNewIntent both hand the launching intent to the WeChat API, which calls back onResp, and only
 * pay-type responses are acted on. On success it flags the purchase by AppConfig.wxPayType, may
 * open the signup details screen, then closes. On failure it sets status to -1 and closes.
 */
package com.jalritia.pbook.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.myactivity.SignupDetailsActivity;
import com.jalritia.pbook.bean.Activitys;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config2.AppCallback;
import config.AppConfig;
import logging.ErrorLogger;

/**
 *  支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler,AppCallback {
public static final String TAG = "GXT";
public IWXAPI api;
    /**
     * Overwritten only by pay-type responses; other response types leave it unchanged.
     */
    public int lastErrCode = -498;
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
	    setContentView(R.layout.pay_result);
    	api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
api.handleIntent(getIntent(), this);
}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the redelivered intent rather than the one that
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
public void onReq(BaseReq req) {
}

@Override
public void onResp(BaseResp resp) {
        ErrorLogger.error(TAG, "onPayFinish, errCode = " + resp.errCode);
	      // Read before the reset below, so it still holds the type of the purchase being
	      // confirmed.
	      int buytype =  AppConfig.wxPayType;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            lastErrCode = resp.errCode;
            // Zero is success; every other error code takes the failure branch.
            if(resp.errCode==0) {
	            AppConfig.payStatus.status=1;
	            // For example, wxPayType 2 sets paidForType2; values outside 0 to 3 set no flag.
	            if(buytype== 1)
	            {
		            AppConfig.paidForType1=true;
	            }else if(buytype== 0)
	            {
		            AppConfig.paidForType0=true;
	            }else if(buytype== 2)
	            {
		            AppConfig.paidForType2=true;
	            }else if(buytype== 3)
	            {
		            AppConfig.paidForType3=true;
	            }

	             Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show();
		            // Reset on both outcomes so the next purchase starts from type 0 and an empty
		            // amount.
		            AppConfig.wxPayType=0;
		            AppConfig.wxPayAmount="";
	            // Only a service-signup payment opens the details screen, carrying its activity
	            // and service ids.
	            if(AppConfig.payStatus.ans4servicepay!=null) {
		            Intent activeDetailIntent = new Intent(WXPayEntryActivity.this, SignupDetailsActivity.class);
		            Activitys mActive = new Activitys();
		            mActive.setActivity_id(AppConfig.payStatus.ans4servicepay.getActivityid());
		            mActive.setSignup_id(AppConfig.payStatus.ans4servicepay.getService_id());
		            activeDetailIntent.putExtra("activeinfo", mActive);
		            activeDetailIntent.putExtra("isfromsureactive","true");
		            startActivity(activeDetailIntent);
	            }
		            // Runs whether or not the details screen was started.
		            finish();

            }else
            {
	            AppConfig.payStatus.status=-1;
	            Toast.makeText(this,"亲, 支付失败，请稍后尝试。",Toast.LENGTH_SHORT).show();
	            AppConfig.wxPayType=0;
	            AppConfig.wxPayAmount="";
	            finish();
            }
        }
}


}
