/*
 * Collects the new phone number and the SMS code, asks the server to text a code, and submits the
 * account change. On success it writes the new number into the cached profile and opens
 * SuccessPhoneBinder. The get-code button posts MSG_STEP_START, which handleStep turns into
 * MSG_SEND_CODE; the next button posts MSG_SUBMIT_RESET directly. codeSecret and resetSecret are
 * filled only by SecretCallback, so while they are null both requests go out without a secret
 * field. A CountdownTask starts a Timer that rewrites the get-code button every second, and the
 * button and remaining seconds are static, so they are shared with any later instance of this
 * screen.
 */
package com.jalritia.pbook.activity.myactivity.phonechange;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiClient;
import app.util2.HashUtil;
import app.util2.PreferenceCache;

import app.callback2.UploadCallback;

/**
 * 绑定手机号,接收验证码
 *
 */
@SuppressWarnings("all")
public class PhoneBindSms extends MvpBaseActivity {

    public WithClearEditText phoneInput;
    public WithClearEditText codeInput;
    public Button nextButton;
    public Secret codeSecret;
    public Secret resetSecret;
    /**
     * Assigned only in the next-button branch. sendVerificationCode reads whatever value it holds,
     * which starts at 0.
     */
    public long timestamp;
    public TextView phoneText;
    //重发验证码按钮
    public static Button sendCodeButton;
    //定时任务
    public CountdownTask countdownTask = new CountdownTask();
    /**
     * Replaced on every CountdownTask run, and cancels itself when the count runs out.
     */
    public TimerTask timerTask;
    /**
     * Seconds left on the get-code countdown. It is refilled to 60 only when a new run finds it at
     * 0 or below.
     */
    public static int countdownSeconds = 60;
    /**
     * One Timer per screen instance; each countdown run schedules a fresh task on it.
     */
    public Timer timer = new Timer();

    public static boolean countdownRunning = false;


    /**
     * Message codes. MSG_STEP_START and MSG_STEP_END share their values 0 and 3 with the step
     * numbers handleStep and SecretCallback test, and SecretCallback posts 1 and 2 as literals.
     */
    public static final int MSG_SEND_CODE = 1;
    public static final int MSG_STEP_START = 0;
    public static final int MSG_SUBMIT_RESET = 2;
    public static final int MSG_STEP_END = 3;

    @Override
    public void handleMessage2(Message msg) {
        switch (msg.what) {
            case MSG_STEP_START:
                // handleStep receives the same code and maps it to the follow-up message.
                handleStep(MSG_STEP_START);
                break;

            case MSG_SEND_CODE:
                sendVerificationCode();
                break;

            case MSG_STEP_END:
                handleStep(MSG_STEP_END);
                break;

            case MSG_SUBMIT_RESET:
                submitResetAccount();
                break;
        }


    }

    /**
     * 绑定界面组件
     */
    public final void bindViews() {
        setHeaderTitle("更换手机号");
        showHeaderLeft();
        sendCodeButton = (Button) findViewById(R.id.btn_check);
        sendCodeButton.setOnClickListener(this);

        phoneInput = (WithClearEditText) findViewById(R.id.edit_login_phone);
        phoneInput.setHintText(R.string.forget_phone_tip);
        phoneInput.setPhoneMode();
        codeInput = (WithClearEditText) findViewById(R.id.edit_login_check);
        codeInput.setHintText(R.string.forget_password_tip);
        codeInput.setCodeMode();
        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        phoneText = (TextView) findViewById(R.id.text_phone);
        phoneText.setText(PreferenceCache.getMemberInfo().getCustomer_phone());
        // A countdown left between 1 and 59 by an earlier screen keeps the grey background. Its
        // text is still refreshed by the running timer task.
        if (countdownSeconds < 60 && countdownSeconds > 0) {
            sendCodeButton.setBackgroundResource(R.drawable.daojishi);
        }
    }

