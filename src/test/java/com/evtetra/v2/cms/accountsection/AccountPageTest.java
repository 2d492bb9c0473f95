package com.evtetra.v2.cms.accountsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.utils.Constants;
import com.evtetra.questionsandanswers.fragments.ProductQuestionsFragment;
import com.evtetra.questionsandanswers.model.QuestionAnswerNavigationDestination;
import com.evtetra.v2.checkout.activity.CheckoutActivity;
import com.evtetra.v2.videosettings.VideoSettingsFragment;
import com.evtetra.views.signin.customviews.CredentialsLayout;
import com.evtetra.views.signin.customviews.PelmeZaCredentialsLayout;
import com.evtetra.views.yourinformation.customviews.YourInformationPasswordModuleLayout;
import app.checkout.ui.ForcedPasswordResetFragment;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;
import com.evtetra.restapi.PaymentMethodApi;
import com.evtetra.restapi.SignInApi;
import com.evtetra.restapi.YourInformationApi;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import account.AccountRepository;
import app.nav.FragmentNavigator.FragmentDestination;
import app.nav.NavigationHelper2;
import app.navigation2.AccountDeepLink;
import app.checkout5.AuthorizationInterceptor;
import backend.AppApis;
import backend.ShopBackend;
import io.reactivex.rxjava3.core.Single;
import retrofit2.Retrofit;
import navigation.NavigationModel;

