package app.api.config

import java.util.Locale

enum class Country2(val currencyCode: String) {
    US("USD"), UK("GBP"), DE("EUR"), IT("EUR"), JP("JPY");

    /** The site's region, reported beside the country on page views. */
    val region: String
        get() = when (this) {
            US -> "NA"
            UK, DE, IT -> "EU"
            JP -> "APAC"
        }

    companion object {
        // Falls back to US when no entry matches the given name.
        fun fromName(value: String): Country2 =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: US

        /**
         * Locale.ROOT keeps the lowercasing independent of the device's default locale.
         */
        fun Country2.toLowerName(): String = name.lowercase(Locale.ROOT)
    }
}
