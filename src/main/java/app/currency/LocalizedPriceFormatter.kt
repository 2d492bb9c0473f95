/*
 * Formats an amount by applying the format string under the locale; with the defaults, 1234.5
 * gives $1,234.50.
 */
package app.currency

import java.util.Locale

internal class LocalizedPriceFormatter(private val locale: Locale = Locale.US,
                                       private val format: String = "$%1$,.2f") : PriceFormatter2 {
    override fun formatAmount(amount: Double): String
            = String.format(locale, format, amount)
}
