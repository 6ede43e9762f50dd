/*
 * Routes a tap on a course to the right screen based on the user's order for that course. Without
 * member info it opens the course detail screen at once; otherwise it shows a loading dialog and
 * queries the order through VelrinexNetInfoDoer, whose replies arrive in onSuccessAfterNet or
 * onFailuerAfterNet keyed by API path. The order status then picks the detail page, the
 * payment-wait page, the course tab page, an expiry toast, or a cancel request whose success
 * reopens the detail page. A coupon item set beforehand is attached to the detail intents opened
 * after a query.
 */
package app.velrinex.nav;

import android.content.Context;
import android.content.Intent;

import com.jalritia.pbook.activity.velrinex.SpecoldetaisActivity;
import com.jalritia.pbook.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.jalritia.pbook.activity.velrinex.waitpay.SpecolorderwaitActivity;
import com.jalritia.pbook.bean.activity.yhq.UseYhqItemBean;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.bean.home.Query4CourseCancleBean;
import com.jalritia.pbook.bean.home.Query4orderBean;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.VelrinexNetInfoDoer;
import com.jalritia.pbook.util.IGxtConstants;

import app.steplist.view.LoadingDialogHelper;

import app.util2.PreferenceCache;

import toast.ToastUtils;

public class VelrinexCourseNavigator implements INetinfoListener, IGxtConstants {

    public Context context;
    public LoadingDialogHelper progressDialog;
    /**
     * The doer reports back to this object, so each API path it is asked to call needs a case in
     * both listener methods.
     */
    public VelrinexNetInfoDoer netDoer = new VelrinexNetInfoDoer(this);
    /**
     * A null coupon means the detail intents carry no IntentBean extra.
     */
    public UseYhqItemBean yhqItem;


    public VelrinexCourseNavigator(Context context) {
        this.context = context;
        progressDialog = new LoadingDialogHelper(context);
    }

    public void openCourse(final String courseId, final String courseName) {
        // With no member info the detail page opens without a query, and the coupon is not
        // attached on this path.
        if (PreferenceCache.getMemberInfo() == null) {
            Intent intent = new Intent(context, SpecoldetaisActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("coursename", courseName);
            context.startActivity(intent);
        } else {
            // The dialog shown here is dismissed in handleOrderStatus on query success or in
            // onFailuerAfterNet on failure.
            progressDialog.showDialog();
            netDoer.handleQrycourseorder(courseId);
        }
    }

    /**
     * The dialog is dismissed before the switch so every branch leaves it closed; a null status
     * makes the string switch throw NullPointerException before any screen opens.
     */
    public final void handleOrderStatus(Query4orderBean response) {

        String course_order_status = response.course_order_status;
        String courseid = response.courseid;
        String coursename = response.coursename;
        String order_id = response.order_id;
        String left_second = response.left_second;

        progressDialog.dismissDialog();

        switch (course_order_status) {

            // Status "-1" opens the detail page with course id, name and, when set, the coupon.
            case "-1":

                Intent intentToDetail = new Intent(context, SpecoldetaisActivity.class);
                intentToDetail.putExtra("courseid", courseid);
                intentToDetail.putExtra("coursename", coursename);
                if (yhqItem != null) {
                    IntentBean intentBean = new IntentBean();
                    intentBean.putOBJ("intent_myhq_name", yhqItem);
                    intentToDetail.putExtra("intentbean", intentBean);
                }
                context.startActivity(intentToDetail);

                break;
            case "0":

                // left_second must be a numeric string or Integer.valueOf throws
                // NumberFormatException; a value such as "-5" sends a cancel request, while "0"
                // still opens the wait page.
                int cdSecond = Integer.valueOf(left_second).intValue();
                // 倒计时已结束，取消订单
                if (cdSecond < 0) {
                    // The cancel reply is handled in onSuccessAfterNet, which opens the detail
                    // page.
                    netDoer.handleCanclecourseorder(courseid, coursename, "", order_id);
                    return;
                }
                Intent intentTopay = new Intent(context, SpecolorderwaitActivity.class);
                intentTopay.putExtra("courseid", courseid);
                intentTopay.putExtra("coursename", coursename);
                context.startActivity(intentTopay);

                break;
            // "1", "3", "4" and any status not listed open the tab page with VELRINEX_ISTRIAL
            // "-1"; "2" still reaches its own case because a switch matches labels regardless of
            // where default is placed.
            case "1":
            case "3":
            case "4":
            default:

                Intent intent = new Intent(context, VelrinexTabAcitivity.class);
                intent.putExtra("VELRINEX_ID", courseid);
                intent.putExtra("VELRINEX_NAME", coursename);
                intent.putExtra("VELRINEX_ISTRIAL", "-1");
                context.startActivity(intent);

                break;
            case "2":

                ToastUtils.show(context, "课程已过期");

                break;
        }

    }

    @Override
    public void onFailuerAfterNet(String apito, String failuercode, String failuremsg, Object obj) {

        progressDialog.dismissDialog();

        switch (apito) {
            case "/velrinex/qryspecolorder.json":
                // Only failure code "01", after trimming, opens the detail page, using obj cast to
                // String as the course id and sending no course name; other codes only close the
                // dialog.
                if (failuercode.trim().equals("01")) {
                    Intent intent = new Intent(context, SpecoldetaisActivity.class);
                    intent.putExtra("courseid", (String) obj);
                    if (yhqItem != null) {
                        IntentBean intentBean = new IntentBean();
                        intentBean.putOBJ("intent_myhq_name", yhqItem);
                        intent.putExtra("intentbean", intentBean);
                    }
                    context.startActivity(intent);
                }
                break;
            // A failed cancel does nothing beyond the dialog dismissal above.
            case "/velrinex/cancleorder.json":
                break;
        }

    }

    @Override
    public void onSuccessAfterNet(String apito, Object response, Object obj) {

        switch (apito) {

            // The dialog is not dismissed here because handleOrderStatus does it first.
            case "/velrinex/qryspecolorder.json":
                Query4orderBean bean = (Query4orderBean) response;
                handleOrderStatus(bean);
                break;

            // On cancel success the detail page opens with the id, name and age fields from the
            // cancel response; the coupon is not attached on this path.
            case "/velrinex/cancleorder.json":
                progressDialog.dismissDialog();
                Query4CourseCancleBean bean2 = (Query4CourseCancleBean) response;

                Intent intent = new Intent(context, SpecoldetaisActivity.class);
                intent.putExtra("courseid", bean2.m_courseid);
                intent.putExtra("coursename", bean2.m_coursename);
                intent.putExtra("courserage", bean2.m_courseage);
                context.startActivity(intent);

                break;

        }

    }

    public UseYhqItemBean getYhqItem() {
        return yhqItem;
    }

    /**
     * Must be called before openCourse for the coupon to reach the detail intents.
     */
    public void setYhqItem(UseYhqItemBean yhqItem) {
        this.yhqItem = yhqItem;
    }
}
