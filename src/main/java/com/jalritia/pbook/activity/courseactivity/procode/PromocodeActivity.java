/*
 * Screen where the user enters a coupon code for a course (or a "special" item), has a server
 * check it, and records the outcome in the static shared model. initData reads the course id and
 * prices from the launching intent. It then wires the back header, the keyboard send action and
 * the finish button to checkAndSubmit or validateCode. validateCode posts the code with member
 * details and, in its callback, sets the model's status, discount and result text and recomputes
 * payPrice. finishOnResult decides whether the screen closes once the server answers.
 */
package com.jalritia.pbook.activity.courseactivity.procode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.model.PromocodeModel;
import com.jalritia.pbook.common.MvpBaseActivity;

import config.AppConfig;

import org.json.JSONObject;

import app.util2.ApiClient;
import app.util2.PreferenceCache;

import logging.ErrorLogger;

import app.callback2.UploadCallback;

import app.util3.StringUtils;

import toast.ToastUtils;

public class PromocodeActivity extends MvpBaseActivity {

    @ViewInject(R.id.header_left)
    public LinearLayout headerLeft;
    @ViewInject(R.id.finish)
    public TextView finishButton;
    @ViewInject(R.id.editinfo)
    public EditText codeInput;
    @ViewInject(R.id.coupondesc)
    public TextView couponDesc;
    @ViewInject(R.id.couponimg)
    public ImageView couponImg;
    public Activity activity;
    public String courseId;
    /**
     * Amount left to pay after the coupon, in the same hundredths unit as orderPrice; the success
     * branch derives it as orderPrice minus the discount.
     */
    public double payPrice;
    /**
     * Order total in hundredths of the displayed amount, since the success text divides by 100.0
     * before formatting.
     */
    public int orderPrice;
    /**
     * When true, every outcome of validateCode (success, rejection, parse error, network failure
     * or request-building error) ends by calling finish().
     */
    public boolean finishOnResult = false;
    /**
     * Static, so the latest validation result stays readable through PromocodeActivity.model after
     * this screen closes; initData calls init() on it each time the screen opens.
     */
    public static PromocodeModel model = new PromocodeModel();
    public static final int greenColor = Color.parseColor("#3dbc65");
    public boolean isSpecial = false;

