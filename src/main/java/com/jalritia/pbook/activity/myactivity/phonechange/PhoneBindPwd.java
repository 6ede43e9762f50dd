/*
 * Asks the signed-in user to re-enter their current password before the bound phone can be
 * changed, and opens PhoneBindSms once the server accepts a login with it. Tapping the finish
 * button checks that the field is not blank, sets `timestamp` and posts MSG_GET_SEED. That handler
 * fetches a Secret, stores it in `secret` and then posts MSG_LOGIN, so the login request always
 * reads the seed and timestamp set by the earlier steps. Users whose cached profile says no
 * password was ever set skip straight to the SMS step. The screen closes itself on resume once
 * SuccessPhoneBinder has raised its bindFinished flag.
 */
package com.jalritia.pbook.activity.myactivity.phonechange;

import android.annotation.SuppressLint;
import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.entity.Secret;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.widget.WithClearEditText;

import config.AppConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiClient;
import app.util2.HashUtil;
import app.util2.JsonUtils;
import app.util2.PreferenceCache;

import app.callback2.UploadCallback;

import app.helper.AppUtils;

/**
 * 绑定手机号,第一步,验证当前输入密码
 *
 */
@SuppressWarnings("all")
public class PhoneBindPwd extends MvpBaseActivity {

    /**
     * Filled by ViewUtils.inject in initData, so it is null until that call has run.
     */
    @ViewInject(R.id.edit_pwd)
    public WithClearEditText pwdEdit;
    @ViewInject(R.id.btn_finish)
    public Button finishButton;
    /**
     * 初始化记录密钥串
     */
    public Secret secret;
    /**
     * Seconds since the epoch, taken on each finish tap and cut to the whole minute by
     * parseTimeToSeconds. One value feeds the secret key, the password hash and the plain
     * timestamp field, so the server can repeat the same hashing.
     */
    public long timestamp;

    /**
     * Message codes for handleMessage2. MSG_GET_SEED always runs first, and its callback is what
     * posts MSG_LOGIN.
     */
    public static final int MSG_LOGIN = 0;
    public static final int MSG_GET_SEED = 1;

