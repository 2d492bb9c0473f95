package com.evtetra.v2.liveTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import androidx.navigation.fragment.NavHostFragment;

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

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * Live TV on its own screen from the app's start: the app's navigation call for live TV opens it
 * in the home page's navigation host in the home page's place, and its play toggle hands the
 * player the channel's stream address from the settings.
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
        // The app's own navigation call for live TV (app.navigation.LiveVideoAction, and a live
        // show's watch-live row on its reminder information): LIVE_VIDEO's destination id.
        Bundle args = new Bundle();
        args.putString("title_arg_name", "Live TV");
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.LIVE_VIDEO.getContainerId(), args, true);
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
}
