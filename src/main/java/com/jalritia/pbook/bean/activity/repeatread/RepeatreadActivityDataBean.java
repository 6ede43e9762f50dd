/*
 * Keeps the repeat-read screen's state in one place. The set overloads store the step, the step
 * model and the homework. The caller fills list with rows, and get and the position helpers read
 * back from these fields. get returns list itself, not a copy.
 */
package com.jalritia.pbook.bean.activity.repeatread;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.homework.SteppropertylistBean;
import com.jalritia.pbook.bean.course.Stepinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the repeat-read screen knows: the step, its sentences, the homework and the rows built
 * from them. get(name) reads a value by the names the screen uses ("Daa_...").
 */
public class RepeatreadActivityDataBean {
    public Stepinfo stepinfo;
    public Ans4Stepmodel ans4Stepmodel;
    public Ans4Gethomework jjHomeWork;
    public List<MultiItemEntity> list = new ArrayList<>();
    public boolean isVideoType;

    /**
     * Accepts any Serializable but keeps it only when it is a Stepinfo; any other value, null
     * included, leaves the current stepinfo unchanged.
     */
    public void set(Serializable stepinfo) {
        if (stepinfo instanceof Stepinfo) {
            this.stepinfo = (Stepinfo) stepinfo;
        }
    }

    public void set(Ans4Stepmodel stepmodel) {
        this.ans4Stepmodel = stepmodel;
    }

    public void set(Ans4Gethomework homework) {
        this.jjHomeWork = homework;
    }

    /**
     * Returns null for an unknown name and for values whose source is not set yet, except
     * Daa_Istry (false then) and Daa_HomeworkPos (-1 when no type-2 row exists). A null name
     * throws NullPointerException at the switch. Results are boxed, so callers cast them.
     */
    public Object get(String name) {
        switch (name) {
            case "courseid":
                return stepinfo == null ? null : stepinfo.getCourse_id();
            case "stepid":
                return stepinfo == null ? null : stepinfo.getStep_id();
            case "Daa_Stepinfo":
                return stepinfo;
            case "Daa_Istry":
                return stepinfo != null && stepinfo.istry();
            case "Daa_SubmitHomework":
                return stepinfo == null ? null : stepinfo.getSubmit_homework();
            case "Daa_Stepmodel":
                return ans4Stepmodel;
            case "Daa_Homework":
                return jjHomeWork;
            case "Daa_HomeworkStatus":
                // Checks both the answer and its rlt_data, so a reply without data gives null
                // instead of throwing.
                return jjHomeWork == null || jjHomeWork.getRlt_data() == null ? null : jjHomeWork.getRlt_data().getStatus();
            case "Daa_HomeworkPos":
                return positionOf(2);
            case "Daa_Adapterlist":
                return list;
            default:
                return null;
        }
    }

    /** Position of the submit row, or -1. */
    public int getSubmitPos() {
        return positionOf(6);
    }

    /** The rates can be shown once every rated property has its score (hotspot). */
    public boolean isValidHomeworkRates(Ans4Gethomework homework) {
        if (homework == null || homework.getRlt_data() == null) {
            return false;
        }
        List<SteppropertylistBean> rates = homework.getRlt_data().getSteppropertylist();
        // An empty list counts as invalid, not as "all rated".
        if (rates == null || rates.isEmpty()) {
            return false;
        }
        for (SteppropertylistBean rate : rates) {
            // One rate that is null or has a null or empty hotspot fails the whole set; for
            // example, three rates with one hotspot missing give false.
            if (rate == null || rate.getHotspot() == null || rate.getHotspot().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans from the start, so when several rows share a type the first one's index is returned,
     * and -1 when there is none.
     */
    private int positionOf(int itemType) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemType() == itemType) {
                return i;
            }
        }
        return -1;
    }
}
