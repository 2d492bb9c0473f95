package com.evtetra.v2.cms.accountsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.WebviewFragment;
import com.evtetra.v2.checkout.activity.CheckoutActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.alarms.ApiEndpoints;
import backend.ShopBackend;

/**
 * The user's information: the signed-in account menu's "Account settings" is the site's page in the
 * app's web view, loaded with the session (as order status is). Robolectric's web view loads and posts
 * nothing, so the test requests the page with the headers that the web view was given, and posts its
 * form with the session cookie that the page sets, as a web view would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSettingsTest {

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
    public void aSignedInUserSeesAndChangesTheirInformationOnTheAccountSettingsPage() throws Exception {
        String userId = OrderStatusTest.register(backend, "Yui", "yui@example.com", "Momiji-2026");
        AccountFragment account = AccountPageTest.openAccountPage(AppStart.openHomePage());
        HomePageActivity home = (HomePageActivity) account.requireActivity();
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign in").getParent()).performClick());
        OrderStatusTest.signIn(Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(home)).setup().get(),
                "yui@example.com", "Momiji-2026");
        assertTrue(AccountPageTest.menu(account, "Account settings").contains("Welcome, Yui"));

        String site = ApiEndpoints.wwwHost;
        ApiEndpoints.wwwHost = "https://www.shop.example";
        try {
            assertTrue(((View) AccountPageTest.findText(account.requireView(), "Account settings").getParent()).performClick());
            AppStart.idle(1000);
        } finally {
            ApiEndpoints.wwwHost = site;
        }
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the web view screen, not " + shown, shown instanceof WebviewFragment);
        WebView web = (WebView) shown.requireView();
        String path = "/myaccount/account-settings.html?isMobileApp=true&deviceName=ANDROID";
        assertEquals("https://www.shop.example" + path, shadowOf(web).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals(userId, headers.get("x-guid"));
        assertEquals("yui@example.com", headers.get("x-email-id"));

        HttpURLConnection page = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        headers.forEach(page::setRequestProperty);
        assertEquals(200, page.getResponseCode());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("name=\"firstName\" value=\"Yui\"") && html.contains("yui@example.com"));
        String cookie = page.getHeaderField("Set-Cookie").split(";")[0];

        // (HttpURLConnection leaves out a Cookie header of its caller while the app's cookie handler is installed.)
        HttpResponse<String> saved = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "/myaccount/account-settings.html"))
                .header("Content-Type", "application/x-www-form-urlencoded").header("Cookie", cookie)
                .POST(HttpRequest.BodyPublishers.ofString("firstName=Hina&lastName=Mori&phoneNumber=0312345678")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, saved.statusCode());
        page = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        headers.forEach(page::setRequestProperty);
        html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("value=\"Hina\"") && html.contains("value=\"0312345678\""));

        // Back on the account page, which the app loads again for the session: the changed name.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AccountPageTest.menu(account, "Welcome, Hina").contains("Welcome, Hina"));
    }
}
