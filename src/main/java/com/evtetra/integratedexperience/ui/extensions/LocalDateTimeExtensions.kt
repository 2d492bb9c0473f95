/*
 * Formats LocalDateTime values for display in the default locale, either as a localized date and
 * time without the year or as a time alone.
 */
package com.evtetra.integratedexperience.ui.extensions

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalDateTime
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale

fun LocalDateTime.formatToMonthDayTime(): String {
    // Drops the year: "MMM d, y, h:mm a" becomes "MMM d,  , h:mm a", then "MMM d,, h:mm a", then
    // "MMM d, h:mm a".
    val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        FormatStyle.MEDIUM,
        FormatStyle.SHORT,
        Chronology.ofLocale(Locale.getDefault()),
        Locale.getDefault()
    ).replace("y", " ", ignoreCase = true).replace("  ", "").replace(",,", ",")
    return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(this)
}

fun LocalDateTime.formatToTime(context: Context): String {
    // Follows the device 12/24-hour setting.
    val pattern = if (DateFormat.is24HourFormat(context)) {
        "HH:mm"
    } else {
        "h:mm a"
    }
    return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(this)
}
