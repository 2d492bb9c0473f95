/*
 * A worker that posts the live-stream reminder itself. It ensures the channel exists, skips start
 * times that have passed, turns the destination into a deep link, and posts a notification that
 * opens that link with ACTION_VIEW. It reads the same input keys as NotificationWorkManager and
 * applies the same "shopapp" rule. Any exception turns into Result.failure.
 */
package com.evtetra.integratedexperience.scheduleNotifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.utils.DeepLinkHelper
import com.evtetra.integratedexperience.core.utils.isAtLeastO
import com.evtetra.integratedexperience.ui.notifications.getPackageInfoCompat
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

class NotificationWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    /**
     * The channel id must match the one given to the builder. Below Android O there are no
     * channels, and creating an existing channel again only updates its name and description.
     */
    private fun createNotificationChannel(context: Context) {
        if (isAtLeastO()) {
            val name = context.getString(R.string.notify_livestream_channel_name)
            val descriptionText = context.getString(R.string.notify_livestream_channel_description)
            // On O and later the channel importance decides heads-up display; the app cannot raise
            // it after the channel exists.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("Q_Notifications_ID", name, importance).apply {
                description = descriptionText
            }
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    @SuppressLint("MissingPermission")
    private fun setUpNotification(
        context: Context,
        title: String?,
        content: String?,
        destination: String
    ) {
        val packageName = context.packageName
        // The package info is read only to get the app's icon for the small icon.
        val packageInfo = context.packageManager.getPackageInfoCompat(
            packageName,
            PackageManager.GET_META_DATA
        )
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(destination)
        )
        // Request code 0 is fixed, but the intent's data Uri is part of intent matching, so
        // different destinations get separate PendingIntents and the same destination reuses one.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, "Q_Notifications_ID")
        // applicationInfo is nullable in this API, so the icon is set only when it is present.
        packageInfo.applicationInfo?.let { builder.setSmallIcon(it.icon) }
        // PRIORITY_MAX and DEFAULT_ALL take effect below O, where the channel importance does not
        // exist.
        builder
            .setContentTitle(title)
            .setContentText(content)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        with(NotificationManagerCompat.from(context)) {
            // The id is always 1, so each new reminder replaces the one already shown.
            notify(1, builder.build())
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun doWork(): Result {
        return runCatching {
            // The channel is created before posting because on O and later a notification to a
            // missing channel is not shown.
            createNotificationChannel(context)

            val notificationData = OffsetDateTime.ofInstant(
                Instant.ofEpochSecond(inputData.getLong("notification_start_time", 0L)), ZoneOffset.UTC
            )

            val now = OffsetDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)

            // Skip notifications whose start time has already passed
            if (now.isAfter(notificationData)) {
                // runCatching is inline, so this return leaves doWork directly rather than the
                // lambda.
                return Result.success()
            }

            val content: String? = inputData.getString("notification_content")
            val title: String? = inputData.getString("notification_title")
            val destination: String? = inputData.getString("notification_destination")

            // A missing destination throws here and ends as Result.failure.
            requireNotNull(destination) {
                "Null live stream ID"
            }

            // Destinations starting with "shopapp" are used as is; anything else is treated as a
            // live-stream id and turned into a "location/experts" deep link.
            setUpNotification(context, title, content, if (destination.startsWith("shopapp", ignoreCase = true)) {
                destination
            } else {
                DeepLinkHelper.createLiveStreamDeepLink(destination, "location/experts")
            }
            )

            Result.success()
        }.getOrElse {
            Result.failure()
        }
    }
}
