/*
 * Callback contract for a screen that receives a course list: one method for the server's answer
 * and one for an error text.
 */
package app.view;

import com.jalritia.pbook.bean.course.Ans4BriviVelList;

import app.base.view.BaseView;

/**
 * View of BriviVelController: gets the course list of songs or videos, or the error text.
 */
public interface CourseMusicView extends BaseView {
    void handleMusicList(Ans4BriviVelList ans4BriviVelList);

    void showError(String message);
}
