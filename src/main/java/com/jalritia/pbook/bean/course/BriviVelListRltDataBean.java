/*
 * Data of the Ans4BriviVelList reply: a list of music courses that is null until filled.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;
import java.util.List;

public class BriviVelListRltDataBean implements Serializable {
    private List<MusicCourseListBean> musicCourseList;

    public List<MusicCourseListBean> getMusicCourseList() {
        return musicCourseList;
    }
}
