/*
 * Callbacks the account login presenter makes on its screen: an error text to show, or the
 * returned login data.
 */
package app.login.view;

import com.jalritia.pbook.bean.entity.LoginBackVo;

import app.base.view.BaseView;

/**
 * View of LoginPresenter: the account and password login.
 */
public interface LoginView extends BaseView {
    void showError(String msg);

    void onLoginSuccess(LoginBackVo loginBackVo);
}
