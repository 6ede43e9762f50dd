/*
 * Callbacks for the student screen: showStudents receives the phone search results,
 * onClassOrderSuccess reports that adding to a class succeeded, and showError carries a failed
 * request's message.
 */
package leaderview;

import com.jalritia.pbook.bean.activity.office.result.OrgStudentListResultBean;

import java.util.List;

import app.base.view.BaseView;

/**
 * Screen where a leader finds the org's students by phone and adds them to a class (StudentManagePresenter).
 */
public interface StudentManageView extends BaseView {
    void showStudents(List<OrgStudentListResultBean.OrgStudentListInfoBean> students);

    void onClassOrderSuccess();

    void showError(String msg);
}
