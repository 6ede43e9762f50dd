/*
 * Callbacks for a class detail screen shown to a teacher: the class detail bean, one learn-task
 * detail and the period list, with distinct error messages for loading the class, joining and
 * leaving, plus hiding the refresh indicator.
 */
package app.classmanage.view;

import com.jalritia.pbook.bean.classmanage.ClassDetailForTeacherResultInfo;
import com.jalritia.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.jalritia.pbook.bean.course.Periodlistinfo;

import java.util.List;

import app.base.view.BaseView;

public interface ClassDetailView extends BaseView {
    void showTeacherClassDetail(ClassDetailForTeacherResultInfo resultBean);

    void showTaskDetail(LearnTaskDetailResultBean taskDetail);

    void showClassError(String errorMessage);

    void showPeriods(List<Periodlistinfo> periodList);

    void showJoinError(String errorMessage);

    void showLeaveError(String errorMessage);

    void hideRefresh();
}
