/*
 * One learning task's detail, held as strings.
 */
package com.jalritia.pbook.bean.classmanage;

import java.io.Serializable;

public class LearnTaskDetailResultInfo implements Serializable {
    /**
     * can_reply is a string flag, so checks must compare text with equals and treat null as a
     * value of its own.
     */
    private String can_reply;
    private String task_desc;
    private String task_info;
    private String task_name;

    public String getCan_reply() {
        return can_reply;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public String getTask_info() {
        return task_info;
    }

    public String getTask_name() {
        return task_name;
    }
}
