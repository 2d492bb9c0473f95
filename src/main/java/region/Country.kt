package region

/**
 * The country (site) the app runs for, by its two-letter code.
 */
enum class Country(val code: String) {
    US("us"),
    UK("uk"),
    DE("de"),
    IT("it"),
    JP("jp");

    companion object {
        /** The country of the code, in any case. */
        @JvmStatic
        fun fromCode(code: String): Country {
            val lower = code.lowercase()
            return values().firstOrNull { it.code == lower }
                ?: throw IllegalArgumentException("Unknown country code: $code")
        }
    }
}
