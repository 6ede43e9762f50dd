/*
 * Turns scanned text into a course id and opens that course's detail screen, or shows a toast and
 * lets scanning go on. handleBarcode is the entry: parseQrCode extracts the id into courseId, then
 * init starts the detail activity and finishes the scanning one. The view supplies the activity
 * and restarts the scanner on failure.
 */
package scan;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;

import toast.ToastUtils;

/**
 * Turns a scanned course code into its course: a QR link "...qrcode.jsp?qrcode=ID" (or the decoded
 * id itself) or a printed bar code opens the course detail; anything else is reported and the
 * scan goes on.
 */
public class ScanPresenter {

    public interface ScanView {
        Activity onGetContext();

        void resumeScan();
    }

    public final ScanView view;
    /**
     * Set only by parseQrCode, and read by init.
     */
    public String courseId;

    public ScanPresenter(ScanView view) {
        this.view = view;
    }

    /**
     * courseId is cleared first, so a failed parse leaves no stale id. Example: "a?qrcode=123&b=1"
     * gives "123". Text without "qrcode=" is used whole after trimming, so " 456 " gives "456".
     * "a?qrcode=" leaves nothing and returns false.
     */
    public boolean parseQrCode(String value) {
        courseId = null;
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String id = value.trim();
        int at = id.indexOf("qrcode=");
        if (at >= 0) {
            id = id.substring(at + "qrcode=".length());
            int end = id.indexOf('&');
            if (end >= 0) {
                id = id.substring(0, end);
            }
        }
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        courseId = id;
        return true;
    }

    /**
     * Expects a successful parseQrCode first. The id goes out under the "courseid" extra, and the
     * scanning activity is finished so back does not return to it.
     */
    public void init() {
        Activity activity = view.onGetContext();
        Intent intent = new Intent(activity, CoursedetaisActivity.class);
        intent.putExtra("courseid", courseId);
        activity.startActivity(intent);
        activity.finish();
    }

    public void handleBarcode(String result) {
        if (parseQrCode(result)) {
            init();
        } else {
            onScanFailed(1);
        }
    }

    /**
     * Reason 2 gets one message and any other reason the other. Scanning resumes either way.
     */
    public void onScanFailed(int reason) {
        ToastUtils.show(view.onGetContext(), reason == 2 ? "无效二维码" : "未识别到课程码");
        view.resumeScan();
    }
}
