/*
 * A year-month-day value with 1-based months, used as the calendar's date type. The constructors
 * either take today's date from DensityUtil or roll an out-of-range month into the next or
 * previous year. The shift methods return new instances rather than changing this one. It is
 * Serializable so it can travel inside a Day parcel.
 */
package com.jalritia.pbook.widget.cardcalendar;

import android.util.Log;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class CalendarDate implements Serializable {
    /**
     * 序列
     */
    private static final long serialVersionUID = 1L;
    /**
     * 日
     */
    public int day;
    /**
     * 月
     */
    public int month;
    /**
     * 年
     */
    public int year;

    /**
     * init date with current date
     */
    public CalendarDate() {
        this.year = DensityUtil.getCurrentYear();
        this.month = DensityUtil.getCurrentMonth();
		this.day = DensityUtil.getCurrentDay();
    }

    /**
     * init datewith special date
     */
    public CalendarDate(int year, int month, int day) {
        // Only one step of rollover: any month above 12 becomes January of the next year, so month
        // 14 also gives January, and any month below 1 becomes December of the previous year. The
        // day is stored unchecked.
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public CalendarDate copy() {
        return new CalendarDate(year, month, day);
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return this.year;
    }

    /**
     * false for null; otherwise compares the three fields only, with no time involved.
     */
    public boolean isSameDate(CalendarDate date) {
        if (date == null) return false;
        return this.getYear() == date.getYear()
                && this.getMonth() == date.getMonth()
                && this.getDay() == date.getDay();
    }

    /**
     * shift date
     * 移动多少天
     *
     * @param shiftDay
     * @return
     */
    public CalendarDate shiftDays(int shiftDay) {
        // shiftDay is used as a day number, not added to day. Values from 1 to this month's length
        // give that day of this month. 0 and negatives down to one more than minus the previous
        // month's length count back from that month's end. Anything else returns a copy. With a
        // 30-day previous month, 0 gives day 30 of it and -2 gives day 28.
        CalendarDate tmpDate = null;
        int prevMonDayCount = DensityUtil
                .getDaysInMonth(year, month - 1);

        if (shiftDay > DensityUtil.getDaysInMonth(year,
                month)) {
            tmpDate = new CalendarDate(year, month, day);
            Log.e("ldf", "移动天数过大");
        } else if (shiftDay > 0) {
            tmpDate = new CalendarDate(year, month, shiftDay);
        } else if (shiftDay > 0 - prevMonDayCount) {
            // In January, month - 1 is 0, which the constructor turns into December of the
            // previous year.
            tmpDate = new CalendarDate(year, month - 1, prevMonDayCount + shiftDay);
        } else {
            tmpDate = new CalendarDate(year, month, day);
            Log.e("ldf", "移动天数过大");
        }
        return tmpDate;
    }

    /**
     * shift month
     * 移动多少月
     *
     * @param shiftMonth
     * @return
     */
    public CalendarDate shiftMonths(int shiftMonth) {
        // Starts from today's date, so the result keeps today's day; callers that need a fixed day
        // set it afterwards.
        CalendarDate tmpDate = new CalendarDate();

        if (shiftMonth > 0) {
            // Years advance by (month + shiftMonth - 1) / 12 and the month is the remainder, with
            // 0 mapped to 12. Month 11 shifted by 3 gives February of the next year; month 12
            // shifted by 12 gives December of the next year.
            if (month + shiftMonth > 12) {
                tmpDate.setYear(year + (month + shiftMonth - 1) / 12);
                if ((month + shiftMonth) % 12 == 0) {
                    tmpDate.setMonth(12);
                } else {
                    tmpDate.setMonth((month + shiftMonth) % 12);
                }
            } else {
                tmpDate.setYear(year);
                tmpDate.setMonth(month + shiftMonth);
            }
        } else if (month + shiftMonth == 0) {
            tmpDate.setYear(year - 1);
            tmpDate.setMonth(12);
        } else if (month + shiftMonth < 0) {
            // Negative totals go back one year more than the integer division gives. Month 3
            // shifted by -5 (total -2) gives year - 1 and month 10; month 1 shifted by -13 (total
            // -12) gives year - 2 and month 12.
            tmpDate.setYear(year
                    + (month + shiftMonth) / 12
                    - 1);
            if (12 - Math.abs(month + shiftMonth) % 12 == 0) {
                tmpDate.setMonth(12);
            } else {
                tmpDate.setMonth(12 - Math.abs(month + shiftMonth) % 12);
            }
        } else {
            // Negative shifts that stay within the year, e.g. month 5 shifted by -2 gives month 3.
            tmpDate.setYear(year);
            if (month + shiftMonth == 0) {
                tmpDate.setMonth(12);
            } else {
                tmpDate.setMonth(month + shiftMonth);
            }
        }
        return tmpDate;
    }

    /**
     * 移动多少周
     * shift week
     *
     * @param shiftWeek
     * @return
     */
    public CalendarDate shiftWeeks(int shiftWeek) {
        // Uses java.util.Calendar's lenient arithmetic, so crossing month and year ends is handled
        // there.
        CalendarDate calendardate = new CalendarDate();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are 0-based, hence the -1 here and the +1 when reading back.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.add(Calendar.DATE, 7 * shiftWeek);
        calendardate.setYear(calendar.get(Calendar.YEAR));
        calendardate.setMonth(calendar.get(Calendar.MONTH) + 1);
        calendardate.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        return calendardate;
    }

    /**
     * 根据当前date 获取 java date
     * get to java date ojbect
     *
     * @return
     */
    public Date toDate() {
        // The time of day comes from the moment of the call, since only year, month and day are
        // set.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        return calendar.getTime();
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // No zero padding, so month 3 day 5 prints as "-3-5" after the year.
        return year + "-" + month + "-"
                + day;
    }
}
