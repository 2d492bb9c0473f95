package com.evtetra.v2.videosettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * The video settings from the app's start: autoplay is off until the user turns it on, and the
 * screen opened again shows it on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoSettingsTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /** The autoplay switch of the video settings, opened through the app's call for them (the app path /videosettings). */
    private static CompoundButton openAutoplay(HomePageActivity home) {
        Bundle args = new Bundle();
        args.putString("title_arg_name", "Video settings");
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.VIDEO_SETTINGS.getContainerId(), args, true);
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.toggleSwitch);
    }

    @Test
    public void autoplayTurnedOnStaysOn() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CompoundButton autoplay = openAutoplay(home);
        assertEquals("Video settings", String.valueOf(home.getSupportActionBar().getTitle()));
        assertFalse(autoplay.isChecked());
        autoplay.performClick();
        AppStart.idle(200);
        AppStart.leave(home, "video-settings");

        assertTrue(openAutoplay(home).isChecked());
    }
}
