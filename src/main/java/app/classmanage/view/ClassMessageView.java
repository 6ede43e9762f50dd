/*
 * Callbacks for a class message screen fed by two separate requests, messages and learn tasks,
 * each with its own result and error methods; hideMessageLoading ends the message loading state.
 */
package app.classmanage.view;

import com.jalritia.pbook.bean.classmanage.ClassMessageListResultBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultBean;

import app.base.view.BaseView;

public interface ClassMessageView extends BaseView {
    void showMessageList(ClassMessageListResultBean messageListResultBean);
    void showLearnTaskList(LearnTaskListResultBean taskListResultBean);
    void showMessageError(String msg);
    void showTaskListError(String msg);
    void hideMessageLoading();

    void showMessageListError(String msg);
}
