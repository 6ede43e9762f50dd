/*
 * Requests a page of classes for the leader id in the cached member info. When the matching
 * response arrives, the unwrapped rlt_data goes to the view, and an error message goes otherwise.
 */
package leader;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.office.MyClassRequestBean;
import com.jalritia.pbook.bean.activity.office.result.MyClassResultBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.helper.AppUtils;

import app.util2.PreferenceCache;

import leaderview.MyClassView;

import base.BasePresenter;

public class MyClassPresenter extends BasePresenter<MyClassView> implements INetinfo2Listener {
    public void loadMyClasses(int pageId) {
        MyClassRequestBean req = new MyClassRequestBean();
        LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
        // Missing cached member info sends an empty leader id instead of throwing.
        req.setLeader_id(memberInfo == null ? "" : memberInfo.getLeader_id());
        // E.g. page 1 is sent as "1".
        req.setPage_id(Integer.toString(pageId));
        AppUtils.appSettings.requestEncryptedDefault(req, this);
    }

    @Override
    public void onAfterNet(String api, Response resp, NetErrorBean err, Object ref) {
        switch (api) {
            case "/org/leader/getmyclasspage.json":
                if (resp instanceof MyClassResultBean) {
                    // Only the inner rlt_data reaches the view, not the wrapper bean.
                    MyClassResultBean.MyClassInfoBean data = ((MyClassResultBean) resp).getRlt_data();
                    view.showClasses(data);
                } else {
                    // A null or unexpected response shows err.msg, or an empty message when err is
                    // null.
                    view.showError(err == null ? "" : err.msg);
                }
                break;
            default:
                break;
        }
    }
}
