/*
 * Decides whether a model id belongs to a new small model on a question-and-answer page, and if so
 * asks the page's helper to update its bar. The decision reads the homework result and page list
 * held by the activity's own helper, activity.homeworkDoer, which is a different class from this
 * one. The helper's state is shared through the activity, so its homework data must be loaded
 * before submitIfNew can report anything as new.
 */
package app.course.qa;

import com.jalritia.pbook.activity.courseactivity.qa.QAPageDataBean;
import com.jalritia.pbook.activity.courseactivity.qa.v2.QAActivity;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

/**
 * 圈问答和小模型的管理
 */

public class QAHomeworkDoer extends BaseDoer implements IGxtConstants {

    public QAActivity activity;
    public QAListener listener;

    public QAHomeworkDoer(QAListener base) {
        super(base);
        this.listener = base;
        // The cast requires jjBaseContext, inherited from BaseDoer, to be a QAActivity; any other
        // context makes this constructor throw ClassCastException.
        this.activity = (QAActivity) jjBaseContext;
    }

    @Override
    public void init() {

    }

    /**
     * 如果是一个新的小模型,则通知页面更新
     */
    public void submitIfNew(String modelId) {
        // isNewModel only reads state, so the bar update here is the single side effect, and it
        // happens only on a true result.
        if (isNewModel(modelId)) {
            activity.homeworkDoer.updateBarForModel(modelId);
        }
    }

    /**
     * 判断一个模型是否是新的
     */
    public boolean isNewModel(String modelId) {
        com.jalritia.pbook.activity.courseactivity.qa.v2.QAHomeworkDoer pageHelper = activity.homeworkDoer;
        Ans4Gethomework homeworkResult = pageHelper.ans4Gethomework;
        List<QAPageDataBean> pageList = pageHelper.pageList;
        // With no homework result or an empty one, nothing counts as new.
        if (homeworkResult == null || homeworkResult.isEmptyData()) {
            return false;
        }
        int homeworkCount = homeworkResult.getRlt_data().getList().size();
        int pageCount = pageList.size();
        // A model is judged only when the homework list is at least one shorter than the page
        // list; for example 3 entries and 4 pages gives 3 >= 3 and goes on to the check, while 2
        // entries and 4 pages returns false.
        if (homeworkCount >= pageCount - 1) {
            List<Gethomeworkinfo> list = homeworkResult.getRlt_data().getList();
            boolean flag = true;
            // The loop does not stop at the first match, and a single entry with the same model id
            // is enough to make the result false.
            for (Gethomeworkinfo info : list) {
                if (info.getModel_id().equals(modelId)) {
                    flag = false;
                }
            }
            return flag;
        } else {
            return false;
        }
    }

    public interface QAListener extends IBaseListener {

    }
}
