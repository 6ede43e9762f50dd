/*
 * Screen callbacks for one class's students: either a list of student entries to show, or a
 * message to show instead.
 */
package leaderview;

import com.jalritia.pbook.bean.activity.office.result.ClassStudentListResultBean;

import java.util.List;

import app.base.view.BaseView;

/**
 * Screen that shows the students of one class (ClassStudentPresenter).
 */
public interface ClassStudentView extends BaseView {
    void showStudents(List<ClassStudentListResultBean.ClassStudentListInfoBean> students);

    void showError(String msg);
}
