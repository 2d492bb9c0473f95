package com.evtetra.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;


import com.evtetra.AppStart;
import com.evtetra.R;
import com.evtetra.EULA.EulaPageActivity;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.v2.cms.accountsection.AccountFragment;
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import backend.ShopBackend;
import intents.IntentResolver;

/**
 * The app's deep-link entry: a link waits on the EULA page (with its address and extras) while the
 * EULA is not accepted; the page shows the agreement's text from the app's assets; declining only
 * closes the page; accepting it there hands the link back to the entry, which then opens it:
 * a product page of the backend replacement's site opens that product's detail screen, by the
 * link rules that the backend's settings serve.
 */
@RunWith(RobolectricTestRunner.class)
public class URLNativeHandlerActivityTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    private static Intent productLink() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "/product/K10001"))
                .putExtra("source", "push");
    }

    @Test
    public void aLinkWaitsOnTheEulaPageAndGoesOnOnceTheEulaIsAccepted() throws Exception {
        Intent link = productLink();
        URLNativeHandlerActivity entry = Robolectric.buildActivity(URLNativeHandlerActivity.class, link).setup().get();
        Intent toEula = shadowOf(entry).getNextStartedActivity();
        assertEquals(EulaPageActivity.class.getName(), toEula.getComponent().getClassName());
        assertEquals("com.evtetra.web.DEEPLINK_EULA_REDIRECT", toEula.getAction());
        assertEquals(link.getData(), toEula.getData());
        assertEquals("push", toEula.getStringExtra("source"));
        assertTrue(entry.isFinishing());
        EulaPageActivity eula = Robolectric.buildActivity(EulaPageActivity.class, toEula).setup().get();

        // The page loads the agreement and shows its buttons once the page has finished loading.
        WebView page = eula.findViewById(R.id.splash_web_view);
        String agreement = shadowOf(page).getLastLoadedUrl();
        assertNotNull("the agreement's page", agreement);
        assertTrue(agreement, agreement.startsWith("file:///android_asset/"));
        try (InputStream text = eula.getAssets().open(agreement.substring("file:///android_asset/".length()))) {
            assertTrue(new String(text.readAllBytes(), StandardCharsets.UTF_8).contains("End User License Agreement"));
        }
        shadowOf(page).getWebViewClient().onPageFinished(page, agreement);
        AppStart.idle(500);
        View accept = eula.findViewById(R.id.eula_continue_button);
        assertTrue(accept.isShown());
        assertTrue(eula.findViewById(R.id.eula_decline_button).isShown());
        AppStart.leave(eula, "eula");

        // Declining only closes the page, as its code does: nothing opens.
        EulaPageActivity declined = Robolectric.buildActivity(EulaPageActivity.class, toEula).setup().get();
        declined.findViewById(R.id.eula_decline_button).performClick();
        assertTrue(declined.isFinishing());
        assertNull(shadowOf(declined).getNextStartedActivity());

        accept.performClick();
        Intent onward = shadowOf(eula).getNextStartedActivity();
        assertEquals(URLNativeHandlerActivity.class.getName(), onward.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, onward.getAction());
        assertEquals(link.getData(), onward.getData());
        assertEquals("push", onward.getStringExtra("source"));
        assertTrue(eula.isFinishing());

        // The entry now opens the link itself: the product's detail screen on the home page, with
        // the product as the backend replacement serves it.
        assertProductOpens(onward, "K10001", "Stainless Frying Pan 26cm", "eula-link-product");
    }

    /**
     * The link form of the live shopping page's product buttons (/product?productId=...), which the
     * backend's link rules cover as well, opens its product's detail screen once the EULA is accepted. The app
     * has started (its settings, with the rules, are loaded), as the live shopping page is one of its screens:
     * the entry takes a link that names a product in its query without loading them again.
     */
    @Test
    public void aLiveShoppingProductLinkOpensItsProductAfterTheEula() throws Exception {
        AppStart.openHomePage();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "/product?productId=B20002"));
        URLNativeHandlerActivity entry = Robolectric.buildActivity(URLNativeHandlerActivity.class, link).setup().get();
        EulaPageActivity eula = Robolectric.buildActivity(EulaPageActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        WebView page = eula.findViewById(R.id.splash_web_view);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        AppStart.idle(500);
        eula.findViewById(R.id.eula_continue_button).performClick();
        assertProductOpens(shadowOf(eula).getNextStartedActivity(), "B20002", "Cleansing Oil 150ml", "eula-live-shopping-product");
    }

    /** The same link form as the app's very first start (no settings loaded yet) opens its product too. */
    @Test
    public void aProductQueryLinkOpensItsProductOnTheAppsFirstStart() throws Exception {
        IntentResolver.setTranslations(null); // a new process: no link rules from an earlier test's settings
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "/product?productId=F30001"));
        URLNativeHandlerActivity entry = Robolectric.buildActivity(URLNativeHandlerActivity.class, link).setup().get();
        EulaPageActivity eula = Robolectric.buildActivity(EulaPageActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        WebView page = eula.findViewById(R.id.splash_web_view);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        AppStart.idle(500);
        eula.findViewById(R.id.eula_continue_button).performClick();
        assertProductOpens(shadowOf(eula).getNextStartedActivity(), "F30001", "Cotton Cardigan", "eula-first-start-product");
    }

    /** The entry opens the link: the product's detail screen on the home page, with the product as the backend serves it. */
    private static void assertProductOpens(Intent link, String number, String name, String shot) throws Exception {
        URLNativeHandlerActivity handler = Robolectric.buildActivity(URLNativeHandlerActivity.class, link).setup().get();
        Intent next = AppStart.awaitNextActivity(handler);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(handler.isFinishing());
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = null;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 100 && text.indexOf(name) < 0; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            text.setLength(0);
            if (screen != null && screen.getView() != null) {
                collectText(screen.getView(), text);
            }
        }
        AppStart.leave(home, shot);
        assertTrue(String.valueOf(screen), screen instanceof CmsBasedProductDetailFragment);
        assertEquals(number, screen.requireArguments().getString("PRODUCT_NBR"));
        assertTrue(text.toString(), text.indexOf(name + "\n") >= 0);
    }

    /**
     * The account page of the backend replacement's site: once the EULA is accepted, the entry opens
     * the home page on the account page (the link rule's app path /myaccount).
     */
    @Test
    public void anAccountLinkOpensTheAccountPageOnceTheEulaIsAccepted() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "/myaccount"));
        URLNativeHandlerActivity entry = Robolectric.buildActivity(URLNativeHandlerActivity.class, link).setup().get();
        EulaPageActivity eula = Robolectric.buildActivity(EulaPageActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        WebView page = eula.findViewById(R.id.splash_web_view);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        AppStart.idle(500);
        eula.findViewById(R.id.eula_continue_button).performClick();

        URLNativeHandlerActivity handler = Robolectric.buildActivity(URLNativeHandlerActivity.class, shadowOf(eula).getNextStartedActivity()).setup().get();
        Intent next = AppStart.awaitNextActivity(handler);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        AppStart.idle(1000);
        AppStart.leave(home, "eula-link-account");
        Fragment shown = ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the account page, not " + shown, shown instanceof AccountFragment);
    }

    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
