/*
 * Creates Calendar instances for the current moment or for a given Date, in the default time zone
 * and locale.
 */
package com.evtetra.common.utils;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

    public CalendarUtils() {
    }

    public Calendar now() {
        return Calendar.getInstance();
    }

    public Calendar fromDate(Date date) {
        Calendar calendar = now();
        calendar.setTime(date);
        return calendar;
    }
}
