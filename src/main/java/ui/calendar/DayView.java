/*
 * An abstract RelativeLayout that inflates a given layout resource and is painted directly into a
 * calendar canvas instead of being attached to a window. drawOn records the day, re-measures at
 * natural size, moves the canvas to that day's grid cell and draws there. Subclasses supply
 * copy().
 */
package ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalritia.pbook.widget.cardcalendar.Day;

public abstract class DayView extends RelativeLayout implements DayDrawable {

    public Context context;
    public Day day;
    public int layoutResId;

    public DayView(Context context, int layoutResource) {
        super(context);
        setupLayoutResource(layoutResource);
        this.context = context;
        this.layoutResId = layoutResource;
    }

    /**
     * Inflating with this as the root returns this, so the DayView itself is measured and laid out
     * at its content size.
     */
    private void setupLayoutResource(int layoutResource) {
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void relayout() {
        // UNSPECIFIED lets the view take its content size. It must measure itself because no
        // parent ever does.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Draw the view into a canvas
     */
    @Override
    public void drawOn(Canvas canvas, Day day) {
        this.day = day;
        relayout();

        // The save and restore keep the translation from carrying over to the next day drawn on
        // the same canvas.
        int save = canvas.save();
        // The vertical offset is the row times this view's own height, so rows stack with no gaps
        // whatever the canvas height.
        canvas.translate(getDayOffsetX(canvas, day), day.getRow() * getMeasuredHeight());
        draw(canvas);
        canvas.restoreToCount(save);
    }

    public final int getDayOffsetX(Canvas canvas, Day day) {
        int dayCellWidth = canvas.getWidth() / CalendarConstants.DAYS_IN_WEEK;
        // Centres the view in its column. For example, a 700px canvas gives 100px cells; a 60px
        // view gets 20px padding, so column 3 starts at 320. A view wider than its cell gets
        // negative padding.
        int leftPadding = (dayCellWidth - getMeasuredWidth()) / 2;
        return day.getColumn() * dayCellWidth + leftPadding;
    }


}
