/*
 * Splits a card expiry string into month and year text and wraps them in an immutable value type
 * with value equality. Blank input yields an empty value. Input that does not split into exactly
 * two parts yields null. A two-digit year is widened by prefixing "20".
 */
package app.payment;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import logging.Logger2;

public class CardExpirationParser {

    public ExpirationDate parseExpiration(String expirationDate) {
        // Blank input returns empty(), with both parts "", which differs from the null returned
        // for malformed input below.
        if (ReferenceCheckerHelper.isBlankSequence(expirationDate)) {
            return ExpirationDate.empty();
        }
        ExpirationDate expDate = null;
        String month = "";
        String year = "";
        // Splits on either "." or "/". Java's split drops trailing empty parts, so "07/" gives one
        // part and returns null, while "/25" gives ["", "25"] with an empty month.
        String[] split = expirationDate.split("[./]");
        if (split.length == 2) {
            month = split[0];
            year = split[1];
            // Example: "07/25" becomes month "07", year "2025", and "07.2025" keeps "2025". A year
            // of any other length is logged and still used unchanged, and the month is never
            // checked.
            if (year.length() == 2) {
                year = "20" + year;
            } else if (year.length() != 4) {
                Logger2.error("Expected the string, that represents `year` to be either 2 or 4 digits long. In fact it has following value\"" + year + "\"");
            }
            expDate = ExpirationDate.create(month, year);
        } else {
            // Inputs such as "0725" or "01/02/25" end here; callers must handle both this null and
            // the empty() value.
            expDate = null;
            Logger2.error("`expirationDate` is in unexpected format. Expected in either \"MM/YY\" or \"MM.YYYY\", actual value: \"" + expirationDate + "\"");
        }
        return expDate;
    }

    /**
     * The form the card encryption callers use; same result as parseExpiration.
     */
    public ExpirationDate parseExpirationDate(String expirationDate) {
        return parseExpiration(expirationDate);
    }

    public static class ExpirationDate {
        private final String month;
        private final String year;

        private ExpirationDate(String month, String year) {
            this.month = month;
            this.year = year;
        }

        public static ExpirationDate create(String month, String year) {
            return new ExpirationDate(month, year);
        }

        public static ExpirationDate empty() {
            return new ExpirationDate("", "");
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        /**
         * Compares month and year null-safely, and hashCode uses the same two fields so equal
         * values hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ExpirationDate that = (ExpirationDate) o;

            if (month != null ? !month.equals(that.month) : that.month != null) return false;
            return year != null ? year.equals(that.year) : that.year == null;

        }

        @Override
        public int hashCode() {
            int result = month != null ? month.hashCode() : 0;
            result = 31 * result + (year != null ? year.hashCode() : 0);
            return result;
        }
    }
}
