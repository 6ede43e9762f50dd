/*
 * Gives homework code the current step and its step models; HomeworkPresenter2 reads both when it
 * loads, checks and submits.
 */
package course.homework;

import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.controller.util.IBaseListener;

/**
 * The screen a homework step runs in: its step and the step's models.
 */
public interface HomeworkHost extends IBaseListener {
    Stepinfo getCurrentStep();

    Ans4Stepmodel getStepModel();
}
