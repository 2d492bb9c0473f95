package com.evtetra.v2.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Button;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di7.SharedPreferencesFactory;
import app.onboarding.di.PreferencesStoreProvider;
import backend.ShopBackend;

/**
 * The onboarding activity, injected through the Application's builder for it: its start button
 * records the onboarding as shown and ends on the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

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
    public void theStartButtonEndsTheOnboardingOnTheHomePage() throws Exception {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        SharedPreferences preferences = SharedPreferencesFactory.provideSharedPreferences(onboarding.getApplicationContext());
        assertFalse(PreferencesStoreProvider.provideStore(preferences).get().getHasBeenShown());
        AppStart.leave(onboarding, "onboarding");

        ViewGroup content = onboarding.findViewById(android.R.id.content);
        Button start = (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(start.isShown());
        start.performClick();

        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(onboarding.isFinishing());
        assertTrue(PreferencesStoreProvider.provideStore(preferences).get().getHasBeenShown());
    }
}
