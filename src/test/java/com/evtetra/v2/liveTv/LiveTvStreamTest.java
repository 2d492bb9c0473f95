package com.evtetra.v2.liveTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.google.gson.JsonObject;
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

import app.nav.FragmentNavigator;
import backend.ShopBackend;

/**
 * Live TV from the app's start: the home page opens the live TV screen, whose player is handed the
 * live HLS address that the settings list for the channel (the stream itself is not served).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTvStreamTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /** The HLS address of the first channel in the settings that the backend replacement serves. */
    private static String servedStreamAddress() throws Exception {
        try (InputStream in = new URL(backend.baseUrl() + "/settings").openStream()) {
            JsonObject settings = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject stream = settings.getAsJsonArray("channels").get(0).getAsJsonObject()
                    .getAsJsonArray("Stream").get(0).getAsJsonObject();
            assertEquals("HLS", stream.get("Type").getAsString());
            return stream.get("URL").getAsString();
        }
    }

    static PlayerView findPlayerView(View view) {
        if (view instanceof PlayerView) {
            return (PlayerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PlayerView found = findPlayerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theLiveTvScreenHandsItsPlayerTheChannelsStreamFromTheSettings() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        // No view of the home page opens live TV (the layouts have no bottom navigation), so this
        // is the app's own navigation call for it: the live TV deep-link step
        // (app.navigation2.LiveVideoRoute) starts the home page single-top with LIVE_VIDEO
        // preselected, and Android hands that intent to the running home page's onNewIntent.
        Intent intent = new Intent(home, HomePageActivity.class);
        intent.putExtra("ARG_PRESELECTED_FRAGMENT", FragmentNavigator.FragmentDestination.LIVE_VIDEO);
        intent.putExtra("isNavigateToLiveTV", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.onNewIntent(intent);
        AppStart.idle(2000);

        Fragment live = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull("the live TV screen", live);
        // The user starts the video with the player's play toggle.
        View play = home.findViewById(R.id.autoPlayButton);
        assertNotNull("the play toggle", play);
        play.performClick();
        AppStart.idle(200);
        AppStart.leave(home, "live-tv");
        PlayerView playerView = findPlayerView(home.getWindow().getDecorView());
        assertNotNull("the live TV player", playerView);
        assertNotNull("a player on the live TV screen", playerView.getPlayer());
        MediaItem item = playerView.getPlayer().getCurrentMediaItem();
        assertNotNull("the live stream handed to the player", item);
        String expected = servedStreamAddress();
        assertTrue(expected.startsWith(backend.baseUrl()) && expected.endsWith(".m3u8"));
        assertEquals(expected, item.localConfiguration.uri.toString());
    }
}
