/*
 * Fixes the month grid at seven day columns by six week rows, plus a duration of 1000
 * milliseconds.
 */
package ui.calendar;

public class CalendarConstants {

    public static final int DURATION_MS = 1000;

    public static final int DAYS_IN_WEEK = 7;
    public static final int WEEK_ROWS = 6;
}
