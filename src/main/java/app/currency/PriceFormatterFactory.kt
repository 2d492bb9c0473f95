/*
 * Picks a preset formatter per country and builds a new one on each call; with no else branch,
 * every new country needs a branch here.
 */
package app.currency

import app.api.config.Country2 as Country

internal object PriceFormatterFactory {
    fun formatterFor(geo: Country): PriceFormatter2 {
        return when(geo) {
            Country.US -> defaultFormatter()
            Country.UK -> uk()
            Country.DE -> germany()
            Country.IT -> italy()
            Country.JP -> japan()
        }
    }
}
