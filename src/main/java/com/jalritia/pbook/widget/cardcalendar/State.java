/*
 * Set by CalendarPage.updateDates; pick turns the pager on PAST_MONTH and NEXT_MONTH.
 */
package com.jalritia.pbook.widget.cardcalendar;

/** Where a calendar cell's day lies: in the page's month, before or after it, or the picked day. */
public enum State {
    CURRENT_MONTH,
    PAST_MONTH,
    NEXT_MONTH,
    SELECT
}
