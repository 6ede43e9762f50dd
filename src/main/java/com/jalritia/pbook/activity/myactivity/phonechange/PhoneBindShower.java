/*
 * Shows the currently bound phone number with its middle digits masked, plus a button that starts
 * the change flow at PhoneBindPwd. When the user comes back here after SuccessPhoneBinder set
 * bindFinished, it clears the flag and closes, which ends the flow.
 */
package com.jalritia.pbook.activity.myactivity.phonechange;

import android.content.Intent;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.util2.PreferenceCache;

/**
 * 查看已经绑定的手机号
 *
 */
@SuppressWarnings("all")
public class PhoneBindShower extends MvpBaseActivity {
    @ViewInject(R.id.text_phone)
    public TextView phoneText;
    @ViewInject(R.id.btn_bind)
    public Button bindButton;

    @Override
    public void initData() {
        setContentView(R.layout.phone_bind_show);
        ViewUtils.inject(this);
        setHeaderTitle("已绑定手机号");
        showHeaderLeft();
        String phone = PreferenceCache.getMemberInfo().getCustomer_phone();
        // Keeps the first three characters and everything from index 7, so "12345678901" shows as
        // "123****8901". A number shorter than 7 characters makes substring throw.
        phoneText.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
        bindButton.setOnClickListener(this);
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void onViewClicked2(int viewId) {
        super.onViewClicked2(viewId);
        if (viewId == R.id.btn_bind) {
            // Starts the password check, the first step of the change.
            startActivity(new Intent(this, PhoneBindPwd.class));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //绑定成功,则结束该activity
        if (SuccessPhoneBinder.bindFinished) {
            // The flag is reset here so the next change flow starts with it false. The screens
            // above this one have already seen it true and finished.
            SuccessPhoneBinder.bindFinished = false;
            finish();
        }
    }
}
