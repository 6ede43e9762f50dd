/*
 * Fetches the logged-in user's menu info as a raw JSON post and gives it to the MeView.
 * requestUserMenuInfo builds the body, and onAfterNet delivers only a successful, typed answer.
 */
package presenter;

import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.member.UserMenuInfoResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.HashMap;
import java.util.Map;

import app.helper.AppUtils;
import app.util2.PreferenceCache;
import base.BasePresenter;
import config.AppConfig;
import contract.MeView;

/**
 * Loads the logged-in user's menu info (the organisation that can invite) for the Me tab.
 */
public class MePresenter extends BasePresenter<MeView> implements INetinfo2Listener {
    public static final String URL_USER_MENU_INFO = "/user/getusermenuinfo.json";

    /**
     * The body is a flat JSON object of four strings: customer id, app version, os type and
     * is_encrypt set to "1". The result class tells the network layer which bean to parse the
     * answer into.
     */
    public void requestUserMenuInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", PreferenceCache.getCustomerId());
        params.put("version", AppConfig.getVersion());
        params.put("os_type", AppConfig.osType);
        params.put("is_encrypt", "1");
        AppUtils.appSettings.postRawJson(URL_USER_MENU_INFO, JsonManage.getGson().toJson(params),
                UserMenuInfoResultBean.class, this, null);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean netErrorBean, Object o) {
        // Failures and other answer types are dropped silently, so the view hears nothing on
        // error.
        if (view != null && response instanceof UserMenuInfoResultBean) {
            view.showUserMenuInfo(((UserMenuInfoResultBean) response).getRlt_data());
        }
    }
}
