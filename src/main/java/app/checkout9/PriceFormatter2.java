/*
 * Gives out one DecimalFormat built from the configured price pattern and separators, created on
 * the first getFormatter call and reused after that, so later changes to those settings do not
 * reach it.
 */
package app.checkout9;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import config.AppConfiguration;

@ApplicationScope
public class PriceFormatter2 {
    private DecimalFormat formatter;
    private AppConfiguration settings;

    public PriceFormatter2(AppConfiguration settings) {
        this.settings = settings;
    }

    public DecimalFormat getFormatter() {
        if (ReferenceCheckerHelper.isNull(formatter)) {
            formatter = new DecimalFormat(settings.getPricePattern());
            DecimalFormatSymbols formatSymbols = formatter.getDecimalFormatSymbols();
            formatSymbols.setGroupingSeparator(settings.getGroupingSeparator());
            formatSymbols.setDecimalSeparator(settings.getDecimalSeparator());
            // getDecimalFormatSymbols returns a copy, so the new separators take effect only once
            // the edited symbols are set back.
            formatter.setDecimalFormatSymbols(formatSymbols);
        }
        return formatter;
    }
}
