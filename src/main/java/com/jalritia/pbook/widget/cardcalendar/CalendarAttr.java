/*
 * Holds the settings of one calendar page: week or month view, which weekday begins a row, and the
 * year and month. They are public fields with plain getters and setters that add no checks.
 */
package com.jalritia.pbook.widget.cardcalendar;

public class CalendarAttr {
    /**
     * 日历的类型
     */
    public CalendarType calendarType;
    /**
     * 日历的起始位置
     */
    public WeekArrayType weekArrayType;
    /**
     * 年
     */
    public int year;
    /**
     * 月
     */
    public int month;

    public CalendarType getCalendarType() {
        return calendarType;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public WeekArrayType getWeekArrayType() {
        return weekArrayType;
    }

    public void setCalendarType(CalendarType calendarType) {
        this.calendarType = calendarType;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setWeekArrayType(WeekArrayType weekArrayType) {
        this.weekArrayType = weekArrayType;
    }

    public enum CalendarType {
        WEEK,
        MONTH
    }

    /**
     * First column of each week row; CalendarViewAdapter picks weekStartSunday or weekStartMonday
     * from it.
     */
    public enum WeekArrayType {
        Sunday,
        Monday
    }
}
