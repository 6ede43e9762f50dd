/*
 * Wraps the list of Mycourselist2ItemBean, which is null until filled rather than empty.
 */
package com.jalritia.pbook.bean.course.mycourselist2;

import java.util.List;

public class Mycourselist2RltDataBean {
    private List<Mycourselist2ItemBean> list;

    public List<Mycourselist2ItemBean> getList() {
        return list;
    }
}
