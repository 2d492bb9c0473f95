package com.evtetra.v2.cms.accountsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.WebviewFragment;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.v2.checkout.activity.CheckoutActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import backend.ShopBackend;

/**
 * Order status from the account page: its row (a site page, the "webview" content) opens the web
 * view screen on the site's order-status address. Robolectric's web view loads nothing, so the test
 * fetches what the web view was asked to load, with the headers it was given, and hands a redirect
 * to the web view's client as the web view would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderStatusTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /**
     * A guest: the page is loaded without customer headers, the site sends the guest to its sign-in
     * page, and the web view hands that to the app: the sign-in form opens, and the sign-in is
     * counted as one for order status (the page it came from).
     */
    @Test
    public void aGuestIsSentFromOrderStatusToTheSignInForm() throws Exception {
        AccountFragment account = AccountPageTest.openAccountPage(AppStart.openHomePage());
        HomePageActivity home = (HomePageActivity) account.requireActivity();
        AccountPageTest.menu(account, "Order status");
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Order status").getParent()).performClick());
        AppStart.idle(1000);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the web view screen, not " + shown, shown instanceof WebviewFragment);
        AppStart.leave(home, "order-status-guest");
        WebView web = (WebView) shown.requireView();
        String address = backend.baseUrl() + "/myaccount/order-status.html?isMobileApp=true&deviceName=ANDROID";
        assertEquals(address, shadowOf(web).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertTrue(String.valueOf(headers), headers == null || !headers.containsKey("x-auth-token"));

        HttpURLConnection page = (HttpURLConnection) new URL(address).openConnection();
        page.setInstanceFollowRedirects(false);
        if (headers != null) {
            headers.forEach(page::setRequestProperty);
        }
        assertEquals(302, page.getResponseCode());
        String signIn = page.getHeaderField("Location");
        assertTrue(signIn, signIn.startsWith(backend.baseUrl() + "/signin"));

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, signIn));
        Intent form = AppStart.awaitNextActivity(home);
        assertEquals(CheckoutActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(0, form.getIntExtra("SIGN_IN_TYPE", -1));
        assertEquals(AnalyticsCheckoutPathsBO.SignInPath.ORDER_STATUS, home.getHomeComponent().getAnalyticsTracker().getSignInPath());
    }
}
