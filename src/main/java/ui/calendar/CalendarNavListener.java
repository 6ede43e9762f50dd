/*
 * Callback for stepping the calendar one place back or forward, with no arguments.
 */
package ui.calendar;

public interface CalendarNavListener {
    void onPrevious();
    void onNext();
}
