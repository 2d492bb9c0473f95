package app.pdp.priceblock

import android.content.Context
import app.resources9.ResourceIdsPrimary
import java.time.Instant
import java.util.Calendar
import java.util.Date

/**
 * Utility for calculating and formatting remaining time until a date.
 * Used to display human-readable time intervals from an ISO date string or an absolute date.
 */
object DealTimeFormatter {



    /**
     * currentDate defaults to the device clock when called, so callers pass it only to fix "now",
     * for example in tests.
     */
    fun hoursUntil(currentDate: Date = Calendar.getInstance().time, dateEnd: Date): Long {
        val diffMs = dateEnd.time - currentDate.time
        // Whole hours, truncated toward zero: 90 minutes left gives 1 and 59 minutes gives 0. Any
        // past end date gives -1, which the formatting falls through to "".
        return if (diffMs < 0) -1 else (diffMs / (1000 * 60 * 60)).toLong()
    }

        /**
     * Computes the hours remaining from now and formats them as a localized string.
     *
     * - Between 48 and 720 hrs, it reports days and hours.
     * - Between 26 and 48 hrs, it reports the hours beyond one day.
     * - Exactly 25 hrs and exactly 24 hrs each have their own string.
     * - Between 2 and 24 hrs, it reports the hours.
     * - Exactly 1 hr and less than an hour each have their own string.
     * - Otherwise, including when the date has passed, it reports "".
     */
    fun formatDealEnd(context: Context, dateEnd: String?): String {
        // Expects an ISO-8601 instant such as "2024-01-01T10:00:00Z". Instant.parse throws on text
        // it cannot parse.
        val instant = Instant.parse(dateEnd)
        val date = Date.from(instant)
        return formatRemaining(context, date)
    }

    fun formatRemaining(context: Context, dateEnd: Date?): String {
        // A null end date gives "" before any time is read.
        dateEnd ?: return ""

        val remaining = hoursUntil(dateEnd = dateEnd)
        return when {
            // The end is inclusive, so 720 hours (30 days) still shows and 721 falls to "". For
            // example, 50 hours gives day 2 and hour 2.
            remaining in 48..720 -> {
                val hour = (remaining % 24).toInt()
                val day = (remaining / 24).toInt()
                context.getString(ResourceIdsPrimary.daysAndHoursRemaining, day, hour)
            }

            // The day count is fixed at one here, so only the hours beyond 24 are passed. For
            // example, 30 hours gives 6.
            remaining in 26..<48 -> {
                val hour = (remaining % 24).toInt()
                context.getString(ResourceIdsPrimary.dayAndHoursRemaining, hour)
            }

            remaining == 25L -> {
                context.getString(ResourceIdsPrimary.dayAndHourRemaining)
            }

            remaining == 24L -> {
                context.getString(ResourceIdsPrimary.oneDayRemaining)
            }

            remaining in 2..<24 -> {
                context.getString(ResourceIdsPrimary.hoursRemaining, remaining)
            }

            // This check comes before the 0..<2 range, so that range only ever matches 0.
            remaining == 1L -> {
                context.getString(ResourceIdsPrimary.oneHourRemaining)
            }

            remaining in 0..<2 -> {
                context.getString(ResourceIdsPrimary.lessThanHourRemaining)
            }
            else -> ""
        }
    }
}
