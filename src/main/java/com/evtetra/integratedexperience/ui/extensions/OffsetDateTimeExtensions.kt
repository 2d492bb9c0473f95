/*
 * Turns stream start instants into strings for the user. Future starts go through
 * toInFutureOrDateString, past ones read as live, and toAgoOrDateString shows a date once an event
 * is more than six days away. Durations always come from timeBetween, which takes the absolute
 * value, so swapping the two instants never changes the result.
 */
package com.evtetra.integratedexperience.ui.extensions

import android.content.Context
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.utils.DateUtils
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * returns scheduled stream time for starting time.
 */
fun OffsetDateTime.toStreamTimeString(
    currentTimeUtc: OffsetDateTime,
    context: Context
): String {
    // Whether the start is in the future is judged against DateUtils.getCurrentTimeUTC(), not the
    // currentTimeUtc argument, which only shapes the wording.
    return if (isInFuture) {
        toInFutureOrDateString(currentTimeUtc, context)
    } else
        context.getString(R.string.live_now)
}

fun OffsetDateTime.toAgoOrDateString(context: Context, currentTimeUtc: OffsetDateTime): String {
    val timeBetween = currentTimeUtc.timeBetween(this)
    // toDays truncates, so 6 days 23 hours still gets the relative string, and the date pattern
    // starts at seven full days.
    return if (timeBetween.toDays() > 6) {
        val formatter = DateTimeFormatter.ofPattern("MMM d, u", Locale.getDefault())
        return formatter.format(toSystemLocalDateTime())
    } else {
        timeBetween.toLocalizedAgoString(context)
    }
}

val OffsetDateTime.isInFuture: Boolean
    get() = this.isAfter(DateUtils.getCurrentTimeUTC())


val OffsetDateTime.isIn12Hours: Boolean
    get() = Duration.between(this, DateUtils.getCurrentTimeUTC()).abs().toHours() < 12 && isInFuture

fun OffsetDateTime.timeBetween(other: OffsetDateTime): Duration {
    return Duration.between(this, other).abs()
}

fun OffsetDateTime.toSystemLocalDateTime(): LocalDateTime {
    return this.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
}

fun OffsetDateTime.toInFutureOrDateString(
    currentTimeUtc: OffsetDateTime,
    context: Context
): String {
    val today: LocalDate = currentTimeUtc.toSystemLocalDateTime().toLocalDate()
    val tomorrow: LocalDate = toSystemLocalDateTime().toLocalDate()
    val timeLeft = currentTimeUtc.timeBetween(this)
    return when {
        // Example: now 10:00 and start 13:00 give 3 hours, so a live-in string. Now 20:00 and
        // start 09:00 on the next local day give 13 hours, so the tomorrow branch.
        timeLeft.toHours() < 6 -> {
            timeLeft.toLocalizedLiveInString(context)
        }
        // If tomorrow, return something on the lines of Tomorrow at 6:00
        today.plusDays(1L) == tomorrow -> context.getString(
            R.string.tomorrow_at, toSystemLocalDateTime().formatToTime(
                context
            )
        )
        // If its in future and not tomorrow, return something on the lines of Jan 12, 14:30
        currentTimeUtc.toLocalDate() < toLocalDate() -> {
            this.toSystemLocalDateTime().formatToMonthDayTime()
        }

        // Otherwise fall back to the localized live-in string
        else -> {
            timeLeft.toLocalizedLiveInString(context)
        }
    }
}