    /**
     * 执行与服务端网络交互任务
     */
    public final void handleStep(final int step) {

        try {
            // Step 0 leads to the code request and step 3 to the account reset. Any other value
            // does nothing.
            if (step == 0) {
                sendMessage2(MSG_SEND_CODE);
            }

            if (step == 3) {
                sendMessage2(MSG_SUBMIT_RESET);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData() {
        setContentView(R.layout.phone_bind_sms);
        bindViews();
    }

    @Override
    public void setHeaderTitle(String title) {
        // Overridden to look up the header view directly and make it clickable.
        TextView textView = (TextView) findViewById(R.id.header_text);
        textView.setText(title);
        textView.setClickable(true);
    }

    @Override
    public void showHeaderLeft() {
        LinearLayout ll_left = (LinearLayout) findViewById(R.id.header_left);
        ll_left.setVisibility(View.VISIBLE);
    }

    /**
     * 将日期字符串转换为秒数
     */
    @Override
    public long parseTimeToSeconds(String dateTime) {
        long seconds = 0;

        // Same minute truncation as in PhoneBindPwd: the seconds of the "yyyy-MM-dd HH:mm:ss" text
        // are ignored, and a failed parse returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            seconds = calendar.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /**
     * 校验手机号是否有效
     */
    public boolean validatePhone() {
        // A blank field, or one holding only whitespace, is rejected before any length check.
        if (phoneInput.editText.getText() == null || phoneInput.editText.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the trimmed length is checked: exactly 11 characters passes, whatever they are.
        if (phoneInput.editText.getText().toString().trim().length() != 11) {
            Toast.makeText(this, "手机号必须为11位", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onViewClicked2(int id) {
        switch (id) {
            case R.id.btn_check:
                if (validatePhone()) {
                    showLoadingDialog();
                    sendMessage2(MSG_STEP_START);
                    // 一个AsyncTask只能执行一次,重新获取验证码时需新建
                    if (countdownTask.getStatus() != AsyncTask.Status.PENDING) {
                        countdownTask = new CountdownTask();
                    }
                    // The countdown starts as soon as the phone passes validation, whatever the
                    // code request later returns.
                    countdownTask.execute();
                }
                break;

            case R.id.btn_next:
                //下一步
                if (validatePhone()) {
                    showLoadingDialog();
                    // The timestamp is taken just before the submit, so its secret key and request
                    // use this value.
                    timestamp = parseTimeToSeconds(currentDateTime());
                    // Goes straight to the submit handler rather than through MSG_STEP_END and
                    // handleStep.
                    sendMessage2(MSG_SUBMIT_RESET);
                }
                break;
        }

    }

    /**
     * 发送验证码
     */
    public final void sendVerificationCode() {
        try {
            JSONObject params = new JSONObject();

            // The secret block is built the same way as in PhoneBindPwd: key = md5(md5(seed) +
            // timestamp).
            if (codeSecret != null) {
                String md5Seed = HashUtil.md5(codeSecret.getSeed());
                String secretKey = HashUtil.md5(md5Seed + timestamp);

                JSONObject secretObject = new JSONObject();
                secretObject.put("seed", codeSecret.getSeed());
                secretObject.put("timestamp", timestamp + "");
                secretObject.put("secretkey", secretKey);
                String secret = secretObject.toString();
                params.put("secret", secret.replace("\"\":", ""));
            }

            //是否加密    1：加密；0：不加密
            params.put("is_encrypt", "1");
            // The raw Editable is put, not the trimmed string that validatePhone checked.
            params.put("customer_phone", phoneInput.editText.getText());
            params.put("send_type", "3");
            params.put("version", AppConfig.getVersion());
            params.put("os_type", AppConfig.osType);

            String check_code_url = "user/sendcode.json";
            // Unquotes the nested secret and removes every backslash in the payload, as in
            // PhoneBindPwd.
            String syncdata = params.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").
                    replace("}\"", "}");

            ApiClient.sendRequest(check_code_url, syncdata, new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object response, String rltMsg, String rltCode) {
                    JSONObject responseJson;
                    try {
                        // The dialog is closed before the result is checked, so it ends on every
                        // reply.
                        dismissLoadingDialog();
                        responseJson = (JSONObject) response;
                        // getString throws if rlt_code is missing; the catch then skips the
                        // success toast.
                        String rlt_code = responseJson.getString("rlt_code");
                        if (!ApiClient.checkResponse(PhoneBindSms.this, response)) {
                            dismissLoadingDialog();
                            return;
                        }

                        // The success toast appears only after checkResponse accepts the reply.
                        Toast.makeText(getApplicationContext(), "我们已发送一条验证短信到您的手机,请注意查收",
                                Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String resultCode) {
                    dismissLoadingDialog();
                    showToast2("验证码发送失败,请稍后重试");
                }
            }, null, 10000);
        } catch (Exception e) {
            // A failure while building or sending the request shows the same message as a network
            // failure.
            e.printStackTrace();
            dismissLoadingDialog();
            showToast2("验证码发送失败,请稍后重试");
        }
    }

    /**
     * 重置账户信息
     */
    public final void submitResetAccount() {
        try {
            JSONObject params = new JSONObject();

            if (resetSecret != null) {
                String seed = resetSecret.getSeed();
                // Same key derivation as sendVerificationCode, with the seed from resetSecret.
                String secretKey = HashUtil.md5(HashUtil.md5(seed) + timestamp);

                JSONObject secretObject = new JSONObject();
                secretObject.put("seed", resetSecret.getSeed());
                secretObject.put("timestamp", timestamp + "");
                secretObject.put("secretkey", secretKey);
                String secret = secretObject.toString();
                params.put("secret", secret.replace("\"\":", ""));

            }

            params.put("is_encrypt", "1");
            // The old phone and customer id come from the cache, new_account from the phone field
            // and check_code from the code field.
            params.put("customer_phone", PreferenceCache.getMemberInfo().getCustomer_phone());
            params.put("customer_id", PreferenceCache.getMemberInfo().getCustomer_id());
            params.put("new_account", phoneInput.editText.getText());
            params.put("check_code", codeInput.editText.getText());
            params.put("version", AppConfig.getVersion());
            params.put("os_type", AppConfig.osType);

            String drivers_url = "/user/resetaccount.json";
            String syncdata = params.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").
                    replace("}\"", "}");
            ApiClient.sendRequest(drivers_url, syncdata, new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object response, String rltMsg, String rltCode) {
                    JSONObject responseJson;
                    try {
                        dismissLoadingDialog();
                        if (!ApiClient.checkResponse(PhoneBindSms.this, response)) {
                            dismissLoadingDialog();
                            return;
                        }
                        responseJson = (JSONObject) response;
                        String rlt_msg = responseJson.getString("rlt_msg");
                        showToast2(rlt_msg);
                        LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
                        // The cache stores the trimmed new number, which SuccessPhoneBinder and
                        // PhoneBindShower then display.
                        loginBackVo.setCustomer_phone(PhoneBindSms.this.phoneInput.editText.getText().toString().trim());
                        PreferenceCache.saveLoginInfo(loginBackVo);
                        // This screen stays open and finishes in onResume once the success screen
                        // raises bindFinished.
                        openActivity(PhoneBindSms.this, SuccessPhoneBinder.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String resultCode) {
                    dismissLoadingDialog();
                    // A failed reset keeps the user on this screen with the entered values.
                    showToast2("绑定失败,请稍后重试");
                }
            }, null, 10000);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
            showToast2("绑定失败,请稍后重试");
        }
    }

    /**
     * 返回当前的日期字符串yyyy-MM-dd HH:mm:ss
     */
    @SuppressLint("SimpleDateFormat")
    public static String currentDateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateTime = formatter.format(new java.util.Date());
        return currentDateTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        //绑定成功,则结束该activity
        if (SuccessPhoneBinder.bindFinished) {
            // Closes without clearing the flag, leaving PhoneBindShower to see it as well.
            finish();
        }
    }

    /**
     *
     *
     * 内部的类
     *
     */
    public class CountdownTask extends AsyncTask<Integer, Integer, Integer> {
        public String label;

        @Override
        public Integer doInBackground(Integer... integers) {

            // onPostExecute does not use this return value.
            return 1;
        }

        @Override
        public void onPostExecute(Integer integer) {
            // The button is disabled at once, before the first tick updates its text.
            getSendCodeButton().setEnabled(false);
            getSendCodeButton().setBackgroundResource(R.drawable.daojishi);
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer ticks run on the Timer thread, so the view changes are posted to the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Starting at 60, ticks 1 to 60 show 60 down to 1. The 61st tick finds
                            // 0, restores the button and cancels the task.
                            if (getCountdownSeconds() <= 0) {
                                getSendCodeButton().setEnabled(true);
                                getSendCodeButton().setBackgroundResource(R.drawable.btn_yangzhengma_selector);
                                getSendCodeButton().setTextColor(Color.parseColor("#454545"));
                                getSendCodeButton().setText("获取验证码");
                                timerTask.cancel();
                            } else {
                                getSendCodeButton().setEnabled(false);
                                getSendCodeButton().setText(getCountdownSeconds() + "秒后重试");
                                getSendCodeButton().setTextColor(Color.rgb(125, 125, 125));
                            }
                            // Still runs on the tick that cancels, so the count ends at -1. That
                            // is why the refill check below tests <= 0.
                            decrementCountdown();
                        }
                    });
                }
            };
            // A count above 0 from a run still in progress is kept rather than refilled.
            if (getCountdownSeconds() <= 0) {
                setCountdownSeconds(60);
            }

            // First tick runs immediately, then one tick every 1000 ms.
            getTimer(PhoneBindSms.this).schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Static accessors for the shared button and count; they let the inner timer code reach them.
     */
    public static Button getSendCodeButton() {
        return sendCodeButton;
    }

    public static int getCountdownSeconds() {
        return countdownSeconds;
    }

    public static int setCountdownSeconds(int Seconds) {
        return countdownSeconds = Seconds;
    }

    /**
     * Post-decrement: returns the count before it is lowered.
     */
    public static int decrementCountdown() {
        return countdownSeconds--;
    }

    /**
     * Static accessors and setters for the instance fields of the given screen.
     */
    public static Timer getTimer(PhoneBindSms phoneBindSms) {
        return phoneBindSms.timer;
    }

    public static WithClearEditText getPhoneInput(PhoneBindSms phoneBindSms) {
        return phoneBindSms.phoneInput;
    }

    public static Secret setCodeSecret(PhoneBindSms phoneBindSms, Secret secret) {
        return phoneBindSms.codeSecret = secret;
    }

    public static Secret setResetSecret(PhoneBindSms phoneBindSms, Secret secret) {
        return phoneBindSms.resetSecret = secret;
    }


}
