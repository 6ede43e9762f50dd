/*
 * Requests one page of the logged-in student's homework list and hands the result or an error text
 * to the attached MyHomeWorkView. loadWorkList sends the encrypted request with this presenter as
 * the listener, and the answer comes back through onAfterNet.
 */
package presenter;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.office.StudentWorkListRequestBean;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkListResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.helper.AppUtils;
import app.util2.PreferenceCache;
import base.BasePresenter;
import contract.MyHomeWorkView;

/**
 * Loads the logged-in student's own homework, one page of one status ("3" or "4") at a time.
 */
public class GroupOneController extends BasePresenter<MyHomeWorkView> implements INetinfo2Listener {

    /**
     * The page number goes out as a decimal string in page_id, e.g. 2 becomes "2". The student is
     * always the customer id held in PreferenceCache, never a caller-given id.
     */
    public void loadWorkList(String status, int pageNum) {
        StudentWorkListRequestBean request = new StudentWorkListRequestBean();
        request.setPage_id(Integer.toString(pageNum));
        request.setStudent_cust_id(PreferenceCache.getCustomerId());
        request.setStatus(status);
        AppUtils.appSettings.requestEncryptedDefault(request, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object obj) {
        // Ignores answers once the view is detached, and answers for any URL other than the
        // work-list request, since the listener may receive others.
        if (view == null || !StudentWorkListRequestBean.NET_TYPE.equals(url)) {
            return;
        }
        if (response instanceof StudentWorkListResultBean) {
            view.onWorkListLoaded(((StudentWorkListResultBean) response).getRlt_data());
        } else {
            // With no error bean the view gets an empty message rather than null.
            view.onLoadFailed(errorBean == null ? "" : errorBean.msg);
        }
    }
}
