package app.calendar

import availability.AvailableDateRange
import java.util.Calendar

/**
 * The program guide's window: a week before the given day through a week after it.
 */
class SeasonDateRangeCalculator : DateRangeCalculator {

    override fun calculateRange(today: Calendar): AvailableDateRange {
        val first = today.clone() as Calendar
        first.add(Calendar.DAY_OF_YEAR, -DAYS_EACH_SIDE)
        val last = today.clone() as Calendar
        last.add(Calendar.DAY_OF_YEAR, DAYS_EACH_SIDE)
        return AvailableDateRange(first.time, last.time)
    }

    private companion object {
        const val DAYS_EACH_SIDE = 7
    }
}
