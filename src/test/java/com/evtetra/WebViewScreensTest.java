package com.evtetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.Constants;
import com.evtetra.v2.clearcache.ClearWebViewCacheFragment;
import com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.featureflags2.DorreRioClientProvider;
import app.navigation2.StepFactory;
import backend.ShopBackend;
import deeplink.DeepLinkRouter;
import navigation.NavigationModel;

/**
 * The web view screens from the app's start: the app's /webview link with a backend page's address
 * (WebViewDeepLinkHandler's step starts the home page with WEB_VIEW_FRAGMENT preselected) loads that
 * page; the app path /clearwebviewcache opens the cache screen, whose button clears the web view
 * cache and says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebViewScreensTest {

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
    public void theWebViewLoadsItsPageAndTheCacheScreenClearsAndSaysSo() throws Exception {
        String page = backend.baseUrl() + "/privacy/policy";
        Uri link = Uri.parse("shopapp://location/webview?title=Privacy&url=" + Uri.encode(page));
        HomePageActivity home = AppStart.openHomePage();
        Intent intent = new Intent().putExtra("IS_DEEPLINK", true);
        DorreRioClientProvider flags = (DorreRioClientProvider) DiscoveryFeedFromStartTest.held("dorreRioClient");
        RemoteHandledExceptionLogger logger = (RemoteHandledExceptionLogger) DiscoveryFeedFromStartTest.held("exceptionLogger");
        StepFactory steps = new StepFactory(home, intent, link, null, null, null, null, null, logger, null, null, flags);
        new DeepLinkRouter(link, intent, steps, logger, flags).navigate().next();
        HomePageActivity webHome = Robolectric.buildActivity(HomePageActivity.class, AppStart.awaitNextActivity(home)).setup().get();
        AppStart.idle(1000);
        WebviewFragment web = find(webHome.getSupportFragmentManager(), WebviewFragment.class);
        assertNotNull("the web view screen", web);
        String loaded = shadowOf((WebView) web.requireView()).getLastLoadedUrl();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.startsWith(page));
        // After a second page in the same screen, the back key shows the first page again and keeps the screen
        WebView webView = (WebView) web.requireView();
        webView.loadUrl(backend.baseUrl() + "/privacy/terms");
        shadowOf(webView).pushEntryToHistory(loaded); // the pages' history, as the web engine keeps it
        shadowOf(webView).pushEntryToHistory(webView.getUrl());
        webHome.onBackPressed();
        AppStart.idle(300);
        assertEquals(Arrays.asList(loaded, web), Arrays.asList(webView.getUrl(), find(webHome.getSupportFragmentManager(), WebviewFragment.class)));

        // the app path /clearwebviewcache, as the home page hands an app path's navigation model on
        NavigationModel path = new NavigationModel();
        path.contentType = Constants.CONTENT_TYPE_QVC_APP;
        path.url = "shopapp://location/clearwebviewcache";
        home.onNewIntent(new Intent(home, HomePageActivity.class).putExtra("NAVIGATION_MODEL", path));
        AppStart.idle(800);
        ClearWebViewCacheFragment cache = find(home.getSupportFragmentManager(), ClearWebViewCacheFragment.class);
        assertNotNull("the cache screen", cache);
        SemanticsNode button = clickable(((ViewRootForTest) ((ViewGroup) cache.requireView()).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertNotNull("its button", button);
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.idle(500);
        assertNotNull("the confirmation", text(home.getWindow().getDecorView(), home.getString(R.string.cacheClearedMessage)));
    }

    @Test
    public void theBrowserLinkOpensItsAddressAsGiven() throws Exception {
        // The link's url parameter is decoded once already; an encoded percent sign in it stays
        String page = backend.baseUrl() + "/privacy/policy?discount=10%25";
        Uri link = Uri.parse("shopapp://location/browser?url=" + Uri.encode(page));
        HomePageActivity home = AppStart.openHomePage();
        Intent intent = new Intent().putExtra("IS_DEEPLINK", true);
        DorreRioClientProvider flags = (DorreRioClientProvider) DiscoveryFeedFromStartTest.held("dorreRioClient");
        RemoteHandledExceptionLogger logger = (RemoteHandledExceptionLogger) DiscoveryFeedFromStartTest.held("exceptionLogger");
        StepFactory steps = new StepFactory(home, intent, link, null, null, null, null, null, logger, null, null, flags);
        shadowOf(home).clearNextStartedActivities();
        new DeepLinkRouter(link, intent, steps, logger, flags).navigate().next();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode clickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
