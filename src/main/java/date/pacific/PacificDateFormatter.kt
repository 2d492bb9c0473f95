package date.pacific

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PacificDateFormatter() {
    companion object {
    }

    /**
     * Formats the provided date to a pacific date "MM/dd"
     * @param date the date to format
     */
    fun formatDate(date: Date): String {
        // A new formatter per call, since SimpleDateFormat is not thread safe; the pattern yields
        // e.g. "03/07" in Pacific time.
        return SimpleDateFormat("MM/dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("US/Pacific")
        }.format(date)
    }
}
