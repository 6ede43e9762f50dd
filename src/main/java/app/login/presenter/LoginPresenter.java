/*
 * Runs a two-step login. startLogin keeps the credentials and sends a seed request. When the seed
 * reply arrives under security/getSeed.json, onAfterNet stores the Secret and calls requestLogin.
 * requestLogin posts user/login.json with the password and a secret key, both salted with the
 * current time in epoch seconds. The login reply reaches the view either as success with the
 * member data or as an error message. loginName, password, secret and timestamp carry state
 * between these steps, so requestLogin depends on what startLogin and the seed reply stored.
 */
package app.login.presenter;

import com.google.gson.Gson;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.entity.Secret;
import com.jalritia.pbook.bean.newlogin.CheckRequestBean;
import com.jalritia.pbook.bean.newlogin.CheckResultBean;
import com.jalritia.pbook.bean.newlogin.LoginRequestBean;
import com.jalritia.pbook.bean.newlogin.LoginResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.helper.AppUtils;
import app.util2.HashUtil;
import app.login.view.LoginView;
import base.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> implements INetinfo2Listener {
    public String loginName;
    public String password;
    public Secret secret;
    public long timestamp;

    //获取当前的日期,时间
    public static String currentDateTime(){
        // A new formatter is built on each call, so the result uses the local time zone at second
        // precision.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        return sdf.format(new Date());// new Date()为获取当前系统时间
    }

    /**
     * 启动登录，进入请求验证阶段
     */
    public void startLogin(String loginName, String password) {
        this.loginName = loginName;
        this.password = password;

        CheckRequestBean requestBean = new CheckRequestBean();
        AppUtils.appSettings.requestEncryptedDefault(requestBean, this);
    }

    /**
     * 直接发起登录请求
     */
    public void requestLogin() {
        // The time goes through a string and back, and parseTimestamp's minute pattern drops the
        // seconds, so two calls in the same minute produce the same timestamp.
        String currentTime = currentDateTime();
        timestamp = parseTimestamp(currentTime);

        LoginRequestBean loginRequestBean = new LoginRequestBean();
        // Without a seed, the request is sent with no secret field at all.
        if (secret != null) {
            String key = HashUtil.md5(HashUtil.md5(secret.getSeed()) + timestamp);
            // This local Secret shadows the field: the field's seed is reused, the key and
            // timestamp are fresh, and the whole object goes into the request as a JSON string.
            Secret secret = new Secret();
            secret.setSecretkey(key);
            secret.setTimestamp(timestamp + "");
            secret.setSeed(this.secret.getSeed());
            Gson gson = new Gson();
            String json = gson.toJson(secret);
            loginRequestBean.setSecret(json);
        }

        loginRequestBean.setLogin_name(loginName);
        // The password is hashed the same way as the key, so the plain password is not put in the
        // request, and the same timestamp is sent so that both hashes refer to it.
        loginRequestBean.setPassword(HashUtil.md5(HashUtil.md5(password) + timestamp));
        loginRequestBean.setTimestamp(timestamp + "");
        AppUtils.appSettings.postRawJson("user/login.json", JsonManage.getRequestJson(loginRequestBean), LoginResultBean.class, this, null);
    }

    /**
     * 根据"yyyy-MM-dd HH:mm:ss"格式时间获取时间戳
     */
    public long parseTimestamp(String time){
        // Returns 0 when parsing fails. The pattern stops at minutes and parse reads only the
        // leading text it needs, so an input ending in 10:07:45 yields the epoch second of
        // 10:07:00.
        long timestamp = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = format.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            timestamp = calendar.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    @Override
    public void onAfterNet(String url, Response baseBean, NetErrorBean netErrorBean, Object o) {
        switch (url) {
            case "security/getSeed.json":
                // A missing or wrong-type reply shows the transport error text, or an empty
                // message when there is none.
                if (baseBean == null || !(baseBean instanceof CheckResultBean)) {
                    view.showError(netErrorBean != null ? netErrorBean.msg : "");
                    return;
                }

                Secret secret = ((CheckResultBean) baseBean).getRlt_data();
                // A reply without rlt_data stops here with an error, and only a non-null seed goes
                // on to the second request.
                if (secret != null) {
                    this.secret = secret;
                    requestLogin();
                } else {
                    view.showError("获取登录校验信息失败");
                }
                break;
            case "user/login.json":
                if (baseBean == null || !(baseBean instanceof LoginResultBean)) {
                    view.showError(netErrorBean != null ? netErrorBean.msg : "");
                    return;
                }

                LoginResultBean loginResultBean = (LoginResultBean) baseBean;
                LoginBackVo loginBackVo = loginResultBean.getRlt_data();
                // Success is judged by rlt_data alone, not by the result code; without rlt_data,
                // the server's rlt_msg is shown.
                if (loginBackVo != null) {
                    view.onLoginSuccess(loginBackVo);
                } else {
                    view.showError(loginResultBean.getRlt_msg());
                }

                break;
            default:
                break;
        }
    }
}
