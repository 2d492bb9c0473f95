package app.alarms

/**
 * The price as CurrencyFormatter writes it for the given currency code (the related items pager
 * shows its prices with it).
 */
fun Double.withPriceFormatAndCurrencyCode(currencyCode: String): String =
    CurrencyFormatter.formatPriceWithCode(this, currencyCode)
