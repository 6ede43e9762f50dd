/*
 * Shows the details of one activity signup and lets the user cancel it. initData reads the
 * Activitys passed as "activeinfo", may show a finish button, and posts MSG_LOAD_DETAIL.
 * handleMessage2 then runs loadSignupDetail, whose response is parsed into signupDetails and drawn
 * by bindDetails. The cancel button asks for confirmation before cancelSignup sends the cancel
 * request; a successful cancel posts MSG_LOAD_DETAIL again, so the screen reloads from the server.
 * Both requests need loginInfo and activityInfo to be non-null.
 */
package com.jalritia.pbook.activity.myactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.WebViewActivity;
import com.jalritia.pbook.bean.Activitys;
import com.jalritia.pbook.bean.activity.Ans4signupdetails;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import app.callback2.UploadCallback;
import app.util2.ApiClient;
import app.util2.JsonUtils;
import app.util2.PreferenceCache;
import app.util3.StringUtils;
import dialog.DialogHelper;
import config.AppConfig;

public class SignupDetailsActivity extends MvpBaseActivity {

    @ViewInject(R.id.info_act_name)
    public TextView infoActName;
    @ViewInject(R.id.info_act_pos)
    public TextView infoActPos;
    @ViewInject(R.id.info_babyname)
    public TextView infoBabyName;      // 宝宝姓名
    @ViewInject(R.id.info_babybirth)
    public TextView infoBabyBirth;     // 宝宝生日
    @ViewInject(R.id.info_babysex)
    public TextView infoBabySex;         // 性别
    @ViewInject(R.id.info_babyphone)
    public TextView infoBabyPhone;       // 家长电话
    @ViewInject(R.id.info_fee)
    public TextView  infoFee;        // 入场费用
    @ViewInject(R.id.info_tip)
    public TextView  infoTip;            //温馨提示
    @ViewInject(R.id.info_validity)
    public TextView  infoValidity;       //活动有效期
    @ViewInject(R.id.info_sign_time)
    public TextView  infoSignTime;       //报名时间

    @ViewInject(R.id.info_status)
    public TextView infoStatus;      //报名状态

    @ViewInject(R.id.button_activity_enroll)
    public Button buttonActivityEnroll;

    @ViewInject(R.id.lay_activity_name)
    public RelativeLayout layActivityName;

    /**
     * Signup passed in the "activeinfo" extra; its signup id keys both the detail request and the
     * cancel request.
     */
    public Activitys activityInfo;     //从活动界面传过来的数据

    /**
     * Stored member read from PreferenceCache in initData; its phone and id go into every request.
     */
    public LoginBackVo loginInfo;      //登陆

    /**
     * What-code that makes handleMessage2 load the details; posted from initData and again after a
     * successful cancel.
     */
    public static final int MSG_LOAD_DETAIL = 1;

    /**
     * Null until the first detail response parses; bindDetails and the activity-name tap read it.
     */
    public Ans4signupdetails signupDetails;

