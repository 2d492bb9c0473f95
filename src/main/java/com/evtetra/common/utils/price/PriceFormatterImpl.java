/*
 * Formats prices with a fixed format pattern under a language-only locale.
 */
package com.evtetra.common.utils.price;

import java.math.BigDecimal;
import java.util.Locale;

public class PriceFormatterImpl implements PriceFormatter {

    private final Locale locale;
    private final String priceFormat;

    public PriceFormatterImpl(String language, String priceFormat) {
        this.locale = new Locale(language);
        this.priceFormat = priceFormat;
    }

    @Override
    public String format(BigDecimal price) {
        // For example, a price of 12.5 with "%.2f" and language "de" gives "12,50".
        return String.format(locale, priceFormat, price);
    }
}
