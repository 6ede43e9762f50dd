/*
 * Callback reporting a picked CalendarDate and a change of the displayed month, given as an int.
 */
package ui.calendar;

import com.jalritia.pbook.widget.cardcalendar.CalendarDate;

public interface CalendarSelectionListener {
    void onDateSelected(CalendarDate date);
    void onMonthChanged(int month);
}
