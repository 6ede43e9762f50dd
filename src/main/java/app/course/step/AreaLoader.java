/*
 * Fetches the national area data from /area/getmarea.json and caches it locally through
 * PreferenceCache when the reply carries data. A failed request is only logged. loadAreas starts
 * the request with this object as its listener. The reply comes back through onSuccessAfterNet or
 * onFailuerAfterNet, matched on the same API path.
 */
package app.course.step;

import com.jalritia.pbook.bean.area.Ans4AreaBean;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;
import app.util2.PreferenceCache;
import app.config2.AppCallback;

public class AreaLoader implements IGxtConstants, AppCallback, INetinfoListener{

    public PushHost host;

    public AreaLoader(PushHost host){
        this.host = host;
    }

    public void loadAreas(){
        NetAskAnsDoer req = new NetAskAnsDoer(this);
        req.netInfo(null, "/area/getmarea.json");
    }

    @Override
    public void onFailuerAfterNet(String apiName, String code,
                                  String errMsg, Object dataObject) {
        switch (apiName) {
            case "/area/getmarea.json":
                AppUtils.logError("GXT", "全国数据错误 " + errMsg);
                break;
        }
    }

    @Override
    public void onSuccessAfterNet(String apiName, Object dataObject, Object askMsg) {
        switch (apiName) {
            case "/area/getmarea.json":
                // 获取所有区域数据--本地化区域数据
                Ans4AreaBean bean = (Ans4AreaBean) dataObject;
                // 更新本地化区域数据
                if (bean != null && bean.getRlt_data() != null && bean.getRltCode() != 1) {
                    // Data is saved only when the bean and its data are non-null and the result
                    // code is anything other than 1.
                    PreferenceCache.saveCountryAreaInfo(bean.getRlt_data());
                }
                break;
        }
    }
}
