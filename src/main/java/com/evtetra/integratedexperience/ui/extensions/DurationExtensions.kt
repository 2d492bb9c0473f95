/*
 * Turns Durations into display strings: a clock-style form, and localized plural phrases for
 * elapsed time and for time until going live, each using one unit.
 */
package com.evtetra.integratedexperience.ui.extensions

import android.content.Context
import com.evtetra.integratedexperience.core.R
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Negative or 24-hour-plus durations make LocalTime.ofNanoOfDay throw.
 */
fun Duration.formatToHoursMinutesSeconds(): String =
    DateTimeFormatter.ofPattern("HH:mm:ss").format(LocalTime.ofNanoOfDay(this.toNanos()))

/**
 * The largest whole unit wins: 90 minutes has 0 days but 1 hour, so it reads as 1 hour ago; under
 * a minute gives just now.
 */
fun Duration.toLocalizedAgoString(context: Context): String {
    val days = this.toDays()
    if (days > 0) {
        return context.resources.getQuantityString(R.plurals.time_days_ago, days.toInt(), days)
    }
    val hours = this.toHours()
    if (hours > 0) {
        return context.resources.getQuantityString(R.plurals.time_hours_ago, hours.toInt(), hours)
    }
    val minutes = this.toMinutes()
    if (minutes > 0) {
        return context.resources.getQuantityString(R.plurals.time_minutes_ago, minutes.toInt(), minutes)
    }
    return context.getString(R.string.just_now)
}

fun Duration.toLocalizedLiveInString(context: Context): String {
    val hours = this.toHours()
    // With 0 hours, total minutes is at most 59; 59 goes to the hours branch, others round up
    // (30m10s shows 31 minutes).
    if (hours <= 0 && !(hours == 0L && toMinutes() == 59L)) {
        val minutes = this.toMinutes()
        if (minutes > 0) {
            return context.resources.getQuantityString(R.plurals.live_in_minutes, (minutes + 1).toInt(), minutes + 1)
        }
        val seconds = this.seconds.toInt()
        return context.resources.getQuantityString(R.plurals.live_in_seconds, seconds, seconds)
    } else {
        // Lifts the 59-minute case to 1 hour.
        val hoursFixed = if (hours < 1) 1L else hours
        return context.resources.getQuantityString(R.plurals.live_in_hours, hoursFixed.toInt(), hoursFixed)
    }
}
