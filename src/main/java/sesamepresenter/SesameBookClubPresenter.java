/*
 * Fetches the reading club index with one encrypted request and hands the same data to whichever
 * club screen is attached. Success calls both show methods and failure both error methods, because
 * each screen overrides only the pair it uses.
 */
package sesamepresenter;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.home.sesame.SesameHomeRequestBean;
import com.jalritia.pbook.bean.home.sesame.SesameHomeResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.helper.AppUtils;
import base.BasePresenter;
import sesameview.SesameBookClubView;

/** Loads the reading club index (products, upcoming lives, playbacks) for the club's screens. */
public class SesameBookClubPresenter extends BasePresenter<SesameBookClubView> implements INetinfo2Listener {

    public void loadHomeInfo() {
        AppUtils.appSettings.requestEncryptedDefault(new SesameHomeRequestBean(), this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object obj) {
        if (view == null) return;
        if (response instanceof SesameHomeResultBean) {
            view.showHomeInfo(((SesameHomeResultBean) response).getRlt_data());
            view.showBroadcasts(((SesameHomeResultBean) response).getRlt_data());
        } else {
            // Falls back to an empty message when the error bean or its msg is null, so the view
            // never gets null.
            String msg = errorBean != null && errorBean.msg != null ? errorBean.msg : "";
            view.showErrorMsg(msg);
            view.showError(msg);
        }
    }
}
