package com.evtetra.v2.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Arrays;
import java.util.Collections;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetra.AppStart;
import com.evtetra.R;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.v2.cms.homepage.HomepageFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.datasource.DatasourceProvider;
import app.di7.SharedPreferencesFactory;
import app.onboarding.di.BuilderOnboardingDataSourceFactory;
import app.onboarding.di.OnboardingDataSource;
import app.onboarding.di.OnboardingDataSourceBuilder;
import app.onboarding5.OnboardingSliderModuleData;
import app.onboarding2.OnboardingFragment;
import app.onboarding.di.PreferencesStoreProvider;
import backend.ShopBackend;

/**
 * The first run's onboarding: the onboarding activity, injected through the Application's builder
 * for it, whose start button records the onboarding as shown and ends on the home page; and the
 * home page's onboarding slider over the backend's onboarding page, closed on its last page, which
 * the next start no longer shows.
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

    @Test
    public void eachLoadOfTheSliderHoldsOnlyItsOwnImages() {
        // The data source provider as the onboarding screen's component builds it, fetched once for each load of the page.
        DatasourceProvider provider = new DatasourceProvider(new BuilderOnboardingDataSourceFactory(new OnboardingDataSourceBuilder()));
        OnboardingDataSource first = provider.fetch(Collections.singletonList("https://img.example/1.jpg"));
        OnboardingDataSource second = provider.fetch(Arrays.asList("https://img.example/2.jpg", "https://img.example/3.jpg"));

        assertEquals(1, first.getItems().size());
        assertEquals(Collections.singletonList(new OnboardingSliderModuleData(Arrays.asList("https://img.example/2.jpg", "https://img.example/3.jpg"))), second.getItems());
    }

    @Test
    public void theHomePagesOnboardingShowsItsPagesAndClosesOnTheHomePage() throws Exception {
        backend.publishOnboarding();
        HomePageActivity home = AppStart.openHomePage();
        Fragment onboarding = home.getSupportFragmentManager().findFragmentByTag(OnboardingFragment.class.getName());
        ViewPager2 pager = null;
        for (int i = 0; i < 100 && (pager == null || pager.getAdapter() == null); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            pager = onboarding.getView() == null ? null : onboarding.getView().findViewById(R.id.onboardingPager);
        }
        AppStart.leave(home, "onboarding-slider");
        // The slider's pages: one for each product of the strip on the backend's onboarding page.
        assertEquals(3, pager.getAdapter().getItemCount());
        // The slider covers its container to the window's bottom, so no strip of the home page shows or takes a tap
        Rect container = new Rect(), slider = new Rect();
        home.findViewById(R.id.onboarding_container).getGlobalVisibleRect(container);
        ((View) pager.getParent().getParent()).getGlobalVisibleRect(slider);
        assertEquals(container.toShortString() + " to " + home.getWindow().getDecorView().getHeight(), slider.toShortString() + " to " + container.bottom);
        View close = onboarding.requireView().findViewById(R.id.onboardingCloseButton);
        assertFalse(close.isShown());
        pager.setCurrentItem(2, false);
        AppStart.idle(100);
        assertTrue(close.isShown());
        // The close button shows whole, inside the window and its list
        Rect shown = new Rect();
        assertTrue("the close button shows inside the window", close.getGlobalVisibleRect(shown) && shown.height() == close.getHeight());

        // Closing it on its last page leaves the home page, and the onboarding counts as shown.
        close.performClick();
        AppStart.idle(100);
        assertFalse(onboarding.isAdded());
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomepageFragment);
        SharedPreferences preferences = SharedPreferencesFactory.provideSharedPreferences(home.getApplicationContext());
        assertTrue(PreferencesStoreProvider.provideStore(preferences).get().getHasBeenShown());

        // On the next start of the app the onboarding stays closed: the home page adds no slider.
        HomePageActivity next = AppStart.openHomePage();
        assertNull(next.getSupportFragmentManager().findFragmentByTag(OnboardingFragment.class.getName()));
    }
}
