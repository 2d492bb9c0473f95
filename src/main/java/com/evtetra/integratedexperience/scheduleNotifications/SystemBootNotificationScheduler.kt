/*
 * Re-arms every stored live-stream alarm when the device finishes booting, using the single stored
 * lead time and country code. Other broadcast actions are ignored.
 */
package com.evtetra.integratedexperience.scheduleNotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SystemBootNotificationScheduler : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // scheduleNotification saves again, but AlarmStorage skips streams already stored, so
            // the list does not grow.
            for (alarmData in AlarmStorage.getAll(context)) {
                NotificationScheduler.scheduleNotification(
                    AlarmStorage.getTimeBeforeSeconds(context),
                    AlarmStorage.getCountryCode(context),
                    context,
                    alarmData
                )
            }
        }
    }
}
