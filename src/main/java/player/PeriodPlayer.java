/*
 * Keeps the activity and period given at construction and forwards them to
 * CourseDetaiListActivity.start.
 */
package player;

import android.app.Activity;

import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.bean.classmanage.QueryPeriodInfoResultBean;

/** Plays a live's playback period: opens its course's lessons, as a trial when only a preview is allowed. */
public class PeriodPlayer {
    private final Activity activity;
    private final QueryPeriodInfoResultBean.Period period;

    public PeriodPlayer(Activity activity, QueryPeriodInfoResultBean.Period period) {
        this.activity = activity;
        this.period = period;
    }

    public void play(boolean preview) {
        // preview becomes Boolean.TRUE or null, never FALSE, so a full play passes no trial flag
        // at all; the last argument is always null.
        CourseDetaiListActivity.start(activity, period.course_id, period.course_name, preview ? Boolean.TRUE : null, null);
    }
}
