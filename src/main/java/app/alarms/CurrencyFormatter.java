/*
 * Formats prices as currency in the Japanese locale from AppConstants. isJapan("JP") always
 * returns true, so prices always get zero fraction digits. Example: 1234.6 and -1234.6 both format
 * as 1,235 with the locale's currency symbol.
 */
package app.alarms;

import java.text.NumberFormat;

public class CurrencyFormatter extends AppUtils {
    public static String formatPrice(double price) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(AppConstants.locale);
        // Used only if no formatter is returned: the plain String.valueOf text, with sign and
        // decimals kept.
        String priceString = String.valueOf(price);

        if (formatter != null) {
            int minMaxFractionDigits;
            int minFractionDigits;
            int maxFractionDigits;

            if (AppSettings2.isJapan("JP")) {
                minMaxFractionDigits = 0;
            } else {
                minMaxFractionDigits = 2;
            }

            minFractionDigits = minMaxFractionDigits;
            maxFractionDigits = minMaxFractionDigits;

            formatter.setMinimumFractionDigits(minFractionDigits);
            formatter.setMaximumFractionDigits(maxFractionDigits);

            // Math.abs drops the sign, so a negative price prints like its positive amount.
            priceString = formatter.format(Math.abs(price));
        }

        return priceString;
    }

    /**
     * alternateCurrencyCode is not read; the result equals formatPrice(price).
     */
    public static String formatPriceWithCode(double price, String alternateCurrencyCode) {
        return formatPrice(price);
    }
}
