package m10;

import java.util.Date;

/**
 * Formats dates for display and converts date strings from one pattern to another.
 */
public interface DateFormatting {

    String format(Date date);

    /**
     * Returns an empty string when inputDate does not match inputPattern.
     */
    String convertDate(String inputPattern, String outputPattern, String inputDate);
}
