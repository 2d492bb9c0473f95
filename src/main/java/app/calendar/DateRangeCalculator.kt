package app.calendar

import availability.AvailableDateRange
import java.util.Calendar

/**
 * Works out which days the program guide can show, counted from the given day (today).
 */
interface DateRangeCalculator {

    fun calculateRange(today: Calendar): AvailableDateRange
}
