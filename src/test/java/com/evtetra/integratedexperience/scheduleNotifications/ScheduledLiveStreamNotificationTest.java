package com.evtetra.integratedexperience.scheduleNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A community live stream reminder: scheduling sets the alarm its lead time before the stream, a
 * reboot (whose broadcast reaches the manifest's boot receiver) sets it again from the stored
 * streams, and the alarm's broadcast posts the reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledLiveStreamNotificationTest {

    @Test
    public void theReminderIsSetAgainAfterARebootAndPostedAtItsTime() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        long start = System.currentTimeMillis() / 1000 + 3600;
        NotifyScheduledLiveStream stream = new NotifyScheduledLiveStream("ls-1", "Spring styles", start, "Anna", "pb-1");

        NotificationScheduler.INSTANCE.scheduleNotification(300, "US", context, stream);
        assertEquals((start - 300) * 1000, alarms.peekNextScheduledAlarm().getTriggerAtMs());

        // alarms don't survive a restart; the boot broadcast sets the stored stream's alarm again
        alarmManager.cancel(AlarmIntentProvider.INSTANCE.provideCancelAlarmIntent(context, stream));
        assertNull(alarms.peekNextScheduledAlarm());
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals((start - 300) * 1000, alarm.getTriggerAtMs());

        alarm.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Notification reminder = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        assertNotNull(reminder);
        assertEquals("Spring styles", shadowOf(reminder).getContentTitle().toString());
        assertEquals("livestreamId=ls-1",
                shadowOf(reminder.contentIntent).getSavedIntent().getData().getQuery());
    }
}
