package com.evtetra.support;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/**
 * Receives a show reminder that AlarmScheduler set and posts it on the reminders channel: the
 * ticker, the show title ("from") and its time range ("message"). Tapping the notification opens
 * the app with the alarm's extras (show code, channel code, GoToCyneRen).
 */
public class ProgramAlarm extends BroadcastReceiver {

    static final String CHANNEL_ID = "channel.show.reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        int requestCode = intent.getIntExtra("RequestCode", 0);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent = null;
        if (open != null) {
            open.putExtras(intent);
            open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            contentIntent = PendingIntent.getActivity(context, requestCode, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setTicker(intent.getStringExtra("ticker"))
                .setContentTitle(intent.getStringExtra("from"))
                .setContentText(intent.getStringExtra("message"))
                .setWhen(intent.getLongExtra("StartDateTime", System.currentTimeMillis()))
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(requestCode, builder.build());
        }
    }
}
