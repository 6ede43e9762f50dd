/*
 * Asks the server for the signed-in member's order on a course or a velrinex item, then moves the
 * CourseorderpayActivity on according to the returned order_status. Each query builds a JSON body
 * from cached member info and AppConfig and sends it through ApiClient. On result code "00" it
 * copies rlt_data into a Query4orderBean, which the static dispatch methods hand to the matching
 * handle method. Other result codes that carry a message go to handleQueryError instead. The
 * loading dialog is dismissed on each response, failure and exception path, but nothing here shows
 * it.
 */
package app.order.pay;

import android.content.Intent;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.CourseorderpayActivity;
import com.jalritia.pbook.activity.courseactivity.CourseorderwaitActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.jalritia.pbook.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.jalritia.pbook.activity.velrinex.waitpay.SpecolorderwaitActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.home.Query4orderBean;
import com.jalritia.pbook.util.IGxtConstants;

import org.json.JSONObject;

import app.util2.ApiClient;
import app.util2.PreferenceCache;

import logging.ErrorLogger;

import app.callback2.UploadCallback;

import app.util3.StringUtils;

import app.steplist.view.LoadingDialogHelper;

import toast.ToastUtils;

import config.AppConfig;

public class OrderStatusChecker implements IGxtConstants {
    /**
     * Host screen: the handlers start activities from it, finish it, or set its finishOnResume and
     * velrinexSurePending flags.
     */
    public CourseorderpayActivity activity;
    /**
     * Built for the activity in the constructor and only ever dismissed within this class.
     */
    public LoadingDialogHelper loadingDialog;

    public OrderStatusChecker(CourseorderpayActivity activity) {
        this.activity = activity;
        this.loadingDialog = new LoadingDialogHelper(activity);
    }

