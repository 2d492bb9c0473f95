package com.evtetra.web.livestreams.bambuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest;
import com.evtetra.web.URLNativeHandlerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.featureflags2.DorreRioClientProvider;
import app.livestreams.injection.WebViewPdpBridge;
import app.navigation2.StepFactory;
import backend.ShopBackend;
import deeplink.DeepLinkRouter;

/**
 * The live-stream web view from the app's start: the app's deep link for the path /bambuser with
 * a page's address (DeepLinkRouter's web URL handler, whose step starts the home page with
 * BAMBUSER_WEB_VIEW_FRAGMENT preselected) opens the screen in the nav host, whose web view loads
 * the backend replacement's live shopping page; a product's button there, through the page's
 * bridge to the app, opens that product's page in the app's link entry.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveShoppingWebViewTest {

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
    public void theLiveShoppingLinkOpensThePageWhoseProductsOpenTheirPages() throws Exception {
        String page = backend.baseUrl() + "/bambuser/show";
        Uri link = Uri.parse("shopapp://location/bambuser?title=Live%20shopping&url=" + Uri.encode(page));
        HomePageActivity home = AppStart.openHomePage();
        Intent intent = new Intent().putExtra("IS_DEEPLINK", true);
        DorreRioClientProvider flags = (DorreRioClientProvider) DiscoveryFeedFromStartTest.held("dorreRioClient");
        RemoteHandledExceptionLogger logger = (RemoteHandledExceptionLogger) DiscoveryFeedFromStartTest.held("exceptionLogger");
        StepFactory steps = new StepFactory(home, intent, link, null, null, null, null, null, logger, null, null, flags);
        new DeepLinkRouter(link, intent, steps, logger, flags).navigate().next();
        Intent next = AppStart.awaitNextActivity(home);
        HomePageActivity liveHome = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        AppStart.idle(1000);

        NavHostFragment host = (NavHostFragment) liveHome.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the live-stream web view, not " + shown, shown instanceof BambuserWebviewFragment);
        WebView web = shown.requireView().findViewById(R.id.webView);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.startsWith(page));

        // The page's first product button, as its script calls the bridge.
        String html;
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher button = Pattern.compile("navigateToPDP\\(JSON\\.stringify\\(\\{url: \"([^\"]+)\"").matcher(html);
        assertTrue(html, button.find());
        WebViewPdpBridge bridge = (WebViewPdpBridge) shadowOf(web).getJavascriptInterface("Android");
        assertNotNull("the page's bridge", bridge);
        bridge.navigateToPDP("{\"url\": \"" + button.group(1) + "\"}");
        Intent product = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(URLNativeHandlerActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(button.group(1), product.getDataString());
    }
}
