/*
 * Both startScroll overloads call Scroller's five-argument form with the stored duration field, so
 * the four-argument call does not use Scroller's own default duration.
 */
package app.widget3;

import android.content.Context;
import android.widget.Scroller;

/*忽略传入的时长，始终以固定时长滚动*/
public class FixedDurationScroller extends Scroller{
    /**
     * Read at each startScroll call, so a new value takes effect from the next scroll.
     */
    public int duration;

    public FixedDurationScroller(Context context,  int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy,duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy,this.duration);
    }
}
