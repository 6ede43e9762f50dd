/*
 * Handles phone-number login in two independent calls. requestVerificationCode posts the phone to
 * user/sendcode.json, and loginWithPhone sends the phone and code through the encrypted default
 * request. onAfterNet dispatches both replies to the view by URL, and no state is kept between the
 * calls, so either may run first.
 */
package app.login.presenter;

import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.CommonResultBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.newlogin.Ask4PhoneLoginBean;
import com.jalritia.pbook.bean.newlogin.LoginResultBean;
import com.jalritia.pbook.bean.newlogin.VerificationCodeRequestBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.helper.AppUtils;
import app.login.view.PhoneLoginView;
import base.BasePresenter;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> implements INetinfo2Listener {

    public void requestVerificationCode(String phone) {
        VerificationCodeRequestBean requestBean = new VerificationCodeRequestBean();
        requestBean.setCustomer_phone(phone);
        // The reply is parsed as CommonResultBean so that onAfterNet can check its result code.
        AppUtils.appSettings.postRawJson("user/sendcode.json", JsonManage.getRequestJson(requestBean), CommonResultBean.class, this, null);
    }

    public void loginWithPhone(String phone, String code) {
        Ask4PhoneLoginBean loginBean = new Ask4PhoneLoginBean();
        loginBean.setCustomer_phone(phone);
        loginBean.setCheck_code(code);
        // No URL is named here; onAfterNet handles login replies under
        // /jalritia/userphonelogin.json.
        AppUtils.appSettings.requestEncryptedDefault(loginBean, this);
    }

    @Override
    public void onAfterNet(String url, Response baseBean, NetErrorBean netErrorBean, Object o) {

        switch (url) {
            case "user/sendcode.json":
                // The code counts as sent only when the reply is a CommonResultBean with code 00.
                // Any other code shows the server's rlt_msg, and a missing reply shows the network
                // error text or an empty string.
                if (baseBean != null && baseBean instanceof CommonResultBean) {
                    CommonResultBean commonRltBean = (CommonResultBean) baseBean;
                    if ("00".equals(commonRltBean.getRlt_code())) {
                        view.onCodeSent();
                    } else {
                        view.showError(commonRltBean.getRlt_msg());
                    }
                } else {
                    view.showError(netErrorBean != null ? netErrorBean.msg : "");
                }
                break;
            case "/jalritia/userphonelogin.json"://用户登录
                // Any LoginResultBean counts as success whatever its code, and rlt_data is passed
                // on exactly as returned, null included.
                if (baseBean instanceof LoginResultBean) {
                    LoginResultBean rltBean = (LoginResultBean) baseBean;
                    LoginBackVo loginBackVo = rltBean.getRlt_data();
                    view.onLoginSuccess(loginBackVo);
                } else {
                    view.showError(netErrorBean != null ? netErrorBean.msg : "");
                }
                break;
            default:
                break;
        }
    }
}
