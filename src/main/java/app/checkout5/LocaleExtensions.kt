package app.checkout5

import config.AppConfiguration

/**
 * Case-insensitive, so "JP" and "jp" both match.
 */
val AppConfiguration.isJapanLocale get() = "jp".equals(locale, ignoreCase = true)

val AppConfiguration.isUsLocale
    get() = locale.equals("us", ignoreCase = true)
