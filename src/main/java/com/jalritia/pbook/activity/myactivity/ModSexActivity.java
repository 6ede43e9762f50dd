/*
 * Lets the user set a gender by tapping one of two rows, and saves it at once through the
 * user/changedata.json endpoint. Each tap in onViewClicked2 updates the two checkbox images,
 * stores "1" or "2" in gender, shows the loading dialog and sends REQUEST_SAVE. handleMessage2
 * then builds the JSON request from the cached login data. A reply that parses to login data is
 * cached through PreferenceCache and closes the screen, while other replies show a message chosen
 * by the numeric result code.
 */
package com.jalritia.pbook.activity.myactivity;

import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;

import config.AppConfig;

import app.callback2.UploadCallback;
import app.util2.ApiClient;
import app.util2.JsonUtils;
import app.util2.PreferenceCache;

import org.json.JSONException;
import org.json.JSONObject;

public class ModSexActivity extends MvpBaseActivity {

    /**
     * The two row layouts are the click targets, and the two ImageViews only show which row is
     * selected.
     */
    public LinearLayout manLayout;
    public LinearLayout womanLayout;
    public ImageView manRadio;
    public ImageView womanRadio;
    public RadioGroup genderGroup;
    /**
     * Login data is read from PreferenceCache in initData and replaced by a successful reply.
     */
    public LoginBackVo loginInfo;
    /**
     * Gender code sent as customer_gender: "1" after a tap on the layout_man row, "2" after a tap
     * on layout_women, and empty before any tap.
     */
    public String gender = "";
    public static final int REQUEST_SAVE = 1;

    @Override
    public void handleMessage2(Message message) {
        if (message.what == REQUEST_SAVE) {
            JSONObject params = new JSONObject();
            try {
                // Without cached login data, the phone and id fall back to fixed values instead of
                // failing.
                params.put("customer_phone", loginInfo != null ? loginInfo.getCustomer_phone() : "10000000000");
                params.put("customer_id", this.loginInfo != null ? this.loginInfo.getCustomer_id() : "2");
                params.put("customer_gender", gender);
                params.put("version", AppConfig.getVersion());
                params.put("os_type", AppConfig.osType);
                params.put("is_encrypt", "1");
                // Posts the JSON text; the reply and result code arrive in postFileResult, and an
                // error message arrives in onFailure.
                ApiClient.sendRequest("user/changedata.json", params.toString(), new UploadCallback<Object>() {

                    @Override
                    public void postFileResult(Object paramObject, String rltMsg, String rltCode) {
                        try {
                            JSONObject obj = (JSONObject) paramObject;
                            String rlt_data = obj.getString("rlt_data");
                            // A non-null rlt_data result replaces loginInfo, is treated as
                            // success and cached for later screens.
                            LoginBackVo backVo = (LoginBackVo) JsonUtils.fromJsonType(rlt_data, new TypeToken<LoginBackVo>() {
                            }.getType());
                            if (backVo != null) {
                                loginInfo = backVo;
                                PreferenceCache.saveLoginInfo(loginInfo);
                                Toast.makeText(ModSexActivity.this, "\u4fee\u6539\u6210\u529f", Toast.LENGTH_SHORT).show();
                                // Only success closes the screen; after an error code it stays
                                // open, and another tap sends a new request.
                                finish();
                            } else {
                                // Parses rltCode as an int to choose the message, and codes
                                // outside 1–4 show nothing.
                                switch (Integer.parseInt(rltCode)) {
                                    case 4:
                                        Toast.makeText(ModSexActivity.this,
                                                "\u8bf7\u6b63\u786e\u8f93\u5165\u53c2\u6570", Toast.LENGTH_SHORT).show();
                                        break;
                                    case 2:
                                        Toast.makeText(ModSexActivity.this,
                                                "\u624b\u673a\u53f7\u7801\u4e0e\u767b\u5f55\u5e10\u53f7\u4e0d\u4e00\u81f4\uff0c\u8bf7\u5148\u767b\u5f55",
                                                Toast.LENGTH_SHORT).show();
                                        break;
                                    case 3:
                                        Toast.makeText(ModSexActivity.this,
                                                "\u8be5\u5e10\u53f7\u5df2\u5b58\u5728\uff0c\u4fee\u6539\u5931\u8d25",
                                                Toast.LENGTH_SHORT).show();
                                        break;
                                    case 1:
                                        Toast.makeText(ModSexActivity.this,
                                                "\u8bf7\u5148\u767b\u5f55",
                                                Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String strMsg) {
                        // On failure only the dialog is dismissed; gender and the checkbox images
                        // keep the tapped choice.
                        dismissLoadingDialog();
                    }
                }, null, 10000);
                dismissLoadingDialog();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData() {
        // The layout has to be set before the findViewById calls below.
        setContentView(R.layout.activity_sex_mod);
        setHeaderTitle("\u6027\u522b");
        showHeaderLeft();
        manLayout = (LinearLayout) findViewById(R.id.layout_man);
        womanLayout = (LinearLayout) findViewById(R.id.layout_women);
        manRadio = (ImageView) findViewById(R.id.radio_man);
        womanRadio = (ImageView) findViewById(R.id.radio_woman);
        loginInfo = PreferenceCache.getMemberInfo();
        // Only the two rows get click listeners, so the checkbox images change only through
        // onViewClicked2.
        manLayout.setOnClickListener(this);
        womanLayout.setOnClickListener(this);
    }

    @Override
    public void onViewClicked2(int id) {
        super.onViewClicked2(id);
        switch (id) {
            case R.id.layout_man:
                // The images are swapped before the request is sent, so the display shows the tap
                // even if the save later fails.
                manRadio.setBackgroundResource(R.drawable.ic_checkbox_pressed);
                womanRadio.setBackgroundResource(R.drawable.ic_checkbox_normal);
                gender = "1";
                showLoadingDialog();
                sendMessage2(REQUEST_SAVE);
                break;
            case R.id.layout_women:
                womanRadio.setBackgroundResource(R.drawable.ic_checkbox_pressed);
                manRadio.setBackgroundResource(R.drawable.ic_checkbox_normal);
                gender = "2";
                showLoadingDialog();
                sendMessage2(REQUEST_SAVE);
                break;
            default:
                break;
        }

    }
}
