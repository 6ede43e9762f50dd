/*
 * Logs a member in with either account and password or phone and SMS code. The two layouts are
 * inflated once and swapped with setContentView. Both share the agreed flag and the two
 * presenters, which are attached in initData and detached in onDestroy. Each login path checks its
 * fields in a fixed order before handing off to its presenter. The presenters report back through
 * showError, onCodeSent and onLoginSuccess.
 */
package com.jalritia.pbook.activity.newlogin;

import android.content.Intent;
import android.text.TextUtils;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.HomeActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityLoginBinding;
import com.jalritia.pbook.databinding.ActivitySmsCodeLoginBinding;

import app.login.presenter.LoginPresenter;
import app.login.presenter.PhoneLoginPresenter;
import app.login.view.LoginView;
import app.login.view.PhoneLoginView;
import app.util2.PreferenceCache;

/**
 * Login by account and password, or by phone and SMS code (tv_ap_login switches between them).
 * A good login stores the member info and goes back; opened with source "0" (from a push, with no
 * screen beneath) it goes on to the home screen.
 */
public class LoginActivity extends MvpBaseActivity implements LoginView, PhoneLoginView {
    public ActivityLoginBinding binding;
    public ActivitySmsCodeLoginBinding smsBinding;
    public final LoginPresenter loginPresenter = new LoginPresenter();
    public final PhoneLoginPresenter phoneLoginPresenter = new PhoneLoginPresenter();
    /**
     * One flag serves both layouts. setAgreed keeps both checkbox icons in step, so switching
     * layouts never shows a different state.
     */
    public boolean agreed;

    @Override
    public void initData() {
        loginPresenter.attachView(this);
        phoneLoginPresenter.attachView(this);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        // Both bindings are built up front. Switching layouts then reuses the same views, so typed
        // text survives a switch and setAgreed can update both.
        smsBinding = ActivitySmsCodeLoginBinding.inflate(getLayoutInflater());

        binding.agreeIcon.setOnClickListener(v -> setAgreed(!agreed));
        binding.agreeText.setOnClickListener(v -> setAgreed(!agreed));
        smsBinding.ivAgree.setOnClickListener(v -> setAgreed(!agreed));
        smsBinding.tvAgree.setOnClickListener(v -> setAgreed(!agreed));
        binding.apLogin.setOnClickListener(v -> setContentView(smsBinding.getRoot()));
        smsBinding.tvApLogin.setOnClickListener(v -> setContentView(binding.getRoot()));
        binding.loginButton.setOnClickListener(v -> loginWithPassword());
        smsBinding.tvGetCode.setOnClickListener(v -> requestCode());
        smsBinding.tvLogin.setOnClickListener(v -> loginWithCode());

        // Must run after both bindings exist, because setAgreed writes to the icons of both.
        setAgreed(false);
        setContentView(binding.getRoot());
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        int icon = agreed ? R.drawable.ic_checkbox_pressed : R.drawable.ic_checkbox_normal;
        binding.agreeIcon.setImageResource(icon);
        smsBinding.ivAgree.setImageResource(icon);
    }

    public void loginWithPassword() {
        // The account is trimmed but the password is not, so spaces in a password are sent as
        // typed.
        String account = binding.account.getText().toString().trim();
        String password = binding.password.getText().toString();
        // Checks run in order and only the first failure is shown. An empty field is reported
        // before the missing agreement.
        if (TextUtils.isEmpty(account)) {
            showError("请输入账号");
        } else if (TextUtils.isEmpty(password)) {
            showError("请输入密码");
        } else if (!agreed) {
            showError("请先阅读并同意用户协议和隐私政策");
        } else {
            hideKeyboard();
            // The dialog opened here is closed by showError on failure or by onLoginSuccess.
            showLoadingDialog();
            loginPresenter.startLogin(account, password);
        }
    }

    public void requestCode() {
        String phone = smsBinding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        // Unlike the login paths, asking for a code does not require the agreement.
        phoneLoginPresenter.requestVerificationCode(phone);
    }

    public void loginWithCode() {
        String phone = smsBinding.etAccount.getText().toString().trim();
        String code = smsBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            showError("请输入验证码");
        } else if (!agreed) {
            showError("请先阅读并同意用户协议和隐私政策");
        } else {
            hideKeyboard();
            showLoadingDialog();
            phoneLoginPresenter.loginWithPhone(phone, code);
        }
    }

    @Override
    public void showError(String msg) {
        // Dismissing here ends a presenter's loading state on failure. It is also harmless for the
        // local checks, which open no dialog.
        dismissLoadingDialog();
        showToast2(msg);
    }

    @Override
    public void onCodeSent() {
        showToast2("验证码已发送");
    }

    @Override
    public void onLoginSuccess(LoginBackVo loginBackVo) {
        dismissLoadingDialog();
        // If the member info cannot be stored, the screen stays open so the member can try again.
        if (!PreferenceCache.saveMemberInfo(loginBackVo)) {
            showToast2("登录失败");
            return;
        }
        // Any other or missing source just finishes, going back to whatever screen opened the
        // login.
        if ("0".equals(getIntent().getStringExtra("source"))) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Detaching before super stops presenter callbacks from reaching this destroyed view.
        loginPresenter.detachView(this);
        phoneLoginPresenter.detachView(this);
        super.onDestroy();
    }
}