    /**
     * The answer arrives asynchronously in the callback below, so this returns before any routing
     * happens. Any exception while building the body or sending it is caught at the bottom, which
     * only dismisses the dialog, so the user sees nothing.
     */
    public void queryCourseOrder(final String courseid) {
        try {
            JSONObject obj = new JSONObject();
            LoginBackVo vo = PreferenceCache.getMemberInfo();
            obj.put("customer_phone", vo.getCustomer_phone());
            obj.put("customer_id", vo.getCustomer_id());
            obj.put("version", AppConfig.getVersion());
            obj.put("os_type", AppConfig.osType);
            obj.put("course_id", courseid);
            obj.put("is_encrypt", "1");

            // unquote embedded JSON objects and drop escape backslashes
            ApiClient.sendRequest("/course/qrycourseorder.json", obj.toString()
                    .replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {
                // The dialog is dismissed first, so every later branch, including the early
                // return, leaves it closed. rlt_code is trimmed before comparison, so " 00" still
                // counts as success.
                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    try {
                        loadingDialog.dismissDialog();
                        JSONObject head = (JSONObject) result;
                        String rlt_code = head.getString("rlt_code");
                        if (!rlt_code.trim().equals("00")) {
                            // A failure code whose rlt_msg is missing or JSON null returns
                            // silently. The requested courseid goes along as fromReq because
                            // handleQueryError opens course details with it for code "01".
                            if (!head.isNull("rlt_msg")) {
                                String rlt_msg = head.getString("rlt_msg");
                                handleQueryError("/course/qrycourseorder.json", rlt_code, rlt_msg, courseid);
                            }
                            return;
                        }
                        JSONObject resp = head.getJSONObject("rlt_data");
                        String state = resp.getString("order_status");
                        // This courseid shadows the parameter, so the bean gets the id the server
                        // returned, not the one requested.
                        String courseid = resp.getString("course_id");
                        String coursename = resp.getString("course_name");
                        Query4orderBean orderBean = new Query4orderBean();
                        orderBean.course_order_status = state;
                        orderBean.courseid = courseid;
                        orderBean.coursename = coursename;
                        // Optional keys that are absent or JSON null leave the bean fields at
                        // their defaults.
                        if (!resp.isNull("order_id")) {
                            orderBean.order_id = resp.getString("order_id");
                        }
                        if (!resp.isNull("left_second")) {
                            orderBean.left_second = resp.getString("left_second");
                        }
                        if (!resp.isNull("show_lesson")) {
                            orderBean.show_lesson = resp.getString("show_lesson");
                        }
                        // The trailing null is passed as fromReq, which the handler does not read.
                        dispatchCourseOrder(OrderStatusChecker.this, "/course/qrycourseorder.json", orderBean, null);
                    } catch (final Exception e) {
                        loadingDialog.dismissDialog();
                        ErrorLogger.logException(e);
                    }
                }

                @Override
                public void onFailure(String hint) {
                    loadingDialog.dismissDialog();
                }
            }, null, 10000);
        } catch (final Exception e) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Velrinex counterpart of queryCourseOrder; it reuses the course-named bean fields for the
     * velrinex id and name.
     */
    public void queryVelrinexOrder(final String specolid) {
        // Builds the same body as queryCourseOrder, but keyed by velrinex_id and sent to the
        // velrinex endpoint.
        try {
            JSONObject obj = new JSONObject();
            LoginBackVo vo = PreferenceCache.getMemberInfo();
            obj.put("customer_phone", vo.getCustomer_phone());
            obj.put("customer_id", vo.getCustomer_id());
            obj.put("version", AppConfig.getVersion());
            obj.put("os_type", AppConfig.osType);
            obj.put("velrinex_id", specolid);
            obj.put("is_encrypt", "1");

            // unquote embedded JSON objects and drop escape backslashes
            ApiClient.sendRequest("/velrinex/qryspecolorder.json", obj.toString()
                    .replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {
                // Same success rule as the course callback: the dialog is dismissed first, then
                // rlt_code is trimmed and compared with "00".
                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    try {
                        loadingDialog.dismissDialog();
                        JSONObject head = (JSONObject) result;
                        String rlt_code = head.getString("rlt_code");
                        if (!rlt_code.trim().equals("00")) {
                            if (!head.isNull("rlt_msg")) {
                                String rlt_msg = head.getString("rlt_msg");
                                // The velrinex path has no case in handleQueryError, so it always
                                // falls through to the toast branch.
                                handleQueryError("/velrinex/qryspecolorder.json", rlt_code, rlt_msg, specolid);
                            }
                            return;
                        }
                        JSONObject resp = head.getJSONObject("rlt_data");
                        String state = resp.getString("order_status");
                        // Again shadows the requested id; the required keys here are velrinex_id
                        // and velrinex_name.
                        String specolid = resp.getString("velrinex_id");
                        String specolname = resp.getString("velrinex_name");
                        Query4orderBean orderBean = new Query4orderBean();
                        orderBean.course_order_status = state;
                        orderBean.courseid = specolid;
                        orderBean.coursename = specolname;
                        if (!resp.isNull("order_id")) {
                            orderBean.order_id = resp.getString("order_id");
                        }
                        // Unlike the course query, show_lesson is not read, so it stays at its
                        // default.
                        if (!resp.isNull("left_second")) {
                            orderBean.left_second = resp.getString("left_second");
                        }
                        dispatchVelrinexOrder(OrderStatusChecker.this, "/velrinex/qryspecolorder.json", orderBean, null);
                    } catch (final Exception e) {
                        loadingDialog.dismissDialog();
                        ErrorLogger.logException(e);
                    }
                }

                @Override
                public void onFailure(String hint) {
                    loadingDialog.dismissDialog();
                }
            }, null, 10000);
        } catch (final Exception e) {
            loadingDialog.dismissDialog();
        }
    }


    /**
     * Routes on order_status; cmd and fromReq are not read, and data must be a Query4orderBean or
     * the cast throws. Example: status "0" with left_second "90" opens the wait page, while "0"
     * with "-3" finishes the pay screen. "-1" opens course details, "2" leaves the screen as it
     * is, and any other value such as "1" finishes it.
     */
    public final void handleCourseOrder(String cmd, Object data, Object fromReq) {
        Query4orderBean b = (Query4orderBean) data;
        String state = b.course_order_status;
        String courseid = b.courseid;
        String coursename = b.coursename;
        String leftSecond = b.left_second;

        switch (state) {
            case "0": {
                // left_second must be an integer string here, since Integer.valueOf throws
                // NumberFormatException otherwise; zero counts as time left.
                if (Integer.valueOf(leftSecond) < 0) {
                    activity.finish();
                    return;
                }
                // The flag is set before the wait page starts, and this activity stays on the
                // stack.
                activity.finishOnResume = true;
                Intent intent = new Intent(activity, CourseorderwaitActivity.class);
                intent.putExtra("courseid", courseid);
                intent.putExtra("coursename", coursename);
                activity.startActivity(intent);
                // The slide transition applies only to the course wait page; the velrinex branch
                // starts its page without one.
                activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                break;
            }
            case "-1": {
                // The pay activity is not finished, so it stays below the details page.
                Intent intent = new Intent(activity, CoursedetaisActivity.class);
                intent.putExtra("courseid", courseid);
                intent.putExtra("coursename", coursename);
                activity.startActivity(intent);
                break;
            }
            case "2": {
                break;
            }
            default: {
                activity.finish();
                break;
            }
        }
    }


    /**
     * Same routing as handleCourseOrder, except that "-1" and any unknown status open the velrinex
     * tab page instead of finishing.
     */
    public final void handleVelrinexOrder(String cmd, Query4orderBean b, Object fromReq) {
        String state = b.course_order_status;
        String courseid = b.courseid;
        String coursename = b.coursename;
        String leftSecond = b.left_second;
        switch (state) {
            case "0": {
                // Same integer-string precondition on left_second as in the course handler.
                if (Integer.valueOf(leftSecond) < 0) {
                    activity.finish();
                    return;
                }
                // Sets velrinexSurePending rather than finishOnResume before opening the velrinex
                // wait page.
                activity.velrinexSurePending = true;
                Intent intent = new Intent(activity, SpecolorderwaitActivity.class);
                intent.putExtra("courseid", courseid);
                intent.putExtra("coursename", coursename);
                activity.startActivity(intent);
                break;
            }
            case "-1": {
                // Opens the tab page without finishing the pay activity.
                VelrinexTabAcitivity.open(activity, courseid, coursename, null);
                break;
            }
            case "2": {
                break;
            }
            default: {
                VelrinexTabAcitivity.open(activity, courseid, coursename, null);
                break;
            }
        }
    }


    /**
     * Only the course query with code "01" (after trimming) navigates, opening course details for
     * the id passed as fromReq, which must be a String. Other codes on the course query do
     * nothing, not even a toast, because that case breaks before reaching the default. Every other
     * cmd shows msg, or a fixed fallback text when msg is empty.
     */
    public void handleQueryError(String cmd, String code, String msg, Object fromReq) {
        switch (cmd) {
            case "/course/qrycourseorder.json": {
                if (code.trim().equals("01")) {
                    Intent intent = new Intent(activity, CoursedetaisActivity.class);
                    intent.putExtra("courseid", (String) fromReq);
                    activity.startActivity(intent);
                }
                break;
            }
            default: {
                if (StringUtils.isNotEmpty(msg)) {
                    ToastUtils.show(activity, msg);
                } else {
                    ToastUtils.show(activity, "网络异常，请稍后再试");
                }
                break;
            }
        }
    }

    /**
     * Static forwarder used by the callbacks; it has the same effect as calling handleCourseOrder
     * on checker directly.
     */
    public static void dispatchCourseOrder(OrderStatusChecker checker, String cmd, Object data, Object fromReq) {
        checker.handleCourseOrder(cmd, data, fromReq);
    }

    /**
     * Static forwarder to handleVelrinexOrder; the bean is already typed, so no cast happens on
     * this path.
     */
    public static void dispatchVelrinexOrder(OrderStatusChecker checker, String cmd, Query4orderBean b, Object fromReq) {
        checker.handleVelrinexOrder(cmd, b, fromReq);
    }

}
