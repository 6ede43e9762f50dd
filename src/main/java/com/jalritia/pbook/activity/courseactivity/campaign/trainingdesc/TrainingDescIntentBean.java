/*
 * A serializable carrier of one camp's fields between screens. All fields are public and none is
 * validated.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc;

import java.io.Serializable;

/**
 * One training camp as the camp screens hand it on under the "bean" extra: its id, the names and
 * pictures the detail or panel answers fill in, and its date and order status.
 */
public class TrainingDescIntentBean implements Serializable {
    /**
     * A fixed id, so serialized instances still read back after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    public String trainingId;
    public String trainingName;
    public String trainingSubName;
    public String trainingListPic;
    /**
     * The teacher's contact account and its QR code picture.
     */
    public String teacherWxAccount;
    public String teacherWxQrCodePic;
    /** "1": the detail page opens without its join bar (opened from the camp's own screens). */
    public String hideActionFlag;
    /** 1 not started, 2 sign-up open, 3 started, 4 ended. */
    public int trainingDateStatus;
    /** -1 not signed up, 0 signed up without a task, 1 signed up with a task. */
    public int orderStatus;
    /** Check-ins done so far; a started camp may still be set up while it is 0. */
    public Integer progress = 0;
}
