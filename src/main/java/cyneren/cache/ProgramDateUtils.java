/*
 * Finds the program airing now and builds SimpleDateFormat instances for dates and times. All
 * formats except the UK listing format come from CalendarUtils.createFormat, and several creators
 * share the same pattern.
 */
package cyneren.cache;

import com.evtetra.CyneRen.entity.ProgramData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.alarms.AppSettings2;
import app.alarms.CalendarUtils;

public class ProgramDateUtils {
    /**
     * Returns the last index whose start is strictly before now and whose end is strictly after
     * it. It returns -1 for an empty list or no match. Example: rows 9:00–10:00 and 10:00–11:00
     * both fail at exactly 10:00, giving -1.
     */
    public static int indexOfCurrentProgram(List<ProgramData> items) {
        Date now = getEstNow();
        int ind = -1;
        for (int i = 0; i < items.size(); i++) {
            ProgramData item = items.get(i);
            if (now.after(item.getStartDateTimeOrNow()) && now.before(item.getEndDateTimeOrNow())) {
                ind = i;
            }
        }
        return ind;
    }

    /**
     * @return now as java date in eastern time zone
     */
    public static Date getEstNow() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("EST"));
        return calendar.getTime();
    }

    public static SimpleDateFormat createFullDateFormat(){
        return CalendarUtils.createFormat("yyyy年M月d日 EEEE");
    }

    public static SimpleDateFormat createShortTimeFormat(){
        return CalendarUtils.createFormat("H時mm分");
    }

    public static SimpleDateFormat createWeekdayDateFormat(){
        return CalendarUtils.createFormat("EEEE yyyy年M月d日");
    }

    public static SimpleDateFormat createShortTimeFormatAlt(){
        return CalendarUtils.createFormat("H時mm分");
    }

    public static SimpleDateFormat createWeekdayDateFormatAlt(){
        return CalendarUtils.createFormat("EEEE yyyy年M月d日");
    }

    public static SimpleDateFormat createTimeOnlyFormat(){
        return CalendarUtils.createFormat("H時mm分");
    }

    public static SimpleDateFormat createListingDateFormat(){
        // For the UK the listing format is built directly with Locale.US; other countries get the
        // same pattern through CalendarUtils.createFormat.
        if(AppSettings2.isCountry("UK")){
            return new SimpleDateFormat("EEE MM/dd/yyyy hh:mm a", Locale.US);
        }
        return CalendarUtils.createFormat("EEE MM/dd/yyyy hh:mm a");
    }
}
