/*
 * Class list: each ListBean holds one class's id, name and description.
 */
package com.jalritia.pbook.bean.classmanage;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested ListBean implements Serializable. This outer class does not, so only the items
 * can pass through Java serialization.
 */
public class ClassHomeResultInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String class_desc;
        private String class_id;
        private String class_name;

        public String getClass_desc() {
            return class_desc;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }
    }
}
