/*
 * Static holders for course-home answers fetched before their screens open: a preload fills the
 * banner list, course class info, hot course list and lesson recommendation, then sets the flag
 * that tells screens to use them. All fields are shared by every screen.
 */
package preload;

import com.jalritia.pbook.bean.Banners;
import com.jalritia.pbook.bean.course.Ans4CourseClassBean;
import com.jalritia.pbook.bean.course.Ans4mylessoncommend;
import com.jalritia.pbook.bean.home.Ans4HotCourseListBean;

import java.util.List;

/**
 * Course-home answers loaded ahead of the screens that show them; until a preload has filled
 * them (preloaded = true) the screens ask the server.
 */
public class PreloadCache {
    /**
     * Volatile, so a thread that reads it through isPreloaded sees the latest write made on any
     * other thread.
     */
    public static volatile boolean preloaded;
    public static List<Banners> bannerList;
    public static Ans4CourseClassBean courseClassInfo;
    public static Ans4HotCourseListBean hotCourseList;
    public static Ans4mylessoncommend myLessonCommend;

    public static boolean isPreloaded() {
        return preloaded;
    }
}
