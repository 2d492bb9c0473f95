package dialogs2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows an advance order's ship date (as the cart sends it, an ISO date, possibly with a time) in
 * the app's country and language; a value that is no such date is shown as it came.
 */
public class ShipDateFormatter {

    @Inject
    public ShipDateFormatter() {
    }

    public String formatOrderMode(String country, String language, String shipDate) {
        if (shipDate == null || shipDate.length() < 10) {
            return shipDate;
        }
        SimpleDateFormat isoDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        isoDate.setLenient(false);
        try {
            Date date = isoDate.parse(shipDate.substring(0, 10));
            Locale locale = new Locale(language == null ? "" : language, country == null ? "" : country);
            return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date);
        } catch (ParseException e) {
            return shipDate;
        }
    }
}
