/*
 * Lets the user pick a birthday on year, month and day wheels and posts it to the
 * user/changedata.json endpoint. initData parses the "type" extra, or falls back to today, and
 * then builds the picker with createDatePicker. The month wheel's listener and updateDayAdapter
 * keep the number of days in step with the month. Confirming formats the wheels into birthdayValue
 * as yyyyMMdd and sends REQUEST_SAVE. handleMessage2 turns that into a JSON request, and a reply
 * that parses to login data replaces and caches it.
 */
package com.jalritia.pbook.activity.myactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.widget.WheelView;

import app.wheel.OnWheelChangedListener;

import config.AppConfig;

import app.callback2.UploadCallback;
import app.util2.ApiClient;
import app.util2.JsonUtils;
import app.util2.PreferenceCache;

import java.util.Calendar;

import app.adapter.NumericWheelAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改生日页面
 */
public class ModBirthDay2Activity extends MvpBaseActivity {
    public LayoutInflater inflater = null;
    public TextView confirmButton;
    /**
     * The year, month and day parts are zero-padded strings built on confirm; together they make
     * birthdayValue.
     */
    public String birthYearText;
    public TextView cancelButton;
    public String birthMonthText;
    public String birthDayText;
    /**
     * The yyyyMMdd string sent as customer_birthday; it is set on confirm just before REQUEST_SAVE
     * is sent.
     */
    public String birthdayValue = "";
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public TextView birthNameText;
    public LinearLayout pickerContainer;
    public View pickerView;
    public RelativeLayout pickerLayout;
    public LinearLayout dayLayout;
    public LoginBackVo loginInfo;
    public static final int REQUEST_SAVE = 1;

    /**
     * The starting date, from the extra or from today, is used only to position the wheels in
     * createDatePicker.
     */
    public int birthYear;
    public int birthMonth;
    public int birthDay;

    /**
     * Used as the text size for all three wheel adapters; the number of visible rows is set
     * separately to 7.
     */
    public final int wheelVisibleCount = 25;

    // Rebuilds the day wheel once the month wheel stops scrolling
    public OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
        @Override
        public void onScrollFinished(WheelView wheel) {
            // Wheel items are offsets from the first value, so year item 7 is 2012, and the
            // zero-padded month string is parsed back to an int, so "03" becomes 3 for
            // updateDayAdapter.
            String yearStr = (yearWheel.getCurrentItem() + 2005) + "";
            String monthStr = monthWheel.getCurrentItem() + 1 < 10 ? "0"
                    + (monthWheel.getCurrentItem() + 1) : ""
                    + (monthWheel.getCurrentItem() + 1);
            updateDayAdapter(Integer.valueOf(yearStr), Integer.valueOf(monthStr));
        }

