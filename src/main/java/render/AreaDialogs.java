/*
 * Binds one calendar day cell to its data before the base DayView draws it. It sets the date text
 * and colour, then switches the selected, today and card overlays on or off. The card comes from
 * the owning activity's dayStatusMap, looked up by the day's date string, so the cell reads shared
 * screen state on every draw.
 */
package render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.CardcalendarActivity;
import com.jalritia.pbook.test.cardcalendar.ccdar.EnumCardDayStatus;
import com.jalritia.pbook.widget.cardcalendar.CalendarDate;
import com.jalritia.pbook.widget.cardcalendar.Day;
import com.jalritia.pbook.widget.cardcalendar.State;

import state.DayStatus;
import ui.calendar.DayDrawable;
import ui.calendar.DayView;

/**
 * Draws one day of the check-in calendar (layout cardcalendar_day_v2): the day number, the picked
 * marker, today, and the card of a task day from the screen's dayStatusMap (done, missed, to come).
 */
public class AreaDialogs extends DayView {
    /**
     * Read on every draw for its dayStatusMap, and handed on to each copy.
     */
    public CardcalendarActivity activity;

    public AreaDialogs(Context context, int layoutResource, CardcalendarActivity activity) {
        super(context, layoutResource);
        this.activity = activity;
    }

    @Override
    public void drawOn(Canvas canvas, Day day) {
        TextView dateText = (TextView) findViewById(R.id.date);
        dateText.setText(String.valueOf(day.getDate().getDay()));
        // A selected day counts as in the month, so it stays black. Days of other months are gray.
        boolean inMonth = day.getState() == State.CURRENT_MONTH || day.getState() == State.SELECT;
        dateText.setTextColor(inMonth ? Color.BLACK : Color.GRAY);
        findViewById(R.id.cc_select).setVisibility(day.getState() == State.SELECT ? View.VISIBLE : View.GONE);
        // today_card shows only when the day's date matches a freshly made CalendarDate.
        findViewById(R.id.today_card).setVisibility(day.getDate().isSameDate(new CalendarDate()) ? View.VISIBLE : View.GONE);

        // Keys are the date's toString form. A null map or a missing key leaves status null, and
        // then no card is shown.
        DayStatus status = activity.dayStatusMap == null ? null : activity.dayStatusMap.get(day.getDate().toString());
        // Passing null makes DayStatus compare against the current time.
        EnumCardDayStatus card = status == null ? null : status.getCardStatus(null);
        // At most one card view is visible for a card status. A done day also shows img_finish
        // with its green card.
        findViewById(R.id.green_card).setVisibility(card == EnumCardDayStatus.green_card ? View.VISIBLE : View.GONE);
        findViewById(R.id.img_finish).setVisibility(card == EnumCardDayStatus.green_card ? View.VISIBLE : View.GONE);
        findViewById(R.id.gray_card).setVisibility(card == EnumCardDayStatus.gray_card ? View.VISIBLE : View.GONE);
        findViewById(R.id.future_card).setVisibility(card == EnumCardDayStatus.black_txt ? View.VISIBLE : View.GONE);
        // Runs after the visibilities are set, so the base draw sees the final state.
        super.drawOn(canvas, day);
    }

    /**
     * The copy uses the same layout and the same activity, so all copies read one map.
     */
    @Override
    public DayDrawable copy() {
        return new AreaDialogs(context, layoutResId, activity);
    }
}
