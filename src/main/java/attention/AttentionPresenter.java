/*
 * Routes a course tap: openCourse sends the order query through CourseNetInfoDoer, and the answer
 * comes back to this listener, which picks the screen from the order status. An unpaid order past
 * its time is cancelled first, and the cancel reply then opens the detail screen.
 */
package attention;

import android.app.Activity;
import android.content.Intent;

import com.jalritia.pbook.activity.courseactivity.CourseorderwaitActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.jalritia.pbook.bean.home.Query4CourseCancleBean;
import com.jalritia.pbook.bean.home.Query4orderBean;
import com.jalritia.pbook.controller.netinfo.CourseNetInfoDoer;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;

import login.LoginState;

/**
 * Opens a course from a list: asks the server for the member's order of the course and goes to
 * its lessons (ordered), the wait-pay screen (unpaid, still in time) or the course detail (no
 * order, expired or cancelled order, or no member signed in).
 */
public class AttentionPresenter implements INetinfoListener {

    public final Activity activity;
    public final CourseNetInfoDoer netInfoDoer;

    public AttentionPresenter(Activity activity) {
        this.activity = activity;
        // The doer is given this presenter as its listener, so its replies arrive in
        // onSuccessAfterNet and onFailuerAfterNet.
        this.netInfoDoer = new CourseNetInfoDoer(this);
    }

    public void openCourse(String courseId) {
        if (!LoginState.isLoggedIn()) {
            // With no member signed in there is no order to query, so the detail screen opens at
            // once with no course name.
            openDetails(courseId, null);
            return;
        }
        netInfoDoer.handleQrycourseorder(courseId);
    }

    public final void openDetails(String courseId, String courseName) {
        Intent intent = new Intent(activity, CoursedetaisActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("coursename", courseName);
        activity.startActivity(intent);
    }

    @Override
    public void onSuccessAfterNet(String url, Object ans, Object ask) {
        // Replies are told apart by their request path.
        switch (url) {
            case "/course/qrycourseorder.json":
                Query4orderBean order = (Query4orderBean) ans;
                switch (order.course_order_status) {
                    case "0":
                        // A left_second below zero cancels the unpaid order, and the detail screen
                        // then opens from the cancel reply; a missing left_second goes to the wait
                        // screen instead.
                        if (order.left_second != null && Integer.valueOf(order.left_second) < 0) {
                            netInfoDoer.handleCanclecourseorder(order.courseid, order.coursename, "", order.order_id);
                        } else {
                            Intent intent = new Intent(activity, CourseorderwaitActivity.class);
                            intent.putExtra("courseid", order.courseid);
                            intent.putExtra("coursename", order.coursename);
                            activity.startActivity(intent);
                        }
                        break;
                    case "1":
                    case "3":
                        // Statuses "1" and "3" open the lesson list and pass show_lesson along.
                        CourseDetaiListActivity.start(activity, order.courseid, order.coursename, null, order.show_lesson);
                        break;
                    default:
                        openDetails(order.courseid, order.coursename);
                        break;
                }
                break;
            case "/course/cancleorder.json":
                Query4CourseCancleBean cancelled = (Query4CourseCancleBean) ans;
                openDetails(cancelled.m_courseid, cancelled.m_coursename);
                break;
        }
    }

    @Override
    public void onFailuerAfterNet(String url, String code, String msg, Object ask) {
        // "01": the member has no order of this course.
        if ("/course/qrycourseorder.json".equals(url) && "01".equals(code.trim())) {
            // The request's ask is taken as the course id. Any other failure is ignored and opens
            // no screen.
            openDetails((String) ask, null);
        }
    }
}