        @Override
        public void onScrollStarted(WheelView wheel) {
        }
    };

    @Override
    public void handleMessage2(Message message) {
        if (message.what == REQUEST_SAVE) {
            JSONObject params = new JSONObject();
            try {
                // Without cached login data, the phone and id fall back to fixed values instead of
                // failing.
                params.put("customer_phone", this.loginInfo != null ? this.loginInfo.getCustomer_phone() : "10000000000");
                params.put("customer_id", this.loginInfo != null ? this.loginInfo.getCustomer_id() : "2");
                params.put("customer_birthday", this.birthdayValue);
                params.put("version", AppConfig.getVersion());
                params.put("os_type", AppConfig.osType);
                params.put("is_encrypt", "1");
                // Posts the JSON text to user/changedata.json; postFileResult receives the reply
                // object and result code, and onFailure receives the error message.
                ApiClient.sendRequest("user/changedata.json", params.toString(), new UploadCallback<Object>() {

                    @Override
                    public void postFileResult(Object paramObject, String rltMsg, String rltCode) {
                        try {
                            dismissLoadingDialog();
                            // The reply is cast to JSONObject and its rlt_data string is parsed as
                            // LoginBackVo; a missing rlt_data key throws a JSONException, which
                            // the catch below only logs.
                            JSONObject obj = (JSONObject) paramObject;
                            String rlt_data = obj.getString("rlt_data");
                            LoginBackVo backVo = (LoginBackVo) JsonUtils.fromJsonType(rlt_data, new TypeToken<LoginBackVo>() {
                            }.getType());
                            // A parsed result counts as success: it replaces loginInfo and is
                            // written to PreferenceCache, and unlike the gender screen, the
                            // activity stays open afterwards.
                            if (backVo != null) {
                                loginInfo = backVo;
                                PreferenceCache.saveLoginInfo(loginInfo);
                                Toast.makeText(getThis(), "\u4fee\u6539\u6210\u529f", Toast.LENGTH_SHORT).show();
                            } else {
                                // Without login data, the server result code picks the message: 1
                                // means not logged in, 2 means the phone does not match, 3 means
                                // the account exists, and 4 means bad parameters. A non-numeric
                                // rltCode throws NumberFormatException, which the JSONException
                                // catch does not handle.
                                switch (Integer.parseInt(rltCode)) {
                                    // Codes outside 1–4 match no case and show nothing.
                                    case 4:
                                        Toast.makeText(ModBirthDay2Activity.this,
                                                "\u8bf7\u6b63\u786e\u8f93\u5165\u53c2\u6570", Toast.LENGTH_SHORT).show();
                                        break;
                                    case 2:
                                        Toast.makeText(ModBirthDay2Activity.this,
                                                "\u624b\u673a\u53f7\u7801\u4e0e\u767b\u5f55\u5e10\u53f7\u4e0d\u4e00\u81f4\uff0c\u8bf7\u5148\u767b\u5f55",
                                                Toast.LENGTH_SHORT).show();
                                        break;
                                    case 3:
                                        Toast.makeText(ModBirthDay2Activity.this,
                                                "\u8be5\u5e10\u53f7\u5df2\u5b58\u5728\uff0c\u4fee\u6539\u5931\u8d25",
                                                Toast.LENGTH_SHORT).show();
                                        break;
                                    case 1:
                                        Toast.makeText(ModBirthDay2Activity.this,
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
                        // On failure only the dialog is dismissed, and the user sees no message.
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
        // The content view comes first because every findViewById below looks inside this layout.
        setContentView(R.layout.activity_mod_birthday2);
        setHeaderTitle("\u5b9d\u8d1d\u751f\u65e5");
        showHeaderLeft();
        this.loginInfo = PreferenceCache.getMemberInfo();
        Intent intent = getIntent();
        // The current birthday arrives in the "type" extra.
        String birth = intent.getStringExtra("type");
        Calendar calendar = Calendar.getInstance();
        birthNameText = (TextView) findViewById(R.id.birth_name);
        if (birth != null) {
            // A value longer than eight characters is read by position: year from chars 0–3, month
            // from 5–6, and day from 8 up to but not including the last char, so an 11-character
            // value gives the day from chars 8–9.
            if (birth.length() > 8) {
                birthYear = Integer.parseInt(birth.substring(0, 4));
                birthMonth = Integer.parseInt(birth.substring(5, 7));
                birthDay = Integer.parseInt(birth.substring(8, birth.length() - 1));
                birthNameText.setText(birth);
            } else {
                // The compact form is read directly: "20120315" gives year 2012, month 3, day 15.
                birthYear = Integer.parseInt(birth.substring(0, 4));
                birthMonth = Integer.parseInt(birth.substring(4, 6));
                birthDay = Integer.parseInt(birth.substring(6, birth.length()));
                birthNameText.setText(birth);
            }
        } else {
            // Calendar.MONTH counts from 0, so 1 is added to match the 1–12 range the wheels use;
            // birthNameText keeps its layout text in this case.
            birthYear = calendar.get(Calendar.YEAR);
            birthMonth = calendar.get(Calendar.MONTH) + 1;
            birthDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // Stretches the window to full width and anchors it to the bottom of the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        pickerContainer = (LinearLayout) findViewById(R.id.ll);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        // createDatePicker must run after the birth fields are set, because it positions the
        // wheels from them.
        pickerContainer.addView(createDatePicker());
        cancelButton = (TextView) findViewById(R.id.tv_cancle);
        cancelButton.setOnClickListener(this);
        dayLayout = (LinearLayout) findViewById(R.id.riqill);
        pickerLayout = (RelativeLayout) findViewById(R.id.riqi_xianshi);
        pickerLayout.setOnClickListener(this);
    }

    @Override
    public void onViewClicked2(int id) {
        super.onViewClicked2(id);
        switch (id) {
            // riqi_xianshi shows the picker row and tv_cancle hides it; neither of them changes
            // the wheels.
            case R.id.riqi_xianshi:
                dayLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancle:
                dayLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                // 选定日期后，格式化日期
                int bYear = yearWheel.getCurrentItem() + 2005;
                birthYearText = bYear + "";
                birthMonthText = monthWheel.getCurrentItem() + 1 < 10 ? "0"
                        + (monthWheel.getCurrentItem() + 1) : ""
                        + (monthWheel.getCurrentItem() + 1);
                birthDayText = dayWheel.getCurrentItem() + 1 < 10 ? "0"
                        + (dayWheel.getCurrentItem() + 1) : ""
                        + (dayWheel.getCurrentItem() + 1);
                birthdayValue = birthYearText + birthMonthText + birthDayText;
                birthNameText.setText(birthYearText + "\u5e74" + birthMonthText + "\u6708"
                        + birthDayText + "\u65e5");
                // The picker stays visible; REQUEST_SAVE is the code handleMessage2 matches to
                // post birthdayValue.
                sendMessage2(REQUEST_SAVE);
                break;
        }
    }

    /**
     * Builds the three wheels inside an inflated layout and returns that layout for initData to
     * add to pickerContainer.
     */
    public final View createDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int actualYear = calendar.get(Calendar.YEAR);
        int year = birthYear;
        int month = birthMonth;
        int day = birthDay;

        inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pickerView = inflater.inflate(R.layout.wheel_date_picker, null);

        yearWheel = (WheelView) pickerView.findViewById(R.id.year);
        // Years run from 2005 to the current year, so an item's index is the year minus 2005, and
        // every reader of yearWheel reverses that offset.
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this, 2005,
                actualYear);
        yearAdapter.setTextSize(wheelVisibleCount);
        yearAdapter.setLabel("\u5e74");
        yearWheel.setViewAdapter(yearAdapter);
        // All three wheels wrap around at either end.
        yearWheel.setCyclic(true);

        monthWheel = (WheelView) pickerView.findViewById(R.id.month);
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(this, 1, 12,
                "%02d");
        monthAdapter.setTextSize(wheelVisibleCount);
        monthAdapter.setLabel("\u6708");
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCyclic(true);
        monthWheel.addScrollingListener(wheelListener);
        dayWheel = (WheelView) pickerView.findViewById(R.id.day);
        // The day adapter has to exist before the day wheel's current item is set; it is sized
        // from the starting year and month, so 2012 and 2 give 29 days.
        updateDayAdapter(year, month);
        dayWheel.setCyclic(true);
        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        dayWheel.setVisibleItems(7);

        // The positions use the same offsets: 2012-03-15 selects year item 7, month item 2 and day
        // item 14.
        yearWheel.setCurrentItem(year - 2005);
        monthWheel.setCurrentItem(month - 1);
        dayWheel.setCurrentItem(day - 1);

        return pickerView;
    }

    /**
     * Replaces the day wheel's adapter with one holding 1 up to the month's day count, shown with
     * two digits; the wheel's current item is not changed here.
     */
    public final void updateDayAdapter(int yearCurrent, int monthCurrent) {
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(this, 1,
                getDaysInMonth(yearCurrent, monthCurrent), "%02d");
        dayAdapter.setTextSize(wheelVisibleCount);
        dayAdapter.setLabel("\u65e5");
        dayWheel.setViewAdapter(dayAdapter);
    }

    /**
     * Returns 31 for months 1, 3, 5, 7, 8, 10 and 12, and 30 for any other value except 2; for
     * February it returns 29 when the year divides by 4 and 28 otherwise, so 2016 gives 29 and
     * 2017 gives 28.
     */
    public final int getDaysInMonth(int year, int month) {
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
                || month == 10 || month == 12) {
            return 31;
        } else if (month == 2) {
            return (year % 4 == 0) ? 29 : 28;
        } else {
            return 30;
        }
    }
}
