package com.evtetra.v2.checkout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.ShippingAddressApi;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.views.orderreview.customviews.OrderReviewCreditPaymentLayout;
import com.evtetra.views.orderreview.customviews.PaymentMethodModuleLayout;
import com.evtetra.views.common.customviews.CommonAddButtonModuleLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.checkout.ui.OrderConfirmationFragment;
import app.checkout.ui.AddShippingAddressFragment;
import app.checkout.ui.CheckoutFragment;
import app.checkout.ui.OrderReviewFragment;
import app.checkout.ui.ShippingOptionsFragment;
import app.checkout.ui.CreateAccountFragment;
import app.checkout.ui.LoginFragment;
import app.resources4.StringIds;
import com.evtetra.views.common.customviews.CommonFieldModuleLayout;
import com.evtetra.views.signin.customviews.CredentialsLayout;
import com.evtetra.views.common.customviews.CommonSwitchModuleLayout;
import com.evtetra.views.yourinformation.customviews.YourInformationPasswordModuleLayout;
import com.evtetra.v2.cms.accountsection.AccountFragment;
import com.evtetra.v2.cms.accountsection.AccountPageTest;
import com.evtetra.v2.cms.accountsection.RegistrationTest;
import com.google.android.material.textfield.TextInputLayout;
import app.di.CheckoutTest;
import app.checkout9.CartRepository;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.resources9.MainApplication;
import backend.ShopBackend;

