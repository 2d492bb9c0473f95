/*
 * Builds the broadcast PendingIntents aimed at Notifier for one scheduled live stream.
 * provideAlarmIntent fills the title, content and deep-link destination extras, and
 * provideCancelAlarmIntent builds an intent with no extras. Both go through getPendingIntent, so
 * they share the same target and the same request code, and NotificationScheduler can cancel an
 * alarm by rebuilding it from the same stream data.
 */
package com.evtetra.integratedexperience.scheduleNotifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStream
import com.evtetra.integratedexperience.core.utils.DeepLinkHelper
import com.evtetra.integratedexperience.ui.notifications.Notifier

object AlarmIntentProvider {

    private fun getPendingIntent(
        context: Context,
        intent: Intent,
        liveStreamData: NotifyScheduledLiveStream
    ): PendingIntent {
        // The stream data's hashCode is the request code. Intent matching ignores extras, so only
        // the target and this code identify the PendingIntent. FLAG_UPDATE_CURRENT makes a later
        // call for the same stream replace the stored extras.
        return PendingIntent.getBroadcast(
            context,
            liveStreamData.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun provideAlarmIntent(
        countryCode: String,
        context: Context,
        liveStreamData: NotifyScheduledLiveStream
    ): PendingIntent {
        val alarmIntent = Intent(context, Notifier::class.java)

        // The check ignores case, so "us" also takes this branch. US gets the stream title plus a
        // presenter message and a "location/nextgen" link; every other code gets a "live now"
        // title, the stream title as content and a "location/experts" link.
        if (countryCode.equals("US", ignoreCase = true)) {
            alarmIntent.putExtra("notification_title", liveStreamData.title)
            alarmIntent.putExtra(
                "notification_content",
                context.getString(R.string.notification_livestream_message, liveStreamData.presenter)
            )

            alarmIntent.putExtra(
                "notification_destination",
                DeepLinkHelper.createLiveStreamDeepLink(liveStreamData.liveStreamId, "location/nextgen")
            )
        } else {
            alarmIntent.putExtra("notification_title", context.getString(R.string.live_now))
            alarmIntent.putExtra("notification_content", liveStreamData.title)
            alarmIntent.putExtra(
                "notification_destination",
                DeepLinkHelper.createLiveStreamDeepLink(liveStreamData.liveStreamId, "location/experts")
            )
        }

        return getPendingIntent(context, alarmIntent, liveStreamData)
    }

    /**
     * The intent has no extras, but with the same Notifier target and request code it resolves to
     * the PendingIntent that the alarm was set with.
     */
    fun provideCancelAlarmIntent(context: Context, liveStreamData: NotifyScheduledLiveStream): PendingIntent {
        val cancelIntent = Intent(context, Notifier::class.java)
        return getPendingIntent(context, cancelIntent, liveStreamData)
    }
}