    /**
     * Input pattern for the first ten characters of a server date; chineseDateFormat is the output
     * pattern that formatDate writes with.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    @ViewInject(R.id.txt_confirm)
    public TextView txtConfirm;

    //是否是从报名确认进来的
    public static boolean isFromSureActive = false;

    @Override
    public void handleMessage2(Message msg) {
        switch (msg.what){
            case MSG_LOAD_DETAIL:
                loadSignupDetail();
                break;

        }
    }

    @Override
    public void initData() {
        setContentView(R.layout.myactivity_signup_detail);
        ViewUtils.inject(this);
        setHeaderTitle("报名详情");
        showHeaderLeft();
        layActivityName.setOnClickListener(this);
        loginInfo = PreferenceCache.getMemberInfo();
        Intent intent  = getIntent();
        activityInfo = (Activitys)intent.getSerializableExtra("activeinfo");

        // Only the presence of the "isfromsureactive" extra matters, not its value; then the
        // confirm text becomes a "完成" button that closes the screen.
        if(intent.hasExtra("isfromsureactive")){

            isFromSureActive = true;
            txtConfirm.setVisibility(View.VISIBLE);
            txtConfirm.setText("完成");
            txtConfirm.setTextColor(getResources().getColor(R.color.class_select));
            txtConfirm.setOnClickListener(this);
        }else{
            txtConfirm.setVisibility(View.GONE);
        }

        // Loading goes through the message handler rather than a direct call to loadSignupDetail.
        sendMessage2(MSG_LOAD_DETAIL);
    }

    @Override
    public void onViewClicked2(int resid) {
        super.onViewClicked2(resid);
        // Cancelling needs an explicit confirm in the dialog; the negative button only closes the
        // dialog.
        if (resid == R.id.button_activity_enroll) {
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(this);
            builder.setTitle(R.string.prompt);
            builder.setMessage(R.string.activity_cancel_hint);
            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancelSignup only starts the request and returns, so the dialog is dismissed
                    // while the request is still running.
                    cancelSignup();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.cancel,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            builder.create().show();
        }else if(resid == R.id.lay_activity_name){
                  // signupDetails is null until the detail request succeeds; a tap before then
                  // is ignored.
                  if (signupDetails == null) {
                      return;
                  }
                  Intent intent   = new Intent(this,WebViewActivity.class);
                  intent.putExtra("url",signupDetails.getActivity_basic_url());
                  startActivity(intent);
        }else if (resid == R.id.txt_confirm){
                  finish();
            }
    }

    /**
     * Takes the first ten characters as yyyy-MM-dd and rewrites them as yyyy年MM月dd日, so a
     * yyyy-MM-dd hh:mm value keeps only its date part. If parsing fails, the ten raw characters
     * are returned unchanged. The input must be non-null with at least ten characters, or
     * substring throws.
     */
    public final String formatDate(String date){

        String dateStr = date.substring(0,10);
        try {
            Date d = dateFormat.parse(dateStr);
            dateStr = chineseDateFormat.format(d);
        } catch (ParseException e) {

        }
        return dateStr;
    }

