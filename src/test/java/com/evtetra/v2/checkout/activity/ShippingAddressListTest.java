package com.evtetra.v2.checkout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.restapi.ShippingAddressApi;
import com.evtetra.restapi.YourInformationApi;
import com.evtetra.v2.cms.accountsection.AccountFragment;
import com.evtetra.v2.cms.accountsection.AccountPageTest;
import com.evtetra.v2.cms.accountsection.OrderStatusTest;
import com.evtetra.v2.cms.accountsection.RegistrationTest;
import com.evtetra.views.common.customviews.CommonAddButtonModuleLayout;
import com.evtetra.views.common.customviews.CommonFieldModuleLayout;
import com.evtetra.views.common.customviews.CommonMultiFieldsLayout;
import com.evtetra.views.shippingaddress.customviews.ShippingAddressLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.checkout.ui.AddShippingAddressFragment;
import app.checkout.ui.EditPhoneNumberInjector;
import app.checkout.ui.EditShippingAddressFragment;
import app.checkout.ui.ShippingAddressListFragment;
import app.checkout9.CartRepository;
import app.resources9.MainApplication;
import backend.ShopBackend;
import retrofit2.Retrofit;

/**
 * The shipping-address list (checkout screen 14), opened from the home page by the app's navigator
 * (Navigator2.showShippingAddresses starts the checkout on it): a signed-in customer's saved addresses from the
 * backend, the cart's own checked; the checked row's edit button opens the edit shipping address (22) and its phone
 * number the edit phone (28), whose number is saved on the backend's cart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShippingAddressListTest {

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
     * The list shows both saved addresses; the checked row's edit opens 22 on its address (a malformed postal code gets the
     * code's message, a changed street is saved to the backend and listed); its add button opens the new address (4); a tapped
     * row becomes the cart's address and the one row drawn as checked.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theListShowsTheSavedAddressesAndPicksOne() throws Exception {
        CheckoutActivity checkout = openList("Rin", "rin@example.com");
        Fragment list = CheckoutFlowTest.await(checkout, ShippingAddressListFragment.class);
        CheckoutFlowTest.await(list, "2-2 Otemachi");
        List<String> rows = CheckoutFlowTest.await(list, "1-1 Marunouchi");
        AppStart.leave(checkout, "shipping-address-list");
        assertEquals("Shipping address", String.valueOf(checkout.getSupportActionBar().getTitle())); // its mediator's title
        assertTrue(rows.toString(), rows.toString().contains("Mori Rin") && rows.toString().contains("0312345678"));

        // The checked row (the cart's address, first) shows its edit button, which opens the edit shipping address on it.
        View editButton = text(rowView(list, 0), checkout.getString(R.string.edit_section_button));
        assertTrue(editButton.isShown() && editButton.performClick());
        Fragment edit = CheckoutFlowTest.await(checkout, EditShippingAddressFragment.class);
        assertTrue(CheckoutFlowTest.texts(edit.requireView()), CheckoutFlowTest.texts(edit.requireView()).contains("1-1 Marunouchi"));
        // A postal code the backend can't standardize gets the code's message; a changed street is saved to the backend's
        // saved address, and the list shows it.
        String save = checkout.getString(R.string.save_address);
        RegistrationTest.fill(edit.requireView(), checkout.getString(R.string.zip_hint), "12");
        Dialog earlier = ShadowDialog.getLatestDialog();
        CheckoutFlowTest.clickableIn(CheckoutFlowTest.button(edit.requireView(), save)).performClick();
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == earlier || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(refusal), refusal != null && refusal.isShowing());
        String message = CheckoutFlowTest.texts(refusal.getWindow().getDecorView());
        assertTrue(message, message.contains(checkout.getString(R.string.address_shipping_fields_are_invalid_address)));
        ((AlertDialog) refusal).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("1-1 Marunouchi", cartAddresses().get(0).address1);
        // The form, redrawn by the refusal, shows its city, prefecture and country row's three fields once.
        List<CommonFieldModuleLayout> row = new java.util.ArrayList<>();
        CheckoutFlowTest.collect(CheckoutFlowTest.first(edit.requireView(), CommonMultiFieldsLayout.class), CommonFieldModuleLayout.class, row);
        assertEquals(3, row.size());
        RegistrationTest.fill(edit.requireView(), checkout.getString(R.string.zip_hint), "1000005");
        RegistrationTest.fill(edit.requireView(), checkout.getString(R.string.street_hint), "3-3 Marunouchi");
        CheckoutFlowTest.clickableIn(CheckoutFlowTest.button(edit.requireView(), save)).performClick();
        list = CheckoutFlowTest.await(checkout, ShippingAddressListFragment.class);
        CheckoutFlowTest.await(list, "100-0005 Chiyoda-ku 3-3 Marunouchi");
        assertEquals("3-3 Marunouchi", cartAddresses().get(0).address1);

        // The add button opens the new shipping address (4).
        CheckoutFlowTest.clickableIn(CheckoutFlowTest.first(list.requireView(), CommonAddButtonModuleLayout.class)).performClick();
        CheckoutFlowTest.await(checkout, AddShippingAddressFragment.class);
        checkout.getOnBackPressedDispatcher().onBackPressed();
        list = CheckoutFlowTest.await(checkout, ShippingAddressListFragment.class);
        CheckoutFlowTest.await(list, "3-3 Marunouchi");

        // A tap on the second row sets it on the backend's cart.
        CheckoutFlowTest.clickableIn(rowView(list, 1)).performClick();
        for (int i = 0; i < 100 && !"2-2 Otemachi".equals(cartAddresses().get(0).address1); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals("2-2 Otemachi", cartAddresses().get(0).address1);
        // The tapped row alone is drawn as chosen (its Edit shown), the earlier one no longer.
        AppStart.idle(500);
        String editLabel = checkout.getString(R.string.edit_section_button);
        assertTrue(!text(rowView(list, 0), editLabel).isShown() && text(rowView(list, 1), editLabel).isShown());

        // A new phone number saved from the chosen row leaves the list marking the cart's address, the second.
        assertTrue(text(rowView(list, 1), "0312345678").performClick());
        Fragment phone = CheckoutFlowTest.await(checkout, EditPhoneNumberInjector.class);
        CheckoutFlowTest.await(phone, checkout.getString(R.string.phone_submit));
        RegistrationTest.fill(phone.requireView(), checkout.getString(R.string.phone_label), "09087654321");
        CheckoutFlowTest.clickableIn(CheckoutFlowTest.button(phone.requireView(), checkout.getString(R.string.phone_submit))).performClick();
        list = CheckoutFlowTest.await(checkout, ShippingAddressListFragment.class);
        CheckoutFlowTest.await(list, "09087654321");
        AppStart.idle(500);
        assertEquals("2-2 Otemachi", cartAddresses().get(0).address1);
        for (int index = 0; index < 2; index++) {
            boolean chosen = CheckoutFlowTest.texts(rowView(list, index)).contains("2-2 Otemachi");
            assertEquals(CheckoutFlowTest.texts(rowView(list, index)), chosen, text(rowView(list, index), editLabel).isShown());
        }
    }

    /**
     * The checked row's phone number opens the edit phone on it: an empty number closes the screen unsaved, as the code
     * takes it; a new one is saved on the backend's cart (the cart's shipping address) and listed.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theRowsPhoneEditsThePhoneNumber() throws Exception {
        CheckoutActivity checkout = openList("Sora", "sora@example.com");
        Fragment list = CheckoutFlowTest.await(checkout, ShippingAddressListFragment.class);
        CheckoutFlowTest.await(list, "2-2 Otemachi");

        assertTrue(text(rowView(list, 0), "0312345678").performClick());
        Fragment phone = CheckoutFlowTest.await(checkout, EditPhoneNumberInjector.class);
        CheckoutFlowTest.await(phone, "0312345678");
        AppStart.leave(checkout, "edit-phone");
        assertEquals("Phone number", String.valueOf(checkout.getSupportActionBar().getTitle())); // its mediator's title
        String label = checkout.getString(R.string.phone_label);
        RegistrationTest.fill(phone.requireView(), label, "");
        CheckoutFlowTest.clickableIn(CheckoutFlowTest.button(phone.requireView(), checkout.getString(R.string.phone_submit))).performClick();
        list = CheckoutFlowTest.await(checkout, ShippingAddressListFragment.class);
        assertEquals("0312345678", cartAddresses().get(0).phoneNumber);

        assertTrue(text(rowView(list, 0), "0312345678").performClick());
        phone = CheckoutFlowTest.await(checkout, EditPhoneNumberInjector.class);
        CheckoutFlowTest.await(phone, checkout.getString(R.string.phone_submit));
        RegistrationTest.fill(phone.requireView(), label, "09012345678");
        CheckoutFlowTest.clickableIn(CheckoutFlowTest.button(phone.requireView(), checkout.getString(R.string.phone_submit))).performClick();
        for (int i = 0; i < 100 && !"09012345678".equals(cartAddresses().get(0).phoneNumber); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals("09012345678", cartAddresses().get(0).phoneNumber);
        // The list it returns to shows the saved number.
        CheckoutFlowTest.await(CheckoutFlowTest.await(checkout, ShippingAddressListFragment.class), "09012345678");
    }

    /**
     * Registers and signs in the customer, saves two addresses of theirs on the backend, puts a
     * product in the cart, ships it to the first address and opens the address list through the home page's navigator.
     */
    private static CheckoutActivity openList(String name, String email) throws Exception {
        String userId = OrderStatusTest.register(backend, name, email, "Umi-2026");
        AccountFragment account = AccountPageTest.openAccountPage(AppStart.openHomePage());
        HomePageActivity home = (HomePageActivity) account.requireActivity();
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign in").getParent()).performClick());
        OrderStatusTest.signIn(Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(home)).setup().get(), email, "Umi-2026");
        assertTrue(AccountPageTest.menu(account, "Sign out").contains("Welcome, " + name));
        YourInformationApi users = ((Retrofit) CheckoutFlowTest.provided("retrofitProvider")).create(YourInformationApi.class);
        users.setShippingAddressesForUser(userId, address(name, "1-1 Marunouchi", "Chiyoda-ku", "1000005"), false).blockingGet();
        users.setShippingAddressesForUser(userId, address(name, "2-2 Otemachi", "Chiyoda-ku", "1000004"), false).blockingGet();
        CartRepository carts = CheckoutFlowTest.provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        String cartId = MainApplication.getCheckoutStorage().get().cartIdSingle().blockingGet();
        ((Retrofit) CheckoutFlowTest.provided("retrofitProvider")).create(ShippingAddressApi.class).setShippingAddresses(cartId, cartAddresses().get(0), true).blockingGet();
        ((app.cart7.OrderRepository) CheckoutFlowTest.provided("orderRepositoryProvider")).invalidate();
        home.getPageTracker().showShippingAddresses();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(home)).setup().get();
        AppStart.idle(500);
        return checkout;
    }

    private static ShippingAddressCommonDTO address(String name, String street, String city, String postCode) {
        ShippingAddressCommonDTO address = new ShippingAddressCommonDTO();
        address.lastName = "Mori";
        address.firstName = name;
        address.address1 = street;
        address.city = city;
        address.postCode = postCode;
        address.country = "JP";
        address.phoneNumber = "0312345678";
        return address;
    }

    /** The addresses the backend's cart offers, its own first. */
    private static List<ShippingAddressCommonDTO> cartAddresses() throws Exception {
        String cartId = MainApplication.getCheckoutStorage().get().cartIdSingle().blockingGet();
        return ((Retrofit) CheckoutFlowTest.provided("retrofitProvider")).create(ShippingAddressApi.class).getShippingAddresses(cartId).blockingGet().body();
    }

    private static View rowView(Fragment list, int index) {
        List<ShippingAddressLayout> found = new java.util.ArrayList<>();
        CheckoutFlowTest.collect(list.requireView(), ShippingAddressLayout.class, found);
        return found.get(index);
    }

    /** The text view under the view that reads as given. */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
