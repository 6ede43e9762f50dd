package app.course2;

import android.app.Activity;

import com.jalritia.pbook.bean.course.Stepinfo;

/** A step screen (or its helper) as the step helpers see it: where it runs and which step it shows. */
public interface StepInfoProvider {

    Activity onGetContext();

    Stepinfo getStepInfo();
}
