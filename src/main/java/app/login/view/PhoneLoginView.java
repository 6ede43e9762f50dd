/*
 * Callbacks the phone login presenter makes on its screen: an error text, notice that the SMS code
 * went out, or the login data.
 */
package app.login.view;

import com.jalritia.pbook.bean.entity.LoginBackVo;

import app.base.view.BaseView;

/**
 * View of PhoneLoginPresenter: the phone and SMS code login.
 */
public interface PhoneLoginView extends BaseView {
    void showError(String msg);

    void onCodeSent();

    void onLoginSuccess(LoginBackVo loginBackVo);
}
