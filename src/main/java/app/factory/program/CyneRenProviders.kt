/*
 * Supplies the season date-range calculator, the UTC zone, the repository binding and the date
 * format for the CyneRen screen graph.
 */
package app.factory.program

import app.calendar.DateRangeCalculator
import app.calendar.SeasonDateRangeCalculator
import app.welraren.JpCyneRenRemoteRepository
import app.welraren.CyneRenRepository
import com.evtetra.common.di.ScreenScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

object CyneRenProviders {

    @ScreenScope
    fun provideCalendarRepository(): DateRangeCalculator {
        return SeasonDateRangeCalculator()
    }

    @JvmStatic
    fun getUtcTimeZone(): TimeZone {
        return TimeZone.getTimeZone("UTC")
    }

    @JvmStatic
    fun bindRepository(impl: JpCyneRenRemoteRepository): CyneRenRepository {
        return impl
    }

    /**
     * The pattern gives a four-digit year, month and day, a literal T, then 24-hour hours and
     * minutes. It has no seconds or zone, so the zone passed in decides how instants are written.
     */
    @JvmStatic
    fun createDateFormat(timeZone: TimeZone): DateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm").apply {
            this.timeZone = timeZone
        }
}
