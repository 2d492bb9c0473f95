/*
 * Formats doubles with exactly two decimals, a dot separator in every locale and no grouping; for
 * example, 1234.5 becomes "1234.50".
 */
package checkout

import com.evtetra.common.di.ApplicationScope
import java.text.DecimalFormat

@ApplicationScope
class AmountFormatter {
    private val formatter: DecimalFormat = DecimalFormat(DEFAULT_PATTERN).apply {
        // The symbols getter returns a copy, so the edited copy must be set back below.
        val decimalFormatSymbols = decimalFormatSymbols.apply {
            decimalSeparator = '.'
        }
        isGroupingUsed = false
        setDecimalFormatSymbols(decimalFormatSymbols)
    }

    companion object {
        private const val DEFAULT_PATTERN = "#0.00"
    }

    fun format(number: Double): String {
        return formatter.format(number).orEmpty()
    }
}
