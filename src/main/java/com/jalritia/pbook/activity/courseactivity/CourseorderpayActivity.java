/*
 * Shows a payment screen for a course or VIP order, lets the user pick WeChat (channel "2") or
 * Alipay (channel "1"), and asks the server for a prepay order before handing it to the chosen
 * payment SDK. initData reads the order from the Intent and wires the radio icons and the
 * debounced submit button. Submitting calls requestPrepay, whose callback records the pending
 * payment in the shared AppConfig.payStatus and dispatches to startWxPay or startAliPay. Outcomes
 * arrive through messageHandler and shared AppConfig flags, which onResume checks to close the
 * screen, while back navigation is intercepted to run an order query or reload instead of a plain
 * close.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.aca.bean.Ans4aliprepay;
import com.jalritia.pbook.activity.aca.bean.Ans4wxprepay;
import com.jalritia.pbook.activity.aca.bean.PayResult;
import com.jalritia.pbook.activity.velrinex.ordersure.SpecolordersureActivity;
import com.jalritia.pbook.bean.activity.Ans4servicepay;
import com.jalritia.pbook.bean.activity.PayStatus;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.order.pay.OrderStatusChecker;
import app.util2.ApiClient;
import app.util2.JsonUtils;
import app.util2.PreferenceCache;
import app.helper.AppUtils;
import app.callback2.UploadCallback;
import app.widget3.DebouncedClickListener;
import config.AppConfig;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付
 */
public class CourseorderpayActivity extends MvpBaseActivity {

    @Override
    public void handleMessage2(Message msg) {
		
	}

	/**
	 * Filled from the "payid" extra and sent to the server as pay_id.
	 */
	public String payId = "";
    public String payName = "";
    /**
     * Built in initData as the formatted price plus " 元", shown in two text views and copied to
     * AppConfig.wxPayAmount before a WeChat payment.
     */
    public String payValueText = "";//支付信息
    /**
     * Stays empty until a radio icon is clicked; the submit button refuses any value other than
     * "1" or "2".
     */
    public String payChannel = "";
    /**
     * Set true when the "vippay" extra is present at all, whatever its value; it turns
     * payStatus.type into "vippay" and wxPayType into 3.
     */
    public boolean vipPay = false;
    public LoginBackVo loginUser;

    // Made in initData: the SDK reads the application context, which a constructing activity lacks.
    public IWXAPI wxApi;
    
    public ImageView wxPayRadio;
    public ImageView aliPayRadio;
    public LinearLayout submitButton;
    
    public String courseId;
    public String specialId;   
    
    /**
     * One-shot flag: onResume clears it before finishing, so it closes the screen only once.
     */
    public boolean finishOnResume = false;
    
    public OrderStatusChecker orderBackHelper;
    public PayReq payReq;
    public Ans4servicepay servicePay;
    /**
     * When onResume sees this set, it clears it and also sets
     * SpecolordersureActivity.finishOnResume, so that screen closes too when it is next resumed.
     */
    public boolean velrinexSurePending = false;    
    public String payType = "";   
    
    public static final int PAY_RESULT_WHAT = 51;
    public static final int CHECK_RESULT_WHAT = 52;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so the toasts and finish calls below run on the UI thread.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case PAY_RESULT_WHAT:
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                	// finish() only schedules the close, so the success toast below still shows; a
                	// VIP course payment can reach both finish calls.
                	AppConfig.payStatus.status = 1;
                    if( AppConfig.payStatus.type.equals("coursepay")){
                    	AppConfig.coursePaid = true;
                         finish();                    	
                    }
                    if(isVipPay(CourseorderpayActivity.this)){
                         AppConfig.vipPaid = true;
                         finish();            	
                    }
                	
