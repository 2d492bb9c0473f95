/*
 * Drives periodic widget refreshes through AlarmManager. Each alarm is keyed by the update
 * PendingIntent that the interactor creates for a provider class and widget id, so scheduling and
 * cancelling must build the same intent. Scheduling reads the widget type's rate: a positive rate
 * installs an inexact repeating alarm, and zero or less cancels any existing one.
 */
package product.widget

import android.app.AlarmManager
import android.content.Context
import android.os.SystemClock
import app.widget2.BaseWidgetProvider
import app.widget2.WidgetIntentInteractor
import app.widget2.WidgetScheduler
import com.evtetra.Widget.WidgetTypeResolver
import com.evtetra.common.di.ApplicationContext

class WidgetRefreshScheduler (@ApplicationContext private val context: Context,
                              private val widgetIntentInteractor: WidgetIntentInteractor,
                              private val widgetTypeRepository: WidgetTypeResolver) : WidgetScheduler {

    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    override fun cancelAlarm(clazz: Class<out BaseWidgetProvider>, id: Int) {
        val intent = widgetIntentInteractor.createUpdatePendingIntent(clazz, id)
        alarmManager.cancel(intent)
    }

    override fun scheduleAlarm(clazz: Class<out BaseWidgetProvider>, id: Int) {
        val type = widgetTypeRepository.resolveType(id)
        // TSV has rate 0 and is never refreshed automatically, while IOA repeats about every
        // 120000 ms.
        if (type.updateRateMillis > 0) {
            scheduleRepeating(clazz, id, type.updateRateMillis)
        } else {
            cancelAlarm(clazz, id)
        }
    }

    private fun scheduleRepeating(clazz: Class<out BaseWidgetProvider>, id: Int, delayMillis: Long) {
        val intent = widgetIntentInteractor.createUpdatePendingIntent(clazz, id)
        // Cancelling first drops any earlier alarm for this intent before re-arming. The trigger
        // time is the current elapsed time, so the first update comes right away, and
        // ELAPSED_REALTIME does not wake a sleeping device.
        alarmManager.cancel(intent)
        if (delayMillis > 0) {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), delayMillis, intent)
        }
    }
}
