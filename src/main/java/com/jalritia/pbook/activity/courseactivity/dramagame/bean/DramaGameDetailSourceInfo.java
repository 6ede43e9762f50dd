/*
 * A serializable holder for one scene's step models, carried inside DramaInfo through intents.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.bean;

import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One scene of a drama (a model group): its narration step first, then the lines of the roles.
 */
public class DramaGameDetailSourceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as ArrayList, which is Serializable, unlike the List interface.
     */
    private ArrayList<Stepmodelinfo> stepList;

    public ArrayList<Stepmodelinfo> getStepList() {
        return stepList;
    }

    public void setStepList(ArrayList<Stepmodelinfo> stepList) {
        this.stepList = stepList;
    }
}
