/*
 * One page of a flip-record screen, held in public fields: its picture, audio, text, model,
 * homework item, score and page type. Only the page position is set by the constructor. Every
 * other field starts as null or false, and total_score is a boxed Integer that may be null.
 */
package com.jalritia.pbook.bean.activity.fliprecord;

import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.util.IGxtConstants.FlipRecordFragmentPageType;
import java.io.Serializable;

public class FlipRecordPageBean implements Serializable {
    public String audiourl;
    public Gethomeworkinfo homeworkItem;
    public String imgurl;
    public boolean isTry;
    public String model_id;
    public int pagePos;
    public String timestamp;
    public Integer total_score;
    public String txt;
    public FlipRecordFragmentPageType type;

    public FlipRecordPageBean(int pagePos) {
        this.pagePos = pagePos;
    }
}
