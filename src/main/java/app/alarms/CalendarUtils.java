package app.alarms;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static date helpers for the program guide, alarms and reminders: formats in the device locale,
 * day boundaries in the device time zone, and the UTC day values of the date picker.
 */
public final class CalendarUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private CalendarUtils() {
    }

    /** A new formatter for the pattern in the device locale; formatters are not thread safe, so each caller gets its own. */
    public static SimpleDateFormat createFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static SimpleDateFormat createDateFormat(String pattern) {
        return createFormat(pattern);
    }

    public static SimpleDateFormat newDateFormat(String pattern) {
        return createFormat(pattern);
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return createFormat(pattern);
    }

    /** The calendar date format, year first. */
    public static SimpleDateFormat getDateFormat() {
        return createFormat("yyyy-MM-dd");
    }

    public static String formatDate(Date date) {
        return getDateFormat().format(date);
    }

    /** Hours and minutes on the 24-hour clock. */
    public static String formatTime(Date date) {
        return createFormat("HH:mm").format(date);
    }

    /**
     * Time stamps that end in the zone designator "Z" get the numeric offset "+0000" in its place,
     * so that patterns with a numeric zone ("yyyy-MM-dd'T'HH:mm:ssZ") parse them. Null stays null.
     */
    public static String fixZuluTime(String dateTime) {
        if (dateTime == null || !dateTime.endsWith("Z")) {
            return dateTime;
        }
        return dateTime.substring(0, dateTime.length() - 1) + "+0000";
    }

    /** Midnight at the start of the date's day in the device time zone. */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date toStartOfDay(Date date) {
        return startOfDay(date);
    }

    /** Whole calendar days from the first date's day to the second's; negative when the second is earlier. */
    public static int daysBetween(Date from, Date to) {
        long difference = startOfDay(to).getTime() - startOfDay(from).getTime();
        // Rounded, so a day that is 23 or 25 hours long across a clock change still counts as one.
        return (int) Math.round((double) difference / DAY_MILLIS);
    }

    public static boolean isCurrentDay(Date date) {
        return startOfDay(date).equals(startOfDay(new Date()));
    }

    /** The date picker's day value (UTC millis) back to the calendar day it stands for. */
    public static LocalDate millisToLocalDate(long utcMillis) {
        return Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** The date's day in the device time zone, as the date picker's UTC midnight millis. */
    public static long toEpochMillis(Date date) {
        LocalDate day = Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }
}
