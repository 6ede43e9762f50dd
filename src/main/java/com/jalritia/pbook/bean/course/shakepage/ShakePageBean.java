/*
 * Public fields for a page with left and right images, audio, a group id and two shaken flags that
 * start false.
 */
package com.jalritia.pbook.bean.course.shakepage;

public class ShakePageBean {
    public String audio_url;
    public String groupid;
    public boolean isleftshaked;
    public boolean isrightshaked;
    public String leftimg;
    public String rightimg;
}
