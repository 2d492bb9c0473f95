/*
 * Holds the title, description, and start and end times for a calendar event.
 */
package app.checkout5

import java.util.Date

data class CalendarEventModel(
    val title: String?,
    val description: String?,
    val startDate: Date?,
    val endDate: Date?,
    private val url: String?
)
