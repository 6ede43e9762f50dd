/*
 * Shows the logged-in member's profile and links the gender, birthday and phone rows to their
 * editing screens. The views are created once in initData and filled in onResume from the member
 * info in PreferenceCache. The values are therefore read again every time this screen comes back
 * to the front, for example after one of those editors closes.
 */
package com.jalritia.pbook.activity.information.ui;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.myactivity.ModBirthDay2Activity;
import com.jalritia.pbook.activity.myactivity.ModSexActivity;
import com.jalritia.pbook.activity.myactivity.phonechange.PhoneBindShower;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityEditInformationBinding;

import app.helper.AppUtils;
import app.util2.PreferenceCache;

/**
 * Profile of the logged-in user: avatar, name, phone, gender and birthday. Gender, birthday and
 * phone open their editors; the rows are refilled from the cached member info on every resume.
 */
public class EditInformationActivity extends MvpBaseActivity {
    public ActivityEditInformationBinding binding;

    @Override
    public void initData() {
        binding = ActivityEditInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llGender.setOnClickListener(v -> openActivity(this, ModSexActivity.class));
        binding.llBirthday.setOnClickListener(v -> openActivity(this, ModBirthDay2Activity.class));
        binding.tvPhoneNumber.setOnClickListener(v -> openActivity(this, PhoneBindShower.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginBackVo info = PreferenceCache.getMemberInfo();
        // Nothing is filled in until both the binding and the cached member info exist. With no
        // cached member, the rows keep whatever they showed before.
        if (binding == null || info == null) {
            return;
        }
        AppUtils.loadImageWithDefault(this, binding.ivHeader, info.getCustomer_photo(), R.drawable.icon_default_header);
        binding.tvName.setText(info.getCustomer_name());
        binding.tvPhoneNumber.setText(info.getCustomer_phone());
        String gender = info.getCustomer_gender();
        // Gender is a string code: "1" shows 男, "2" shows 女, and anything else, including null,
        // leaves the row empty.
        binding.tvGender.setText("1".equals(gender) ? "男" : "2".equals(gender) ? "女" : "");
        binding.tvBirthday.setText(info.getCustomer_birthday());
    }
}