    @Override
    public void handleMessage2(Message msg) {
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_promocode);
        ViewUtils.inject(this);
        activity = this;
        model.init();
        finishOnResult = false;
        couponImg.setVisibility(View.INVISIBLE);
        courseId = getIntent().getStringExtra("courseid");
        // Both prices arrive as string extras; a missing or non-numeric value makes these parses
        // throw and initData fails.
        payPrice = Double.valueOf(getIntent().getStringExtra("payprice"));
        orderPrice = Integer.valueOf(getIntent().getStringExtra("orderprice"));
        codeInput.setText(getIntent().getStringExtra("editinfo"));
        // Only the presence of the extra matters, not its value; it switches validateCode to the
        // special-item endpoint.
        if (getIntent().hasExtra("isspecol")) {
            isSpecial = true;
        }
        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = codeInput.getText().toString().trim();
                // isSendMsg becomes true once any server answer or failure has arrived. Before
                // that, an empty field asks for confirmation before leaving, and a typed code is
                // validated first, with the screen closing after the answer.
                if (!model.isSendMsg) {
                    if (StringUtils.isEmpty(code)) {
                        MessageDialog.build().setMessage("还没校验优惠码,退出么？")
                                .setCancelButton("再等等")
                                .setOkButton("退出", (dialog, v) -> {
                                    finish();
                                    return false;
                                })
                                .show();

                    } else {
                        finishOnResult = true;
                        validateCodeFor(PromocodeActivity.this, code);
                    }
                } else {
                    finish();
                }
            }
        });
        codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Alternates between handling and ignoring calls: the first call is handled, the next
            // is skipped, and so on. If a handled call has another action id, the following call
            // is still skipped.
            public boolean skipEvent = true;
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (skipEvent) {
                    skipEvent = false;
                    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_NULL) {//同一个逻辑，无需判断哪个类型了
                        // Returning true consumes the action only when a non-empty code was
                        // submitted.
                        return checkAndSubmitFor(PromocodeActivity.this);
                    }
                }
                else {
                    skipEvent = true;
                }
                return false;
            }
        });
        codeInput.setFocusable(true);
        codeInput.requestFocus();
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before submitting so a successful request closes the screen when its answer
                // arrives; an empty field only shows a toast, and the flag stays true.
                finishOnResult = true;
                checkAndSubmitFor(PromocodeActivity.this);
            }
        });

    }

    public final boolean checkAndSubmit() {
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String code = codeInput.getText().toString().trim();
        // The text was trimmed, so a whitespace-only entry counts as empty here.
        if (code == null || "".equals(code)) {
            showToast2("请输入优惠券~");
            return false;
        } else {
            validateCode(code);
        }
        // True means only that a request was started, not that the code is valid.
        return true;
    }

    public final void validateCode(String code) {
        try {
            JSONObject jsonPro = new JSONObject();
            LoginBackVo loginResult = PreferenceCache.getMemberInfo();
            jsonPro.put("customer_phone", loginResult.getCustomer_phone());
            jsonPro.put("customer_id", loginResult.getCustomer_id());
            jsonPro.put("version", AppConfig.getVersion());
            jsonPro.put("os_type", AppConfig.osType);
            jsonPro.put("coupon_code_str", code);
            jsonPro.put("product_detail_id", courseId);
            jsonPro.put("is_encrypt", "1");

            // Dismissed at the start of postFileResult and in onFailure.
            showLoadingDialog();

            String jsonProStr = jsonPro.toString();
            // isSpecial picks between the two validation endpoints; both receive the same JSON
            // body.
            ApiClient.sendRequest(
                    isSpecial ? "/couponcode/isvalidforspecol.json" : "/couponcode/isvalidforcourse.json",
                    jsonProStr,
                    new UploadCallback<Object>() {
                        @Override
                        public void postFileResult(Object data, String rlt_msg, String rlt_code) {
                            try {
                                dismissLoadingDialog();
                                // Set on every answer, including rejected codes, so a later back
                                // press closes the screen without prompting.
                                model.isSendMsg = true;
                                couponImg.setVisibility(View.VISIBLE);
                                JSONObject jsonObject = (JSONObject) data;
                                String rltCode = jsonObject.getString("rlt_code");
                                model.codeInfo = code;

                                // Model status ends as "1" when the server rejects the code, "2"
                                // when it accepts it, and "3" when parsing or the request fails.
                                if (!rltCode.trim().equals("00")) {
                                    String errMsg = jsonObject.getString("rlt_msg");
                                    ToastUtils.show(activity, errMsg);
                                    couponDesc.setVisibility(View.VISIBLE);
                                    couponDesc.setText("此优惠码无效");
                                    model.codeResult = "此优惠码无效";
                                    model.status = "1";
                                } else {
                                    // A missing rlt_data or coupon_code_discount throws
                                    // JSONException, which lands in the catch below with status
                                    // "3".
                                    JSONObject rltData = jsonObject.getJSONObject("rlt_data");
                                    String couponcodediscount = rltData.getString("coupon_code_discount");
                                    model.discount = couponcodediscount;
                                    model.status = "2";

                                    if (couponcodediscount != null) {
                                        // A discount that is not an integer string throws
                                        // NumberFormatException here and also falls to the catch,
                                        // after status "2" has already been written.
                                        Integer tmp = Integer.valueOf(couponcodediscount.trim());
                                        couponDesc.setVisibility(View.VISIBLE);
                                        couponDesc.setTextColor(greenColor);
                                        // Example: an orderPrice of 5000 with a discount of 1200
                                        // gives payPrice 3800 and shows formatPrice(12.0). A
                                        // discount of 6000 takes the else branch: payPrice becomes
                                        // 0 and the shown saving is (5000 - 0) / 100.0, capped at
                                        // the order total.
                                        if (tmp < orderPrice) {
                                            payPrice = orderPrice - tmp;
                                            couponDesc.setText("优惠码使用成功，已帮您优惠" + AppConfig.formatPrice(tmp / 100.0) + "元");
                                            model.codeResult = couponDesc.getText().toString();
                                        } else {
                                            payPrice = 0;
                                            couponDesc.setVisibility(View.VISIBLE);
                                            couponDesc.setText("优惠码使用成功，已帮您优惠" + AppConfig.formatPrice((orderPrice - payPrice) / 100.0) + "元");
                                            model.codeResult = couponDesc.getText().toString();
                                        }
                                    }
                                }
                                if (finishOnResult) {
                                    finish();
                                }
                            } catch (Exception e) {
                                // Reached for any exception inside the success handling; the
                                // loading dialog was already dismissed on its first line.
                                model.status = "3";
                                model.isSendMsg = true;
                                MessageDialog.show(getString(R.string.prompt), "优惠码校验失败");
                                if (finishOnResult) {
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onFailure(String result) {
                            dismissLoadingDialog();
                            model.isSendMsg = true;
                            model.status = "3";
                            MessageDialog.show(getString(R.string.prompt), "优惠码校验失败");
                            if (finishOnResult) {
                                finish();
                            }
                        }
                    },
                    null,
                    10 * 1000);

        } catch (Exception e) {
            // Catches errors thrown while building or sending the request; these are only logged,
            // and the model's status and isSendMsg stay as they were.
            ErrorLogger.logException(e);
            if (finishOnResult) {
                finish();
            }
        }
    }

    /**
     * Static forwarder so the anonymous listeners can call the instance method through an explicit
     * activity reference.
     */
    public static void validateCodeFor(PromocodeActivity activity, String code) {
        activity.validateCode(code);
    }

    public static boolean checkAndSubmitFor(PromocodeActivity activity) {
        return activity.checkAndSubmit();
    }

    /**
     * Static accessor returning the raw orderPrice in hundredths.
     */
    public static int getOrderPrice(PromocodeActivity activity) {
        return activity.orderPrice;
    }

    /**
     * Static accessor returning payPrice, which validateCode rewrites only on a successful answer.
     */
    public static double getPayPrice(PromocodeActivity activity) {
        return activity.payPrice;
    }

    /**
     * Stores the value and returns the same value unchanged to the caller.
     */
    public static double setPayPrice(PromocodeActivity activity, double payPrice) {
        activity.payPrice = payPrice;
        return payPrice;
    }
}
