package com.evtetra.rateourapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.navigation2.StepFactory;
import backend.ShopBackend;

/**
 * Rate our app from the app's start: with no store app installed the screen offers the settings'
 * default store, and its button saves the app's version and opens that store's page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RateOurAppTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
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

    @Test
    public void theButtonOpensTheStoreAndKeepsTheVersion() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        // the app's step for its /rateourapp link (the deep-link handler's StepFactory.createCheckoutStep):
        // the home page opens on the screen
        new StepFactory(home, new Intent(), null, null, null, null, null, null, null, null, null, null).createCheckoutStep().next();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppStart.idle(1000);
        RateOurAppFragment fragment = find(activity.getSupportFragmentManager(), RateOurAppFragment.class);
        assertNotNull("rate our app", fragment);
        AppStart.leave(activity, "rate-our-app");

        TextView message = fragment.requireView().findViewById(R.id.rateOurAppMessage);
        assertTrue(message.isShown());
        assertEquals("Rate us on Google Play", message.getText().toString());
        Button rate = fragment.requireView().findViewById(R.id.rateOurAppButton);
        assertTrue(rate.isShown());

        rate.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the store", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(backend.baseUrl() + "/store/app", store.getDataString());
        int version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        assertEquals(version, activity.getSharedPreferences("Rate Our App Preferences", Context.MODE_PRIVATE).getInt("version code", -1));
    }
}