                	 Toast.makeText(CourseorderpayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                } else {
                	
                     // Both the pending "8000" case and a real failure record -1; only the toast
                     // text tells them apart.
                     AppConfig.payStatus.status = -1;  
                    // “8000”代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(CourseorderpayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他值视为支付失败
                        Toast.makeText(CourseorderpayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                }
                
                break;
                
            case CHECK_RESULT_WHAT:
                // The result is joined by string concatenation, so a null msg.obj shows as "null".
                Toast.makeText(CourseorderpayActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                break;
                
            default:
                break;                
            }
        };
    };
    
    /**
     * Copies the server's prepay fields into a PayReq, stores the payment kind and amount
     * globally, then hands the request to the WeChat SDK.
     */
    public final void startWxPay(Ans4wxprepay ans4wxprepay) {
    	    payReq = new PayReq();
            payReq.appId = ans4wxprepay.getApp_id();
            payReq.partnerId = ans4wxprepay.getMch_id();
            payReq.prepayId = ans4wxprepay.getPrepay_id();
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = ans4wxprepay.getNoncestr();
            payReq.timeStamp = ans4wxprepay.getTimestamp();
           
            // 签名由服务端生成，此处不再重复签名
            List<NameValuePair> params = new LinkedList<NameValuePair>();
            params.add(new BasicNameValuePair("appid",  payReq.appId));
            params.add(new BasicNameValuePair("noncestr",  payReq.nonceStr));
            params.add(new BasicNameValuePair("package",  payReq.packageValue));
            params.add(new BasicNameValuePair("partnerid",  payReq.partnerId));
            params.add(new BasicNameValuePair("prepayid",  payReq.prepayId));
            params.add(new BasicNameValuePair("timestamp",  payReq.timeStamp));

	        // The signature is taken as the server sent it, so the fields above must match what
	        // the server signed.
	        payReq.sign =  ans4wxprepay.getSign();
	        // Stored in AppConfig so it outlives this call: 2 for an ordinary payment, 3 when
	        // vipPay is set.
	        AppConfig.wxPayType = 2;
	        AppConfig.wxPayAmount = payValueText;
	        if(vipPay){
	        	AppConfig.wxPayType = 3;
	        }
        
	        // The app id comes from the server response, and registration happens before sendReq
	        // on every payment.
	        wxApi.registerApp(ans4wxprepay.getApp_id());
	        wxApi.sendReq(payReq);
    }
    
    
    public final void startAliPay(Ans4aliprepay ans4aliprepay) {
    	
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
              
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    
    /**
     * These static accessors take the activity explicitly; the anonymous callbacks and listeners
     * below read and write the fields through them.
     */
    public static boolean isVipPay(CourseorderpayActivity courseorderpayActivity) {
		return courseorderpayActivity.vipPay;
	}


	public static String setPayType(CourseorderpayActivity courseorderpayActivity, String string) {
		courseorderpayActivity.payType =  string;
		return string;
	}


	public static String getPayType(CourseorderpayActivity courseorderpayActivity) {
		
		return courseorderpayActivity.payType ;
	}


	public static String getSpecialId(CourseorderpayActivity courseorderpayActivity) {
		return courseorderpayActivity.specialId;
	}


	public static String getCourseId(CourseorderpayActivity courseorderpayActivity) {
		return courseorderpayActivity.courseId;
	}


	public static void submitPay(CourseorderpayActivity courseorderpayActivity) {
	    courseorderpayActivity.requestPrepay();
	}


	public static String getPayChannel(CourseorderpayActivity courseorderpayActivity) {
		
		return courseorderpayActivity.payChannel;
	}


	@Override
    public void onViewClicked2(int viewResId) {
		// Each radio click highlights its own icon, dims the other one and sets the channel;
		// clicks on any other view id change nothing.
		if(viewResId==R.id.radio_wxpay){
			wxPayRadio.setBackgroundResource(R.drawable.pay_circle_seclet);
			aliPayRadio.setBackgroundResource(R.drawable.pay_circle_normal);
			payChannel = "2";
		}else if(viewResId==R.id.radio_ali){
			wxPayRadio.setBackgroundResource(R.drawable.pay_circle_normal);
			aliPayRadio.setBackgroundResource(R.drawable.pay_circle_seclet);
			payChannel = "1";
		}
	}

	/**
	 * Sends the user, channel and pay id to "pay/prepay.json"; the callback parses rlt_data as a
	 * WeChat or Alipay prepay object, depending on payChannel.
	 */
	public final void requestPrepay() {
        try {
        	JSONObject itemData = new JSONObject();
        	itemData.put("customer_phone", loginUser.getCustomer_phone());
        	itemData.put("customer_id", loginUser.getCustomer_id());
        	itemData.put("pay_channel",payChannel);     	
        	itemData.put("pay_id",payId);     	
        	itemData.put("is_encrypt","1");  
        	itemData.put("version", AppConfig.getVersion());
            itemData.put("os_type", AppConfig.osType);

            String url = "pay/prepay.json";
        	// Removes quotes around nested objects and strips backslashes, so "{\"a\":1}" written
        	// as a string value becomes the plain object {"a":1}.
        	String encryJSON = itemData.toString().replace("\"{","{").replace("}\"","}").replace("\\","").replace("}\"","}");

        	// The callback dismisses the loading dialog shown by the submit button on network
        	// failure, on a rejected response and after launching a payment.
        	ApiClient.sendRequest(url, encryJSON, new UploadCallback<Object>() {
				@Override
				public void onFailure(String error) {
					dismissLoadingDialog();
				}

				@Override
				public void postFileResult(Object result, String rltMsg,
										   String rltCode) {
					try{
						// On a rejected response, payStatus is left untouched and no payment
						// starts.
						if(!ApiClient.checkResponse(CourseorderpayActivity.this, result)){
							dismissLoadingDialog();
							return;
						}
                        JSONObject resJSON = (JSONObject)result;
                        String json = resJSON.getString("rlt_data");
                        // Order matters: type is set to "coursepay" first, then overwritten with
                        // "vippay" for VIP orders; status 0 marks the payment pending until
                        // messageHandler sets 1 or -1.
                        setPayType(CourseorderpayActivity.this, "coursepay");//辅导班
                        AppConfig.payStatus.type = getPayType(CourseorderpayActivity.this);
                        AppConfig.payStatus.status = 0;
                        AppConfig.payStatus.ans4servicepay = servicePay;
                        
                        if( isVipPay(CourseorderpayActivity.this)){
                        	AppConfig.payStatus.type = "vippay";//vip.
                        }
                        // Only one of the two checks can match, because payChannel holds a single
                        // value.
                        if(getPayChannel(CourseorderpayActivity.this).equals("2")){
                         Ans4wxprepay  ans4wxprepay = JsonUtils.fromJsonType(json, new TypeToken<Ans4wxprepay>() {}.getType());                 
                         AppConfig.payStatus.channel = 2;     
                         launchWxPay(CourseorderpayActivity.this, ans4wxprepay);
                         dismissLoadingDialog();
                        }
                        
                        if(getPayChannel(CourseorderpayActivity.this).equals("1")){
                        Ans4aliprepay ans4aliprepay = JsonUtils.fromJsonType(json, new TypeToken<Ans4aliprepay>() {}.getType());
                        AppConfig.payStatus.channel = 1;
                        launchAliPay(CourseorderpayActivity.this, ans4aliprepay);
                        dismissLoadingDialog();
                        }
        				
					}catch (JSONException e) {
			            e.printStackTrace();
			        }
				}
			},null, 10000);
        	
		} catch (Exception e) {
			
		}
       	
	}
	

	
	public static void launchAliPay(CourseorderpayActivity courseorderpayActivity, Ans4aliprepay ans4aliprepay) {
		
		courseorderpayActivity.startAliPay(ans4aliprepay);
	}


	public static void launchWxPay(CourseorderpayActivity courseorderpayActivity, Ans4wxprepay ans4wxprepay) {
		
		courseorderpayActivity.startWxPay(ans4wxprepay);
	}


	@Override
	public void initData() {

		setContentView(R.layout.courseorderpay_layout);
		ViewUtils.inject(this);
		wxApi = WXAPIFactory.createWXAPI(this, null);
        orderBackHelper = new OrderStatusChecker(this);      
        
		Intent intent = getIntent();
        if (intent != null) {
        	payId = intent.getStringExtra("payid");
            payName = intent.getStringExtra("payname");
            // If formatPrice gives "12.00", both price views show "12.00 元".
            payValueText = AppConfig.formatPrice(intent.getStringExtra("payvalue")) + " 元";
            // courseId and specialId are only assigned when their extras exist; the back handlers
            // use them to pick which order to query.
            if(intent.hasExtra("courseid")){
            	courseId = intent.getStringExtra("courseid");
            }
            if(intent.hasExtra("specialid")){
            	specialId = intent.getStringExtra("specialid");            	
            }
            if(intent.hasExtra("vippay")){
            	vipPay = true;           	
            }
       }
       
        //支付列表项
        wxPayRadio = (ImageView) findViewById(R.id.radio_wxpay);
        aliPayRadio = (ImageView)findViewById(R.id.radio_ali);
        wxPayRadio.setOnClickListener(this);
        aliPayRadio.setOnClickListener(this);
        TextView vName = (TextView) findViewById(R.id.info_payvalue11);
        vName.setText(payValueText);   
        TextView vName2 = (TextView) findViewById(R.id.info_payvalue12);
        vName2.setText(payValueText);      
        
        // Read once here; requestPrepay takes the phone and customer id from it on every submit.
        loginUser = PreferenceCache.getMemberInfo();
        
        submitButton = (LinearLayout) findViewById(R.id.btn_sure);
        // Submitting without a chosen channel only shows a toast; otherwise the loading dialog
        // opens before the prepay request is sent.
        submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
            	if(!getPayChannel(CourseorderpayActivity.this).equals("1")&&!getPayChannel(CourseorderpayActivity.this).equals("2")){
                    Toast.makeText(getApplicationContext(), "请选择支付方式，亲~", Toast.LENGTH_SHORT).show();
            	}else{       
            		CourseorderpayActivity.this.showLoadingDialog();
            		submitPay(CourseorderpayActivity.this);
            	}               
            }
        });
        
		findViewById(R.id.header_left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A course id wins over a special id; with neither, the page reloads instead of
				// closing.
				if(AppUtils.isNotBlank(getCourseId(CourseorderpayActivity.this))){
					orderBackHelper.queryCourseOrder(getCourseId(CourseorderpayActivity.this));
					return ;
				}
				if(AppUtils.isNotBlank(getSpecialId(CourseorderpayActivity.this))){
					orderBackHelper.queryVelrinexOrder(getSpecialId(CourseorderpayActivity.this));
					return ;
				}
		    	CourseorderpayActivity.this.reload();
			}
		});
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	    super.onActivityResult(requestCode, resultCode, intent);
	    
	    // Finishes only when both the request code and the result code are 21.
	    if (requestCode == 21 &&  resultCode == 21) {        	
	    	finish();
	    }   
    }
    
	@Override
	public void onResume() {
		super.onResume();
		// These global flags are not cleared here, so while one stays set, every resume of this
		// screen finishes it at once.
		if(AppConfig.coursePaid){
			finish();
		}
		
		if(AppConfig.vipPaid){
			finish();
		}	
		
		if(velrinexSurePending){
			velrinexSurePending = false;
			SpecolordersureActivity.finishOnResume = true;
			finish();
		}
		
		if(finishOnResume){
			finishOnResume = false;
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key is always consumed, so the default close never runs; only courseId is
		// checked here, and specialId is not.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(AppUtils.isNotBlank(courseId)){
				orderBackHelper.queryCourseOrder(courseId);
			}else{
				CourseorderpayActivity.this.reload();				
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	


}
