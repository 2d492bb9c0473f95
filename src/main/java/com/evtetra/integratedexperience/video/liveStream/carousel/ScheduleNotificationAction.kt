/*
 * Actions that add or remove a notification for a scheduled live stream, plus a default that
 * carries only Unit.
 */
package com.evtetra.integratedexperience.video.liveStream.carousel

import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStream
import kotlin.time.Duration.Companion.minutes

sealed class ScheduleNotificationAction {
    /**
     * By default the notification is timed 300 seconds before the stream.
     */
    data class Add(
        val notifyScheduledLiveStream: NotifyScheduledLiveStream,
        val notificationTimeBeforeSeconds: Long = 5.minutes.inWholeSeconds,
    ) : ScheduleNotificationAction()

    data class Remove(val notifyScheduledLiveStream: NotifyScheduledLiveStream) :
        ScheduleNotificationAction()

    data class Default(val default: Unit) : ScheduleNotificationAction()
}
