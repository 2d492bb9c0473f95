package com.evtetra.v2.liveTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.QVCTV.live.fragment.FragmentLive;
import com.evtetra.R;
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
import java.util.List;

import backend.ShopBackend;

/**
 * Live TV on its own screen from the app's start: the home page's live TV link opens it in the
 * home page's navigation host in the home page's place, and its play toggle hands the player the
 * channel's stream address from the settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTvScreenTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void liveTvOpensInTheHomePagesPlaceAndPlaysTheChannelsStream() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        // The home page's live TV link ("onair", app.navigation.LiveVideoAction): its quick link at
        // the bottom of the page, scrolled to and tapped as the user would.
        View cell = home.findViewById(R.id.titleView);
        for (int i = 0; i < 100 && cell == null; i++, cell = home.findViewById(R.id.titleView)) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the story's date", cell);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        RecyclerView page = (RecyclerView) cell.getParent();
        View link = findByDescription(home.getWindow().getDecorView(), "Live TV");
        for (int i = 0; i < 100 && (link == null || !((View) link.getParent()).hasOnClickListeners());
                i++, link = findByDescription(home.getWindow().getDecorView(), "Live TV")) {
            if (link == null) {
                page.scrollBy(0, page.getHeight() / 2);
            }
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the home page's live TV link", link);
        assertTrue(((View) link.getParent()).performClick());
        AppStart.idle(2000);

        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment live = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the live TV screen: " + live, live instanceof FragmentLive);
        assertEquals("the live TV screen alone in the host", List.of(live), host.getChildFragmentManager().getFragments());
        View play = live.requireView().findViewById(R.id.autoPlayButton);
        assertNotNull("the play toggle", play);
        play.performClick();
        AppStart.idle(200);
        AppStart.leave(home, "live-tv-screen");

        PlayerView playerView = LiveTvStreamTest.findPlayerView(live.requireView());
        assertNotNull("a player on the live TV screen", playerView.getPlayer());
        MediaItem item = playerView.getPlayer().getCurrentMediaItem();
        assertNotNull("the live stream handed to the player", item);
        try (InputStream in = new URL(backend.baseUrl() + "/settings").openStream()) {
            String served = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("channels").get(0).getAsJsonObject().getAsJsonArray("Stream").get(0).getAsJsonObject().get("URL").getAsString();
            assertEquals(served, item.localConfiguration.uri.toString());
        }
    }

    private static View findByDescription(View view, String description) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
