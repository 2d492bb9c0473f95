package com.evtetra.CyneRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.CyneRen.calendar.CyneRenCalendarFragment;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.alarms.CalendarUtils;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * The program guide's calendar from the app's start, on a device in Japan: the guide's calendar
 * item opens it, a day two days away picked there and confirmed turns the guide to that day, whose
 * page lists the backend replacement's shows of that day.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramGuideCalendarTest {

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

    @Test
    public void aDayPickedInTheCalendarTurnsTheGuideToThatDaysShows() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        Bundle args = new Bundle();
        args.putString("title_arg_name", "Program guide");
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.PROGRAM_GUIDE_FRAGMENT.getContainerId(), args, true);
        Date today = CalendarUtils.toStartOfDay(new Date());
        ProgramGuideFromStartTest.dayList(home, today);

        // The guide's calendar item on the toolbar.
        MenuItem item = home.toolbar.getMenu().findItem(R.id.action_calendar);
        assertNotNull("the calendar item", item);
        assertTrue("the calendar item is shown on the guide", item.isVisible());
        assertTrue(home.toolbar.getMenu().performIdentifierAction(R.id.action_calendar, 0));
        AppStart.idle(500);
        CyneRenCalendarFragment calendar = ProgramGuideFromStartTest.find(home.getSupportFragmentManager(), CyneRenCalendarFragment.class);
        assertNotNull("the calendar", calendar);

        // Two days on (or back, at the month's end), within the guide's range and the month shown.
        Calendar day = Calendar.getInstance();
        day.setTime(today);
        day.add(Calendar.DATE, day.get(Calendar.DAY_OF_MONTH) + 2 <= day.getActualMaximum(Calendar.DAY_OF_MONTH) ? 2 : -2);
        TextView cell = null;
        for (int i = 1; i <= 42 && cell == null; i++) {
            TextView each = calendar.requireView().findViewById(calendar.getResources().getIdentifier("dayCell" + i, "id", home.getPackageName()));
            if (each.getVisibility() == View.VISIBLE && each.getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                cell = each;
            }
        }
        assertNotNull("the day's cell", cell);
        cell.performClick();
        calendar.requireView().findViewById(R.id.doneButton).performClick();
        AppStart.idle(500);

        RecyclerView list = ProgramGuideFromStartTest.dayList(home, day.getTime());
        AppStart.leave(home, "program-guide-calendar-day");
        JsonArray served = ProgramGuideFromStartTest.servedShows(backend, day.getTime());
        assertEquals(served.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < served.size(); i++) {
            list.scrollToPosition(i);
            AppStart.idle(100);
            assertEquals(served.get(i).getAsJsonObject().get("showTitle").getAsString(),
                    ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.programTitle)).getText().toString());
        }
    }
}
