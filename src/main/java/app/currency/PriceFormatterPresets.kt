/*
 * Presets pairing a locale with a currency pattern; grouping and decimal marks follow the locale,
 * so 1234.5 prints € 1.234,50 for Germany.
 */
package app.currency

import java.util.Locale

internal fun germany(): PriceFormatter2 {
    return LocalizedPriceFormatter(Locale.GERMANY, "€ %1\$,.2f")
}

internal fun italy(): PriceFormatter2 {
    return LocalizedPriceFormatter(Locale.ITALY, "€ %1\$,.2f")
}

/**
 * No decimals are shown, so 1234.5 rounds to ¥1,235.
 */
internal fun japan(): PriceFormatter2 {
    return LocalizedPriceFormatter(Locale.JAPAN, "¥%1\$,.0f")
}

internal fun uk(): PriceFormatter2 {
    return LocalizedPriceFormatter(Locale.UK, "£%1\$,.2f")
}

internal fun defaultFormatter(): PriceFormatter2 {
    return LocalizedPriceFormatter(Locale.US, "$%1\$,.2f")
}
