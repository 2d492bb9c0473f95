package com.evtetra.v2.cms.accountsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.WebviewFragment;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.orderreview.SubmitOrderPostDTO;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.model.dto.signin.request.Data;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.PaymentMethodApi;
import com.evtetra.restapi.ShippingAddressApi;
import com.evtetra.restapi.SignInApi;
import com.evtetra.restapi.YourInformationApi;
import com.evtetra.v2.checkout.activity.CheckoutActivity;
import com.evtetra.views.signin.customviews.CredentialsLayout;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.alarms.ApiEndpoints;
import app.checkout5.AuthorizationInterceptor;
import backend.AppApis;
import backend.ShopBackend;
import io.reactivex.rxjava3.core.Single;
import retrofit2.Retrofit;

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
     * counted as one for order status (the page it came from). Once the guest signs in there as a
     * user that the backend knows, the sign-in's event reaches the web view, which loads the page it
     * shows again, now with the session's customer headers (the site's address is https on a named
     * host for this, as in the signed-in test below).
     */
    @Test
    public void aGuestIsSentFromOrderStatusToSignInAndComesBackToThePageWithTheSession() throws Exception {
        String userId = register(backend, "Ren", "ren@example.com", "Kiri-2026");
        AccountFragment account = AccountPageTest.openAccountPage(AppStart.openHomePage());
        HomePageActivity home = (HomePageActivity) account.requireActivity();
        AccountPageTest.menu(account, "Order status");
        String site = ApiEndpoints.wwwHost;
        ApiEndpoints.wwwHost = "https://www.shop.example";
        try {
            assertTrue(((View) AccountPageTest.findText(account.requireView(), "Order status").getParent()).performClick());
            AppStart.idle(1000);
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("the web view screen, not " + shown, shown instanceof WebviewFragment);
            AppStart.leave(home, "order-status-guest");
            WebView web = (WebView) shown.requireView();
            String path = "/myaccount/order-status.html?isMobileApp=true&deviceName=ANDROID";
            assertEquals("https://www.shop.example" + path, shadowOf(web).getLastLoadedUrl());
            Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
            assertTrue(String.valueOf(headers), headers == null || !headers.containsKey("x-auth-token"));

            HttpURLConnection page = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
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

            signIn(Robolectric.buildActivity(CheckoutActivity.class, form).setup().get(), "ren@example.com", "Kiri-2026");
            assertEquals("https://www.shop.example" + path, shadowOf(web).getLastLoadedUrl());
            headers = shadowOf(web).getLastAdditionalHttpHeaders();
            assertEquals(userId, headers.get("x-guid"));
            assertEquals("ren@example.com", headers.get("x-email-id"));
            assertTrue(String.valueOf(headers), headers.containsKey("x-auth-token"));
        } finally {
            ApiEndpoints.wwwHost = site;
        }
    }

    /**
     * A user with two orders on the backend signs in from the account page's form and opens order
     * status. The app hands its session to a web view only for an https page on the host of its web
     * address (ApiEndpoints.wwwHost), so for this step that setting names the site by name and https
     * (the app's default, www.shop.example), where the account menu's site path is put: the web view
     * is asked to load that page with the session's customer headers. Robolectric's web view loads
     * nothing, and the name does not resolve here: the test fetches the same path and headers from
     * the backend, which lists the user's orders, newest first.
     */
    @Test
    public void aSignedInUserOpensOrderStatusWithTheSessionAndItListsTheirOrders() throws Exception {
        String userId = register(backend, "Aoi", "aoi@example.com", "Sakura-2026");
        Retrofit plain = AppApis.retrofit(backend);
        String token = plain.create(SignInApi.class).signIn(SignInBody.createPasswordSignIn("aoi@example.com", "Sakura-2026"))
                .blockingGet().headers().get("x-auth-token");
        Retrofit signedIn = AppApis.retrofit(backend, new AuthorizationInterceptor(new AccessTokenAccessor() {
            @Override public String getJwtAuthToken() { return token; }
            @Override public Single<Boolean> requestUserInfo() { return Single.just(true); }
        }));
        String older = placeOrder(signedIn, userId, "K10001");
        String newer = placeOrder(signedIn, userId, "K10002");

        AccountFragment account = AccountPageTest.openAccountPage(AppStart.openHomePage());
        HomePageActivity home = (HomePageActivity) account.requireActivity();
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign in").getParent()).performClick());
        signIn(Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(home)).setup().get(), "aoi@example.com", "Sakura-2026");
        assertTrue(AccountPageTest.menu(account, "Sign out").contains("Welcome, Aoi"));

        String site = ApiEndpoints.wwwHost;
        ApiEndpoints.wwwHost = "https://www.shop.example";
        try {
            assertTrue(((View) AccountPageTest.findText(account.requireView(), "Order status").getParent()).performClick());
            AppStart.idle(1000);
        } finally {
            ApiEndpoints.wwwHost = site;
        }
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the web view screen, not " + shown, shown instanceof WebviewFragment);
        WebView web = (WebView) shown.requireView();
        String path = "/myaccount/order-status.html?isMobileApp=true&deviceName=ANDROID";
        assertEquals("https://www.shop.example" + path, shadowOf(web).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals(userId, headers.get("x-guid"));
        assertEquals("aoi@example.com", headers.get("x-email-id"));
        assertTrue(String.valueOf(headers), headers.containsKey("x-auth-token"));

        // The session's token names the user to the site: the page, not the sign-in redirect.
        HttpURLConnection page = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        page.setInstanceFollowRedirects(false);
        headers.forEach(page::setRequestProperty);
        assertEquals(200, page.getResponseCode());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Electric Kettle 1.2L") && html.contains("Stainless Frying Pan 26cm"));
        assertTrue("newest first: " + html, html.indexOf("Order " + newer) >= 0 && html.indexOf("Order " + newer) < html.indexOf("Order " + older));
    }

    /** Creates a user on the backend (the registration API); returns the user's id. */
    public static String register(ShopBackend backend, String firstName, String email, String password) throws Exception {
        UserRegistrationDTO registration = new UserRegistrationDTO();
        registration.firstName = firstName;
        registration.emailAddress = email;
        registration.identity = new Identity();
        registration.identity.type = Identity.PASSWORD_TYPE;
        registration.identity.data = new Data();
        registration.identity.data.email = email;
        registration.identity.data.password = password;
        String created = AppApis.retrofit(backend).create(YourInformationApi.class).createUser(registration, false).blockingGet().body().string();
        return AppApis.GSON.fromJson(created, JsonObject.class).get("globalUserId").getAsString();
    }

    /** Signs in on the sign-in form that the activity shows: the email, then the password. */
    public static void signIn(CheckoutActivity checkout, String email, String password) throws InterruptedException {
        AppStart.idle(1000);
        CredentialsLayout form = AccountPageTest.find(checkout.getWindow().getDecorView(), CredentialsLayout.class);
        List<EditText> fields = new ArrayList<>();
        AccountPageTest.collect(form, EditText.class, fields);
        fields.get(0).setText(email);
        AccountPageTest.submit(form);
        fields.get(1).setText(password);
        AccountPageTest.submit(form);
    }

    /** Orders one of a product for the user (cart, shipping address, cash on delivery, submit); returns the order's number. */
    private static String placeOrder(Retrofit retrofit, String userId, String sku) {
        CartApi carts = retrofit.create(CartApi.class);
        String cartId = carts.getNewCart().blockingGet().body().cartId;
        carts.associateAnonymousCartToUser(cartId, userId).blockingAwait();
        carts.addToCartObservable(cartId, sku, CartItem.createItem(sku, 1, 0)).blockingGet();
        ShippingAddressCommonDTO address = new ShippingAddressCommonDTO();
        address.lastName = "Mori";
        address.firstName = "Aoi";
        address.address1 = "1-2-3 Ginza";
        address.city = "Chuo-ku";
        address.postCode = "1040061";
        retrofit.create(ShippingAddressApi.class).setShippingAddresses(cartId, address, false).blockingGet();
        PaymentMethodDTO cashOnDelivery = new PaymentMethodDTO();
        cashOnDelivery.paymentMethodType = "COD";
        retrofit.create(PaymentMethodApi.class).addPaymentMethod(cartId, List.of(cashOnDelivery)).blockingGet();
        return carts.submitCartObservable(cartId, SubmitOrderPostDTO.getForm("visitor"), Collections.emptyMap()).blockingGet().body().orderId;
    }
}
