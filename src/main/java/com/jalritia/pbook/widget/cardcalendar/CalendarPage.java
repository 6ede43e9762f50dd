/*
 * Builds a grid of Day cells for one month page, then draws and hit-tests it. updateDates walks
 * back from the seed month's first day to the start of its week and fills WEEK_ROWS rows of
 * DAYS_IN_WEEK consecutive dates. Each date is tagged as before the month, after it, in it, or the
 * picked date read from CalendarViewAdapter. onDraw hands each cell to dayRenderer. onTouchEvent
 * maps an up event to a cell and passes it to pick, which stores the date in CalendarViewAdapter
 * and either turns the pager or rebuilds this page.
 */
package com.jalritia.pbook.widget.cardcalendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import ui.calendar.CalendarConstants;
import ui.calendar.CalendarNavListener;
import ui.calendar.CalendarSelectionListener;
import ui.calendar.DayDrawable;
import ui.calendar.WeekRow;

/**
 * One page of the check-in calendar: the six weeks around its seed month (or the one week row in
 * WEEK mode), each day drawn by the day renderer. A tap on a day of the page's month picks it; a
 * tap on a day of the month before or after also turns the pager there.
 */
public class CalendarPage extends View {

    public CalendarAttr attrs;
    public CalendarSelectionListener listener;
    public CalendarNavListener navListener;
    public DayDrawable dayRenderer;
    public CalendarDate seedDate = new CalendarDate();
    public WeekRow[] weeks = new WeekRow[CalendarConstants.WEEK_ROWS];
    /**
     * The only row shown in WEEK mode.
     */
    public int weekRowIndex = 0;
    /**
     * Row of the picked day; it keeps its old value when the picked day is not on this page.
     */
    public int selectedRowIndex = 0;

    public CalendarPage(Context context, CalendarSelectionListener listener, CalendarAttr attrs) {
        super(context);
        this.listener = listener;
        this.attrs = attrs;
        // Fills weeks at once, so drawing and the grid getters work before any setDate.
        updateDates();
    }

    public void setOnAdapterSelectListener(CalendarNavListener navListener) {
        this.navListener = navListener;
    }

    public void setDayRenderer(DayDrawable dayRenderer) {
        this.dayRenderer = dayRenderer;
        invalidate();
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return attrs.getCalendarType();
    }

    public void setCalendarType(CalendarAttr.CalendarType calendarType) {
        attrs.setCalendarType(calendarType);
    }

    public void setWeekRowIndex(int weekRowIndex) {
        this.weekRowIndex = weekRowIndex;
        invalidate();
    }

    public int getSelectedRowIndex() {
        return selectedRowIndex;
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void setDate(CalendarDate date) {
        seedDate = date;
        updateDates();
    }

    /** Re-marks the picked day (CalendarViewAdapter.currentDate) and redraws. */
    public void refresh() {
        updateDates();
    }

    /** Fills the six week rows from the seed month's first day. */
    public void updateDates() {
        boolean mondayFirst = attrs.getWeekArrayType() == CalendarAttr.WeekArrayType.Monday;
        CalendarDate first = new CalendarDate(seedDate.year, seedDate.month, 1);
        // March 2024 starts on a Friday: column 5 Sunday-first gives a start of 25 February, and
        // column 4 Monday-first gives 26 February.
        CalendarDate start = DensityUtil.shift(first, -DensityUtil.getWeekColumn(first, mondayFirst));
        CalendarDate picked = CalendarViewAdapter.getCurrentDate();
        for (int row = 0; row < CalendarConstants.WEEK_ROWS; row++) {
            WeekRow week = new WeekRow(row);
            for (int col = 0; col < CalendarConstants.DAYS_IN_WEEK; col++) {
                CalendarDate date = DensityUtil.shift(start, row * CalendarConstants.DAYS_IN_WEEK + col);
                State state;
                // Months compare as year × 12 + month, so December 2023 (24288) comes before
                // January 2024 (24289).
                if (date.year * 12 + date.month < seedDate.year * 12 + seedDate.month) state = State.PAST_MONTH;
                else if (date.year * 12 + date.month > seedDate.year * 12 + seedDate.month) state = State.NEXT_MONTH;
                else if (date.isSameDate(picked)) state = State.SELECT;
                else state = State.CURRENT_MONTH;
                if (state == State.SELECT) selectedRowIndex = row;
                week.days[col] = new Day(state, date, row, col);
            }
            weeks[row] = week;
        }
        invalidate();
    }

    public CalendarDate getFirstDate() {
        return weeks[0].days[0].getDate();
    }

    public CalendarDate getLastDate() {
        return weeks[CalendarConstants.WEEK_ROWS - 1].days[CalendarConstants.DAYS_IN_WEEK - 1].getDate();
    }

    public boolean isWeekMode() {
        return getCalendarType() == CalendarAttr.CalendarType.WEEK;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a renderer is set.
        if (dayRenderer == null) return;
        for (WeekRow week : weeks) {
            if (isWeekMode() && week.weekIndex != weekRowIndex) continue;
            for (Day day : week.days) {
                // In WEEK mode the one row is redrawn as row 0 so it sits at the top.
                Day drawn = isWeekMode() ? new Day(day.state, day.date, 0, day.column) : day;
                dayRenderer.drawOn(canvas, drawn);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims the down so the matching up arrives here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) return false;
        // Cell from the touch position: 700px wide and x 350 gives column 3; min keeps x equal to
        // the width in the last column.
        int col = Math.min(CalendarConstants.DAYS_IN_WEEK - 1, (int) (event.getX() * CalendarConstants.DAYS_IN_WEEK / getWidth()));
        int rows = isWeekMode() ? 1 : CalendarConstants.WEEK_ROWS;
        int row = Math.min(rows - 1, (int) (event.getY() * rows / getHeight()));
        // In WEEK mode the single visible row is weekRowIndex, whatever the y.
        pick(weeks[isWeekMode() ? weekRowIndex : row].days[col]);
        return true;
    }

    /** Picks the day; one of another month turns the pager to that month first. */
    public void pick(Day day) {
        // Stored first, so every later updateDates, on this page or another, marks this date as
        // SELECT.
        CalendarViewAdapter.setCurrentDate(day.date);
        if (day.state == State.PAST_MONTH) {
            listener.onMonthChanged(-1);
            if (navListener != null) navListener.onPrevious();
        } else if (day.state == State.NEXT_MONTH) {
            listener.onMonthChanged(1);
            if (navListener != null) navListener.onNext();
        } else {
            // Same month: rebuilds this page to move SELECT to the new day.
            updateDates();
        }
        // Reported in every case, after any page turn.
        listener.onDateSelected(day.date);
    }
}
