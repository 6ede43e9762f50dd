/*
 * Class message list. Each ListBean carries class_id and message_id, the ids used to ask for a
 * message's detail, plus the leader's id, name and photo and the send date.
 */
package com.jalritia.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * As with the other list wrappers here, only ListBean is Serializable. There is no total, so no
 * count beyond the list size is available.
 */
public class ClassMessageListResultInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String class_id;
        private String leader_id;
        private String leader_name;
        private String leader_photo;
        private String message_id;
        private String message_name;
        private String send_date;

        public String getClass_id() {
            return class_id;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public String getLeader_name() {
            return leader_name;
        }

        public String getLeader_photo() {
            return leader_photo;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getMessage_name() {
            return message_name;
        }

        public String getSend_date() {
            return send_date;
        }
    }
}
