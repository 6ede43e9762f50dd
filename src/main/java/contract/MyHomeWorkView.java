/*
 * Callbacks that give the homework list screen either the loaded work list or the failure message.
 */
package contract;

import com.jalritia.pbook.bean.activity.office.result.StudentWorkListResultBean;

import app.base.view.BaseView;

/**
 * View of GroupOneController: the student's homework list.
 */
public interface MyHomeWorkView extends BaseView {
    void onWorkListLoaded(StudentWorkListResultBean.StudentWorkListInfoBean response);

    void onLoadFailed(String errorMsg);
}
