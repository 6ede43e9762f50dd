/*
 * Callbacks for a learn-task detail screen: the detail bean, separate error messages for loading,
 * joining, leaving and submitting, and hiding the refresh indicator.
 */
package app.classmanage.view;

import com.jalritia.pbook.bean.classmanage.LearnTaskDetailResultBean;

import app.base.view.BaseView;

public interface LearnTaskDetailView extends BaseView {
    void showTaskDetail(LearnTaskDetailResultBean taskDetail);
    void showJoinError(String errorMessage);
    void showLeaveError(String errorMessage);
    void showTaskLoadError(String errorMessage);
    void showSubmitError(String errorMessage);
    void hideRefresh();

}
