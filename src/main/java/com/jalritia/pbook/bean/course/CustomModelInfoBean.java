/*
 * Serializable holder for one model's state in a course step, kept in public mutable fields: the
 * two start times and qaselectindex begin at -1, the rest at Java's defaults of 0, false or null.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;

public class CustomModelInfoBean implements Serializable {
    public Gethomeworkinfo homeworkItem;
    public String iatResult;
    public int index;
    public boolean isHomeworkFinished;
    public boolean is_autopage_open;
    public long playing_startime = -1;
    public int playingimg;
    public int qaselectindex = -1;
    public long recording_startime = -1;
    public String recording_updatetime;
    public int title_play_status;
    public int total_score;
}