    @Override
    public void handleMessage2(Message msg) {
        switch (msg.what) {
            case MSG_GET_SEED:
                try {
                    // Sends an empty body. The callback treats the response as a JSONObject and
                    // reads the Secret from its rlt_data string.
                    ApiClient.sendRequest("security/getSeed.json", "", new UploadCallback<Object>() {
                        @Override
                        public void postFileResult(Object response, String rltMsg, String rltCode) {
                            JSONObject responseJson;
                            try {
                                responseJson = (JSONObject) response;
                                String rltData = responseJson.getString("rlt_data");
                                // The anonymous TypeToken subclass captures the Secret type so
                                // JsonUtils can deserialise into it.
                                secret = (Secret) JsonUtils.fromJsonType(rltData, new TypeToken<Secret>() {
                                }.getType());
                                // The login is chained only after `secret` is assigned, so
                                // MSG_LOGIN always sees this seed.
                                sendMessage2(MSG_LOGIN);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String responseError) {

                        }
                    }, null, 10000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case MSG_LOGIN:
                try {
                    // The cached profile supplies the login name, which is the currently bound
                    // phone number.
                    LoginBackVo loginVo = PreferenceCache.getMemberInfo();

                    JSONObject loginParams = new JSONObject();

                    // If no Secret was parsed, the request goes out without a secret field.
                    if (secret != null) {
                        String md5Seed = HashUtil.md5(secret.getSeed());
                        // The key is md5(md5(seed) + timestamp), with the timestamp appended as
                        // decimal digits.
                        String md5Key = HashUtil.md5(md5Seed + timestamp);
                        JSONObject secretJson = new JSONObject();
                        secretJson.put("seed", secret.getSeed());
                        secretJson.put("timestamp", timestamp + "");
                        secretJson.put("secretkey", md5Key);
                        String jsonsecret = secretJson.toString();
                        // Removes every `"":` sequence from the serialised secret before it is
                        // nested into the request.
                        loginParams.put("secret", jsonsecret.replace("\"\":", ""));
                    }

                    // The password is hashed twice: first md5 of the typed text, then md5 of that
                    // hex string followed by the timestamp digits.
                    String md5Pwd = HashUtil.md5(HashUtil.md5(pwdEdit.editText.getText().toString()) + timestamp);
                    loginParams.put("login_name", loginVo.getCustomer_phone());
                    loginParams.put("password", md5Pwd);
                    loginParams.put("timestamp", timestamp + "");
                    loginParams.put("version", AppConfig.getVersion());
                    loginParams.put("os_type", AppConfig.osType);
                    loginParams.put("is_encrypt", "1");
                    String login_url = "user/login.json";
                    // org.json stores the secret as a quoted, escaped string. These replacements
                    // unquote its braces and drop every backslash in the whole payload, so
                    // `"secret":"{\"seed\":...}"` becomes `"secret":{"seed":...}`.
                    String aesdata = loginParams.toString()
                            .replace("\"{", "{").replace("}\"", "}")
                            .replace("\\", "")
                            .replace("}\"", "}");

                    ApiClient.sendRequest(login_url, aesdata, new UploadCallback<Object>() {

                        @Override
                        public void postFileResult(Object response, String rltMsg,
                                                   String rltCode) {
                            try {
                                // checkResponse decides whether the reply counts as success. On
                                // false the dialog is closed and the screen stays where it is.
                                if (!ApiClient.checkResponse(PhoneBindPwd.this, response)) {
                                    dismissLoadingDialog();
                                    return;
                                }

                                JSONObject responseJson = (JSONObject) response;
                                String rlt_msg = responseJson.getString("rlt_msg");
                                // This activity stays on the back stack and is closed later, in
                                // onResume, after bindFinished is set.
                                openActivity(PhoneBindPwd.this, PhoneBindSms.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String responseError) {
                            dismissLoadingDialog();
                        }

                    }, null, 10000);
                    dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    @Override
    public void initData() {

        // The layout must be set before ViewUtils.inject, which binds the @ViewInject fields from
        // it.
        setContentView(R.layout.change_phone_pwd);
        ViewUtils.inject(this);
        setHeaderTitle("更换手机号");
        showHeaderLeft();
        pwdEdit.setHintText(R.string.change_pwd_oldpwd);
        pwdEdit.setPasswordMode();
        finishButton.setOnClickListener(this);
        //未设置过登录密码,则直接跳到接收验证码界面
        LoginBackVo vo = PreferenceCache.getMemberInfo();
        // Only an exact "0" skips the password step. A missing profile or a blank has_pwd keeps
        // the user on this screen.
        if (vo != null && AppUtils.isNotBlank(vo.getHas_pwd()) && vo.getHas_pwd().equals("0")) {
            openActivity(this, PhoneBindSms.class);
            finish();
        }

    }

    /**
     * 将日期字符串转换为秒数
     */
    @Override
    public long parseTimeToSeconds(String dateTime) {
        // Stays 0 if the text cannot be parsed.
        long seconds = 0;

        // The pattern stops at minutes, and parse reads only that prefix of the "yyyy-MM-dd
        // HH:mm:ss" text. A time of 10:15:42 therefore yields the seconds for 10:15:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Milliseconds are turned into seconds by integer division.
            seconds = calendar.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }


    @Override
    public void onViewClicked2(int viewId) {
        super.onViewClicked2(viewId);
        if (viewId == R.id.btn_finish) {
            try {
                // Empty or whitespace-only input shows a toast and sends no request.
                if (pwdEdit.editText.getText() == null || pwdEdit.editText.getText().toString().trim().length() == 0) {
                    Toast.makeText(this, "请输入当前密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The timestamp is fixed before the seed request, so both message handlers use the
                // same value.
                timestamp = parseTimeToSeconds(currentDateTime());
                sendMessage2(MSG_GET_SEED);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 返回当前的日期字符串yyyy-MM-dd HH:mm:ss
     */
    @SuppressLint("SimpleDateFormat")
    public static String currentDateTime() {
        // A new formatter is built on every call in the default time zone, which matches the zone
        // parseTimeToSeconds parses in.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateTime = formatter.format(new java.util.Date());
        return currentDateTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        //绑定成功,则结束该activity
        if (SuccessPhoneBinder.bindFinished) {
            finish();
        }
    }

    /**
     * Static setter that assigns the screen's secret and returns the value it assigned.
     */
    public static Secret setSecret(PhoneBindPwd phoneBindPwd, Secret secret) {
        return phoneBindPwd.secret = secret;
    }
}
