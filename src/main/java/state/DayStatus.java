/*
 * Describes one task day of a training camp's calendar and decides which card that day shows.
 */
package state;

import com.jalritia.pbook.test.cardcalendar.ccdar.EnumCardDayStatus;

import java.util.Calendar;
import java.util.Date;

/** One task day of a training camp's calendar: its check-in status ("1" done), date and "y-m-d" key. */
public class DayStatus {
    /**
     * Only 1 means done. Any other value counts as not done.
     */
    public int status;
    public Date date;
    public String dateKey;

    /** Done days are green; days still to come black; past (or today's) undone days gray. Null today is now. */
    public EnumCardDayStatus getCardStatus(Date today) {
        if (status == 1) return EnumCardDayStatus.green_card;
        // The cut-off is 23:59:59 of the given day, with milliseconds left as they are. Example:
        // with today on the 10th, a date on the 11th at 00:00 is after it and shows black, while
        // the 10th at 20:00 is not and shows gray.
        Calendar end = Calendar.getInstance();
        end.setTime(today == null ? new Date() : today);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        // A null date is never after the cut-off, so it shows gray.
        return date != null && date.after(end.getTime()) ? EnumCardDayStatus.black_txt : EnumCardDayStatus.gray_card;
    }
}
