package app.currency

/**
 * Uses the default locale for separators, unlike LocalizedPriceFormatter, which passes its own.
 */
internal fun String.format2(vararg args: Any?): String {
    return String.format(this, *args)
}

/**
 * Fills the template's placeholders with the given values, in order.
 */
fun format4(template: String, vararg args: Any?): String {
    return template.format2(*args)
}
