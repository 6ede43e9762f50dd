/*
 * Asks the server for the order status of the listener's course and calls onOrderPaid when the
 * response reports a paid state. queryOrder builds a JSON request from the cached member login,
 * the app version and OS type, and the id the listener supplies, then sends it asynchronously.
 * retryPending re-runs that query once if the pending flag was set.
 */
package app.steplist.view;

import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.util.IGxtConstants;

import org.json.JSONObject;

import config.AppConfig;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import app.callback2.UploadCallback;

public class OrderChecker implements IGxtConstants {

    public boolean pending = false;

    public OrderListener listener;

    public OrderChecker(OrderListener listener){
        this.listener = listener;
    }

    /**
     * The flag is cleared before querying, so repeated calls send at most one request until
     * pending is set true again.
     */
    public void retryPending(){
        if(pending){
            pending = false;
            queryOrder();
        }
    }

    public final void queryOrder(){
        try {
            LoginBackVo loginInfo = PreferenceCache.getMemberInfo();
            // With no cached login nothing is sent and the listener hears nothing.
            if (loginInfo == null) {
                return;
            }
            JSONObject param = new JSONObject();
            param.put("customer_phone", loginInfo.getCustomer_phone());
            param.put("customer_id", loginInfo.getCustomer_id());
            param.put("version", AppConfig.getVersion());
            param.put("os_type", AppConfig.osType);
            param.put("course_id", listener.getVelrinexId());
            param.put("is_encrypt", "1");

            // Turns JSON embedded as a string into a nested object: "x":"{\"a\":1}" becomes
            // "x":{\"a\":1} after the first two replacements, then "x":{"a":1} once backslashes
            // are removed.
            String reqPInfo = param.toString().replace("\"{", "{").replace("}\"", "}")
                    .replace("\\", "").replace("}\"", "}");

            ApiClient.sendRequest("/course/qrycourseorder.json", reqPInfo, new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object o, String rltMsg, String rltCode) {
                    try {
                        JSONObject result = (JSONObject) o;
                        // Only code "00" counts as success. An order_status of "1" or "3" notifies
                        // the listener; any other or missing status, an onFailure call or a parse
                        // error leaves it untouched.
                        if (!result.getString("rlt_code").trim().equals("00")) {
                            return;
                        }
                        JSONObject data = result.getJSONObject("rlt_data");
                        if (!data.isNull("order_status")) {
                            //订单状态为1或3时通知监听
                            if (data.getString("order_status").equals("1") || data.getString("order_status").equals("3")) {
                                listener.onOrderPaid();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, null, 10000);
        } catch (Exception ex) {
            //订单查询异常
        }
    }

    public interface OrderListener {
        String getVelrinexId();

        void onOrderPaid();
    }
}
