/*
 * Converts between CalendarDate (months counted from 1) and java.util.Calendar (months from 0) to
 * do day arithmetic, week columns and month lengths. Also holds one static settings map shared by
 * every caller.
 */
package com.jalritia.pbook.widget.cardcalendar;

import android.content.Context;

import java.util.Calendar;
import java.util.HashMap;

/** Date sums of the check-in calendar (months count from 1) and its size helper. */
public class DensityUtil {

    /** Settings handed in by CalendarViewAdapter.setAttributes, shared by every page. */
    public static HashMap<String, String> attributes = new HashMap<>();

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        // Adding 1 turns Calendar's zero-based month into the 1 to 12 used here.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Month 0 is December of the year before, month 13 January of the next. */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time so only the set fields count; (2024, 2) gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Column (0-6) of a date in a week starting on Sunday, or on Monday. */
    public static int getWeekColumn(CalendarDate date, boolean mondayFirst) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.year, date.month - 1, date.day);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7; Monday-first maps Monday's 1 to 0 and Sunday's 0
        // to 6.
        int column = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return mondayFirst ? (column + 6) % 7 : column;
    }

    public static CalendarDate weekStartSunday(CalendarDate date) {
        return shift(date, -getWeekColumn(date, false));
    }

    public static CalendarDate weekStartMonday(CalendarDate date) {
        return shift(date, -getWeekColumn(date, true));
    }

    public static CalendarDate shift(CalendarDate date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.year, date.month - 1, date.day);
        // add carries over months and years: 30 December 2024 plus 5 days is 4 January 2025.
        calendar.add(Calendar.DATE, days);
        return new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static void applyAttributes(HashMap<String, String> attrs) {
        // Keeps the given map itself, not a copy.
        attributes = attrs;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 3dp at density 1.5 is 4.5, which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
