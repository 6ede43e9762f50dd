/*
 * Callbacks through which the homework detail presenter hands the view the step list, the
 * submitted homework or an error message.
 */
package contract;

import com.jalritia.pbook.bean.course.GethomeworkRltData;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.util.List;

import app.base.view.BaseView;

/**
 * View of HomeworkDetailPresenter: the step's content and the submitted homework with its review.
 */
public interface HomeworkDetailView extends BaseView {
    void showStepList(List<Stepmodelinfo> stepInfoList);

    void showHomeworkData(GethomeworkRltData data);

    void showError(String msg);
}
