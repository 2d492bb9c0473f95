/*
 * Formats an amount in the default locale's currency style. A non-null code overrides the
 * currency, and an unknown code makes Currency.getInstance throw.
 */
package com.evtetra.integratedexperience.ui.extensions

import java.text.NumberFormat
import java.util.Currency

fun Double.toCurrencyString(currencyCode: String?): String {
    val numberFormat = NumberFormat.getCurrencyInstance()

    if (currencyCode != null) {
        numberFormat.currency = Currency.getInstance(currencyCode)
    }

    return numberFormat.format(this)
}
