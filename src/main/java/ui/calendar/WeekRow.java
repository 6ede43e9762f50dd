/*
 * Pairs a week index with a seven-slot Day array whose slots start as null; setDays replaces the
 * array without checking its length.
 */
package ui.calendar;

import com.jalritia.pbook.widget.cardcalendar.Day;

public class WeekRow {
    public int weekIndex;
    public Day[] days = new Day[CalendarConstants.DAYS_IN_WEEK];

    public WeekRow(int weekIndex) {
        this.weekIndex = weekIndex;
    }

    public Day[] getDays() {
        return days;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setDays(Day[] days) {
        this.days = days;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }
}
