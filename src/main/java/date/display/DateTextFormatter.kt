/*
 * Delegates date formatting to CalendarUtils.formatDate and adds no logic.
 */
package date.display

import app.alarms.CalendarUtils
import java.util.Date

class DateTextFormatter {
  fun formatDate(date: Date): String {
    return CalendarUtils.formatDate(date)
  }
}
