/*
 * Rounding and tax helpers for checkout figures; every rounding goes half-up through BigDecimal,
 * and a null input becomes zero.
 */
package app.checkout3

import app.analytics16.CountryTaxRate
import com.evtetra.common.appsettings.SettingsRegistry
import java.math.BigDecimal
import java.math.RoundingMode

object TaxCalculator {
    private val ZERO = 0.0
    private val VAT_SETTINGS_KEY = "value-added-taxes"

    fun clearExcludedFlags(flags: Int, excludedPostingProviders: Set<Int>): Int {
        // Each excluded flag that shares a bit with the value is xored out, so 0b0111 with
        // {0b0010} gives 0b0101.
        var z = flags
        for (flag in excludedPostingProviders) {
            if ((z and flag) != 0) {
                z = z xor flag
            }
        }
        return z
    }

    @JvmStatic
    fun roundToDouble(input: Double?, scale: Int) = roundToScale(input, scale).toDouble()

    @JvmStatic
    fun roundToScale(input: Double?, scale: Int = 2): BigDecimal {
        require(scale >= 0)
        return if (input != null) {
            // BigDecimal(double) keeps the exact binary value, so 2.675 rounds to 2.67.
            BigDecimal(input).setScale(scale, RoundingMode.HALF_UP)
        } else
            BigDecimal(0)
    }

    @JvmStatic
    fun roundToCents(input: Double?) = roundToDouble(input, 2)

    // The configured VAT rate takes precedence over the country's default rate
    @JvmStatic
    fun calculateTaxAmount(amount: Double?, countryCode: String?, settingsRegistry: SettingsRegistry): Double {
        // The amount is divided by the rate: 120.0 at a rate of 1.2 gives 100.0, and a null amount
        // gives 0.0.
        val taxRate = settingsRegistry.getString(VAT_SETTINGS_KEY)?.toDouble() ?:
        CountryTaxRate.taxForCountry(countryCode)
        return roundToCents(amount?.div(taxRate) ?: ZERO)
    }
}
