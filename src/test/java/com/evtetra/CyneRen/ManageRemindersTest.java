package com.evtetra.CyneRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoFragment;
import com.evtetra.CyneRen.ManageReminders.fragments.ManageRemindersDirections;
import com.evtetra.CyneRen.ManageReminders.fragments.ManageRemindersFragment;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.QVCTV.live.fragment.FragmentLive;
import com.evtetra.R;
import com.evtetra.Settings.ReminderSettingsFragment;
import com.evtetra.common.utils.Constants;
import com.evtetra.products.iroa.IROAFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.alarms.CalendarUtils;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper;
import app.nav.NavigationHelper2;
import backend.ShopBackend;
import navigation.NavigationModel;

/**
 * The reminders from the app's start, on a device in Japan: reminders set on two of tomorrow's
 * shows in the program guide are listed on the reminders screen (opened through its app path), and
 * one removed there leaves the list and loses its alarm; the reminder settings show the lead time
 * that a new reminder takes, and another one chosen there moves the alarms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManageRemindersTest {

    private static ShopBackend backend;
    private static TimeZone zone;

    @BeforeClass
    public static void startBackend() throws Exception {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        TimeZone.setDefault(zone);
    }

    private static Calendar tomorrow() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(CalendarUtils.toStartOfDay(new Date()));
        tomorrow.add(Calendar.DATE, 1);
        return tomorrow;
    }

    /** When the alarm of tomorrow's three-hour show in the slot goes, the lead minutes before it. */
    private static long alarmTime(int slot, int leadMinutes) {
        return tomorrow().getTimeInMillis() + TimeUnit.HOURS.toMillis(3L * slot) - TimeUnit.MINUTES.toMillis(leadMinutes);
    }

    private static void open(HomePageActivity home, FragmentNavigator.FragmentDestination destination) {
        Bundle args = new Bundle();
        args.putString("title_arg_name", destination.name());
        new NavigationHelper2(home).navigateTo(destination.getContainerId(), args, true);
        AppStart.idle(500);
    }

    /** Sets a reminder on tomorrow's show in the slot as the guide does it (see ProgramGuideFromStartTest); its title. */
    private static String remind(HomePageActivity home, int slot) throws Exception {
        open(home, FragmentNavigator.FragmentDestination.PROGRAM_GUIDE_FRAGMENT);
        ProgramGuideFromStartTest.dayList(home, CalendarUtils.toStartOfDay(new Date()));
        ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), CyneRenFragment.class).requireView().findViewById(R.id.NextDayButton).performClick();
        RecyclerView next = ProgramGuideFromStartTest.dayList(home, tomorrow().getTime());
        next.scrollToPosition(slot);
        AppStart.idle(300);
        next.findViewHolderForAdapterPosition(slot).itemView.performClick();
        AppStart.idle(500);
        ManageReminderInfoFragment info = ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), ManageReminderInfoFragment.class);
        info.requireView().findViewById(R.id.setReminderButton).performClick();
        AppStart.idle(500);
        return ((TextView) info.requireView().findViewById(R.id.titleText)).getText().toString();
    }

    /** Runs the main looper until the alarms (trigger times) hold the wanted ones and none of the unwanted. */
    private static List<Long> awaitAlarms(HomePageActivity home, List<Long> wanted, List<Long> unwanted) throws InterruptedException {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        List<Long> times = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            AppStart.idle(20);
            Thread.sleep(20);
            times.clear();
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                times.add(alarm.getTriggerAtMs());
            }
            if (times.containsAll(wanted) && unwanted.stream().noneMatch(times::contains)) {
                break;
            }
        }
        return times;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStart.idle(100);
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.titleText)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theRemindersScreenListsTheGuidesRemindersAndRemovesOneWithItsAlarm() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        String first = remind(home, 2);
        String second = remind(home, 4);
        List<Long> times = awaitAlarms(home, Arrays.asList(alarmTime(2, 15), alarmTime(4, 15)), List.of());
        assertTrue(times.toString(), times.containsAll(Arrays.asList(alarmTime(2, 15), alarmTime(4, 15))));

        // the reminders screen, through its app path /managereminders as the home page hands an app
        // path's navigation model on (AppPathHandler opens it)
        NavigationModel path = new NavigationModel();
        path.contentType = Constants.CONTENT_TYPE_QVC_APP;
        path.url = "shopapp://location/managereminders";
        home.onNewIntent(new Intent(home, HomePageActivity.class).putExtra("NAVIGATION_MODEL", path));
        AppStart.idle(800);
        ManageRemindersFragment reminders = ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), ManageRemindersFragment.class);
        assertNotNull("the reminders screen", reminders);
        RecyclerView list = listed(home, 2);
        assertNotNull("the reminders' list", list.getAdapter());
        // a row is as tall as what it shows (the rows stand one under another), not as the list
        ViewGroup shown = (ViewGroup) list.getChildAt(0);
        assertEquals(shown.getChildAt(0).getHeight(), shown.getHeight());
        assertEquals(new HashSet<>(Arrays.asList(first, second)), new HashSet<>(titles(list)));
        AppStart.leave(home, "manage-reminders");

        // the first show's row removes its reminder
        int row = titles(list).indexOf(first);
        list.scrollToPosition(row);
        AppStart.idle(100);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.removeReminderButton).performClick();
        AppStart.idle(500);
        assertEquals(List.of(second), titles(list));
        times = awaitAlarms(home, List.of(alarmTime(4, 15)), List.of(alarmTime(2, 15)));
        assertTrue(times.toString(), times.contains(alarmTime(4, 15)));
        assertFalse(times.toString(), times.contains(alarmTime(2, 15)));

        // The row opens the reminder's information (the show and its time); back returns to the list
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header).performClick();
        AppStart.idle(500);
        ManageReminderInfoFragment info = ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), ManageReminderInfoFragment.class);
        assertNotNull("the reminder's information", info);
        AppStart.leave(home, "manage-reminders-info");
        assertEquals(second, ((TextView) info.requireView().findViewById(R.id.titleText)).getText().toString());
        assertEquals("12時 – 15時", ((TextView) info.requireView().findViewById(R.id.descriptionText)).getText().toString());
        home.onBackPressed();
        AppStart.idle(500);
        assertEquals(List.of(second), titles(listed(home, 1)));

        // the list's links as its rows call them: items recently on air from a show's start, live TV on its channel
        NavigationHelper.navigate(shown(home), ManageRemindersDirections.actionToIroa("QVC", tomorrow().getTime(), "Start time"), null);
        AppStart.idle(500);
        assertTrue(String.valueOf(shown(home)), shown(home) instanceof IROAFragment);
        home.onBackPressed();
        AppStart.idle(500);
        NavigationHelper.navigate(shown(home), ManageRemindersDirections.actionToWatchLive("QVC"), null);
        AppStart.idle(500);
        assertTrue(String.valueOf(shown(home)), shown(home) instanceof FragmentLive);
        home.onBackPressed();
        AppStart.idle(500);

        // back on the list of one reminder (a second return), its row still listed; the reminder removed on its
        // information leaves the list empty, whose notice opens the program guide
        listed(home, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header).performClick();
        AppStart.idle(500);
        ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), ManageReminderInfoFragment.class).requireView().findViewById(R.id.removeReminderButton).performClick();
        AppStart.idle(500);
        home.onBackPressed();
        AppStart.idle(800);
        TextView empty = ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), ManageRemindersFragment.class).requireView().findViewById(R.id.remindersEmpty);
        AppStart.leave(home, "manage-reminders-empty");
        assertTrue(empty.isShown());
        assertEquals("You have no reminders.", empty.getText().toString());
        empty.performClick();
        AppStart.idle(500);
        assertTrue(String.valueOf(shown(home)), shown(home) instanceof CyneRenFragment);
    }

    /** The reminders screen's list, once it holds the rows. */
    private static RecyclerView listed(HomePageActivity home, int rows) throws InterruptedException {
        RecyclerView list = ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), ManageRemindersFragment.class).requireView().findViewById(R.id.remindersList);
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() < rows); i++) {
            AppStart.idle(100);
            Thread.sleep(20);
        }
        return list;
    }

    private static Fragment shown(HomePageActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View option(ViewGroup options, String text) {
        for (int i = 0; i < options.getChildCount(); i++) {
            if (text.equals(((TextView) options.getChildAt(i).findViewById(R.id.option_text)).getText().toString())) {
                return options.getChildAt(i);
            }
        }
        throw new AssertionError("no option " + text);
    }

    @Test
    public void theReminderSettingsLeadTimeIsTheNextRemindersOne() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        // nothing chosen yet: a reminder takes the default lead time, fifteen minutes
        remind(home, 3);
        List<Long> times = awaitAlarms(home, List.of(alarmTime(3, 15)), List.of());
        assertTrue(times.toString(), times.contains(alarmTime(3, 15)));
        open(home, FragmentNavigator.FragmentDestination.REMINDER_SETTINGS);
        ReminderSettingsFragment settings = ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), ReminderSettingsFragment.class);
        assertNotNull("the reminder settings", settings);
        ViewGroup options = settings.requireView().findViewById(R.id.options_list);
        assertEquals(5, options.getChildCount());
        // the settings show that default; choosing another lead time moves the alarm
        assertTrue(((CheckBox) option(options, "15 minutes").findViewById(R.id.option_checkbox)).isChecked());
        option(options, "30 minutes").performClick();
        AppStart.idle(200);
        assertTrue(((CheckBox) option(options, "30 minutes").findViewById(R.id.option_checkbox)).isChecked());
        assertFalse(((CheckBox) option(options, "15 minutes").findViewById(R.id.option_checkbox)).isChecked());
        AppStart.leave(home, "reminder-settings");
        times = awaitAlarms(home, List.of(alarmTime(3, 30)), List.of(alarmTime(3, 15)));
        assertTrue(times.toString(), times.contains(alarmTime(3, 30)));
        assertFalse(times.toString(), times.contains(alarmTime(3, 15)));

        // unchecking the only chosen option falls back to the default, which the alarms follow
        open(home, FragmentNavigator.FragmentDestination.REMINDER_SETTINGS);
        settings = ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), ReminderSettingsFragment.class);
        options = settings.requireView().findViewById(R.id.options_list);
        assertTrue(((CheckBox) option(options, "30 minutes").findViewById(R.id.option_checkbox)).isChecked());
        option(options, "30 minutes").performClick();
        AppStart.idle(200);
        assertTrue(((CheckBox) option(options, "15 minutes").findViewById(R.id.option_checkbox)).isChecked());
        times = awaitAlarms(home, List.of(alarmTime(3, 15)), List.of(alarmTime(3, 30)));
        assertTrue(times.toString(), times.contains(alarmTime(3, 15)));
        assertFalse(times.toString(), times.contains(alarmTime(3, 30)));
    }
}
