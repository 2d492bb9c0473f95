/*
 * Arms and disarms live-stream alarms. scheduleNotification sets a wake-up alarm that fires
 * AlarmIntentProvider's broadcast and then records the stream in AlarmStorage so it can be
 * re-armed after a boot. removeScheduledNotification cancels through the matching PendingIntent
 * and then deletes the stored entry.
 */
package com.evtetra.integratedexperience.scheduleNotifications

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStream

object NotificationScheduler {

    private fun getAlarmManager(context: Context): AlarmManager {
        return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    @SuppressLint("MissingPermission")
    fun scheduleNotification(
        timeBeforeSeconds: Long,
        countryCode: String,
        context: Context,
        liveStreamData: NotifyScheduledLiveStream
    ) {
        val alarmIntent = AlarmIntentProvider.provideAlarmIntent(countryCode, context, liveStreamData)

        // Both inputs are in seconds. For example, a scheduledDate of 1000 with a 60-second lead
        // gives 1000000 - 60000 = 940000 ms. This call may fire inexactly but is allowed during
        // Doze.
        getAlarmManager(context).setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            (1000 * liveStreamData.scheduledDate) - (1000 * timeBeforeSeconds),
            alarmIntent
        )

        AlarmStorage.save(timeBeforeSeconds, countryCode, context, liveStreamData)
    }

    fun removeScheduledNotification(context: Context, liveStreamData: NotifyScheduledLiveStream) {
        val cancelIntent = AlarmIntentProvider.provideCancelAlarmIntent(context, liveStreamData)
        getAlarmManager(context).cancel(cancelIntent)
        AlarmStorage.delete(context, liveStreamData)
    }
}
