/*
 * Converts between Date and LocalDate in a zone (the system default unless one is passed), formats
 * dates with fixed patterns, and checks whether a day falls in a broadcast window around a
 * reference date. Each Date formatter goes through one private helper, which first turns the
 * instant into local time in the zone. The broadcast checks move a Date by one day, turn it back
 * into a Date at midnight, and test it against a two-month window. The size of that window is set
 * by the reference date's day of month.
 */
package com.evtetra.v2.cyneren

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date

internal object CyneRenDateUtils {

    /**
     * Gives ten digits with no separators: a two-digit year, then month, day, 24-hour hour and
     * minute. Seconds are dropped.
     */
    fun formatCompactDateTime(localDateTime: LocalDateTime = LocalDateTime.now()): String =
        localDateTime.format(DateTimeFormatter.ofPattern("yyMMddHHmm"))

    /**
     * The instant is moved into local time in zoneId before formatting, so the same Date can give
     * different text in different zones.
     */
    private fun Date.formatWithPattern(pattern: String, zoneId: ZoneId) =
        DateTimeFormatter.ofPattern(pattern).withZone(zoneId)
            .let { this.toInstant().atZone(zoneId).toLocalDateTime().format(it) }

    /**
     * The weekday from E uses the default locale, so its text follows the device language.
     */
    fun Date.formatDateWithWeekday(zoneId: ZoneId = ZoneId.systemDefault()): String =
        this.formatWithPattern("yyyy年M月dd日（E）", zoneId)

    /**
     * The hour has no padding and runs 0–23, while formatMinute always gives two digits.
     */
    fun Date.formatHour(zoneId: ZoneId = ZoneId.systemDefault()): String =
        this.formatWithPattern("H", zoneId)

    fun Date.formatMinute(zoneId: ZoneId = ZoneId.systemDefault()): String =
        this.formatWithPattern("mm", zoneId)

    fun Date.formatMonthDayWeekday(zoneId: ZoneId = ZoneId.systemDefault()): String =
        this.formatWithPattern("M/d(E)", zoneId)

    /**
     * The check is strict, so exactly one hour after startDate still gives false.
     */
    fun Date.isOverOneHourSince(startDate: Date): Boolean =
        startDate.toInstant().plus(1, ChronoUnit.HOURS) < this.toInstant()

    // Up to the 20th the range is the previous and current month, afterwards the current and next month.
    private fun Date.isWithinBroadcastDay(day: LocalDate): Boolean {
        // For example, a reference on the 15th of March gives 1 February to 31 March, and one on
        // the 21st gives 1 March to 30 April.
        val (periodStart, periodEnd) =
            if (day.dayOfMonth <= 20) {
                day.minusMonths(1).withDayOfMonth(1) to
                        day.withDayOfMonth(day.lengthOfMonth())
            } else {
                day.withDayOfMonth(1) to
                        day.plusMonths(1).withDayOfMonth(day.plusMonths(1).lengthOfMonth())
            }
        // Both ends are inclusive, and the Date is read in the system default zone.
        return toLocalDate() isOnOrAfter periodStart &&
                toLocalDate() isOnOrBefore periodEnd
    }

    private infix fun LocalDate.isOnOrAfter(other: LocalDate): Boolean {
        return this.isAfter(other) || this.isEqual(other)
    }

    private infix fun LocalDate.isOnOrBefore(other: LocalDate): Boolean {
        return this.isBefore(other) || this.isEqual(other)
    }

    /**
     * For example, with a reference date on the 15th, a Date on the last day of the current month
     * gives false, because the next day is outside the window.
     */
    fun Date.isNextBroadcastDay(
        systemNow: LocalDate = LocalDate.now(),
    ): Boolean = toLocalDate().plusDays(1).toDate().isWithinBroadcastDay(systemNow)

    fun Date.isPreviousBroadcastDay(
        systemNow: LocalDate = LocalDate.now(),
    ): Boolean = toLocalDate().minusDays(1).toDate().isWithinBroadcastDay(systemNow)

    /**
     * Uses the first instant of the day in the zone, which is usually midnight.
     */
    fun LocalDate.toDate(zoneId: ZoneId = ZoneId.systemDefault()): Date =
        Date.from(atStartOfDay(zoneId).toInstant())

    fun Date.toLocalDate(zoneId: ZoneId = ZoneId.systemDefault()): LocalDate {
        return this.toInstant().atZone(zoneId).toLocalDate()
    }

    /**
     * A plain-function form of the extension below, using the system default zone.
     */
    fun toLocalDate(date: Date): LocalDate = date.toLocalDate()

    /**
     * The current local time in the compact form of [formatCompactDateTime].
     */
    fun currentCompactDateTime(): String = formatCompactDateTime()

    /**
     * Start (midnight) of today's broadcast day in the compact form of [formatCompactDateTime].
     */
    fun formatBroadcastDayStart(): String = formatCompactDateTime(LocalDate.now().atStartOfDay())

    /**
     * The date header of a day, as [formatDateWithWeekday].
     */
    fun Date.formatDate(zoneId: ZoneId = ZoneId.systemDefault()): String = formatDateWithWeekday(zoneId)
}
