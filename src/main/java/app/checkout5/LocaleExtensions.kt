/*
 * Country checks on the app configuration, compared without regard to case, so "JP" and "jp" both
 * match.
 */
package app.checkout5

import config.AppConfiguration

val AppConfiguration.isJapanLocale get() = "jp".equals(country, ignoreCase = true)

val AppConfiguration.isUsLocale
    get() = country.equals("us", ignoreCase = true)
