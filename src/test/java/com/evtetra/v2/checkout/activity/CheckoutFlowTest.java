package com.evtetra.v2.checkout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.restapi.CartApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.checkout.ui.OrderConfirmationFragment;
import app.checkout.ui.OrderReviewFragment;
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
        CheckoutActivity checkout = checkout(home, "Order summary message|Price format: 5480.0|");
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        // The pan's line, and the backend's totals: 4980 of goods and the flat shipping fee.
        List<String> rows = await(review, "Order summary message|Price format: 5480.0|");
        AppStart.leave(checkout, "order-review");
        // The line: the product, its number, price and quantity.
        for (String text : new String[] {"Stainless Frying Pan 26cm|", "K10001|", "Price format: 4980|", "Quantity text format 1|"}) {
            assertTrue(rows.toString(), rows.toString().contains(text));
        }
    }

    /**
     * A guest's cart, its address and cash on delivery set on it through the app's checkout APIs
     * (the calls of the address and payment steps); the review's place-order button places the
     * order: the confirmation shows the backend's order number (its first), the backend's cart is
     * empty and so is the app's.
     */
    @Test
    public void placingTheOrderShowsTheBackendsOrderNumber() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartApi cartApi = provided("cartApiProvider");
        String cartId = CheckoutTest.guestCart(provided("cartRepositoryProvider"), cartApi);
        CheckoutTest.addresses().setShippingAddresses(cartId, CheckoutTest.address(), false).blockingGet();
        CheckoutTest.payments().addPaymentMethod(cartId, List.of(CheckoutTest.cashOnDelivery())).blockingGet();
        CheckoutActivity checkout = checkout(home, "Order summary message|Price format: 7310.0|");
        Fragment review = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        await(review, "Order summary message|Price format: 7310.0|");
        button(review.getView(), home.getString(R.string.checkout_button_text)).performClick();
        Fragment confirmation = review;
        for (int i = 0; i < 100 && confirmation == review; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            confirmation = checkout.getSupportFragmentManager().findFragmentById(app.resources4.ViewIds.fragmentContainer);
        }
        assertTrue(String.valueOf(confirmation), confirmation instanceof OrderConfirmationFragment);
        await(confirmation, "10000001");
        AppStart.leave(checkout, "order-confirmation");
        assertTrue(cartApi.getCartObservable(cartId).blockingGet().body().shippingList.isEmpty());
        assertEquals(0, CheckoutTest.onMainLooper(((CartObservable) provided("cartObservableProvider")).getCart()).getData().getTotalItemQuantity());
    }

    /** From the cart (the app's navigation), whose summary shows the given text, its checkout button: the checkout host it starts. */
    private static CheckoutActivity checkout(HomePageActivity home, String summary) throws Exception {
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

    @SuppressWarnings("unchecked")
    private static <T> T provided(String name) throws Exception {
        Object component = MainApplication.getAppComponent();
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((dagger.internal.Provider<T>) field.get(component)).get();
    }

    /** The rows once they show the given text (answers arrive on the main looper). */
    private static List<String> await(Fragment screen, String text) throws InterruptedException {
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
    private static View button(View view, String text) {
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

    private static RecyclerView find(View view) {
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
