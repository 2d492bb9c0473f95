package com.evtetra.v2.cyneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import app.nav.FragmentNavigator;
import availability.AvailableDateRange;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * The new program guide from the app's start, on a device in Japan: it shows the backend
 * replacement's shows of today, and its next-day step those of tomorrow; its search heads the shows
 * it finds with their own days, the earlier days' under Aired; the back key leaves it for the home page
 * and its bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewProgramGuideTest {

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

    private static List<String> servedTitles(Date day) throws Exception {
        try (InputStream in = new URL(backend.baseUrl() + "/api/sales/programming/v1/cyneren/JP/channels/qvc/shows/daily?date="
                + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(day)).openStream()) {
            List<String> titles = new ArrayList<>();
            for (JsonElement show : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("items")) {
                titles.add(show.getAsJsonObject().get("showTitle").getAsString());
            }
            return titles;
        }
    }

    private static List<String> shownTitles(NewCyneRenFragment guide) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 50 && titles.isEmpty(); i++) {
            AppStart.idle(100);
            Thread.sleep(20);
            if (guide.getViewModel().getUiState().getValue().getResult() instanceof CyneRenLoadState.Success) {
                for (ProgramData program : guide.getViewModel().getUiState().getValue().getCyneRenList()) {
                    titles.add(program.getShowTitle());
                }
            }
        }
        return titles;
    }

    @Test
    public void theNewGuideShowsTheServedShowsOfTodayAndTomorrow() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        int homeBar = home.getSupportActionBar().getDisplayOptions();
        Bundle args = new Bundle();
        args.putString("title_arg_name", "Program guide");
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.NEW_PROGRAM_GUIDE_FRAGMENT.getContainerId(), args, true);
        AppStart.idle(1000);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull("the new program guide", shown);
        NewCyneRenFragment guide = (NewCyneRenFragment) shown;

        Date today = guide.getViewModel().getUiState().getValue().getCurrentDate();
        assertEquals(servedTitles(today), shownTitles(guide));
        AppStart.leave(home, "new-program-guide");
        assertEquals("one top bar, the guide's own", false, home.getSupportActionBar().isShowing());

        guide.getViewModel().showNextDay();
        assertEquals(servedTitles(guide.getViewModel().getUiState().getValue().getCurrentDate()), shownTitles(guide));

        guide.getViewModel().searchCyneRen("cardigan");
        Map<String, String> headers = Map.of();
        for (int i = 0; i < 50 && headers.isEmpty(); i++) {
            AppStart.idle(100);
            Thread.sleep(20);
            headers = guide.getViewModel().getUiState().getValue().getDateHeaderMap();
        }
        Set<String> days = new TreeSet<>();
        List<ProgramData> found = new ArrayList<>(guide.getViewModel().getUiState().getValue().getSearchResult().getFirst());
        found.addAll(guide.getViewModel().getUiState().getValue().getSearchResult().getSecond());
        for (ProgramData show : found) {
            days.add(CyneRenDateUtils.INSTANCE.formatDate(show.getStartDateTime(), ZoneId.systemDefault()));
        }
        assertEquals(days, new TreeSet<>(headers.values()));
        // the guide's earlier days' airings under Aired, today's and the later days' under Upcoming
        AvailableDateRange range = guide.getCyneRenAvailableDateProvider().calculateRange(Calendar.getInstance());
        List<Set<String>> expected = List.of(new TreeSet<>(), new TreeSet<>());
        for (LocalDate day = range.getFirstAvailableDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                !day.isAfter(range.getLastAvailableDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()); day = day.plusDays(1)) {
            expected.get(day.isBefore(LocalDate.now()) ? 0 : 1).add(CyneRenDateUtils.INSTANCE.formatDate(
                    Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()), ZoneId.systemDefault()));
        }
        List<Set<String>> tabs = List.of(new TreeSet<>(), new TreeSet<>());
        for (ProgramData show : guide.getViewModel().getUiState().getValue().getSearchResult().getFirst()) {
            tabs.get(0).add(CyneRenDateUtils.INSTANCE.formatDate(show.getStartDateTime(), ZoneId.systemDefault()));
        }
        for (ProgramData show : guide.getViewModel().getUiState().getValue().getSearchResult().getSecond()) {
            tabs.get(1).add(CyneRenDateUtils.INSTANCE.formatDate(show.getStartDateTime(), ZoneId.systemDefault()));
        }
        assertEquals(expected, tabs);

        // the back key leaves the guide for the home page, whose bar is back as it was, without an up arrow
        home.onBackPressed();
        AppStart.idle(500);
        assertEquals(List.of(true, homeBar), List.of(home.getSupportActionBar().isShowing(), home.getSupportActionBar().getDisplayOptions()));
    }
}
