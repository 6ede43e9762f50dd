/*
 * Pager adapter for an endless calendar that recycles three CalendarPage views, indexed by pager
 * position modulo 3. Each page's date is seedDate plus the page's offset from
 * MonthPager.centerIndex, in months or weeks according to calendarType; week pages are snapped to
 * the week start given by weekArrayType. setPrimaryItem tracks the visible position. layoutPages,
 * switchToMonth and switchToWeek rebuild the visible page and its two neighbours from it and move
 * centerIndex there. The static currentDate is shared by all instances.
 */
package com.jalritia.pbook.widget.cardcalendar;

import static com.jalritia.pbook.widget.cardcalendar.CalendarAttr.CalendarType.MONTH;
import static com.jalritia.pbook.widget.cardcalendar.CalendarAttr.CalendarType.WEEK;
import static com.jalritia.pbook.widget.cardcalendar.CalendarAttr.WeekArrayType.Monday;
import static com.jalritia.pbook.widget.cardcalendar.CalendarAttr.WeekArrayType.Sunday;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import ui.calendar.CalendarNavListener;
import ui.calendar.CalendarSelectionListener;
import ui.calendar.DayDrawable;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter {

    /**
     * Static, so every adapter and caller sees the same value; initPages and setDate overwrite it.
     */
    public static CalendarDate currentDate = new CalendarDate();
    /**
     * Holds three pages after construction; the code indexes it with % 3 and relies on that size.
     */
    public ArrayList<CalendarPage> pages = new ArrayList<CalendarPage>();
    /**
     * Anchor date: the page at MonthPager.centerIndex shows it, and the other pages are offsets
     * from it.
     */
    public CalendarDate seedDate;
    /**
     * Updated by setPrimaryItem to the page the pager shows.
     */
    public int currentPosition = MonthPager.centerIndex;
    public CalendarAttr.CalendarType calendarType = MONTH;

    public CalendarTypeListener modeListener;

    /**
     * Row of the month grid that week pages display; it is reapplied to week pages after updates.
     */
    public int weekRowIndex = 0;
    public CalendarAttr.WeekArrayType weekArrayType = Monday;

    public CalendarViewAdapter(
            Context context,
            CalendarSelectionListener listener,
            CalendarAttr.CalendarType calendarType,
            CalendarAttr.WeekArrayType weekArrayType,
            DayDrawable dayRenderer
    ) {
        this.calendarType = calendarType;
        this.weekArrayType = weekArrayType;
        // Pages must exist before setDayRenderers, which indexes pages 0 to 2.
        initPages(context, listener);
        setDayRenderers(dayRenderer);
    }

    /**
     * Resets currentDate and seedDate to today and builds three month-mode pages. Each page's
     * navigation callback reaches back into the adapter: onPrevious re-derives dates on all pages,
     * while onNext only refreshes them.
     */
    public final void initPages(Context context, CalendarSelectionListener calendarDatelistener) {
        setCurrentDate(new CalendarDate());
        seedDate = new CalendarDate();
        for (int i = 0; i < 3; i++) {
            CalendarAttr attrs = new CalendarAttr();
            attrs.setCalendarType(MONTH);
            attrs.setWeekArrayType(weekArrayType);
            CalendarPage cv = new CalendarPage(context, calendarDatelistener, attrs);
            cv.setOnAdapterSelectListener(new CalendarNavListener() {
                @Override
                public void onPrevious() {
                    updatePages();
                }

                @Override
                public void onNext() {
                    refreshPages();
                }
            });
            pages.add(cv);
        }
    }

    public void refreshPages() {
        for (int i = 0; i < pages.size(); i++) {
            CalendarPage target = pages.get(i);
            target.refresh();
        }
    }

    public void updatePages() {
        for (int i = 0; i < pages.size(); i++) {
            CalendarPage target = pages.get(i);
            target.updateDates();
            if (target.getCalendarType() == WEEK) {
                target.setWeekRowIndex(weekRowIndex);
            }
        }

    }

    /**
     * Picks the recycled page for this position and gives it the date at offset position -
     * centerIndex. In month view this is the seed shifted by that many months, set to day 1. In
     * week view it is the seed shifted by that many weeks, snapped to the week start. With
     * centerIndex c, position c + 2 in month view shows the month two after the seed.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.e("ldf", "instantiateItem");

        if (position < 2) {
            return null;
        }

        CalendarPage targetView = pages.get(position % pages.size());

        if (calendarType == MONTH) {
            CalendarDate newSeed = seedDate.shiftMonths(position - MonthPager.centerIndex);
            // shiftMonths keeps today's day, so the day is pinned to 1 to anchor the page at the
            // month's start.
            newSeed.setDay(1);
            targetView.setDate(newSeed);
        } else {
            CalendarDate seedDate_ = seedDate.shiftWeeks(position - MonthPager.centerIndex);
            if (weekArrayType == Sunday) {
                targetView.setDate(DensityUtil.weekStartSunday(seedDate_));
            } else {
                targetView.setDate(DensityUtil.weekStartMonday(seedDate_));
            }

            targetView.setWeekRowIndex(weekRowIndex);
        }
        // A view can have only one parent, so when the container already holds all three pages
        // this recycled one is detached before being added again.
        if (container.getChildCount() == pages.size()) {
            container.removeView(pages.get(position % pages.size()));
        }
        if (container.getChildCount() < pages.size()) {
            container.addView(targetView, 0);
        } else {
            container.addView(targetView, position % pages.size());
        }
        return targetView;
    }

    /**
     * Moves the anchor and also sets the shared currentDate; updateDate below moves only the
     * anchor.
     */
    public void setDate(CalendarDate date) {
        seedDate = date;
        setCurrentDate(date);
        layoutPages();
    }

    public void updateDate(CalendarDate date) {
        seedDate = date;
        layoutPages();
    }

    /**
     * Resets the three pages around currentPosition. The visible one gets seedDate itself. Its
     * neighbours get one week earlier and later, snapped to the week start, or the first day of
     * the previous and next month.
     */
    public final void layoutPages() {
        // inflate new page views based around the seed date
        if (calendarType == WEEK) {
            // Recentres offsets on the visible page. Java's % keeps the sign, so (currentPosition
            // - 1) % 3 needs currentPosition >= 1; it starts at the pager's first page, centerIndex.
            MonthPager.centerIndex = currentPosition;
            CalendarPage currView = pages.get(currentPosition % 3);
            currView.setDate(seedDate);
            currView.setWeekRowIndex(weekRowIndex);

            CalendarPage prevView = pages.get((currentPosition - 1) % 3);
            CalendarDate prevDate = seedDate.shiftWeeks(-1);
            if (weekArrayType == Sunday) {
                prevView.setDate(DensityUtil.weekStartSunday(prevDate));
            } else {
                prevView.setDate(DensityUtil.weekStartMonday(prevDate));
            }
            prevView.setWeekRowIndex(weekRowIndex);

            CalendarPage nextView = pages.get((currentPosition + 1) % 3);
            CalendarDate nextDate = seedDate.shiftWeeks(1);
            if (weekArrayType == Sunday) {
                nextView.setDate(DensityUtil.weekStartSunday(nextDate));
            } else {
                nextView.setDate(DensityUtil.weekStartMonday(nextDate));
            }
            nextView.setWeekRowIndex(weekRowIndex);
        } else {//月视图显示
            MonthPager.centerIndex = currentPosition;
            CalendarPage currView = pages.get(currentPosition % 3);
            currView.setDate(seedDate);

            CalendarPage prevView = pages.get((currentPosition - 1) % 3);
            CalendarDate prevDate = seedDate.shiftMonths(-1);
            prevDate.setDay(1);
            prevView.setDate(prevDate);

            CalendarPage nextView = pages.get((currentPosition + 1) % 3);
            CalendarDate nextDate = seedDate.shiftMonths(1);
            nextDate.setDay(1);
            nextView.setDate(nextDate);
        }

    }

    /**
     * Records the position the pager settles on; the layout and switch methods and
     * getFirstDate2/getLastDate2 find the visible page from it.
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Log.e("ldf", "setPrimaryItem");
        super.setPrimaryItem(container, position, object);
        currentPosition = position;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(container);
    }

    /**
     * Effectively unbounded page count, so the user can page far in either direction while only
     * three views exist.
     */
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * The pages themselves are returned as item objects, so an identity comparison is enough.
     */
    public boolean isViewFromObject(View v, Object o) {
        return v == (View) o;
    }

    public void refresh() {
        layoutPages();
    }

    /**
     * Page 0 gets the given renderer and pages 1 and 2 get copies, so each page draws with its own
     * instance.
     */
    public void setDayRenderers(DayDrawable dayRenderer) {
        pages.get(0).setDayRenderer(dayRenderer);
        pages.get(1).setDayRenderer(dayRenderer.copy());
        pages.get(2).setDayRenderer(dayRenderer.copy());
    }

    /**
     * Passed straight to DensityUtil; this adapter keeps no copy.
     */
    public void setAttributes(HashMap<String, String> attrs) {
        DensityUtil.applyAttributes(attrs);
    }

    public static CalendarDate getCurrentDate() {
        return currentDate;
    }

    public static void setCurrentDate(CalendarDate currentDate) {
        CalendarViewAdapter.currentDate = currentDate;
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return calendarType;
    }


    /**
     * Reads from the visible page, the one at currentPosition.
     */
    public CalendarDate getFirstDate2() {
        int index = currentPosition % 3;
        CalendarPage curPage = pages.get(index);
        return curPage.getFirstDate();
    }

    public CalendarDate getLastDate2() {
        int index = currentPosition % 3;
        CalendarPage curPage = pages.get(index);
        return curPage.getLastDate();
    }

    public void setModeListener(CalendarTypeListener modeListener) {
        this.modeListener = modeListener;
    }

    /**
     * Does nothing without pages or when already in month view. modeListener is notified before
     * the change and is called without a null check, so it must be set first. The anchor becomes
     * the visible page's own seed date, and the neighbours get the previous and next month, each
     * from day 1.
     */
    public void switchToMonth() {
        if (pages == null || pages.size() <= 0) return;
        if (calendarType == MONTH) return;
        modeListener.onModeChanged(MONTH);
        calendarType = MONTH;
        MonthPager.centerIndex = currentPosition;
        seedDate = pages.get(currentPosition % 3).getSeedDate();
        CalendarPage currView = pages.get(currentPosition % 3);
        currView.setCalendarType(MONTH);
        currView.setDate(seedDate);

        CalendarPage prevView = pages.get((currentPosition - 1) % 3);
        prevView.setCalendarType(MONTH);
        CalendarDate prevDate = seedDate.shiftMonths(-1);
        prevDate.setDay(1);
        prevView.setDate(prevDate);

        CalendarPage nextView = pages.get((currentPosition + 1) % 3);
        nextView.setCalendarType(MONTH);
        CalendarDate nextDate = seedDate.shiftMonths(1);
        nextDate.setDay(1);
        nextView.setDate(nextDate);
    }

    /**
     * rowIndex is stored before the early returns, so it is kept even when already in week view
     * and is applied by later layoutPages or updatePages calls. Otherwise this follows
     * switchToMonth with week offsets, and each page is told to show rowIndex.
     */
    public void switchToWeek(int rowIndex) {
        weekRowIndex = rowIndex;
        if (pages == null || pages.size() <= 0) return;
        if (calendarType == WEEK) return;
        modeListener.onModeChanged(WEEK);
        calendarType = WEEK;
        MonthPager.centerIndex = currentPosition;
        CalendarPage prevCurView = pages.get(currentPosition % 3);
        seedDate = prevCurView.getSeedDate();
        // The stored row is then taken from the visible page's selection for later updates, while
        // the three pages below are given rowIndex.
        weekRowIndex = prevCurView.getSelectedRowIndex();

        CalendarPage currView = pages.get(currentPosition % 3);
        currView.setCalendarType(WEEK);
        currView.setDate(seedDate);
        currView.setWeekRowIndex(rowIndex);

        CalendarPage prevView = pages.get((currentPosition - 1) % 3);
        prevView.setCalendarType(WEEK);
        CalendarDate prevDate = seedDate.shiftWeeks(-1);
        if (weekArrayType == Sunday) {
            prevView.setDate(DensityUtil.weekStartSunday(prevDate));
        } else {
            prevView.setDate(DensityUtil.weekStartMonday(prevDate));
        }
        prevView.setWeekRowIndex(rowIndex);

        CalendarPage nextView = pages.get((currentPosition + 1) % 3);
        nextView.setCalendarType(WEEK);
        CalendarDate nextDate = seedDate.shiftWeeks(1);
        if (weekArrayType == Sunday) {
            nextView.setDate(DensityUtil.weekStartSunday(nextDate));
        } else {
            nextView.setDate(DensityUtil.weekStartMonday(nextDate));
        }
        nextView.setWeekRowIndex(rowIndex);
    }

    /**
     * Told the new view type at the start of a switch, before the pages change.
     */
    public interface CalendarTypeListener {
        void onModeChanged(CalendarAttr.CalendarType calendarType);
    }

    public ArrayList<CalendarPage> getPages() {
        return pages;
    }

    public CalendarAttr.WeekArrayType getWeekArrayType() {
        return weekArrayType;
    }
}
