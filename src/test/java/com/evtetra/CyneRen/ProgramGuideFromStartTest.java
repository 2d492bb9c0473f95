package com.evtetra.CyneRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoFragment;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.alarms.CalendarUtils;
import app.product.list.ProductAdapter;
import com.evtetra.products.iroa.IROAFragment;
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment;
import java.util.ArrayList;
import java.util.List;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import backend.ShopBackend;
import cyneren.cache.CyneRenFragment2;

/**
 * The program guide from the app's start, on a device in Japan: the guide opens on today's page,
 * which lists the backend replacement's eight three-hour shows of the Japan day, each with its
 * title and its hours from midnight on; a show of the next day, reminded from its information,
 * gets its alarm fifteen minutes (the default lead time) before it starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramGuideFromStartTest {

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

    /** The shows that the backend replacement serves for the day (its guide API, as the app asks for it). */
    static JsonArray servedShows(ShopBackend backend, Date day) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        try (InputStream in = new URL(backend.baseUrl() + "/api/sales/programming/v1/cyneren/JP/channels/qvc/shows/daily?date="
                + format.format(day)).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("items");
        }
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list of the guide's page for the day, once it holds the day's shows. */
    static RecyclerView dayList(HomePageActivity home, Date day) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            AppStart.idle(100);
            Thread.sleep(20);
            CyneRenFragment guide = find(home.getSupportFragmentManager(), CyneRenFragment.class);
            assertNotNull("the program guide", guide);
            for (Fragment page : guide.getChildFragmentManager().getFragments()) {
                if (page instanceof CyneRenFragment2 && day.equals(page.requireArguments().getSerializable("date")) && page.getView() != null) {
                    list = page.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        assertNotNull("the guide's page of " + day, list);
        return list;
    }

    /** Runs the main looper until the reminder's background registration has set an alarm (or gives up). */
    private static ShadowAlarmManager.ScheduledAlarm awaitAlarm(ShadowAlarmManager alarms) throws InterruptedException {
        for (int i = 0; i < 100 && alarms.peekNextScheduledAlarm() == null; i++) {
            AppStart.idle(20);
            Thread.sleep(20);
        }
        return alarms.peekNextScheduledAlarm();
    }

    @Test
    public void theGuideListsTodaysShowsAndRemindsOfAComingOne() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        // No view of the home page links the guide, so this is the app's own navigation call for
        // it: the app path /cyneren (app.navigation.AppPathHandler) opens the guide's destination
        // in the home page's navigation graph through NavigationHelper2.
        Bundle args = new Bundle();
        args.putString("title_arg_name", "Program guide");
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.PROGRAM_GUIDE_FRAGMENT.getContainerId(), args, true);

        Date today = CalendarUtils.toStartOfDay(new Date());
        RecyclerView list = dayList(home, today);
        AppStart.leave(home, "program-guide");

        JsonArray served = servedShows(backend, today);
        assertEquals(8, served.size());
        assertEquals(served.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < served.size(); i++) {
            list.scrollToPosition(i);
            AppStart.idle(100);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertNotNull("show " + i, row);
            assertEquals(served.get(i).getAsJsonObject().get("showTitle").getAsString(),
                    ((TextView) row.itemView.findViewById(R.id.programTitle)).getText().toString());
            // three-hour shows from midnight, Japan time, shown from start to end
            assertEquals(String.format(Locale.ROOT, "%d時00分\n - \n%d時00分", 3 * i, (3 * i + 3) % 24),
                    ((TextView) row.itemView.findViewById(R.id.programTime)).getText().toString());
        }

        // A reminder for a coming show: the guide's next-day button, a show's row, and on the
        // show's reminder information (the row's tap navigates along
        // action_cyneRenFragment_to_manageReminderInfoFragment) its set-reminder button.
        find(home.getSupportFragmentManager(), CyneRenFragment.class).requireView().findViewById(R.id.NextDayButton).performClick();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(today);
        tomorrow.add(Calendar.DATE, 1);
        RecyclerView next = dayList(home, tomorrow.getTime());
        next.scrollToPosition(2);
        AppStart.idle(300);
        next.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppStart.idle(500);
        ManageReminderInfoFragment info = find(home.getSupportFragmentManager(), ManageReminderInfoFragment.class);
        assertNotNull("the show's reminder information", info);
        String title = servedShows(backend, tomorrow.getTime()).get(2).getAsJsonObject().get("showTitle").getAsString();
        assertEquals(title, ((TextView) info.requireView().findViewById(R.id.titleText)).getText().toString());
        View setReminder = info.requireView().findViewById(R.id.setReminderButton);
        assertTrue("the set-reminder button is shown", setReminder.isShown());
        setReminder.performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = awaitAlarm(shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)));
        AppStart.leave(home, "program-guide-reminder");

        assertNotNull("the show's alarm", alarm);
        // the third show starts at 6:00 Japan time; the alarm goes fifteen minutes before
        tomorrow.add(Calendar.HOUR_OF_DAY, 6);
        assertEquals(tomorrow.getTimeInMillis() - TimeUnit.MINUTES.toMillis(15), alarm.getTriggerAtMs());
    }

    /**
     * An aired show (yesterday's third) offers its items recently on air: the show information's
     * "Items Recently On Air" opens the IROA screen on that show, which lists the products that the
     * backend's guide gives the show as aired, and a product's tap opens its detail screen.
     */
    @Test
    public void anAiredShowListsItsItemsRecentlyOnAirAndOneOpensItsProduct() throws Exception {
        // The IROA screen's show spinner as on a device, which tells its listener of a selection once
        // it changes (Robolectric's tells it of every setSelection at once, and the screen's listener
        // sets the selection again).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        HomePageActivity home = AppStart.openHomePage();
        Bundle args = new Bundle();
        args.putString("title_arg_name", "Program guide");
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.PROGRAM_GUIDE_FRAGMENT.getContainerId(), args, true);
        Date today = CalendarUtils.toStartOfDay(new Date());
        dayList(home, today);
        find(home.getSupportFragmentManager(), CyneRenFragment.class).requireView().findViewById(R.id.PreviousDayButton).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTime(today);
        yesterday.add(Calendar.DATE, -1);
        RecyclerView list = dayList(home, yesterday.getTime());
        list.scrollToPosition(2);
        AppStart.idle(300);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppStart.idle(500);
        View itemsOnAir = find(home.getSupportFragmentManager(), ManageReminderInfoFragment.class).requireView().findViewById(R.id.setReminderRow);
        assertTrue("Items Recently On Air is offered", itemsOnAir.isShown());
        itemsOnAir.performClick();

        List<String> aired = new ArrayList<>();
        for (com.google.gson.JsonElement item : servedShows(backend, yesterday.getTime()).get(2).getAsJsonObject().getAsJsonArray("airedItems")) {
            aired.add(item.getAsJsonObject().get("productNumber").getAsString());
        }
        assertTrue(aired.toString(), aired.size() > 1);
        List<String> shown = new ArrayList<>();
        IROAFragment iroa = null;
        RecyclerView products = null;
        for (int i = 0; i < 100 && shown.size() < aired.size(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            iroa = find(home.getSupportFragmentManager(), IROAFragment.class);
            products = iroa == null || iroa.getView() == null ? null : iroa.requireView().findViewById(R.id.productList);
            shown.clear();
            for (int p = 0; products != null && p < products.getAdapter().getItemCount(); p++) {
                shown.add(((ProductAdapter) products.getAdapter()).getProduct(p).productNumber);
            }
        }
        AppStart.leave(home, "program-guide-iroa");
        assertEquals(aired, shown);

        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.idle(1000);
        Fragment opened = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the product's detail, not " + opened, opened instanceof CmsBasedProductDetailFragment);
        assertEquals(aired.get(0), opened.requireArguments().getString("PRODUCT_NBR"));
    }
}
