/*
 * A WorkManager worker that reads a start time, title, content and destination from its input
 * data. If the start time has not passed, it broadcasts them to a Notifier registered at runtime
 * in this process. The process-wide notifierRegistered flag makes sure only one receiver is ever
 * registered. Any exception turns into Result.failure.
 */
package com.evtetra.integratedexperience.scheduleNotifications

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evtetra.integratedexperience.core.utils.DeepLinkHelper
import com.evtetra.integratedexperience.core.utils.isAtLeastTiramisu
import com.evtetra.integratedexperience.ui.notifications.Notifier
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The same action string is used for the receiver's filter and for the broadcast, so the two must
 * stay equal.
 */
private const val NOTIFIER_INTENT_ACTION = "com.evtetra.integratedexperience.ui.notifications.ACTION_NOTIFY"

/**
 * This flag is shared by every run in the process. compareAndSet lets only the first worker
 * register a receiver, even when workers run at the same time.
 */
private val notifierRegistered = AtomicBoolean(false)

class NotificationWorkManager(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun doWork(): Result {
        return runCatching {
            // A missing start time defaults to epoch second 0, which is always in the past, so
            // such work ends with success and no notification.
            val notificationInstant = OffsetDateTime.ofInstant(
                Instant.ofEpochSecond(inputData.getLong("notification_start_time", 0L)), ZoneOffset.UTC
            )

            val now = OffsetDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)

            // Skip notifications whose start time has already passed
            if (now.isAfter(notificationInstant)) {
                // return@runCatching leaves only the lambda, so success goes through the same
                // getOrElse path.
                return@runCatching Result.success()
            }

            val content: String? = inputData.getString("notification_content")
            val title: String? = inputData.getString("notification_title")
            val destination: String? = inputData.getString("notification_destination")

            // A null destination throws IllegalArgumentException, which the getOrElse below turns
            // into Result.failure.
            requireNotNull(destination) {
                "Null live stream ID"
            }

            // A Notifier is registered once per process and kept, so the
            // broadcast just below has a receiver in this process.
            val filter = IntentFilter(NOTIFIER_INTENT_ACTION)
            if (notifierRegistered.compareAndSet(false, true)) {
                // On Android 13 and later the exported flag is passed; RECEIVER_NOT_EXPORTED lets
                // only this app's own broadcasts reach the receiver.
                if (isAtLeastTiramisu()) {
                    context.registerReceiver(Notifier(), filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(Notifier(), filter)
                }
            }

            val intent = Intent(NOTIFIER_INTENT_ACTION).apply {
                putExtra("notification_content", content)
                putExtra("notification_title", title)
                putExtra(
                    "notification_destination",
                    if (destination.startsWith("shopapp", ignoreCase = true)) {
                        destination
                    } else {
                        DeepLinkHelper.createLiveStreamDeepLink(destination, "location/experts")
                    }
                )
            }
            context.sendBroadcast(intent)

            Result.success()
        }.getOrElse {
            Result.failure()
        }
    }
}
