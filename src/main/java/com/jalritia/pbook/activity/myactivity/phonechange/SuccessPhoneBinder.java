/*
 * Final screen of the change flow: it shows the new number masked and a "完成" action in the header.
 * Tapping that action sets the static bindFinished flag and closes the screen. As the screens
 * beneath resume, PhoneBindSms and PhoneBindPwd finish, and PhoneBindShower finishes and clears
 * the flag.
 */
package com.jalritia.pbook.activity.myactivity.phonechange;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.util2.PreferenceCache;

/**
 * 绑定手机号成功的界面
 *
 */
@SuppressWarnings("all")
public class SuccessPhoneBinder extends MvpBaseActivity {
    /**
     * Shared by the whole flow. It is set only here and cleared only by PhoneBindShower.
     */
    public static boolean bindFinished = false;
    @ViewInject(R.id.text_phone)
    public TextView phoneText;
    @ViewInject(R.id.txt_confirm)
    public TextView confirmText;

    @Override
    public void initData() {

        setContentView(R.layout.success_phone_bind_show);
        ViewUtils.inject(this);
        setHeaderTitle("更换成功");
        showHeaderLeft();
        String phone = PreferenceCache.getMemberInfo().getCustomer_phone();
        // Masks the number PhoneBindSms just saved, keeping characters 0–2 and 7 onward, so it
        // needs at least 7 characters.
        phoneText.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
        confirmText.setVisibility(View.VISIBLE);
        confirmText.setText("完成");
        confirmText.setTextColor(getResources().getColor(R.color.class_select));
        confirmText.setOnClickListener(this);
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void onViewClicked2(int viewId) {
        super.onViewClicked2(viewId);
        int i = viewId;
        if (i == R.id.txt_confirm) {
            // Set before finish so the screen underneath reads true in its onResume.
            bindFinished = true;
            finish();

        }
    }
}
