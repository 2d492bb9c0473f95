/*
 * Computes moments a given number of years before now, in the default time zone;
 * minimumAdultBirthDate uses 18 years.
 */
package app.checkout5;

import java.util.Calendar;
import java.util.Date;

public class DateOfBirthCalculator {


    public Date minimumAdultBirthDate() {
        return datePastYears(18);
    }

    public Date datePastYears(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        return c.getTime();
    }
}
