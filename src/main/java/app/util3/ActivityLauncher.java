/*
 * Builds the Intents that move the user from one screen to the next: the course step list, the
 * video homework screen receiving a recorded video, and the web page screen showing the user
 * agreement or privacy policy. Most methods start from the activity given to the constructor;
 * openCourseSteps starts from its own from argument instead.
 */
package app.util3;

import android.app.Activity;
import android.content.Intent;

import com.jalritia.pbook.activity.courseactivity.SteplistActivity;
import com.jalritia.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.jalritia.pbook.activity.foundactivity.ReadTaskWebViewActivity;
import com.jalritia.pbook.bean.activity.intentbean.Intent2SteplistBean;

import config.AppConfig;

/** Opens the screens a page hands its user on to, from that page (the activity given). */
public class ActivityLauncher {

    /** CAMERA_SOURCE of a video taken for the video homework screen. */
    public static final String SOURCE_HOMEWORK_VIDEO = "001";

    public final Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }

    /** The step list of one period of a course (of a training, when trainingId is set). */
    public void openCourseSteps(Activity from, String courseId, String courseName, String trainingId,
                                String periodName, String periodId) {
        // All fields travel in one bean under GEC_INTENT_KEY; a null trainingId is passed on as
        // null.
        Intent2SteplistBean bean = new Intent2SteplistBean();
        bean.courseid = courseId;
        bean.coursename = courseName;
        bean.training_id = trainingId;
        bean.periodname = periodName;
        bean.periodid = periodId;
        Intent intent = new Intent(from, SteplistActivity.class);
        intent.putExtra("GEC_INTENT_KEY", bean);
        from.startActivity(intent);
    }

    /**
     * Hands a recorded or trimmed video back to the screen that asked for it: the video homework
     * screen below in the stack comes back to the top (the camera screens above it close) and takes
     * the video in onNewIntent.
     */
    public void openHomeworkEditor(String cameraSource, String videoPath) {
        // Any other cameraSource starts nothing.
        if (SOURCE_HOMEWORK_VIDEO.equals(cameraSource)) {
            Intent intent = new Intent(activity, HomeworkVideoActivity.class);
            intent.putExtra("videoPath", videoPath);
            // CLEAR_TOP closes the screens above an existing homework screen, and SINGLE_TOP
            // reuses that screen instead of creating a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }

    public void openUserAgreement() {
        openPage(AppConfig.getBaseUrl() + "/html/other/user_agreement.html", "INTENT_SHARINGXIEYI");
    }

    public void openPrivacyPolicy() {
        openPage(AppConfig.getBaseUrl() + "/html/other/privacy_policy.html", "INTENT_SHARING_POLICY");
    }

    private void openPage(String url, String titleKey) {
        Intent intent = new Intent(activity, ReadTaskWebViewActivity.class);
        intent.putExtra("url", url);
        // The key itself marks which page this is; its value is always true.
        intent.putExtra(titleKey, true);
        activity.startActivity(intent);
    }
}
