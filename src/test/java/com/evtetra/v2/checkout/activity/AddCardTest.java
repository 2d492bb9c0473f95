package com.evtetra.v2.checkout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListPopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.restapi.PaymentMethodApi;
import com.evtetra.restapi.ShippingAddressApi;
import com.evtetra.v2.cms.accountsection.AccountFragment;
import com.evtetra.v2.cms.accountsection.AccountPageTest;
import com.evtetra.v2.cms.accountsection.OrderStatusTest;
import com.evtetra.views.common.customviews.CheckoutEditSpinner;
import com.evtetra.views.common.customviews.CommonActionButtonLayout;
import com.evtetra.views.common.customviews.CommonAddButtonModuleLayout;
import com.evtetra.views.paymentmethods.customviews.CreditCardModuleLayout;
import com.evtetra.views.orderreview.customviews.PaymentMethodModuleLayout;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.checkout.ui.AddCreditCardWebViewFragment;
import app.checkout.ui.OrderReviewFragment;
import app.checkout.ui.SelectCreditCardInstallmentsInjector;
import app.checkout9.CartRepository;
import app.resources9.MainApplication;
import backend.AppApis;
import backend.ShopBackend;
import retrofit2.Retrofit;

/**
 * Paying by a new credit card: a customer signs in at the checkout, and on the payment
 * methods list (the review's payment row) adds a card: the add-card screen loads the backend's card
 * form. Robolectric's web view runs no script, so the test reports what the form's script reports
 * through the page's bridge (the `Android` object's postMessage): a form with a field left out, which
 * the screen answers with its message, then the card as the script tokenizes it with the backend. The
 * card is made permanent and put on the backend's cart with the installments chosen, the list shows it, its installments
 * screen offers the card type's choices and saves another, the review pays by it, and its place order submits the order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddCardTest {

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
    @Config(qualifiers = "w400dp-h3000dp")
    public void aSignedInCustomerAddsACardOnThePaymentMethodsListAndPaysByIt() throws Exception {
        OrderStatusTest.register(backend, "Kai", "kai@example.com", "Umi-2026");
        // The app gives a signed-in customer's pages only to a named host: the settings name the site so.
        backend.site = "https://www.shop.example";
        AccountFragment account = AccountPageTest.openAccountPage(AppStart.openHomePage());
        HomePageActivity home = (HomePageActivity) account.requireActivity();
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign in").getParent()).performClick());
        OrderStatusTest.signIn(Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(home)).setup().get(), "kai@example.com", "Umi-2026");
        assertTrue(AccountPageTest.menu(account, "Sign out").contains("Welcome, Kai"));
        CartRepository carts = CheckoutFlowTest.provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        CheckoutActivity checkout = CheckoutFlowTest.checkout(home, "Order total|¥5,480|");
        Fragment review = CheckoutFlowTest.await(checkout, OrderReviewFragment.class);
        // The customer has no address yet: place order gets the code's answer for a missing address (dialog 111).
        CheckoutFlowTest.await(review, "Order summary|");
        CheckoutFlowTest.button(review.getView(), checkout.getString(R.string.place_order_button_text)).performClick();
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains(checkout.getString(R.string.dialog_111_message)); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            shown = dialog == null ? "" : CheckoutFlowTest.texts(dialog.getWindow().getDecorView());
        }
        assertTrue(shown, shown.contains(checkout.getString(R.string.dialog_111_message)));
        // The customer's address on the cart (the address screens are not this test's).
        String cartId = MainApplication.getCheckoutStorage().get().cartIdSingle().blockingGet();
        Retrofit api = CheckoutFlowTest.provided("retrofitProvider");
        ShippingAddressCommonDTO address = new ShippingAddressCommonDTO();
        address.lastName = "Mori";
        address.firstName = "Kai";
        address.address1 = "1-2-3 Ginza";
        address.city = "Chuo-ku";
        address.postCode = "1040061";
        api.create(ShippingAddressApi.class).setShippingAddresses(cartId, address, false).blockingGet();

        // The review's payment row opens the payment methods list, whose add-card button opens the add-card screen on
        // the backend's card form.
        CheckoutFlowTest.await(review, checkout.getString(R.string.default_payment_label));
        CheckoutFlowTest.clickableIn(CheckoutFlowTest.row(review.getView(), PaymentMethodModuleLayout.class)).performClick();
        AppStart.idle(500);
        Fragment methods = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        CheckoutFlowTest.await(methods, "Add credit card");
        CheckoutFlowTest.clickableIn(addButton(methods, "Add credit card")).performClick();
        AddCreditCardWebViewFragment form = (AddCreditCardWebViewFragment) CheckoutFlowTest.await(checkout, AddCreditCardWebViewFragment.class);
        WebView web = CheckoutFlowTest.first(form.requireView(), WebView.class);
        assertEquals("https://www.shop.example/payments/add-card", shadowOf(web).getLastLoadedUrl());
        AppStart.leave(checkout, "add-card");

        // A field left out: the form reports it invalid, and the screen says so.
        form.postMessage("{\"event\":\"tokenize.validate\",\"response\":{\"isFormValid\":false,\"errMsg\":\"Fill in every field\"}}");
        AppStart.idle(300);
        assertTrue(CheckoutFlowTest.texts(checkout), CheckoutFlowTest.texts(checkout).contains(checkout.getString(R.string.some_of_the_fields_are_invalid)));

        // The card typed in: the form's script has the backend tokenize it and reports the session.
        JsonObject token = post("/payments/card-tokens", "{\"cardNumber\":\"4111 1111 1111 1111\",\"expirationMonth\":\"12\",\"expirationYear\":\"30\",\"securityCode\":\"123\"}");
        form.postMessage("{\"event\":\"tokenize.session\",\"response\":{\"data\":{\"paymentInfo\":{\"expirationMonth\":\"12\",\"expirationYear\":\"30\",\"typeCode\":\""
                + token.get("typeCode").getAsString() + "\"},\"cardHolderName\":\"KAI MORI\",\"securityValue\":\"" + token.get("securityValue").getAsString()
                + "\",\"installmentCode\":\"3\",\"dateOfBirth\":\"0412\",\"paymentMethodText\":\"" + token.get("paymentMethodText").getAsString() + "\"}}}");
        for (int i = 0; i < 100 && checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer) != methods; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals(methods, checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer));
        List<PaymentMethodDTO> onCart = api.create(PaymentMethodApi.class).getCartPaymentMethods(cartId).blockingGet().body();
        assertEquals(String.valueOf(onCart), 1, onCart.size());
        assertEquals("************1111", onCart.get(0).data.creditCardNumber);
        assertEquals("3", onCart.get(0).creditCardInstallment.getCode());
        // The list shows the added card's row, by its type and number (and not its token), with the plan that
        // the form chose and the link to the installments screen.
        CheckoutFlowTest.await(methods, "VISA ************1111");
        assertEquals("VISA ************1111|3 installments|Select installments|", CheckoutFlowTest.texts(CheckoutFlowTest.row(methods.getView(), CreditCardModuleLayout.class)));

        checkout.getOnBackPressedDispatcher().onBackPressed();
        review = CheckoutFlowTest.await(checkout, OrderReviewFragment.class);
        // The review (its cart reloaded) pays by the card: its payment row names it by its type, last digits and plan.
        CheckoutFlowTest.await(review, "Payment method: VISA ************1111\n3 installments|");

        // On the list opened again, the card's installments open the installments screen (35) on the card type's choices
        // from the backend; another choice and continue put it on the backend's cart with the card, and the list shows again.
        CheckoutFlowTest.clickableIn(CheckoutFlowTest.row(review.getView(), PaymentMethodModuleLayout.class)).performClick();
        AppStart.idle(500);
        methods = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        CheckoutFlowTest.await(methods, "VISA ************1111");
        CheckoutFlowTest.row(methods.getView(), CreditCardModuleLayout.class).findViewById(R.id.module_credit_card_binding_1).performClick();
        Fragment installments = CheckoutFlowTest.await(checkout, SelectCreditCardInstallmentsInjector.class);
        CheckoutFlowTest.await(installments, "Payment|");
        assertEquals("Select installments", String.valueOf(checkout.getSupportActionBar().getTitle())); // its mediator's title
        CheckoutEditSpinner choices = CheckoutFlowTest.row(installments.getView(), CheckoutEditSpinner.class);
        // The choices' field is shown, at a size that can be seen and tapped.
        assertTrue(choices.getWidth() + "x" + choices.getHeight(), choices.isShown() && choices.getWidth() > 0 && choices.getHeight() > 0);
        List<String> options = new ArrayList<>();
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            options.add(String.valueOf(choices.getAdapter().getItem(i)));
        }
        assertEquals(List.of("One payment", "3 installments", "6 installments"), options);
        choices.performClick();
        Field popup = CheckoutEditSpinner.class.getDeclaredField("popup");
        popup.setAccessible(true);
        ((ListPopupWindow) popup.get(choices)).performItemClick(2);
        CheckoutFlowTest.clickableIn(CheckoutFlowTest.row(installments.getView(), CommonActionButtonLayout.class)).performClick();
        for (int i = 0; i < 100 && checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer) != methods; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals(methods, checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer));
        onCart = api.create(PaymentMethodApi.class).getCartPaymentMethods(cartId).blockingGet().body();
        assertEquals(String.valueOf(onCart), 1, onCart.size());
        assertEquals("6", onCart.get(0).creditCardInstallment.getCode());
        // The list, reloaded, shows the plan chosen on the card's row.
        CheckoutFlowTest.await(methods, "6 installments");
        assertEquals("VISA ************1111|6 installments|Select installments|", CheckoutFlowTest.texts(CheckoutFlowTest.row(methods.getView(), CreditCardModuleLayout.class)));
        checkout.getOnBackPressedDispatcher().onBackPressed();
        review = CheckoutFlowTest.await(checkout, OrderReviewFragment.class);
        CheckoutFlowTest.await(review, "Payment method: VISA ************1111\n6 installments|");
        AppStart.leave(checkout, "add-card-review");

        // Place order: the backend keeps the order paid by the card, and the confirmation shows its number.
        CheckoutFlowTest.await(CheckoutFlowTest.placeOrder(checkout), "10000001");
        assertTrue(api.create(PaymentMethodApi.class).getCartPaymentMethods(cartId).blockingGet().body().isEmpty());
    }

    /** The list's add button that reads as given. */
    private static View addButton(Fragment screen, String text) {
        RecyclerView list = CheckoutFlowTest.find(screen.getView());
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            View button = holder == null ? null : CheckoutFlowTest.first(holder.itemView, CommonAddButtonModuleLayout.class);
            if (button != null && CheckoutFlowTest.texts(button).contains(text)) {
                return button;
            }
        }
        throw new AssertionError("no add button " + text);
    }

    /** What the card form's script sends the backend, and its answer. */
    private static JsonObject post(String path, String body) throws Exception {
        HttpURLConnection request = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        request.setRequestMethod("POST");
        request.setDoOutput(true);
        request.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = request.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, request.getResponseCode());
        return AppApis.GSON.fromJson(new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
