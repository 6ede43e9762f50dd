/*
 * Loads the member's shipped-order list one page of ten at a time and passes each reply or failure
 * back to the screen's listener. It keeps the current page number between calls.
 */
package delivery.inquiry;

import android.app.Activity;

import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.home.mydeliveryinquiry.Ans4MydeliveryInquiry;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.HashMap;
import java.util.Map;

import app.helper.AppUtils;
import app.util2.PreferenceCache;
import callback.ValueChangeListener;
import config.AppConfig;

/**
 * Pages the member's shipped orders for MyDeliveryInquiryActivity: tag "DA_MDI" loads page 1,
 * "DA_MDI_More" the next page. The listener hears (true, Ans4MydeliveryInquiry) or (false, msg).
 */
public class DeliveryInquiryPresenter implements INetinfo2Listener {
    public static final String URL_DELIVERY_LIST = "/course/mydeliverylist.json";
    public static final String PAGE_SIZE = "10";

    /**
     * Checked on every reply, so answers arriving after the screen closes are dropped.
     */
    public Activity activity;
    public int pageId = 1;

    public DeliveryInquiryPresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadByTag(String tag, ValueChangeListener listener) {
        // Any tag other than "DA_MDI_More" restarts at page 1. For example, one load followed by
        // two "DA_MDI_More" loads asks for pages 1, 2 and then 3. The page number moves before the
        // reply arrives.
        pageId = "DA_MDI_More".equals(tag) ? pageId + 1 : 1;
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", PreferenceCache.getCustomerId());
        params.put("page_id", String.valueOf(pageId));
        params.put("count", PAGE_SIZE);
        params.put("version", AppConfig.getVersion());
        params.put("os_type", AppConfig.osType);
        params.put("is_encrypt", "1");
        // The parameter map goes out as a JSON body. The listener rides along as the request's
        // extra object and returns as obj in onAfterNet.
        AppUtils.appSettings.postRawJson(URL_DELIVERY_LIST, JsonManage.getGson().toJson(params),
                Ans4MydeliveryInquiry.class, this, listener);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object obj) {
        // obj is always the listener given to postRawJson by loadByTag, so this cast holds for
        // replies to this presenter's own requests.
        ValueChangeListener listener = (ValueChangeListener) obj;
        if (activity.isFinishing()) {
            return;
        }
        if (response instanceof Ans4MydeliveryInquiry) {
            listener.onValueChanged(true, response);
        } else {
            // When no error bean came back, the listener gets an empty message.
            listener.onValueChanged(false, error == null ? "" : error.msg);
        }
    }
}
