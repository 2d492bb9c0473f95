package com.evtetra.v2.gdpr.personalization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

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
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.navigation2.GdprPersonalizationRoute;
import backend.ShopBackend;

/**
 * The personalization settings from the app's start: the screen opens the backend's privacy options
 * page in the consent state that the settings give (opted in); the page's opt-out link is stored,
 * and after the app has started again the screen opens the page opted out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalizationSettingsTest {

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

    /**
     * Starts the app and takes the app's step for its personalization settings link
     * (/personalization_settings), which opens the home page on the screen; returns its web view.
     */
    private static WebView startAndOpenSettings(String name) throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        new GdprPersonalizationRoute(home, new Intent()).next();
        Intent next = shadowOf(home).getNextStartedActivity();
        HomePageActivity settings = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        AppStart.idle(1000);
        GdprPersonalizationFragment fragment = find(settings.getSupportFragmentManager(), GdprPersonalizationFragment.class);
        assertNotNull("the personalization settings", fragment);
        AppStart.leave(settings, name);
        return fragment.requireView().findViewById(R.id.webView);
    }

    @Test
    public void aConsentSwitchedOffStaysOffAfterTheAppStartsAgain() throws Exception {
        String page = backend.baseUrl() + "/privacy/options";
        WebView web = startAndOpenSettings("personalization");
        ShadowWebView shadow = shadowOf(web);
        assertEquals(page + "?gdprChoice=optin", shadow.getLastLoadedUrl());
        try (InputStream in = new URL(shadow.getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("bridge://gdpr?gdprChoice=optout"));
        }

        // the page's "don't allow" link: the screen stores the choice and asks the page to confirm it
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "bridge://gdpr?gdprChoice=optout"));
        assertEquals("javascript:gdprOptOut.showConfirmation();", shadow.getLastLoadedUrl());

        // the app starts again and loads its settings, whose default is to opt in: the choice stays
        WebView again = startAndOpenSettings("personalization-again");
        assertEquals(page + "?gdprChoice=optout", shadowOf(again).getLastLoadedUrl());
    }
}
