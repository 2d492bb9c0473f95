/*
 * Maps country codes to tax multipliers; taxForCountry returns the first match, e.g. "de" gives
 * 1.19, while null or unknown codes give 1.0.
 */
package app.analytics16

enum class CountryTaxRate constructor(val taxValue: Double, val countryCode: String?) {

    UK(1.2, "uk"),
    DE(1.19, "de"),
    US(1.0, "us"),
    DEFAULT(1.0, null);

    companion object {
        fun taxForCountry(country: String?): Double {
            return values().firstOrNull { it.countryCode == country }?.taxValue ?: DEFAULT.taxValue
        }
    }
}