    public final void cancelSignup() {

        try{
            JSONObject json  = new JSONObject();
            // A null loginInfo or activityInfo throws here, before the loading dialog is shown.
            // The outer catch swallows the exception, so the confirm has no visible effect.
            json.put("customer_phone", loginInfo.getCustomer_phone());
            json.put("customer_id", loginInfo.getCustomer_id());
            json.put("version", AppConfig.getVersion());
            json.put("os_type", AppConfig.osType);
            json.put("signup_id", activityInfo.getSignup_id());
            // Unquotes values that are themselves JSON text. A string value {"b":1} serializes as
            // "{\"b\":1}", and the replacements turn it back into {"b":1}. Removing every
            // backslash also strips escapes from any other value.
            String  params = json.toString().replace("\"{", "{")
                    .replace("}\"", "}").replace("\\", "")
                    .replace("}\"", "}");
            showLoadingDialog();
            ApiClient.sendRequest("/activity/canclesignup.json", params,
                    new UploadCallback<Object>() {

                        @Override
                        public void onFailure(String ex) {
                            dismissLoadingDialog();
                            showToast2("服务器响应失败");
                        }

                        @Override
                        public void postFileResult(Object t, String rltMsg,
                                                   String rltCode) {
                            try {
                                // The dialog is closed before the response check, so it also goes
                                // away when checkResponse rejects the response.
                                dismissLoadingDialog();
                                if(!ApiClient.checkResponse(SignupDetailsActivity.this, t)) {
                                    return;
                                }
                                showToast2("取消报名成功");
                                // On success the details are requested again, and bindDetails then
                                // shows the new status.
                                sendMessage2(MSG_LOAD_DETAIL);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, null, 10000);
        } catch (Exception e) {

        }
    }

    public final void loadSignupDetail() {

        try {
            JSONObject json  = new JSONObject();
            json.put("customer_phone", loginInfo.getCustomer_phone());
            json.put("customer_id", loginInfo.getCustomer_id());
            json.put("version", AppConfig.getVersion());
            json.put("os_type", AppConfig.osType);
            // Same fields as cancelSignup plus is_encrypt "1"; the params go through the same
            // unquoting replacements before sending.
            json.put("signup_id",activityInfo.getSignup_id());
            json.put("is_encrypt", "1");
            String  params = json.toString().replace("\"{", "{")
                    .replace("}\"", "}").replace("\\", "")
                    .replace("}\"", "}");
            showLoadingDialog();
            ApiClient.sendRequest("/activity/signupdetail.json", params,
                    new UploadCallback<Object>() {

                        @Override
                        public void onFailure(String ex) {
                            dismissLoadingDialog();
                            showToast2("服务器响应失败");
                        }

                        @Override
                        public void postFileResult(Object t, String rltMsg,
                                                   String rltCode) {
                            try {
                                dismissLoadingDialog();
                                if (!ApiClient.checkResponse(
                                        SignupDetailsActivity.this, t)) {
                                    return;
                                }
                                // The payload sits under rlt_data as JSON text and is parsed into
                                // Ans4signupdetails through a Gson TypeToken. A missing key or a
                                // parse exception is printed and skips bindDetails.
                                JSONObject json = (JSONObject) t;
                                String json_data = json.getString("rlt_data");
                                java.lang.reflect.Type stype = new TypeToken<Ans4signupdetails>() {
                                }.getType();
                                signupDetails = (Ans4signupdetails) JsonUtils
                                        .fromJsonType(json_data, stype);

                                bindDetails();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, null, 10000);
        } catch (Exception e) {
        }
    }

    //将数据绑定到界面
    public final void bindDetails() {
        // Each view is written only when its value is non-empty, so an empty field keeps whatever
        // text the layout or an earlier bind left.
        if(StringUtils.isNotEmpty(signupDetails.getActivity_title())){
            infoActName.setText(signupDetails.getActivity_title());
        }
        if(StringUtils.isNotEmpty(signupDetails.getActivity_address())){
            infoActPos.setText(signupDetails.getActivity_address());
        }
        if(StringUtils.isNotEmpty(signupDetails.getSignup_birthdate())){
            infoBabyBirth.setText(formatDate(signupDetails.getSignup_birthdate()));
        }
        if(StringUtils.isNotEmpty(signupDetails.getSignup_name())){
            infoBabyName.setText(signupDetails.getSignup_name());
        }
        if(StringUtils.isNotEmpty(signupDetails.getSignup_phone())){
            infoBabyPhone.setText(signupDetails.getSignup_phone());
        }
        if(StringUtils.isNotEmpty(signupDetails.getSignup_gender())){
            // Gender "1" shows 男; any other non-empty value shows 女.
            infoBabySex.setText( (signupDetails.getSignup_gender().equals("1"))?"男":"女");
        }
        if(StringUtils.isNotEmpty(signupDetails.getActivity_fee())){
            // A fee of exactly "0" shows 免费; other values go through AppConfig.formatPrice and get
            // the "元/每份" suffix.
            if( (signupDetails.getActivity_fee()).equals("0") ){
                infoFee.setText("免费");
            }else{
                infoFee.setText(AppConfig.formatPrice(signupDetails.getActivity_fee())+"元/每份");
            }
        }
        if(StringUtils.isNotEmpty(signupDetails.getActivity_tip())){
            infoTip.setText(signupDetails.getActivity_tip());
        }

        // The validity line needs both range ends to be non-empty, but what it shows is the
        // time_range string from the server.
        if(StringUtils.isNotEmpty(signupDetails.getSignup_rangefrom()) &&
            StringUtils.isNotEmpty(signupDetails.getSignup_rangeto())){
            infoValidity.setText(signupDetails.getTime_range());
        }
        // formatDate runs on signup_date both for the check and for the text, so signup_date must
        // have at least ten characters or the first call throws.
        if(StringUtils.isNotEmpty(formatDate(signupDetails.getSignup_date()))){
            infoSignTime.setText(formatDate(signupDetails.getSignup_date()));
        }
        if(StringUtils.isNotEmpty(signupDetails.getSignup_status())){

            // Status "1" reads as a successful signup and any other non-empty value as cancelled.
            // The cancel button is hidden in both cases, so it is gone whenever a status is
            // present.
            if(signupDetails.getSignup_status().equals("1")){
                infoStatus.setText("报名成功");
                buttonActivityEnroll.setVisibility(View.GONE);
                buttonActivityEnroll.setClickable(false);
            }else{
                infoStatus.setText("报名取消成功");
                buttonActivityEnroll.setVisibility(View.GONE);
                buttonActivityEnroll.setClickable(false);
            }

        }


    }

}
