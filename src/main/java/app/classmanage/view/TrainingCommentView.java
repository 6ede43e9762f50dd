/*
 * Callbacks for a training comment list: show progress and hide it, the comment data bean, an
 * error message, and a separate no-comments state.
 */
package app.classmanage.view;

import com.jalritia.pbook.bean.activity.trainging.trainingcommentlist.TrainingCommentListRltDataBean;

import app.base.view.BaseView;

public interface TrainingCommentView extends BaseView{
    void showCommentLoading();
    void hideCommentProgress();
    void showComments(TrainingCommentListRltDataBean rltDataBean);
    void showCommentError(String msg);
    void showNoComments();
}
