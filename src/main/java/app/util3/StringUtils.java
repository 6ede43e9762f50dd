/*
 * Static helpers for null-tolerant text and collection checks, a mobile-number check, a
 * connectivity check, and date formatting and parsing with the DATE, DATE_TIME and TIMESTAMP
 * patterns. Formatting a null date gives "" and a failed parse gives null, so callers branch on
 * those values instead of catching exceptions.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Pattern;

/** Text checks and the date formats the app stores and shows. */
public class StringUtils {
    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String TIMESTAMP = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Eleven digits in all: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        // Unlike isEmpty, this treats whitespace-only text such as "  " as blank.
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    public static boolean hasItems(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isPhoneNumber(String phone) {
        // Surrounding spaces are trimmed first, so leading or trailing spaces do not fail the
        // match.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both report not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String formatDate(Date date) {
        return formatDate(date, DATE);
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made on every call because that class is not thread-safe and
        // must not be shared; it uses the default locale and time zone.
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    public static String formatTime(Date date) {
        return formatDate(date, DATE_TIME);
    }

    public static String formatTimestamp(Date date) {
        return formatDate(date, TIMESTAMP);
    }

    /** Null when the text is blank or not in the pattern. */
    public static Date parseDate(String text, String pattern) {
        if (isBlank(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text) {
        return parseDate(text, DATE);
    }
}
