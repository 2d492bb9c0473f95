/*
 * Opens the device calendar's event editor pre-filled from a CalendarEventModel, so the user
 * confirms the event in the calendar app.
 */
package app.checkout5

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.evtetra.common.di.ApplicationContext
import logging.Logger

class CalendarEventLauncher(
        @ApplicationContext private val context: Context) {

    fun addEvent(model: CalendarEventModel) {
        try {
            Intent(Intent.ACTION_EDIT).apply {
                type = "vnd.android.cursor.item/event"
                // NEW_TASK is needed because the activity is started from an application context
                // rather than an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(CalendarContract.Events.TITLE, model.title)
                putExtra(CalendarContract.Events.DESCRIPTION, model.description)
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, model.startDate?.time)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, model.endDate?.time)
                putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                context.startActivity(this)
            }
        } catch(ex: Exception) {
            // Any failure, such as no app handling the edit intent, is reported here and not
            // passed on to the caller.
            Logger.reportError(ex)
        }
    }

}
