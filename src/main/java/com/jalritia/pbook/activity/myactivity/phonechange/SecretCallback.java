/*
 * Upload callback that turns a seed response into a Secret for PhoneBindSms and then continues
 * that screen's flow. Step 0 stores codeSecret and posts message 1 (MSG_SEND_CODE); step 3 stores
 * resetSecret and posts message 2 (MSG_SUBMIT_RESET). These match the step values handleStep
 * tests. An rlt_code other than "00" closes the loading dialog and stops the flow.
 */
package com.jalritia.pbook.activity.myactivity.phonechange;

import com.google.gson.reflect.TypeToken;
import com.jalritia.pbook.bean.entity.Secret;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.JsonUtils;

import app.callback2.UploadCallback;

public class SecretCallback implements UploadCallback<Object> {

    /**
     * Only 0 and 3 lead anywhere; any other step passes the code check and then does nothing.
     */
    public final int step;
    public final PhoneBindSms sms;

    public SecretCallback(PhoneBindSms phoneBindSms, int step) {
        this.sms = phoneBindSms;
        this.step = step;
    }


    @Override
    public void postFileResult(Object response, String rltMsg, String rltCode) {
        JSONObject responseJson;
        try {
            // A missing rlt_code or rlt_data throws JSONException. The catch only logs it, so the
            // loading dialog stays open and no message is posted.
            responseJson = (JSONObject) response;
            String rlt_code = responseJson.getString("rlt_code");
            if (rlt_code == null || !rlt_code.equals("00")) {
                sms.dismissLoadingDialog();
                return;
            }
            String rltData = responseJson.getString("rlt_data");
            if (this.step == 0) {
                // The Secret is stored before the message is posted, so the handler reads the new
                // value.
                PhoneBindSms.setCodeSecret(sms, (Secret) JsonUtils.fromJsonType(rltData, new TypeToken<Secret>() {
                }.getType()));
                sms.sendMessage2(1);
            }
            if (this.step == 3) {
                PhoneBindSms.setResetSecret(sms, (Secret) JsonUtils.fromJsonType(rltData, new TypeToken<Secret>() {
                }.getType()));
                sms.sendMessage2(2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A failure does nothing, so the loading dialog is not closed here.
     */
    @Override
    public void onFailure(String responseError) {

    }
}
