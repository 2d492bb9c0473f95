/*
 * Adds update-alarm handling to the widget provider. On deletion it cancels the alarm for each
 * removed id, and on enabling it schedules an alarm for every id the system reports for this
 * provider class. Failures are logged rather than thrown, and the base class's cleanup and initial
 * render run first.
 */
package app.widget2

import android.content.Context
import logging.Logger2

abstract class AlarmWidgetProvider : BaseWidgetProvider() {

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        Logger2.logger.debug("onDelete()")

        try {
            cancelUpdateAlarms(appWidgetIds)
        } catch (e: Exception) {
            Logger2.logger.error(e, "== onDeleted ==")
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        Logger2.logger.debug("onEnabled()")

        try {
            rescheduleAlarms(context)
        } catch (e: Exception) {
            Logger2.logger.error(e, "== onEnabled ==")
        }
    }

    private fun cancelUpdateAlarms(appWidgetIds: IntArray) {
        for (i in appWidgetIds) {
            Logger2.logger.debug("Removing update alarm for id $i")
            widgetScheduler.cancelAlarm(javaClass, i)
        }
    }

    private fun rescheduleAlarms(context: Context) {
        // javaClass is the concrete subclass, so only that widget type's ids and alarms are
        // touched.
        for (i in context.getWidgetIds(javaClass)) {
            Logger2.logger.debug("Rescheduling AlarmManager for $i")
            widgetScheduler.scheduleAlarm(javaClass, i)
        }
    }
}
