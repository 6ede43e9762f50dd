/*
 * One page of learning tasks with the overall total. Each ListBean describes a task with its id,
 * name, type, description, index, leader_id and publish_status.
 */
package com.jalritia.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

public class LearnTaskListResultInfo {
    private List<ListBean> list;
    /**
     * A String, so deciding whether more pages remain means parsing it; e.g. a total of "25"
     * against 20 loaded items leaves 5.
     */
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Serializable, while the outer class is not; index and publish_status are strings too.
     */
    public static class ListBean implements Serializable {
        private String class_id;
        private String index;
        private String leader_id;
        private String publish_status;
        private String task_desc;
        private String task_id;
        private String task_name;
        private String task_type;

        public String getClass_id() {
            return class_id;
        }

        public String getIndex() {
            return index;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public String getPublish_status() {
            return publish_status;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTask_type() {
            return task_type;
        }
    }
}