/**
 * The account page from the app's start, for a signed-out user: the app's account step opens the
 * account screen on a new home page; while it is shown it listens on the app's bus for sign-in and
 * sign-out (which invalidate the account data) and names itself as the page the next screen comes
 * from. It shows the backend's account menu for a guest (each group's name, then its items); its
 * sign-in item opens the sign-in form, and another item opens its screen in the page's place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountPageTest {

    private static final List<String> GUEST_MENU =
            List.of("Welcome", "Sign in", "Orders", "Order status", "Settings", "Manage reminders", "Reminder settings", "Video settings");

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
    public void theAccountPageListsTheBackendsMenuAndAnItemOpensItsScreen() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        AccountFragment account = openAccountPage(home);
        HomePageActivity accountHome = (HomePageActivity) account.requireActivity();
        assertTrue(account.isResumed());
        assertTrue("the account page listens for sign-in and sign-out while shown",
                EventBus.getDefault().isRegistered(account.accountEventHandler));
        assertEquals("account", account.previousPageNameProvider.getPageName());
        assertEquals("My account", accountHome.getSupportActionBar().getTitle().toString());

        // The backend's account menu for a guest: the welcome group with sign-in, then the settings group.
        assertEquals(GUEST_MENU, menu(account, "Sign in"));
        AppStart.leave(accountHome, "account-menu");

        // The user taps "Sign in": the sign-in form opens (the checkout screen's sign-in step).
        assertTrue(((View) findText(account.requireView(), "Sign in").getParent()).performClick());
        Intent signInForm = AppStart.awaitNextActivity(accountHome);
        assertEquals(CheckoutActivity.class.getName(), signInForm.getComponent().getClassName());
        assertEquals(0, signInForm.getIntExtra("SIGN_IN_TYPE", -1));

        // The user taps "Video settings": its screen opens, and the account page stops listening.
        assertTrue(((View) findText(account.requireView(), "Video settings").getParent()).performClick());
        AppStart.idle(1000);
        Fragment opened = accountHome.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the video settings, not " + opened, opened instanceof VideoSettingsFragment);
        assertFalse(EventBus.getDefault().isRegistered(account.accountEventHandler));
    }

    /**
     * Signed in with the app's own sign-in (the product's questions screen's, as product detail opens
     * it), the user opens the account page: the backend's menu greets the user by name and offers
     * sign-out. Its sign-out item (the in-app path "signout") signs out through the app's path handler,
     * whose sign-out event makes the page load the guest's menu again (the request has no token now).
     */
    @Test
    public void aSignedInUserSeesTheirMenuAndSignsOutFromIt() throws Exception {
        OrderStatusTest.register(backend, "Ren", "ren@example.com", "Hinoki-2026");
        HomePageActivity home = AppStart.openHomePage();
        NavigationModel questions = new NavigationModel();
        questions.contentType = Constants.CONTENT_TYPE_QUESTIONS;
        questions.url = QuestionAnswerNavigationDestination.VIEW_QUESTIONS.getKey();
        questions.arguments = new Bundle();
        questions.arguments.putString("PRODUCT_NBR", "K10001");
        questions.arguments.putString("PAGE_ID", "K10001");
        home.onNewIntent(new Intent(home, HomePageActivity.class).putExtra("NAVIGATION_MODEL", questions));
        AppStart.idle(1000);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        List<Object> signedIn = new ArrayList<>();
        ((ProductQuestionsFragment) shown).getAuthenticationObservable().signIn("ren@example.com", "Hinoki-2026")
                .subscribe(() -> signedIn.add(true), signedIn::add);
        for (int i = 0; i < 100 && signedIn.isEmpty(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals(List.of(true), signedIn);

        AccountFragment account = openAccountPage(home);
        assertEquals(List.of("Welcome, Ren", "Sign out", "Account settings", "Orders", "Order status", "Settings", "Manage reminders", "Reminder settings", "Video settings"),
                menu(account, "Sign out"));
        AppStart.leave(account.requireActivity(), "account-signed-in");

        assertTrue(((View) findText(account.requireView(), "Sign out").getParent()).performClick());
        assertEquals(GUEST_MENU, menu(account, "Sign in"));
        assertTrue(account.isResumed());
    }

    /**
     * The account page's "Sign in" opens the sign-in form in the checkout activity (LoginFragment): the
     * email step looks the address up on the backend and moves on to the password; a wrong password is
     * refused with the sign-in's error and leaves the user signed out; the right one signs in through the
     * app's own sign-in, the form closes, and the account page greets the user by name.
     */
    @Test
    public void signingInFromTheAccountPageShowsTheUserSignedIn() throws Exception {
        OrderStatusTest.register(backend, "Mika", "mika@example.com", "Kaede-2026");
        AccountFragment account = openAccountPage(AppStart.openHomePage());
        assertEquals(GUEST_MENU, menu(account, "Sign in"));
        assertTrue(((View) findText(account.requireView(), "Sign in").getParent()).performClick());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(account.requireActivity())).setup().get();
        AppStart.idle(1000);
        CredentialsLayout form = find(checkout.getWindow().getDecorView(), CredentialsLayout.class);
        assertTrue("the sign-in form shows", form != null && form.isShown());
        AppStart.leave(checkout, "sign-in-form");

        List<EditText> fields = new ArrayList<>();
        collect(form, EditText.class, fields);
        // No e-mail: the field and the sign-in's dialog ask for one
        submit(form);
        assertEquals("Enter your e-mail address.", find(form, TextInputLayout.class).getError().toString().trim());
        assertEquals("Please enter a valid e-mail address.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        fields.get(0).setText("mika@example.com");
        submit(form);
        assertTrue("the password step", fields.get(1).isShown());
        // The sign-in's errors go to the activity's dialog host (app.alarms.BaseActivity's, as ErrorHandlerImpl gets it).
        java.lang.reflect.Field dialogHost = app.alarms.BaseActivity.class.getDeclaredField("helper");
        dialogHost.setAccessible(true);
        List<Integer> dialogs = new ArrayList<>();
        ((AccountRepository) dialogHost.get(checkout)).observeDialogs().subscribe(dialog -> dialogs.add(dialog.getInt("DIALOG_DESCRIPTOR")));
        fields.get(1).setText("Wrong-2026");
        submit(form);
        AppStart.leave(checkout, "sign-in-wrong-password");
        // The backend's refusal (401, code 10001) gets the sign-in's dialog 40, which names customer service's number
        assertEquals("the sign-in's refusal", List.of(40), dialogs);
        assertEquals("The e-mail address or password is not right. Please check both and try again, or call customer service at 0120-123-456.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Its buttons (the app's white dialog theme) read on the dialog's background, and its OK closes it
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        int background = ((ColorDrawable) refusal.getWindow().getDecorView().getBackground()).getColor();
        for (int which : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            Button button = refusal.getButton(which);
            assertTrue(button.getText() + " reads on the dialog", button.isShown() && button.getHeight() > 0
                    && ColorUtils.calculateContrast(button.getCurrentTextColor(), background) >= 4.5);
        }
        assertTrue(refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        AppStart.idle(100);
        assertFalse(refusal.isShowing());
        assertFalse(checkout.isFinishing());
        assertEquals(GUEST_MENU, menu(account, "Sign in"));

        // On the refusal again, its "Call now" opens the dialer on the number it names
        submit(form);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idle(100);
        Intent dial = shadowOf(checkout).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:0120-123-456", dial.getAction() + " " + dial.getData());

        fields.get(1).setText("Kaede-2026");
        submit(form);
        assertTrue("the form closes once signed in", checkout.isFinishing());
        assertEquals(List.of("Welcome, Mika", "Sign out", "Account settings", "Orders", "Order status", "Settings", "Manage reminders", "Reminder settings", "Video settings"),
                menu(account, "Sign out"));
    }

    /**
     * The forced password reset (checkout screen 20). The backend marks the account for a new password: the
     * right one at the sign-in gets the reset dialog, whose button opens the reset screen (the sign-in's navigator); a
     * repeat that doesn't match gets the password row's message and its save sends nothing; a matching one is saved
     * on the backend, the screen goes back to the sign-in, and the new password signs in.
     */
    @Test
    public void anAccountMarkedForAPasswordResetSetsANewPasswordAndSignsInWithIt() throws Exception {
        OrderStatusTest.register(backend, "Aoi", "aoi@example.com", "Momiji-2026");
        backend.requirePasswordReset("aoi@example.com");
        AccountFragment account = openAccountPage(AppStart.openHomePage());
        assertTrue(((View) findText(account.requireView(), "Sign in").getParent()).performClick());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(account.requireActivity())).setup().get();
        OrderStatusTest.signIn(checkout, "aoi@example.com", "Momiji-2026");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(checkout.getString(R.string.forced_reset_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fragment reset = null;
        for (int i = 0; i < 60 && (reset == null || reset.getView() == null); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            reset = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
            reset = reset instanceof ForcedPasswordResetFragment ? reset : null;
        }
        assertTrue("the forced password reset", reset != null);
        AppStart.leave(checkout, "forced-password-reset");
        assertEquals("Reset your password", String.valueOf(checkout.getSupportActionBar().getTitle())); // its mediator's title

        YourInformationPasswordModuleLayout row = find(reset.requireView(), YourInformationPasswordModuleLayout.class);
        row.passwordInput.setText("Hinoki-2027");
        row.confirmPasswordInput.setText("Hinoki-2028");
        List<TextInputLayout> layouts = new ArrayList<>();
        collect(row, TextInputLayout.class, layouts);
        assertEquals(checkout.getString(R.string.yi_password_error_mismatch), String.valueOf(layouts.get(1).getError()));
        Button save = find(reset.requireView(), Button.class);
        save.performClick();
        AppStart.idle(1000);
        assertEquals("nothing is saved", 401, login("aoi@example.com", "Hinoki-2027"));

        row.confirmPasswordInput.setText("Hinoki-2027");
        find(reset.requireView(), Button.class).performClick();
        for (int i = 0; i < 60 && checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer) == reset; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals("the backend keeps the new password", 200, login("aoi@example.com", "Hinoki-2027"));
        assertTrue(checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer) instanceof app.checkout.ui.LoginFragment);
        // Back on the sign-in's password step, its e-mail (kept) and password show; the new password signs in.
        AppStart.idle(1000);
        CredentialsLayout form = find(checkout.getWindow().getDecorView(), CredentialsLayout.class);
        List<EditText> fields = new ArrayList<>();
        collect(form, EditText.class, fields);
        assertTrue(fields.get(0).isShown() && fields.get(1).isShown());
        assertEquals("aoi@example.com", fields.get(0).getText().toString());
        fields.get(1).setText("Hinoki-2027");
        submit(form);
        assertTrue("signed in, the form closes", checkout.isFinishing());
        assertEquals("Welcome, Aoi", menu(account, "Sign out").get(0));
    }

    private static int login(String email, String password) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/users/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(("{\"data\":{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return connection.getResponseCode();
    }

    /**
     * The speed-buy sign-in, as product detail's speed buy asks for it for a signed-out user
     * (CheckoutNavigator.showPelmeZaSignIn):
     * the sign-in form's speed-buy credentials row; a malformed e-mail is refused with the field's
     * error and the speed buy's message, with no sign-in; a wrong password goes to the app's own
     * sign-in, which refuses it with the sign-in's error and leaves the user signed out; the right one, while
     * the user has no saved card, goes on to the order review; once a card is saved, the right one
     * signs in and places the order with the user's saved address and card.
     */
    @Test
    public void theSpeedBuySignInRefusesAMalformedEmailAndAWrongPasswordAndTheRightOnePlacesTheOrder() throws Exception {
        String userId = OrderStatusTest.register(backend, "Yuki", "yuki@example.com", "Sakura-2026");
        String token = saveAddressAndCard(userId, "yuki@example.com", "Sakura-2026", true, false);
        AccountFragment account = openAccountPage(AppStart.openHomePage());
        HomePageActivity home = (HomePageActivity) account.requireActivity();
        CheckoutActivity checkout = openSpeedBuy(home);
        AppStart.idle(1000);
        PelmeZaCredentialsLayout form = find(checkout.getWindow().getDecorView(), PelmeZaCredentialsLayout.class);
        assertTrue("the speed-buy sign-in form shows", form != null && form.isShown());
        assertEquals("Sign in or create an account", String.valueOf(checkout.getSupportActionBar().getTitle()));
        java.lang.reflect.Field dialogHost = app.alarms.BaseActivity.class.getDeclaredField("helper");
        dialogHost.setAccessible(true);
        List<Integer> dialogs = new ArrayList<>();
        ((AccountRepository) dialogHost.get(checkout)).observeDialogs().subscribe(dialog -> dialogs.add(dialog.getInt("DIALOG_DESCRIPTOR")));

        List<EditText> fields = new ArrayList<>();
        collect(form, EditText.class, fields);
        fields.get(0).setText("yuki@");
        assertTrue("the password row shows once an e-mail is in", fields.get(1).isShown());
        fields.get(1).setText("Sakura-2026");
        submit(form);
        AppStart.leave(checkout, "speed-buy-sign-in-malformed-email");
        assertEquals("the speed buy's message", List.of(40), dialogs);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("The e-mail address or password is not right. Please check both"));
        assertEquals(checkout.getString(R.string.yi_valid_email), find(form, TextInputLayout.class).getError().toString().trim());

        fields.get(0).setText("yuki@example.com");
        fields.get(1).setText("Wrong-2026");
        submit(form);
        assertEquals("the sign-in's refusal", List.of(40, 40), dialogs);
        assertEquals(GUEST_MENU, menu(account, "Sign in"));

        // Without a saved card the right password goes on to the order review of the speed buy's cart (the
        // server's payment-method-required answer), where the payment is chosen.
        fields.get(1).setText("Sakura-2026");
        submit(form);
        assertTrue(String.valueOf(checkout.getSupportFragmentManager().getFragments()), checkout.getSupportFragmentManager()
                .findFragmentById(app.resources4.ViewIds.fragmentContainer) instanceof app.checkout.ui.OrderReviewFragment);

        // With the card saved the right password signs in and places the speed-buy order (the backend's sign-in token
        // has the shape that the app's expiry check reads), which the backend keeps and the confirmation shows.
        assertEquals(3, token.split("\\.").length);
        saveAddressAndCard(userId, "yuki@example.com", "Sakura-2026", false, true);
        checkout = openSpeedBuy(home);
        ((AccountRepository) dialogHost.get(checkout)).observeDialogs().subscribe(dialog -> dialogs.add(dialog.getInt("DIALOG_DESCRIPTOR")));
        form = find(checkout.getWindow().getDecorView(), PelmeZaCredentialsLayout.class);
        fields.clear();
        collect(form, EditText.class, fields);
        fields.get(0).setText("yuki@example.com");
        fields.get(1).setText("Sakura-2026");
        submit(form);
        AppStart.leave(checkout, "speed-buy-ordered");
        assertEquals(List.of(40, 40), dialogs);
        java.net.URLConnection page = new java.net.URL(backend.baseUrl() + "/myaccount/order-status.html").openConnection();
        page.setRequestProperty("x-auth-token", token);
        String orders = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.util.regex.Matcher number = java.util.regex.Pattern.compile("Order (\\d+)").matcher(orders);
        assertTrue(orders, number.find() && orders.contains("Stainless Frying Pan 26cm"));
        List<TextView> texts = new ArrayList<>();
        collect(checkout.getWindow().getDecorView(), TextView.class, texts);
        assertTrue("the confirmation shows the order", texts.stream().anyMatch(view -> view.isShown() && view.getText().toString().contains(number.group(1))));
    }

    /**
     * Product detail offers speed buy. A guest's tap opens the speed-buy sign-in; signed in (the account
     * page's sign-in) with a saved address, the tap leads to the order review while no card is saved, and with one it
     * places the order, which the backend keeps, and the confirmation opens.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void speedBuyOnProductDetailSendsAGuestToItsSignInAndOrdersForASignedInCustomer() throws Exception {
        String userId = OrderStatusTest.register(backend, "Nao", "nao@example.com", "Kusu-2026");
        String token = saveAddressAndCard(userId, "nao@example.com", "Kusu-2026", true, false);
        HomePageActivity home = AppStart.openHomePage();
        tapSpeedBuy(home);
        Intent signIn = AppStart.awaitNextActivity(home);
        assertEquals(CheckoutActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("the speed-buy sign-in", 1, signIn.getIntExtra("SIGN_IN_TYPE", -1));

        AccountFragment account = openAccountPage(home);
        assertTrue(((View) findText(account.requireView(), "Sign in").getParent()).performClick());
        OrderStatusTest.signIn(Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(account.requireActivity())).setup().get(), "nao@example.com", "Kusu-2026");
        tapSpeedBuy((HomePageActivity) account.requireActivity());
        // Without a saved card the tap leads to the order review of the speed buy's cart.
        CheckoutActivity review = Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(account.requireActivity())).setup().get();
        AppStart.idle(1000);
        assertTrue(String.valueOf(review.getSupportFragmentManager().getFragments()), review.getSupportFragmentManager()
                .findFragmentById(app.resources4.ViewIds.fragmentContainer) instanceof app.checkout.ui.OrderReviewFragment);
        saveAddressAndCard(userId, "nao@example.com", "Kusu-2026", false, true);
        tapSpeedBuy((HomePageActivity) account.requireActivity());
        String orders = "";
        for (int i = 0; i < 100 && !orders.contains("Stainless Frying Pan 26cm"); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            java.net.URLConnection page = new java.net.URL(backend.baseUrl() + "/myaccount/order-status.html").openConnection();
            page.setRequestProperty("x-auth-token", token);
            orders = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        assertTrue(orders, orders.contains("Order ") && orders.contains("Stainless Frying Pan 26cm"));
        assertEquals("the order confirmation", 33, AppStart.awaitNextActivity(account.requireActivity()).getIntExtra("TARGET_DESCRIPTOR", -1));
    }

    /** Opens the frying pan's detail screen as the app's product links do and taps its speed-buy button. */
    private static void tapSpeedBuy(HomePageActivity home) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("PRODUCT_NBR", "K10001");
        new NavigationHelper2(home).navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        Button speedBuy = null;
        for (int i = 0; i < 100 && (speedBuy == null || !speedBuy.isShown()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            speedBuy = home.findViewById(R.id.pelmeZaSecondaryButton);
        }
        assertTrue("the speed-buy button shows", speedBuy != null && speedBuy.isShown());
        assertTrue(speedBuy.performClick());
    }

    /** The speed buy's sign-in for the frying pan, as product detail asks for it: the checkout host it starts. */
    private static CheckoutActivity openSpeedBuy(HomePageActivity home) throws InterruptedException {
        new app.checkout.nav.CheckoutNavigator(null, home, null, null, null).showPelmeZaSignIn(
                new PelmeZaBO(null, "K10001", 1, "K10001", "Stainless Frying Pan 26cm", null, null, null, null, null, 4980));
        return Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(home)).setup().get();
    }

    /** The user's saved shipping address and card (speed buy orders with them; either alone), set signed in as the user; the user's token. */
    private static String saveAddressAndCard(String userId, String email, String password, boolean withAddress, boolean withCard) {
        String token = AppApis.retrofit(backend).create(SignInApi.class).signIn(SignInBody.createPasswordSignIn(email, password))
                .blockingGet().headers().get("x-auth-token");
        Retrofit signedIn = AppApis.retrofit(backend, new AuthorizationInterceptor(new AccessTokenAccessor() {
            @Override public String getJwtAuthToken() { return token; }
            @Override public Single<Boolean> requestUserInfo() { return Single.just(true); }
        }));
        ShippingAddressCommonDTO address = new ShippingAddressCommonDTO();
        address.lastName = "Mori";
        address.firstName = "Yuki";
        address.address1 = "1-2-3 Ginza";
        address.city = "Chuo-ku";
        address.postCode = "1040061";
        if (withAddress) {
            signedIn.create(YourInformationApi.class).setShippingAddressesForUser(userId, address, false).blockingGet();
        }
        PaymentMethodDTO card = new PaymentMethodDTO();
        card.paymentMethodType = "CreditCard";
        card.data = new com.evtetra.common.model.dto.paymentmethod.Data();
        card.data.creditCardNumber = "4111111111111111";
        card.data.creditCardHolder = "Yuki Mori";
        card.data.creditCardExpirationDate = "2030-12";
        if (withCard) {
            assertEquals(201, signedIn.create(PaymentMethodApi.class).postCreditCard(userId, card).blockingGet().code());
        }
        return token;
    }

    static void submit(CredentialsLayout form) throws InterruptedException {
        List<Button> buttons = new ArrayList<>();
        collect(form, Button.class, buttons);
        assertTrue(buttons.get(0).performClick());
        for (int i = 0; i < 30; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /**
     * The app's own navigation step for the account page: no view of the home page opens it (its layout
     * has no bottom navigation bar, whose account tab would), so it is the account deep link
     * (DeepLinkRouter's "/myaccount" handler makes app.navigation2.AccountDeepLink), which finishes the
     * current screen and starts the home page with ACCOUNT_FRAGMENT preselected. Its intent is the one
     * that the deep link executor hands its steps (DeepLinkExecutor.Factory.build: IS_DEEPLINK set).
     */
    public static AccountFragment openAccountPage(HomePageActivity home) throws Exception {
        new AccountDeepLink(home, new Intent().putExtra("IS_DEEPLINK", true)).next();
        Intent next = AppStart.awaitNextActivity(home);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        HomePageActivity accountHome = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        AppStart.idle(1000);
        Fragment shown = accountHome.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the account page, not " + shown, shown instanceof AccountFragment);
        // The menu comes from the backend: the callers tap its items, so the page is handed on once its menu shows.
        menu((AccountFragment) shown, "Video settings");
        AppStart.leave(accountHome, "account");
        return (AccountFragment) shown;
    }

    /** The texts that the account page shows once its menu (with the given item) has loaded. */
    public static List<String> menu(AccountFragment account, String item) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !(texts.contains(item) && texts.contains("Video settings")); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            texts.clear();
            collectText(account.requireView(), texts);
        }
        return texts;
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectText(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectText(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
