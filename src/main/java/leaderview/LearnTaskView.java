/*
 * Callback contract the learning-task presenter drives: each loaded page goes to showTaskList, and
 * a failed load's message goes to showError.
 */
package leaderview;

import com.jalritia.pbook.bean.classmanage.LearnTaskListResultBean;

import app.base.view.BaseView;

/**
 * Screen that shows one student's learning tasks page by page (LearnTaskPresenter).
 */
public interface LearnTaskView extends BaseView {
    void showTaskList(LearnTaskListResultBean bean);

    void showError(String msg);
}
