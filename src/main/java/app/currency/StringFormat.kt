package app.currency

/**
 * Uses the default locale for separators, unlike LocalizedPriceFormatter, which passes its own.
 */
internal fun String.format2(vararg args: Any?): String {
    return String.format(this, *args)
}