/**
 * The checkout from the cart: a product in the cart, the cart's checkout button starts the checkout
 * host on its checkout step, which shows the order review with the cart's line and the backend's
 * totals.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutFlowTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void theCheckoutReviewsTheCartsLinesAndTotals() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = checkout(home, "Order total|¥5,480|");
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        // The pan's line, and the backend's totals: 4980 of goods and the flat shipping fee.
        List<String> rows = await(review, "Order total|¥5,480|");
        // The summary's lines: the cart's one shipment (its in-stock goods with the flat shipping fee) and its total.
        rows = await(review, "In stock: items and shipping|¥5,480|");
        AppStart.leave(checkout, "order-review");
        // Each checkout screen shows its mediator's title
        assertEquals("Review order", String.valueOf(checkout.getSupportActionBar().getTitle()));
        // The line: the product, its number, price and quantity.
        for (String text : new String[] {"Stainless Frying Pan 26cm|", "K10001|", "¥4,980|", "Qty 1|"}) {
            assertTrue(rows.toString(), rows.toString().contains(text));
        }
    }

    /**
     * A guest's checkout by their own taps, from the cart to the confirmation: the review's place order
     * is refused for the cart's missing customer (the backend's missing-data code) and the checkout asks
     * for the guest's e-mail on its sign-in step (a malformed one gets the code's message); the
     * your-information step, filled in to order as a guest, initiates the guest on the cart (its e-mail
     * and billing address) and goes on to the new shipping address, whose saved address the review then
     * shows; the review's payment row leads to the payment screen, where a gift card pays the order; back
     * on the review, place order: the confirmation shows the backend's order number, the order is the
     * guest's on the backend, and the backend's cart and the app's are empty.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the forms to be laid out
    public void aGuestOrdersFromTheCartToTheConfirmation() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = checkout(home, "Order total|¥5,480|");
        Fragment signIn = signIn(checkout);
        AppStart.leave(checkout, "guest-email");
        // The backend refuses the order of a cart without its customer (the review's missing-data dialog)
        assertTrue(message(), message().startsWith("Your order is missing some details. Please sign in"));
        assertTrue("the backend's customer service number", message().endsWith("call customer service at 0120-123-456."));
        // Its "Call customer service" opens the dialer on that number
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppStart.idle(100);
        Intent dial = shadowOf(checkout).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:0120-123-456", dial.getAction() + " " + dial.getData());
        TextInputLayout emailLayout = email(signIn, "guest.example.com");
        assertEquals("Please enter a valid e-mail address.", message());
        assertTrue(String.valueOf(emailLayout.getError()), String.valueOf(emailLayout.getError()).contains(checkout.getString(StringIds.yi_valid_email)));
        assertFalse(MainApplication.getCheckoutStorage().get().isGuestCheckout);
        email(signIn, "guest@example.com");

        Fragment form = orderAsGuest(checkout, "guest@example.com");
        AppStart.leave(checkout, "guest-shipping-address");
        assertTrue(MainApplication.getCheckoutStorage().get().isGuestCheckout);
        String cartId = MainApplication.getCheckoutStorage().get().cartID;
        CartApi cartApi = provided("cartApiProvider");
        assertEquals("guest@example.com", cartApi.getCartObservable(cartId).blockingGet().body().emailAddress);
        fill(form.getView(), new String[] {"Sato", "Mika", "Sato", "Mika", "Chiyoda", "1-1 Marunouchi", "", "1000001", "Tokyo", "JP", "0312345678"});
        button(form.getView(), checkout.getString(R.string.save_address)).performClick();
        Fragment review = await(checkout, OrderReviewFragment.class);
        await(review, "1-1 Marunouchi");

        review = payByGiftCard(checkout, review);
        // The review reads top down, each value under its label: what stays on the gift card, the address card
        // (title, name, address), the payment row, the line (its number once), the summary's shipment and credit, its total
        // and the place-order button.
        String shown = shownTexts(review.requireView());
        assertTrue(shown, shown.contains("Left on the gift card|¥14,520|Shipping address|Sato Mika|JP 1-1 Marunouchi 0312345678|Payment method|")
                && shown.contains("|Order summary|In stock: items and shipping|¥5,480|Gift card credit|-¥5,480|Order total|¥5,480|You save ¥1,000|Place order|")
                && shown.indexOf("K10001|") == shown.lastIndexOf("K10001|"));

        String customer = cartApi.getCartObservable(cartId).blockingGet().body().globalUserId;
        Fragment confirmation = placeOrder(checkout);
        await(confirmation, "Order number: 1000000"); // the backend's number (the class's other tests order too)
        assertEquals("Thank you for your order", String.valueOf(checkout.getSupportActionBar().getTitle()));
        AppStart.leave(checkout, "order-confirmation");
        List<com.evtetra.common.model.dto.orderhistory.Order> orders = ((retrofit2.Retrofit) provided("retrofitProvider"))
                .create(com.evtetra.restapi.UserOrderHistoryApi.class)
                .getCustomerOrdersForVerifiedPurchaseOfProduct(customer, "K10001", true, "2020-01-01").blockingGet().getOrders();
        assertEquals(String.valueOf(orders), 1, orders.size());
        assertTrue(cartApi.getCartObservable(cartId).blockingGet().body().shippingList.isEmpty());
        assertEquals(0, CheckoutTest.onMainLooper(((CartObservable) provided("cartObservableProvider")).getCart()).getData().getTotalItemQuantity());
    }

    /** The review's payment row, then the payment methods list's add-gift-card button: the payment screen (its New card tab first). */
    private static Fragment openPaymentScreen(CheckoutActivity checkout, Fragment review) throws InterruptedException {
        clickableIn(row(review.getView(), PaymentMethodModuleLayout.class)).performClick();
        AppStart.idle(500);
        Fragment methods = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        await(methods, "Add gift card");
        clickableIn(row(methods.getView(), CommonAddButtonModuleLayout.class)).performClick();
        AppStart.idle(500);
        Fragment payment = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        return payment;
    }

    /**
     * The review's payment row, the payment methods list's add-gift-card button, the gift card tab: the gift card pays the
     * order, and back on the review the credit row shows it.
     */
    private static Fragment payByGiftCard(CheckoutActivity checkout, Fragment review) throws InterruptedException {
        Fragment payment = openPaymentScreen(checkout, review);
        first(payment.getView(), ViewPager.class).setCurrentItem(1);
        AppStart.idle(300);
        applyGiftCard(payment, "6006491000000002", "5678");
        for (int i = 0; i < 100 && !texts(payment.getView()).contains(checkout.getString(R.string.GiftCard_OrText, "")); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        checkout.getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle(500);
        checkout.getOnBackPressedDispatcher().onBackPressed();
        review = await(checkout, OrderReviewFragment.class);
        await(review, "Gift card credit|-¥5,480|");
        return review;
    }

    /**
     * A signed-in customer's cart ships to the customer's own address. One signed in with a saved address, and one
     * registered through the app (the account page's sign-in, an unknown e-mail, the create-account form), each put the pan
     * in the cart and check out: the review shows their address, whose row opens its edit, and place order (paid by a gift
     * card) places the order.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the forms to be laid out
    public void signedInCustomersOrderToTheirOwnAddress() throws Exception {
        String userId = com.evtetra.v2.cms.accountsection.OrderStatusTest.register(backend, "Rin", "rin@example.com", "Umi-2026");
        ShippingAddressCommonDTO saved = new ShippingAddressCommonDTO();
        saved.lastName = "Mori";
        saved.firstName = "Rin";
        saved.address1 = "1-1 Marunouchi";
        saved.city = "Chiyoda-ku";
        saved.postCode = "1000005";
        AccountFragment account = AccountPageTest.openAccountPage(AppStart.openHomePage());
        HomePageActivity home = (HomePageActivity) account.requireActivity();
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign in").getParent()).performClick());
        com.evtetra.v2.cms.accountsection.OrderStatusTest.signIn(Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(home)).setup().get(), "rin@example.com", "Umi-2026");
        ((retrofit2.Retrofit) provided("retrofitProvider")).create(com.evtetra.restapi.YourInformationApi.class)
                .setShippingAddressesForUser(userId, saved, false).blockingGet();
        orderToOwnAddress(home, "1-1 Marunouchi");

        account = AccountPageTest.openAccountPage(home);
        home = (HomePageActivity) account.requireActivity();
        AccountPageTest.menu(account, "Sign out");
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign out").getParent()).performClick());
        AccountPageTest.menu(account, "Sign in");
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign in").getParent()).performClick());
        CheckoutActivity signIn = Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(home)).setup().get();
        email(await(signIn, LoginFragment.class), "hana@example.com");
        Fragment information = await(signIn, CreateAccountFragment.class);
        await(information, "Continue");
        List<YourInformationPasswordModuleLayout> passwordRows = new ArrayList<>();
        collect(information.requireView(), YourInformationPasswordModuleLayout.class, passwordRows);
        passwordRows.get(0).passwordInput.setText("Sakura2026");
        passwordRows.get(0).confirmPasswordInput.setText("Sakura2026");
        RegistrationTest.fill(information.requireView(), "Email", "hana@example.com");
        RegistrationTest.fill(information.requireView(), "First name", "Hana");
        RegistrationTest.fill(information.requireView(), "Last name", "Sato");
        RegistrationTest.fill(information.requireView(), "Postal code", "1500001");
        RegistrationTest.fill(information.requireView(), "Street", "Jingumae 1-2");
        AppStart.idle(500);
        assertTrue(textView(information.requireView(), "Continue").performClick());
        for (int i = 0; i < 60 && !signIn.isFinishing(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals("Welcome, Hana", AccountPageTest.menu(account, "Sign out").get(0));
        orderToOwnAddress(home, "Jingumae 1-2");
    }

    /**
     * A guest who signs in at the checkout's sign-in step (the review's place order) goes on with the checkout: the
     * review shows, signed in, with the customer's saved address.
     */
    @Test
    public void aGuestWhoSignsInAtTheCheckoutGoesOnToTheReview() throws Exception {
        com.evtetra.common.model.dto.cart.UserRegistrationDTO registration = new com.evtetra.common.model.dto.cart.UserRegistrationDTO();
        registration.firstName = "Sora";
        registration.emailAddress = "sora@example.com";
        registration.identity = new com.evtetra.common.model.dto.cart.Identity();
        registration.identity.type = com.evtetra.common.model.dto.cart.Identity.PASSWORD_TYPE;
        registration.identity.data = new com.evtetra.common.model.dto.signin.request.Data();
        registration.identity.data.email = "sora@example.com";
        registration.identity.data.password = "Kumo-2026";
        registration.shippingAddress = new ShippingAddressCommonDTO();
        registration.shippingAddress.lastName = "Aoki";
        registration.shippingAddress.firstName = "Sora";
        registration.shippingAddress.address1 = "2-2 Nihonbashi";
        registration.shippingAddress.city = "Chuo-ku";
        registration.shippingAddress.postCode = "1040061";
        HomePageActivity home = AppStart.openHomePage();
        String created = ((retrofit2.Retrofit) provided("retrofitProvider")).create(com.evtetra.restapi.YourInformationApi.class).createUser(registration, false).blockingGet().body().string();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = checkout(home, "Order total|¥5,480|");
        Fragment signIn = signIn(checkout);
        com.evtetra.v2.cms.accountsection.OrderStatusTest.signIn(checkout, "sora@example.com", "Kumo-2026");
        for (int i = 0; i < 100 && !checkout.isFinishing() && checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer) == signIn; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertFalse("the checkout goes on", checkout.isFinishing());
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        assertTrue(String.valueOf(review), review instanceof OrderReviewFragment);
        await(review, "2-2 Nihonbashi");
        CartApi cartApi = provided("cartApiProvider");
        assertEquals(com.google.gson.JsonParser.parseString(created).getAsJsonObject().get("globalUserId").getAsString(),
                cartApi.getCartObservable(MainApplication.getCheckoutStorage().get().cartID).blockingGet().body().globalUserId);
    }

    /** The signed-in customer's pan, from the cart to the confirmation: the review shows the given street. */
    private static void orderToOwnAddress(HomePageActivity home, String street) throws Exception {
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = checkout(home, "Order total|¥5,480|");
        Fragment review = await(checkout, OrderReviewFragment.class);
        await(review, street);
        AppStart.leave(checkout, "signed-in-review");
        clickableIn(row(review.getView(), com.evtetra.views.orderreview.customviews.OrderReviewAddressModuleLayout.class)).performClick();
        await(checkout, app.checkout.ui.EditShippingAddressFragment.class);
        checkout.getOnBackPressedDispatcher().onBackPressed();
        review = payByGiftCard(checkout, await(checkout, OrderReviewFragment.class));
        await(placeOrder(checkout), "Order number: 1000000");
    }

    /** The message of the latest dialog. */
    private static String message() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    /** The review's place order for a guest's cart: the checkout's sign-in step, which asks for the e-mail. */
    static Fragment signIn(CheckoutActivity checkout) throws InterruptedException {
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        await(review, "Order total|");
        button(review.getView(), checkout.getString(R.string.place_order_button_text)).performClick();
        return await(checkout, LoginFragment.class);
    }

    /** Types the e-mail into the sign-in step's form and continues: the e-mail field's layout. */
    static TextInputLayout email(Fragment signIn, String email) {
        List<CredentialsLayout> forms = new ArrayList<>();
        collect(signIn.requireView(), CredentialsLayout.class, forms);
        List<EditText> fields = new ArrayList<>();
        editTexts(forms.get(0), fields);
        List<Button> buttons = new ArrayList<>();
        collect(forms.get(0), Button.class, buttons);
        List<TextInputLayout> layouts = new ArrayList<>();
        collect(forms.get(0), TextInputLayout.class, layouts);
        fields.get(0).setText(email);
        buttons.get(0).performClick();
        AppStart.idle(500);
        return layouts.get(0);
    }

    /**
     * The your-information step of a guest, who chooses to order as a guest (which collapses the password
     * row) and fills in the form as the registration fills it: its Continue, the new shipping address form.
     */
    private static Fragment orderAsGuest(CheckoutActivity checkout, String email) throws InterruptedException {
        Fragment information = await(checkout, CreateAccountFragment.class);
        List<TextInputLayout> layouts = new ArrayList<>();
        for (int i = 0; i < 60 && layouts.stream().noneMatch(layout -> "Email".contentEquals(String.valueOf(layout.getHint()))); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            layouts.clear();
            collect(information.requireView(), TextInputLayout.class, layouts);
        }
        List<YourInformationPasswordModuleLayout> passwordRows = new ArrayList<>();
        collect(information.requireView(), YourInformationPasswordModuleLayout.class, passwordRows);
        assertTrue(passwordRows.get(0).isShown());
        List<CommonSwitchModuleLayout> rows = new ArrayList<>();
        collect(information.requireView(), CommonSwitchModuleLayout.class, rows);
        List<SwitchCompat> guestSwitch = new ArrayList<>();
        collect(rows.stream().filter(row -> "Order as a guest".contentEquals(row.descriptionView.getText())).findFirst().get(), SwitchCompat.class, guestSwitch);
        guestSwitch.get(0).performClick();
        AppStart.idle(500);
        assertFalse("the password row collapses", passwordRows.get(0).isShown());
        RegistrationTest.fill(information.requireView(), "Email", email);
        RegistrationTest.fill(information.requireView(), "First name", "Hana");
        RegistrationTest.fill(information.requireView(), "Last name", "Sato");
        RegistrationTest.fill(information.requireView(), "Postal code", "1500001");
        RegistrationTest.fill(information.requireView(), "Street", "Jingumae 1-2");
        AppStart.idle(500);
        assertTrue(textView(information.requireView(), "Continue").performClick());
        Fragment form = await(checkout, AddShippingAddressFragment.class);
        await(form, checkout.getString(R.string.save_address));
        return form;
    }

    /** A guest's pan, from the cart to the checkout's new-address form: the guest's e-mail, then order as a guest. */
    private static Fragment newAddressForm(String email) throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = checkout(home, "Order total|¥5,480|");
        email(signIn(checkout), email);
        return orderAsGuest(checkout, email);
    }

    /** The review's place-order button: the order confirmation that follows. */
    static Fragment placeOrder(CheckoutActivity checkout) throws InterruptedException {
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        button(review.getView(), checkout.getString(R.string.place_order_button_text)).performClick();
        Fragment confirmation = review;
        for (int i = 0; i < 100 && confirmation == review; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            confirmation = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        }
        assertTrue(String.valueOf(confirmation), confirmation instanceof OrderConfirmationFragment);
        return confirmation;
    }

    /** The checkout's screen of the given type, once it shows. */
    static Fragment await(CheckoutActivity checkout, Class<? extends Fragment> type) throws InterruptedException {
        Fragment shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            shown = checkout.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
        }
        assertTrue(checkout.getSupportFragmentManager().getFragments().toString(), shown != null && shown.getView() != null);
        return shown;
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** From the cart (the app's navigation), whose summary shows the given text, its checkout button: the checkout host it starts. */
    static CheckoutActivity checkout(HomePageActivity home, String summary) throws Exception {
        new NavigationHelper2(home).navigate(FragmentNavigator.FragmentDestination.SHOPPING_CART_FRAGMENT.getContainerId(), new Bundle());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment cart = host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(cart, summary);
        button(cart.getView(), home.getString(R.string.checkout_button_text)).performClick();
        Intent next = AppStart.awaitNextActivity(home);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, next).setup().get();
        AppStart.idle(500);
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        assertTrue(String.valueOf(review), review instanceof OrderReviewFragment);
        return checkout;
    }

    /**
     * The guest's shipping address: the your-information step, filled in to order as a guest, goes on to
     * the checkout's new-address step (screen 4), which shows the address form; a postal code that the
     * backend can't standardize gets the code's message and leaves the cart without an address, a right
     * one is saved to the backend's cart and the step goes on to the review.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the forms to be laid out
    public void theGuestsShippingAddressIsCheckedAndSavedToTheCart() throws Exception {
        Fragment form = newAddressForm("mika@example.com");
        CheckoutActivity checkout = (CheckoutActivity) form.requireActivity();
        String save = checkout.getString(R.string.save_address);
        AppStart.leave(checkout, "new-shipping-address");
        assertEquals("Add shipping address", String.valueOf(checkout.getSupportActionBar().getTitle()));

        // Last and first name (and their readings), city, street, second line, postal code, prefecture, country, phone.
        String[] address = {"Sato", "Mika", "Sato", "Mika", "Chiyoda", "1-1 Marunouchi", "", "12", "Tokyo", "JP", "0312345678"};
        retrofit2.Retrofit retrofit = provided("retrofitProvider");
        ShippingAddressApi addresses = retrofit.create(ShippingAddressApi.class);
        String cartId = MainApplication.getCheckoutStorage().get().cartID;
        fill(form.getView(), address);
        // The place order's refusal showed its message (the missing-data dialog) with the sign-in step.
        Dialog earlier = ShadowDialog.getLatestDialog();
        button(form.getView(), save).performClick();
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == earlier || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        // The backend can't standardize the postal code: the address status dialog shows the code's
        // message, the cart gets no address, and the form stays.
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(refusal), refusal != null && refusal.isShowing());
        String message = texts(refusal.getWindow().getDecorView());
        assertTrue(message, message.contains(checkout.getString(R.string.address_shipping_fields_are_invalid_address)));
        ((AlertDialog) refusal).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(300);
        assertTrue(addresses.getShippingAddresses(cartId).blockingGet().body().isEmpty());
        assertTrue(checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer) == form);

        address[7] = "1000001";
        fill(form.getView(), address);
        button(form.getView(), save).performClick();
        List<ShippingAddressCommonDTO> saved = addresses.getShippingAddresses(cartId).blockingGet().body();
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            saved = addresses.getShippingAddresses(cartId).blockingGet().body();
        }
        assertEquals("100-0001", saved.get(0).postCode);
        assertEquals("Sato", saved.get(0).lastName);
        // The saved address goes back to the review.
        Fragment shown = form;
        for (int i = 0; i < 100 && !(shown instanceof OrderReviewFragment); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            shown = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        }
        assertTrue(String.valueOf(shown), shown instanceof OrderReviewFragment);
    }

    /**
     * The new-address form takes what is typed in place: filled in as the registration fills it (a
     * tall window, each field by its hint), the form's check of all its fields reaches the Save
     * button's row, which turns from the grey of an incomplete form to the dark grey of a complete
     * one, and each field still shows once.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the form to be laid out
    public void aTypedAddressFieldUpdatesItsRowInPlace() throws Exception {
        Fragment form = newAddressForm("typed@example.com");
        CheckoutActivity checkout = (CheckoutActivity) form.requireActivity();
        String save = checkout.getString(R.string.save_address);
        assertEquals(app.resources4.DrawableIds.gray_background_button, shadowOf(button(form.getView(), save).getBackground()).getCreatedFromResId());

        int[] hints = {R.string.last_name_hint, R.string.first_name_hint, R.string.last_name_kana_hint, R.string.first_name_kana_hint,
                R.string.city_hint, R.string.street_hint, R.string.zip_hint, R.string.state_hint, R.string.country_hint, R.string.phone_hint};
        String[] address = {"Sato", "Mika", "Sato", "Mika", "Chiyoda", "1-1 Marunouchi", "1000001", "Tokyo", "JP", "0312345678"};
        for (int i = 0; i < hints.length; i++) {
            RegistrationTest.fill(form.requireView(), checkout.getString(hints[i]), address[i]);
        }
        AppStart.idle(500);
        List<CommonFieldModuleLayout> fields = new ArrayList<>();
        collect(form.requireView(), CommonFieldModuleLayout.class, fields);
        List<String> shown = new ArrayList<>();
        fields.forEach(field -> shown.add(String.valueOf(field.inputLayout.getHint())));
        for (int hint : hints) {
            assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, checkout.getString(hint)));
        }
        assertEquals(app.resources4.DrawableIds.dark_gray_background_button, shadowOf(button(form.getView(), save).getBackground()).getCreatedFromResId());
    }

    /**
     * The review's address row opens the edit shipping address (screen 22) on the cart's address: a
     * postal code that the backend can't standardize gets the code's message and leaves the cart's address as it
     * was; a changed street is saved to the backend's cart, and the review shows it.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the forms to be laid out
    public void theReviewsAddressRowEditsTheShippingAddress() throws Exception {
        Fragment form = newAddressForm("edit@example.com");
        CheckoutActivity checkout = (CheckoutActivity) form.requireActivity();
        fill(form.getView(), new String[] {"Sato", "Mika", "Sato", "Mika", "Chiyoda", "1-1 Marunouchi", "", "1000001", "Tokyo", "JP", "0312345678"});
        button(form.getView(), checkout.getString(R.string.save_address)).performClick();
        Fragment review = await(checkout, OrderReviewFragment.class);
        await(review, "1-1 Marunouchi");
        ShippingAddressApi addresses = ((retrofit2.Retrofit) provided("retrofitProvider")).create(ShippingAddressApi.class);
        String cartId = MainApplication.getCheckoutStorage().get().cartID;

        clickableIn(row(review.getView(), com.evtetra.views.orderreview.customviews.OrderReviewAddressModuleLayout.class)).performClick();
        Fragment edit = await(checkout, app.checkout.ui.EditShippingAddressFragment.class);
        AppStart.leave(checkout, "edit-shipping-address");
        assertEquals("Edit shipping address", String.valueOf(checkout.getSupportActionBar().getTitle()));
        String save = checkout.getString(R.string.save_address);
        RegistrationTest.fill(edit.requireView(), checkout.getString(R.string.zip_hint), "12");
        Dialog earlier = ShadowDialog.getLatestDialog();
        button(edit.getView(), save).performClick();
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == earlier || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(refusal), refusal != null && refusal.isShowing());
        assertTrue(texts(refusal.getWindow().getDecorView()), texts(refusal.getWindow().getDecorView()).contains(checkout.getString(R.string.address_shipping_fields_are_invalid_address)));
        ((AlertDialog) refusal).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("100-0001", addresses.getShippingAddresses(cartId).blockingGet().body().get(0).postCode);
        // Closing it opens the form's city, prefecture and country row, with the status's message under the form.
        String shown = "";
        for (int i = 0; i < 30 && !shown.contains(checkout.getString(R.string.billing_edit_address_invalid_address)); i++) {
            AppStart.idle(100);
            shown = texts(checkout.getWindow().getDecorView());
        }
        assertTrue(shown, shown.contains(checkout.getString(R.string.billing_edit_address_invalid_address)) && shown.contains("Chiyoda"));

        RegistrationTest.fill(edit.requireView(), checkout.getString(R.string.zip_hint), "1000001");
        // A tap into the city (in its row of three fields) and typing there, a key at a time as a finger types:
        // the form comes to rest after each key, and the field keeps its focus and the text as typed.
        CommonFieldModuleLayout city = type(edit, checkout.getString(R.string.city_hint), "Minato");
        assertTrue(String.valueOf(city.editText.getText()), city.isAttachedToWindow() && city.editText.hasFocus() && "Minato".contentEquals(city.editText.getText()));
        type(edit, checkout.getString(R.string.street_hint), "2-2 Otemachi");
        button(edit.getView(), save).performClick();
        review = await(checkout, OrderReviewFragment.class);
        assertEquals("2-2 Otemachi", addresses.getShippingAddresses(cartId).blockingGet().body().get(0).address1);
        assertEquals("Minato", addresses.getShippingAddresses(cartId).blockingGet().body().get(0).city);
        await(review, "2-2 Otemachi");
    }

    /**
     * A review line's more-information link (screen 36) shows the product's description and
     * specification from the backend's cart line.
     */
    @Test
    public void aReviewLinesMoreInformationShowsTheProductsDetails() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = checkout(home, "Order total|¥5,480|");
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        String link = checkout.getString(R.string.more_information_title);
        await(review, link + "|¥4,980|Stainless Frying Pan 26cm|");
        textView(row(review.getView(), com.evtetra.views.orderreview.customviews.OrderReviewLineItemModuleLayout.class), link).performClick();
        Fragment more = await(checkout, app.checkout.ui.OrderReviewProductMoreInformationFragment.class);
        AppStart.leave(checkout, "more-information");
        await(more, "A three-layer pan for every hob.");
        await(more, "Three layers of steel");
        assertEquals("More information", String.valueOf(checkout.getSupportActionBar().getTitle()));
    }

    /**
     * The review's info link (an order line's info icon, as its tap posts it) opens the checkout's web page
     * screen (15) on the backend's page.
     */
    @Test
    public void theReviewsInfoLinkOpensTheWebPage() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = checkout(home, "Order total|¥5,480|");
        String page = backend.baseUrl() + "/privacy/policy";
        ((org.greenrobot.eventbus.EventBus) provided("eventBusProvider")).post(new app.checkout11.ShowInfoEvent(
                app.context4.OmsInfoIconModel.OMS_INFO_ICON_ON_ORDER_REVIEW_MODEL.ordinal(), new app.checkout11.ShowInfoEventData(page, "Privacy policy")));
        Fragment web = await(checkout, app.checkout.ui.WebPageFragment.class);
        AppStart.leave(checkout, "web-page");
        android.webkit.WebView view = first(web.getView(), android.webkit.WebView.class);
        // The web view's URL guard loads every page over https.
        assertEquals(page.replace("http://", "https://"), shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Taps into the form's field of the hint and types the text there a key at a time, each key where the cursor
     * stands, as a finger types; a form that redraws without end fails (the count of its list's redraws).
     */
    static CommonFieldModuleLayout type(Fragment form, String hint, String text) {
        List<CommonFieldModuleLayout> fields = new ArrayList<>();
        collect(form.requireView(), CommonFieldModuleLayout.class, fields);
        CommonFieldModuleLayout field = fields.stream().filter(shown -> hint.equals(String.valueOf(shown.inputLayout.getHint()))).findFirst().get();
        RecyclerView.Adapter<?> adapter = find(form.requireView()).getAdapter();
        int[] redraws = {0};
        RecyclerView.AdapterDataObserver counter = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (++redraws[0] > 50) {
                    throw new AssertionError("the form redraws without end");
                }
            }
        };
        adapter.registerAdapterDataObserver(counter);
        try {
            assertTrue(field.editText.requestFocus());
            AppStart.idle(100);
            field.editText.getText().clear();
            for (char key : text.toCharArray()) {
                field.editText.getText().insert(field.editText.getSelectionStart(), String.valueOf(key));
                AppStart.idle(100);
            }
        } finally {
            adapter.unregisterAdapterDataObserver(counter);
        }
        return field;
    }

    /** Types the values into the form's text fields, in the form's order. */
    private static void fill(View view, String[] values) {
        RecyclerView list = find(view);
        List<EditText> fields = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                editTexts(holder.itemView, fields);
            }
        }
        assertEquals(String.valueOf(fields.size()), values.length, fields.size());
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        AppStart.idle(100);
    }

    private static void editTexts(View view, List<EditText> fields) {
        if (view instanceof EditText && !fields.contains(view)) {
            fields.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            editTexts(((ViewGroup) view).getChildAt(i), fields);
        }
    }

    /**
     * Payment by gift card: the review's payment edit opens the payment method screen; on its gift card
     * tab a card without its PIN gets the code's message, a wrong PIN is refused by the backend with the
     * code's gift card message, and the right one pays up to its balance: the screen shows the credit, the
     * backend's cart holds it, and the review (its cart reloaded) shows the credit row, which leads back to payment.
     */
    @Test
    public void theGuestPaysByGiftCard() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        new NavigationHelper2(home).navigate(FragmentNavigator.FragmentDestination.SHOPPING_CART_FRAGMENT.getContainerId(), new Bundle());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment cart = host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(cart, "¥5,480|");
        button(cart.getView(), home.getString(R.string.checkout_button_text)).performClick();
        Intent next = AppStart.awaitNextActivity(home);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, next).setup().get();
        AppStart.idle(500);
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        await(review, "¥5,480|");
        // The review's payment method row: the guest's cart has no payment yet, so it shows the default label.
        await(review, checkout.getString(R.string.default_payment_label));
        // The row's tap (the review's payment edit) opens the payment methods list, whose add-gift-card button opens
        // the payment method screen.
        clickableIn(row(review.getView(), PaymentMethodModuleLayout.class)).performClick();
        AppStart.idle(500);
        Fragment methods = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        assertTrue(String.valueOf(methods), methods instanceof CheckoutFragment && methods.getArguments().containsKey("BUNDLE_SELECTED_CREDIT_CARD_PAYMENT_BO"));
        await(methods, "Add gift card");
        assertEquals("Payment methods", String.valueOf(checkout.getSupportActionBar().getTitle()));
        clickableIn(row(methods.getView(), CommonAddButtonModuleLayout.class)).performClick();
        AppStart.idle(500);
        Fragment payment = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        assertTrue(String.valueOf(payment), payment instanceof CheckoutFragment && payment != methods);
        // The New card tab, which the screen opens on, says what its fields ask
        View form = payment.requireView();
        assertEquals("Card number|Expiry date (MM/YY)|Security code|Postal code", ((TextView) form.findViewById(app.resources4.ViewIds.cardNumberInput)).getHint()
                + "|" + ((TextView) form.findViewById(app.resources4.ViewIds.expiryInput)).getHint() + "|" + ((TextView) form.findViewById(app.resources4.ViewIds.cvvInput)).getHint()
                + "|" + ((TextView) form.findViewById(app.resources4.ViewIds.nameInput)).getHint());
        first(payment.getView(), ViewPager.class).setCurrentItem(1);
        AppStart.idle(300);

        // The prepaid card tab's fields say what they ask
        assertEquals("Card number|PIN", ((TextView) payment.requireView().findViewById(app.resources4.ViewIds.cardNumberField)).getHint()
                + "|" + ((TextView) payment.requireView().findViewById(app.resources4.ViewIds.cvvField)).getHint());
        applyGiftCard(payment, "6006491000000001", "");
        assertTrue(texts(checkout), texts(checkout).contains(checkout.getString(R.string.invalid_gift_card_message)));
        applyGiftCard(payment, "6006491000000001", "0000");
        String refused = checkout.getString(R.string.gift_card_error_message);
        for (int i = 0; i < 100 && !texts(checkout).contains(refused); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertTrue(texts(checkout), texts(checkout).contains(refused));
        assertFalse(texts(payment.getView()), texts(payment.getView()).contains(checkout.getString(R.string.GiftCard_OrText, "5000.00")));
        applyGiftCard(payment, "6006491000000001", "1234");
        for (int i = 0; i < 100 && !texts(payment.getView()).contains(checkout.getString(R.string.GiftCard_OrText, "5000.00")); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        AppStart.leave(checkout, "payment-gift-card");
        assertTrue(texts(payment.getView()), texts(payment.getView()).contains(checkout.getString(R.string.GiftCard_OrText, "5000.00")));
        // The backend's cart, read through the app's cart API and converter, is paid by the gift card up to its balance.
        String cartId = MainApplication.getCheckoutStorage().get().cartIdSingle().blockingGet();
        CartBO paid = ((Converter<CartDto, CartBO>) provided("converterOfCartDtoCartBOProvider"))
                .convert(((CartApi) provided("cartApiProvider")).getCartObservable(cartId).blockingGet().body());
        assertEquals(5000, paid.creditTotal, 0);

        // Back on the review, the cart is the backend's again (its ETag changed): it is paid in part by credit, so
        // the review shows the credit row, and the row leads back to the payment screen.
        checkout.getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle(500);
        assertSame(methods, checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer));
        // The gift card's credit on the cart is no card: the list gets no row for it (it read "null null").
        assertFalse(await(methods, "Add credit card").toString().contains("null"));
        checkout.getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle(500);
        review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        assertTrue(String.valueOf(review), review instanceof OrderReviewFragment);
        for (int i = 0; i < 100 && first(review.getView(), OrderReviewCreditPaymentLayout.class) == null; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        // The summary's credit line: what the gift card pays, taken off once.
        String summary = await(review, "Gift card credit|-¥5,000|").toString();
        assertEquals(summary, summary.indexOf("¥5,000|"), summary.lastIndexOf("¥5,000|"));
        for (int i = 0; i < 100 && first(review.getView(), OrderReviewCreditPaymentLayout.class) == null; i++) {
            ((RecyclerView) find(review.getView())).scrollToPosition(0);
            AppStart.idle(100);
        }
        first(review.getView(), OrderReviewCreditPaymentLayout.class).performClick();
        AppStart.idle(500);
        Fragment again = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        assertTrue(String.valueOf(again), again instanceof CheckoutFragment);
    }

    /**
     * A card typed on the payment screen's New card tab (the payment methods list's add-gift-card button opens the
     * screen on it), by a customer who signed in at the checkout: the tab's note, save switch and submit button show inside it
     * with their words; a number that fails the app's check gets the field's error and the form's message and reaches
     * nothing, and the right one is tokenized by the backend and put on its cart, which pays the order placed.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the forms to be laid out
    public void aCustomerPaysByACardTypedOnTheNewCardTab() throws Exception {
        com.evtetra.v2.cms.accountsection.OrderStatusTest.register(backend, "Ren", "ren@example.com", "Umi-2026");
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = checkout(home, "Order total|¥5,480|");
        Fragment signIn = signIn(checkout);
        com.evtetra.v2.cms.accountsection.OrderStatusTest.signIn(checkout, "ren@example.com", "Umi-2026");
        for (int i = 0; i < 100 && checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer) == signIn; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        String cartId = MainApplication.getCheckoutStorage().get().cartIdSingle().blockingGet();
        ShippingAddressCommonDTO address = new ShippingAddressCommonDTO();
        address.lastName = "Kato";
        address.firstName = "Ren";
        address.address1 = "3-1 Kanda";
        address.city = "Chiyoda-ku";
        address.postCode = "1010047";
        ((retrofit2.Retrofit) provided("retrofitProvider")).create(ShippingAddressApi.class).setShippingAddresses(cartId, address, false).blockingGet();
        Fragment review = await(checkout, OrderReviewFragment.class);
        Fragment payment = openPaymentScreen(checkout, review);
        View tab = payment.requireView();
        View above = tab.findViewById(app.resources4.ViewIds.nameLayout);
        for (int id : new int[] {app.resources4.ViewIds.errorText, app.resources4.ViewIds.saveCardSwitch, app.resources4.ViewIds.submitButton}) {
            TextView view = tab.findViewById(id);
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue(view + " " + view.getText(), view.getText().length() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()
                    && view.getTop() >= above.getBottom() && (id == app.resources4.ViewIds.errorText || view.getHeight() >= 48 * view.getResources().getDisplayMetrics().density));
            above = view;
        }
        AppStart.leave(checkout, "payment-new-card");

        com.evtetra.restapi.PaymentMethodApi paymentMethods = ((retrofit2.Retrofit) provided("retrofitProvider")).create(com.evtetra.restapi.PaymentMethodApi.class);
        submitCard(payment, "4012 8888 8888 1882");
        TextInputLayout number = payment.requireView().findViewById(app.resources4.ViewIds.cardNumberLayout);
        assertEquals(checkout.getString(StringIds.BillingFieldError_Text), String.valueOf(number.getError()));
        assertTrue(texts(checkout), texts(checkout).contains(checkout.getString(R.string.card_field_error_message)));
        assertTrue(paymentMethods.getCartPaymentMethods(cartId).blockingGet().body().isEmpty());
        submitCard(payment, "4012 8888 8888 1881");
        review = await(checkout, OrderReviewFragment.class);
        // the review, reloaded, pays by the card
        await(review, "************1881");
        List<com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO> paid = paymentMethods.getCartPaymentMethods(cartId).blockingGet().body();
        assertEquals(String.valueOf(paid), "************1881", paid.get(0).data.creditCardNumber);
        await(placeOrder(checkout), "Order number: ");
    }

    /** Types the card into the New card tab's fields (found anew: a refused card redraws the tab), with an expiry two years ahead, and submits it. */
    private static void submitCard(Fragment payment, String number) throws InterruptedException {
        View tab = payment.requireView();
        String expiry = String.format(java.util.Locale.ROOT, "12%02d", (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2) % 100);
        String[] values = {number, expiry, "123", "1010047"};
        int[] fields = {app.resources4.ViewIds.cardNumberInput, app.resources4.ViewIds.expiryInput, app.resources4.ViewIds.cvvInput, app.resources4.ViewIds.nameInput};
        for (int i = 0; i < fields.length; i++) {
            EditText field = tab.findViewById(fields[i]);
            field.requestFocus();
            field.setText(values[i]);
        }
        tab.findViewById(app.resources4.ViewIds.submitButton).performClick();
        for (int i = 0; i < 20; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
    }

    /**
     * The shipping options step: the review's shipping options row opens it (screen 16) with the
     * backend's options for the cart's line; choosing express sets it on the backend's cart, and
     * continue goes back to the review, whose total now holds the express fee.
     */
    @Test
    public void choosingExpressShippingChangesTheCartAndTheReviewsTotal() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = checkout(home, "Order total|¥5,480|");
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        await(review, "Order total|¥5,480|");
        ((View) textView(review.getView(), checkout.getString(R.string.options_title)).getParent()).performClick();
        AppStart.idle(500);
        Fragment options = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        assertTrue(String.valueOf(options), options instanceof ShippingOptionsFragment);
        List<String> rows = await(options, "Express shipping");
        AppStart.leave(checkout, "shipping-options");
        assertTrue(rows.toString(), rows.toString().contains("Standard shipping"));

        // The express row's option container takes the choice.
        ((ViewGroup) textView(options.getView(), "Express shipping").getParent()).getChildAt(0).performClick();
        String cartId = MainApplication.getCheckoutStorage().get().cartIdSingle().blockingGet();
        String code = null;
        for (int i = 0; i < 100 && !"EXP".equals(code); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            code = ((Converter<CartDto, CartBO>) provided("converterOfCartDtoCartBOProvider")).convert(((CartApi) provided("cartApiProvider"))
                    .getCartObservable(cartId).blockingGet().body()).getLineItemsByShippingName("InStock").get(0).getShippingOptionCode();
        }
        assertEquals("EXP", code);
        button(options.getView(), checkout.getString(R.string.order_items_submit_button)).performClick();
        AppStart.idle(500);
        review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        assertTrue(String.valueOf(review), review instanceof OrderReviewFragment);
        // The pan, the flat shipping fee and the express fee.
        await(review, "Order total|¥6,280|");
    }

    /** The first text view under the view whose text contains the given text. */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Enters the gift card's number and PIN on the gift card tab and applies them. */
    private static void applyGiftCard(Fragment payment, String number, String pin) {
        View form = payment.getView();
        ((TextView) form.findViewById(app.resources4.ViewIds.cardNumberField)).setText(number);
        ((TextView) form.findViewById(app.resources4.ViewIds.cvvField)).setText(pin);
        buttonIn(form, payment.getString(R.string.plp_apply_text)).performClick();
        AppStart.idle(1000);
    }

    /** The first row view of the given type in the screen's list, scrolled to. */
    static <T extends View> T row(View view, Class<T> type) {
        RecyclerView list = find(view);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            T found = holder == null ? null : first(holder.itemView, type);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no row " + type.getSimpleName());
    }

    static View clickableIn(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickableIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown under the view, in reading order: top down, then from the start. */
    static String shownTexts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        StringBuilder text = new StringBuilder();
        views.stream().filter(view -> view.isShown() && view.getText().length() > 0 && view.getHeight() > 0)
                .sorted(java.util.Comparator.comparingInt((TextView view) -> onScreen(view)[1]).thenComparingInt(view -> onScreen(view)[0]))
                .forEach(view -> text.append(view.getText()).append('|'));
        return text.toString();
    }

    private static int[] onScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    static String texts(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static String texts(View view) {
        StringBuilder text = new StringBuilder();
        texts(view, text);
        return text.toString();
    }

    @SuppressWarnings("unchecked")
    static <T> T provided(String name) throws Exception {
        Object component = MainApplication.getAppComponent();
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((dagger.internal.Provider<T>) field.get(component)).get();
    }

    /** The rows once they show the given text (answers arrive on the main looper). */
    static List<String> await(Fragment screen, String text) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 100 && !rows.toString().contains(text); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            rows = rows(screen.getView());
        }
        assertTrue(rows.toString(), rows.toString().contains(text));
        return rows;
    }

    /** The first button in the screen's list that reads as given. */
    static View button(View view, String text) {
        RecyclerView list = find(view);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            View button = holder == null ? null : buttonIn(holder.itemView, text);
            if (button != null) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static View buttonIn(View view, String text) {
        if (view instanceof android.widget.Button && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = buttonIn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of each row the screen's list shows, in order. */
    private static List<String> rows(View view) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = find(view);
        int count = list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                StringBuilder text = new StringBuilder();
                texts(holder.itemView, text);
                rows.add(text.toString());
            }
        }
        return rows;
    }

    private static void texts(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
