/*
 * Screen callbacks HomeworkPresenter relies on, such as step reload, loading, homework info and
 * view lookup.
 */
package homework;

import android.view.View;

import com.jalritia.pbook.bean.course.Ans4Gethomework;

import course.homework.HomeworkHost;

public interface HomeworkView extends HomeworkHost {
    void reloadStep();

    void onFinish();

    void hideLoading();

    Ans4Gethomework getHomeworkInfo();

    View onFindViewById(int id);
}
