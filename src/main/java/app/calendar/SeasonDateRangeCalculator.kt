package app.calendar

import availability.AvailableDateRange
import java.util.Calendar

/**
 * The program guide's days: from a week before the given day to a week after it, both included.
 */
class SeasonDateRangeCalculator : DateRangeCalculator {

    override fun calculateRange(today: Calendar): AvailableDateRange {
        val first = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -DAYS_EACH_WAY) }
        val last = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, DAYS_EACH_WAY) }
        return AvailableDateRange(first.time, last.time)
    }

    private companion object {
        const val DAYS_EACH_WAY = 7
    }
}
