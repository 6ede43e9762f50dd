/*
 * Contract for an object that paints one Day onto a shared Canvas, can produce a copy of itself,
 * and recomputes its own layout.
 */
package ui.calendar;

import android.graphics.Canvas;

import com.jalritia.pbook.widget.cardcalendar.Day;

public interface DayDrawable {
    void drawOn(Canvas canvas, Day day);

    DayDrawable copy();

    void relayout();
}
