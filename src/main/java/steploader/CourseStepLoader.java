/*
 * Asks the server whether a course step has earlier homework and tells the listener to show or
 * hide the history entry. The loader's own NetAskAnsDoer reports back to it, and each outcome maps
 * to one visibility call.
 */
package steploader;

import com.jalritia.pbook.bean.course.homeworkrecord.Ans4HomeworkRecordBean;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks whether the learner has earlier homework for a step (/course/gethistoryhomework.json), so a
 * homework screen shows its "history" entry only when there is some.
 */
public class CourseStepLoader implements INetinfoListener {
    public static final String PATH = "/course/gethistoryhomework.json";

    public interface CourseStepListener {
        void setRecordHistoryVisible(boolean visible);
    }

    public final CourseStepListener listener;
    public final NetAskAnsDoer askAnsDoer;

    public CourseStepLoader(CourseStepListener listener) {
        this.listener = listener;
        // The doer is built with this loader as its listener, so its answers arrive in the two
        // callbacks below.
        this.askAnsDoer = new NetAskAnsDoer(this);
    }

    /**
     * Arguments go in fixed order: course id, then step id.
     */
    public void load(String courseId, String stepId) {
        List<Object> args = new ArrayList<>();
        args.add(courseId);
        args.add(stepId);
        askAnsDoer.netInfo(args, PATH);
    }

    @Override
    public void onSuccessAfterNet(String path, Object output, Object raw) {
        // The output must be an Ans4HomeworkRecordBean, or the cast throws. The entry is visible
        // only for a non-null, non-empty list.
        Ans4HomeworkRecordBean records = (Ans4HomeworkRecordBean) output;
        listener.setRecordHistoryVisible(records != null && records.getRlt_data() != null && !records.getRlt_data().isEmpty());
    }

    @Override
    public void onFailuerAfterNet(String path, String code, String msg, Object input) {
        // Any failure hides the entry rather than leaving it in its last state.
        listener.setRecordHistoryVisible(false);
    }
}
