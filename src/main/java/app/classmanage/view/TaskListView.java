/*
 * Callbacks for a task list screen: the list bean or a list error, one task's detail or its
 * failure, plus toasts and ending loading.
 */
package app.classmanage.view;

import com.jalritia.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.jalritia.pbook.bean.classmanage.TaskListResultBean;

import app.base.view.BaseView;

public interface TaskListView extends BaseView {
    void showTaskListError(String errMsg);
    void showTaskList(TaskListResultBean taskListResultBean);
    void showTaskFailure(String errMsg);
    void showTaskDetailInfo(LearnTaskDetailResultBean bean);
    void showToast(String toast);
    void hideLoading();


}
