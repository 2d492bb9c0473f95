/*
 * Returns the current local offset from UTC in minutes, including daylight saving; UTC+1 during
 * daylight saving gives 120.
 */
package app.checkout5

import java.util.Calendar

class TimeZoneOffsetProvider {
    fun currentOffsetMinutes(): Int {
        val calendar = Calendar.getInstance()
        return (calendar[Calendar.ZONE_OFFSET] + calendar[Calendar.DST_OFFSET]) / (60 * 1000)
    }
}
