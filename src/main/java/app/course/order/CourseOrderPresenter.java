/*
 * Drives course ordering for the order confirmation screen. submitCourseOrder posts the order and
 * passes the returned status to onPayStatus, which either opens the course lesson list or calls
 * queryCourseOrder to fetch the full order state. onQueryOrder then branches on that state to open
 * course detail, request the service fee, cancel an expired order, show the waiting screen, or
 * open the lesson list. The presenter is the listener for both of its net doers, and
 * onSuccessAfterNet handles the service-fee and cancel-order URLs. The submitting flag and
 * showLesson are set during submission and steer later branches, and one loading dialog spans both
 * the submit and the follow-up query.
 */
package app.course.order;

import android.content.Intent;

import com.jalritia.pbook.activity.courseactivity.CourseorderpayActivity;
import com.jalritia.pbook.activity.courseactivity.CourseordersureActivity;
import com.jalritia.pbook.activity.courseactivity.CourseorderwaitActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.jalritia.pbook.bean.activity.Ans4servicepay;
import com.jalritia.pbook.bean.course.OrderAddressBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.home.Query4CourseCancleBean;
import com.jalritia.pbook.bean.home.Query4orderBean;
import com.jalritia.pbook.controller.netinfo.CourseNetInfoDoer;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;

