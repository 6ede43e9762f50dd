/*
 * Callbacks for the picture homework screen: a loaded step model, loaded homework, a successful
 * submit, errors, and a loading dialog that the presenter shows and dismisses around requests.
 */
package contract;

import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;

import app.base.view.BaseView;

/**
 * The picture homework screen as its presenter sees it.
 */
public interface HomeworkpicView extends BaseView {
    void onStepModelLoaded(Ans4Stepmodel stepModel);

    void onHomeworkLoaded(Ans4Gethomework homework);

    void onSubmitSuccess();

    void onError(String errorMsg);

    void showLoadingDialog();

    void dismissLoadingDialog();
}
