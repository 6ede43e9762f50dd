/*
 * Plain data for one row of the song and video lists, with private fields that start null, false
 * or 0. The same class serves as both step row and header item, and only header tells them apart.
 * title, songCount and collapsed matter on the header, while stepId through stepStatus describe a
 * single step.
 */
package musicitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A song or video step row; as a group's headItem (header true) it carries the course title,
 * count and collapsed state.
 */
public class CourseStepItem implements MultiItemEntity {
    /**
     * Returned by every instance, headers included. The header row the adapter draws is the
     * CourseGroupItem, which reports 1.
     */
    public static final int TYPE_SONG = 2;

    /**
     * Set only on the item used as a group's headItem; it stays false otherwise.
     */
    private boolean header;
    /**
     * Separate from the expanded state that CourseGroupItem inherits; nothing here keeps the two
     * in step.
     */
    private boolean collapsed;
    private boolean last;
    private int index;
    private String title;
    /**
     * Stored as a String, so the count is kept as text rather than as a number.
     */
    private String songCount;
    /**
     * A reference to another item of this same class; nothing here checks that it is a header.
     */
    private CourseStepItem parent;
    private String stepPic;
    private String stepId;
    private String stepName;
    private String courseId;
    private String periodId;
    private String courseName;
    private String lessonId;
    private String stepStatus;

    @Override
    public int getItemType() {
        return TYPE_SONG;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSongCount() {
        return songCount;
    }

    public void setSongCount(String songCount) {
        this.songCount = songCount;
    }

    public CourseStepItem getParent() {
        return parent;
    }

    public void setParent(CourseStepItem parent) {
        this.parent = parent;
    }

    public String getStepPic() {
        return stepPic;
    }

    public void setStepPic(String stepPic) {
        this.stepPic = stepPic;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getStepStatus() {
        return stepStatus;
    }

    public void setStepStatus(String stepStatus) {
        this.stepStatus = stepStatus;
    }
}