import app.callback2.UploadCallback;
import app.helper.AppUtils;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import app.util3.StringUtils;
import toast.ToastUtils;
import config.AppConfig;
import app.steplist.view.LoadingDialogHelper;
import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CourseOrderPresenter implements INetinfoListener {

    /**
     * One dialog instance is shared by submit and query: submitCourseOrder shows it, and the query
     * callback or an error path dismisses it.
     */
    public LoadingDialogHelper loadingDialog;
    /**
     * Supplies the course id, package id and course name through getTextThree, getTextOne and
     * getTextTwo, and is the context for every Intent and toast here.
     */
    public CourseordersureActivity activity;


    /**
     * Created with this presenter as its listener; it carries the service-fee request whose
     * success reply onSuccessAfterNet turns into the payment screen.
     */
    public NetAskAnsDoer askAnsDoer;

    /**
     * Also created with this presenter as its listener; this class uses it only to cancel an order
     * whose left_second has gone below zero.
     */
    public CourseNetInfoDoer courseNetDoer;

    /**
     * 标志订单是否是：订购新课程时的提交信息成功后返回的订单信息
     */
    public boolean submitting = false;

    /**
     * 提交订单时携带的显示课节控制编号
     */
    public String showLesson;

    /**
     * Must run before any request, because every other method uses the dialog and both doers it
     * creates without a null check.
     */
    public CourseOrderPresenter(CourseordersureActivity activity) {
        this.activity = activity;

        loadingDialog = new LoadingDialogHelper(activity);
        askAnsDoer = new NetAskAnsDoer(this);
        courseNetDoer = new CourseNetInfoDoer(this);
    }

    /**
     * 申请服务费
     *
     * @param order_id
     */
    public final void requestServicePay(String order_id) {
        // The service-fee request carries only the order id. If the query reply had no order_id, a
        // null is added as it is.
        List<Object> params = new ArrayList<Object>();
        params.add(order_id);

        // 立即申请服务费信息
        askAnsDoer.netInfo(params, "/servicepay/servicepay.json");
    }


    /***
     * 查询订购支付状态，他的订单信息，是否已经支付？未支付？
     * 通过调用后台的支付状态查询接口qrycourseorder.json查询用户选择的课程的订单状态
     */
    public void queryCourseOrder(String course_id) {
        // Any exception while building the request, for example from a null cached member, only
        // dismisses the dialog, and the user sees nothing.
        try {
            JSONObject params = new JSONObject();

            LoginBackVo loginBean = PreferenceCache
                    .getMemberInfo();
            String customer_phone = loginBean.getCustomer_phone();
            String customer_id = loginBean.getCustomer_id();

            params.put("customer_phone", customer_phone);
            params.put("customer_id", customer_id);
            params.put("version", AppConfig.getVersion());
            params.put("os_type", AppConfig.osType);
            params.put("course_id", course_id);

            params.put("is_encrypt", "1");
            // Before sending, quote-wrapped braces are unwrapped and all backslashes are removed,
            // so a string value holding JSON goes out as a nested object: "k":"{\"a\":1}" becomes
            // "k":{"a":1}.
            ApiClient.sendRequest("/course/qrycourseorder.json", params.toString().replace("\"{",
                    "{").replace("}\"", "}").replace("\\","").replace("}\"", "}"),new UploadCallback<Object>() {

                // A transport failure only dismisses the dialog, with no toast and no retry.
                @Override
                public void onFailure(String info) {
                    loadingDialog.dismissDialog();

                }

                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {

                    try {
                        // The dialog is closed first, so the submit flow's dialog, which was left
                        // open through onPayStatus, ends here whichever branch follows.
                        loadingDialog.dismissDialog();
                        String rlt_code = ((JSONObject) result).getString("rlt_code");
                        if (rlt_code.trim().equals("00")) {
                            JSONObject jlt_data = ((JSONObject) result).getJSONObject("rlt_data");
                            // The three mandatory fields use getString, so a reply missing any of
                            // them throws into the catch below, which logs it without telling the
                            // user.
                            String course_order_status = jlt_data.getString("order_status");
                            String courseid = jlt_data.getString("course_id");
                            String coursename = jlt_data.getString("course_name");
                            Query4orderBean query4orderBean = new Query4orderBean();
                            query4orderBean.course_order_status = course_order_status;
                            query4orderBean.courseid = courseid;
                            query4orderBean.coursename = coursename;
                            // Optional fields are copied only when they are present and non-null,
                            // and the bean fields stay null otherwise; onQueryOrder's status 0
                            // branch reads order_id and left_second.
                            if(!jlt_data.isNull("order_id")){
                                String order_id = jlt_data.getString("order_id");
                                query4orderBean.order_id = order_id;
                            }
                            if(!jlt_data.isNull("left_second")){
                                String left_second = jlt_data.getString("left_second");
                                query4orderBean.left_second = left_second;
                            }
                            if(!jlt_data.isNull("show_lesson")){
                                String show_lesson = jlt_data.getString("show_lesson");
                                query4orderBean.show_lesson = show_lesson;
                            }
                            onQueryOrder("/course/qrycourseorder.json", query4orderBean, null);
                        } else {
                            // A failing code without rlt_msg is dropped silently. With a message,
                            // the code and the course id go to onFailuerAfterNet, where only code
                            // 01 leads to an action.
                            if (!((JSONObject) result).isNull("rlt_msg")) {
                                String rlt_msg = ((JSONObject) result).getString("rlt_msg");
                                onFailuerAfterNet("/course/qrycourseorder.json", rlt_code, rlt_msg, course_id);
                            }
                        }
                    } catch (Exception e) {
                        loadingDialog.dismissDialog();
                        ErrorLogger.logException(e);
                    }
                }
            }, null, 10000);
        } catch (Exception e) {

            loadingDialog.dismissDialog();
        }

    }


    /***************************************************************
     * @param adressBean
     */
    public void submitCourseOrder(final OrderAddressBean adressBean) {
        // Shown before the try so that every failure path below can dismiss it. On success it
        // stays up through onPayStatus and the follow-up query.
        loadingDialog.showDialogWithMessage("订购中....");

        try {
            // Set before the request goes out, and this class only ever sets it to true, so
            // onQueryOrder and onPayStatus treat every later status on this presenter as part of a
            // submission.
            submitting = true;
            showLesson = adressBean.showlesson;
            LoginBackVo loginBean = PreferenceCache
                    .getMemberInfo();
            String customer_phone = loginBean.getCustomer_phone();
            String customer_id = loginBean.getCustomer_id();

            JSONObject object = new JSONObject();
            object
                    .put("customer_phone",
                            customer_phone);
            object.put("customer_id", customer_id);
            object.put("version", AppConfig.getVersion());
            object.put("os_type", AppConfig.osType);

            object.put("is_encrypt", "1");

            // The course and package ids come from the screen, not from adressBean.
            object.put("course_id", activity.getTextThree());
            object.put("package_id", activity.getTextOne());

            // wxaccount, coupon_code_str and use_scholarshipfee are sent only when set, while the
            // delivery and region fields are always sent, as empty strings when blank.
            if (StringUtils.isNotEmpty(adressBean.wxaccount)) {
                object.put("wxaccount", adressBean.wxaccount);
            }
            if (!StringUtils.isEmpty(adressBean.delivery_phone)) {
                object.put("delivery_phone", adressBean.delivery_phone);
            } else {
                object.put("delivery_phone", "");
            }
            if (!StringUtils.isEmpty(adressBean.delivery_name)) {
                object.put("delivery_name", adressBean.delivery_name);
            } else {
                object.put("delivery_name", "");
            }
            if (!StringUtils.isEmpty(adressBean.delivery_address)) {
                object.put("delivery_address", adressBean.delivery_address);
            } else {
                object.put("delivery_address", "");
            }
            if (!StringUtils.isEmpty(adressBean.delivery_post)) {
                object.put("delivery_post", adressBean.delivery_post);
            } else {
                object.put("delivery_post", "");
            }

            if (!StringUtils.isEmpty(adressBean.coupon_code_str)) {
                object.put("coupon_code_str", adressBean.coupon_code_str);
            }

            // 省份编号
            if (!StringUtils.isEmpty(adressBean.province_code)) {
                object.put("province_code", adressBean.province_code);
            } else {
                object.put("province_code", "");
            }
            // 城市编号
            if (!StringUtils.isEmpty(adressBean.city_code)) {
                object.put("city_code", adressBean.city_code);
            } else {
                object.put("city_code", "");
            }
            // 地区编号
            if (!StringUtils.isEmpty(adressBean.district_code)) {
                object.put("district_code", adressBean.district_code);
            } else {
                object.put("district_code", "");
            }
            if (adressBean.isUsedSch) {
                object.put("use_scholarshipfee", "1");
            }

            // Unlike queryCourseOrder, this body is sent without the brace and backslash
            // rewriting.
            String paramsJsonStr =  object.toString();

            int postFileResult = ApiClient.sendRequest("/course/courseorder.json", paramsJsonStr, new UploadCallback<Object>() {


                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    try {
                        // Any code other than 00 is reported as -10, so onFailuerAfterNet takes
                        // its default branch and toasts rlt_msg, or a fallback server-error text
                        // when rlt_msg is absent.
                        String rlt_code = ((JSONObject) result).getString("rlt_code");
                        if (!rlt_code.trim().equals("00")) {
                            loadingDialog.dismissDialog();
                            if (((JSONObject) result).has("rlt_msg")) {
                                String error_message = ((JSONObject) result).getString("rlt_msg");
                                onFailuerAfterNet("/course/courseorder.json", "-10", error_message, null);
                            } else {
                                onFailuerAfterNet("/course/courseorder.json", "-10", "服务器响应失败，请稍后再试~", null);
                            }
                            return;
                        } else {
                            // On 00, rlt_data is read as a plain status string, for example 1, and
                            // handed to onPayStatus while the dialog switches to the verifying
                            // message.
                            String rlt_data = ((JSONObject) result).getString("rlt_data");
                            loadingDialog.updateDialogMessage("处理成功，验证订购中...");
                            // 申请成功，更新界面状态
                            onPayStatus("/course/courseorder.json", rlt_data, null);
                        }
                    } catch (Exception e) {
                        // A reply that cannot be parsed ends with the dialog closed and a
                        // network-error toast.
                        try {
                            loadingDialog.dismissDialog();
                            onFailuerAfterNet("/course/courseorder.json", "-10", "网络异常", null);
                        } catch (Exception e1) {
                            loadingDialog.dismissDialog();
                            onFailuerAfterNet("/course/courseorder.json", "-10", "网络异常", null);
                        }
                    }
                }

                @Override
                public void onFailure(String info) {
                    onFailuerAfterNet("/course/courseorder.json", "-10", "网络异常", null);
                    loadingDialog.dismissDialog();
                }}, null, 10000);
            // A return of -1 is handled as a throttled click: a too-frequent toast is shown and
            // the dialog is closed, while submitting and showLesson stay set.
            if (postFileResult == -1){
                AppUtils.showToast("点击过于频繁,稍后再试");
                loadingDialog.dismissDialog();
            }

        } catch (Exception e) {
            // Failures while building the body get the same network-error toast as a failed
            // request.
            onFailuerAfterNet("/course/courseorder.json", "-10", "网络异常", null);
            loadingDialog.dismissDialog();
        }
    }



    @Override
    public void onFailuerAfterNet(String url, final String code, String message, Object extra) {
        switch (url) {
            case "/course/qrycourseorder.json":
                if (code.trim().equals("01")) {
                    final String courseid = (String) extra;
                    // 转入课程详情页
                    Intent intent1 = new Intent(activity, CoursedetaisActivity.class);
                    intent1.putExtra("courseid",courseid);
                    activity.startActivity(intent1);
                }
                break;
            default:
                if (StringUtils.isNotEmpty(message))
                    ToastUtils.show(activity,message);
                else
                    ToastUtils.show(activity,"网络异常，请稍后再试");
                break;
        }
    }

    @Override
    public void onSuccessAfterNet(String url, Object objectBean, Object extra) {
        switch (url) {
            case "/course/cancleorder.json":
                // Cancel reply: the course id, name and age from the cancel bean open the course
                // detail page.
                Query4CourseCancleBean query4CourseCancleBean = (Query4CourseCancleBean) objectBean;
                // 转入课程详情页
                Intent intent = new Intent(activity, CoursedetaisActivity.class);
                String m_courseid = query4CourseCancleBean.m_courseid;
                String m_coursename = query4CourseCancleBean.m_coursename;
                String m_courseage = query4CourseCancleBean.m_courseage;
                intent.putExtra("courseid",m_courseid);
                intent.putExtra("coursename",m_coursename);
                intent.putExtra("courserage",m_courseage);
                activity.startActivity(intent);
                break;
            case "/servicepay/servicepay.json":
                // Result code 20 is recorded on the activity before it finishes. The payment
                // screen then starts with the pay id, name, value, the screen's course id and the
                // whole servicepay bean as extras.
                AppUtils.configHolder.setResultCode(20, activity);
                // 关闭当前页
                activity.finish();
                // 转入课程支付页面
                Ans4servicepay servicepay = (Ans4servicepay) objectBean;
                Intent intent2 = new Intent(activity, CourseorderpayActivity.class);
                intent2.putExtra("payid",servicepay.getPay_id());
                intent2.putExtra("payname",servicepay.getActivityname());
                intent2.putExtra("payvalue",servicepay.getPay_value());
                intent2.putExtra("courseid",activity.getTextThree());
                intent2.putExtra("intentype","coursepay");
                intent2.putExtra("activityextrainfo",servicepay);
                activity.startActivity(intent2);
                break;

            default:
                break;
        }
    }

    // 查询到订单状态结果进行处理后，返回的结果（本方法功用——根据结果分流处理下级页面跳转逻辑）
    public final void onQueryOrder(String url, final Object objectBean, Object extra) {

        // Statuses: -1 opens course detail, 2 does nothing, 0 is split below, and any other value,
        // such as 1 or 3, opens the lesson list with the showLesson saved at submit time rather
        // than the bean's show_lesson.
        final Query4orderBean query4orderBean = (Query4orderBean) objectBean;
        String course_order_status = query4orderBean.course_order_status;
        String courseid = query4orderBean.courseid;
        String coursename = query4orderBean.coursename;
        String order_id = query4orderBean.order_id;
        String left_second = query4orderBean.left_second;

        switch (course_order_status) {
            case "-1":
                // 转入课程详情页
                Intent intent = new Intent(activity, CoursedetaisActivity.class);
                intent.putExtra("courseid",courseid);
                intent.putExtra("coursename",coursename);
                activity.startActivity(intent);
                break;
            // 订单状态为 0：提交中则申请服务费，超时则取消订单，否则转入等待页
            case "0":
               // During a submission, a pending order goes straight to the service-fee request,
               // using the order id from the query.
               if(submitting){
                   String request_order_id = order_id;
                   requestServicePay(request_order_id);
                   return;
               }
               // Outside a submission, the remaining seconds decide: a left_second of -5 cancels
               // the order through courseNetDoer, and 120 opens the waiting page. A missing or
               // non-numeric left_second makes Integer.valueOf throw, and queryCourseOrder's
               // callback catches and logs it.
               if (Integer.valueOf(left_second) < 0) {
                   courseNetDoer.handleCanclecourseorder(courseid,coursename,"",order_id);
                   return;
               }
               Intent intent1 = new Intent(activity, CourseorderwaitActivity.class);
               intent1.putExtra("courseid",courseid);
               intent1.putExtra("coursename",coursename);
               activity.startActivity(intent1);
               break;

            // 订单状态为 2 不做处理
            case  "2":
                break;
            default:
                CourseDetaiListActivity.start(activity, courseid, coursename, null,  showLesson);
                break;
        }
    }

    public final void onPayStatus(String url, final Object objectBean, Object extra){

        // objectBean is the rlt_data status string from the submit reply.
        String order_status = (String) objectBean;

        // 成功
        if (StringUtils.isNotEmpty(order_status)) {

            // Status 3 or 1 opens the lesson list with the course id and name from the screen,
            // closes this screen, and sets AppConfig.orderPaid when submitting. Any other
            // non-empty status runs queryCourseOrder again, and its reply continues in
            // onQueryOrder; an empty status only shows the order-failed toast.
            if (order_status.equals("3") || order_status.equals("1")) {
                CourseDetaiListActivity.start(activity, activity.getTextThree(),activity.getTextTwo(),null, showLesson );
                activity.finish();
                if (submitting) {
                    AppConfig.orderPaid = true;
                }
            } else {
                // 再查询一次，直到等来服务费订单生成，转入支付界面
                queryCourseOrder(activity.getTextThree());
            }
        } else {
            ToastUtils.show(activity, "订购失败请稍后再试");
        }
    }
}
