package reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.evtetra.CyneRen.entity.ProgramData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.alarms.AlarmScheduler;
import cyneren.cache.ProgramDataCache;

/**
 * The show reminders the guide keeps (ReminderManager): each remembered show is added to the
 * stored list, a stored list that can't be read is dropped rather than breaking the reminders,
 * the alarms' registered codes are turned back into shows through the guide's cache, and a
 * cancelled show leaves the alarms, the cache and the stored list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderManagerTest {

    private static ProgramData show(String code, String title) {
        ProgramData show = new ProgramData();
        show.setShowCode(code);
        show.setShowTitle(title);
        return show;
    }

    @Test
    public void eachRememberedShowIsAddedToTheStoredList() {
        Context context = ApplicationProvider.getApplicationContext();

        ReminderManager.addReminder(show("SHOW-A", "Morning Kitchen"), context);
        ReminderManager.addReminder(show("SHOW-B", "Garden Hour"), context);

        List<ProgramData> reminders = ReminderManager.loadReminders(context);
        assertEquals(2, reminders.size());
        assertEquals("SHOW-A", reminders.get(0).getShowCode());
        assertEquals("Garden Hour", reminders.get(1).getShowTitle());
    }

    @Test
    public void anUnreadableStoreIsClearedAndGivesNoReminders() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One show where a list belongs.
        prefs.edit().putString("reminders_data_prefs", "{\"strShowCode\":\"SHOW-C\"}").commit();

        List<ProgramData> reminders = ReminderManager.loadReminders(context);

        assertTrue(reminders.isEmpty());
        assertEquals("", prefs.getString("reminders_data_prefs", null));
    }

    @Test
    public void registeredCodesBecomeTheCachedShowsAndUnknownOnesAreSkipped() {
        ProgramData cached = show("SHOW-D", "Evening Style");
        ProgramDataCache.addToCache(cached, "DIV");

        List<ProgramData> reminders = ReminderManager.parseReminders(List.of("SHOW-D:DIV", "SHOW-E:DIV"));

        assertEquals(1, reminders.size());
        assertSame(cached, reminders.get(0));
    }

    @Test
    public void aCancelledShowLeavesTheAlarmsTheCacheAndTheList() {
        Context context = ApplicationProvider.getApplicationContext();
        ProgramData show = show("SHOW-F", "Night Tools");
        ReminderManager.addReminder(show, context);
        ProgramDataCache.addToCache(show, "DIV");
        AlarmScheduler.addShow("SHOW-F:DIV", context);

        ReminderManager.cancelReminder(context, "SHOW-F", "DIV");

        assertFalse(AlarmScheduler.containsShow("SHOW-F:DIV", context));
        assertTrue(ReminderManager.parseReminders(List.of("SHOW-F:DIV")).isEmpty());
        assertTrue(ReminderManager.loadReminders(context).isEmpty());
    }
}
