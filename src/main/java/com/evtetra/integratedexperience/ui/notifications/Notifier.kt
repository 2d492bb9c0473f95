package com.evtetra.integratedexperience.ui.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evtetra.integratedexperience.core.utils.isAtLeastO
import com.evtetra.integratedexperience.ui.BuildConfig

/**
 * Posts the live stream reminder that an alarm or NotificationWorkManager broadcasts: the
 * extras "notification_title", "notification_content" and "notification_destination" (a deep
 * link that the notification opens).
 */
class Notifier : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        val destination = intent.getStringExtra("notification_destination") ?: return
        val title = intent.getStringExtra("notification_title")
        val content = intent.getStringExtra("notification_content")

        if (isAtLeastO()) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(BuildConfig.CHANNEL_ID, BuildConfig.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            )
        }

        val pendingIntent = PendingIntent.getActivity(
            context, 0, Intent(Intent.ACTION_VIEW, Uri.parse(destination)), PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, BuildConfig.CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        context.packageManager.getPackageInfoCompat(context.packageName, 0)
            .applicationInfo?.let { builder.setSmallIcon(it.icon) }
        NotificationManagerCompat.from(context).notify(1, builder.build())
    }
}
