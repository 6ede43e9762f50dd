/*
 * Callbacks a presenter drives on a class dashboard screen: learn-task and class-message result
 * beans, a notice string, separate error paths for tasks and for messages, an empty state, ending
 * loading, and toasts.
 */
package app.classmanage.view;

import com.jalritia.pbook.bean.classmanage.ClassMessageListResultBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultBean;

import app.base.view.BaseView;

public interface ClassDashboardView extends BaseView {
    void showLearnTasks(LearnTaskListResultBean learnTaskListResultBean);

    void showClassMessages(ClassMessageListResultBean classMessageListResultBean);

    void showClassNotice(String classNotice);

    void showTaskError(String errorMessage);

    void showMessageError(String errorMessage);

    void showEmpty();

    void hideLoading();

    void showToast(String message);
}
