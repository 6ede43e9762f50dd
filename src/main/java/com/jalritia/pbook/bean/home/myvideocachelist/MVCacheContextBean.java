/*
 * Row data for the offline video list adapter: course, period and step ids, the step picture, and
 * the video url and name, with libNum and close used when the row stands for a group. Every field
 * has a setter, so callers fill rows field by field.
 */
package com.jalritia.pbook.bean.home.myvideocachelist;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A cached step row of the offline video list, or (in a group) the course with its count. */
public class MVCacheContextBean implements MultiItemEntity {
    private String courseId;
    private String courseName;
    private String periodid;
    private String stepId;
    private String stepPic;
    private String url;
    private String videoName;
    private String libNum;
    /**
     * close starts false, and only setClose changes it.
     */
    private boolean close;

    /**
     * The multi-type adapter picks a layout by this number, and every instance reports 2, so step
     * rows and group rows share one item type.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getLibNum() {
        return libNum;
    }

    public void setLibNum(String libNum) {
        this.libNum = libNum;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getPeriodid() {
        return periodid;
    }

    public void setPeriodid(String periodid) {
        this.periodid = periodid;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getStepPic() {
        return stepPic;
    }

    public void setStepPic(String stepPic) {
        this.stepPic = stepPic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
