package app.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date checks against the device calendar.
 */
public class CalendarUtils {

    public CalendarUtils() {
    }

    /**
     * True when the month of date is the current month or later, so a card that expires this
     * month is still valid.
     */
    public boolean isValidDate(Date date) {
        Calendar startOfMonth = Calendar.getInstance();
        startOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        startOfMonth.set(Calendar.HOUR_OF_DAY, 0);
        startOfMonth.set(Calendar.MINUTE, 0);
        startOfMonth.set(Calendar.SECOND, 0);
        startOfMonth.set(Calendar.MILLISECOND, 0);
        return !date.before(startOfMonth.getTime());
    }
}
