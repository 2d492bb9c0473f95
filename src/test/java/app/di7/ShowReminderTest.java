package app.di7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.network.cyneren.CyneRenApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.alarms.ApiEndpoints;
import app.channel2.ChannelDataEntry;
import app.di.factory.QaEnvironmentHeadersProvider;
import app.di.factory.QaEnvironmentInterceptor;
import app.factory.sales.ChannelStorage;
import app.welraren.CyneRenConverter;
import app.welraren.CyneRenRequestFactory;
import backend.ShopBackend;
import reminder.ReminderManager;
import interceptor.LoggingInterceptor;
import kotlin.Pair;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A show reminder: a show of the guide (the app's guide API and converter, against the backend
 * replacement) is remembered through ReminderManager, AlarmScheduler sets its alarm ahead of the
 * start by the lead time, and when the alarm goes off the manifest's ProgramAlarm receiver posts
 * the notification on the reminders channel that the app's Application creates.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowReminderTest {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private static ShopBackend backend;
    private static TimeZone zone;

    @BeforeClass
    public static void startBackend() throws Exception {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        backend = ShopBackend.start();
        ApiEndpoints.apiHost = backend.baseUrl() + "/";
        ApiEndpoints.apiHostBackup = backend.baseUrl() + "/";
        ApiEndpoints.wwwHost = backend.baseUrl();
        ApiEndpoints.siteHost = backend.baseUrl();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        TimeZone.setDefault(zone);
    }

    /** The channel that the settings list, kept as the app keeps it (its reminders are filed under it). */
    private static Context withChannel() {
        ChannelStorage.INSTANCE.store(List.of(new ChannelDataEntry("MAIN", null, "QVC", true, "QVC", null, null,
                ChannelDataEntry.ChannelType.MAIN)));
        return ApplicationProvider.getApplicationContext();
    }

    /** The guide's shows of the day of that moment, as the app asks for and converts them. */
    private static List<ProgramData> guide(Date day) {
        CyneRenApi api = NetworkModule.provideCyneRenApi(NetworkModule.provideOkHttpClient(new QaEnvironmentInterceptor(
                new QaEnvironmentHeadersProvider(new QaEnvironmentHeadersProvider.HeadersRetriever())), new LoggingInterceptor()),
                NetworkModule.provideSolbelioConverters());
        String date = new CyneRenRequestFactory().convert(new Pair<>(day, new ChannelDataEntry())).getProgramDate();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        // in UTC, as the guide's graph (CyneRenProviders) reads the guide's times
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new CyneRenConverter(format).convert(api.cyneRen("JP", date).blockingGet());
    }

    /** Runs the main looper until the reminder's background registration has set an alarm (or gives up). */
    private static ShadowAlarmManager.ScheduledAlarm awaitAlarm(ShadowAlarmManager alarms) throws InterruptedException {
        for (int i = 0; i < 100 && alarms.peekNextScheduledAlarm() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return alarms.peekNextScheduledAlarm();
    }

    @Test
    public void aRemindedShowIsAnnouncedOnTheRemindersChannelBeforeItStarts() throws Exception {
        Context context = withChannel();
        ProgramData show = guide(new Date(System.currentTimeMillis() + DAY)).get(2);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        ReminderManager.scheduleReminder(context, show);
        ShadowAlarmManager.ScheduledAlarm alarm = awaitAlarm(alarms);

        assertNotNull(alarm);
        // fifteen minutes ahead, the default lead time
        assertEquals(show.getStartDateTime().getTime() - TimeUnit.MINUTES.toMillis(15), alarm.getTriggerAtMs());
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(show.getShowTitle(), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notifications.getNotificationChannel(posted.get(0).getChannelId()));
    }

    @Test
    public void aShowThatHasEndedGetsNoAlarm() throws Exception {
        Context context = withChannel();
        ProgramData show = guide(new Date(System.currentTimeMillis() - DAY)).get(2);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        ReminderManager.scheduleReminder(context, show);

        assertNull(awaitAlarm(alarms));
    }
}
