package com.evtetra.v2.checkout.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.resources9.MainApplication;
import com.evtetra.R;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.model.dto.cart.ShippingList;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.restapi.CartApi;
import com.evtetra.v2.checkout.activity.CheckoutActivity;
import com.evtetra.views.shoppingcart.customviews.CartInStockModuleLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.checkout9.CartRepository;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * The cart: two products put in the cart through the app's cart repository, then the cart screen
 * opened from the home page shows their lines with quantity and price, the cart's savings and its
 * total (with the shipping fee below the free shipping threshold); a line at its stock refuses one
 * more, one more pan and the kettles' removal change the backend's cart and the screen; the cart's
 * checkout button starts the checkout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShoppingCartTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T provided(String name) throws Exception {
        Object component = MainApplication.getAppComponent();
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((dagger.internal.Provider<T>) field.get(component)).get();
    }

    @Test
    public void theCartShowsItsLinesAndTotals() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        carts.addCartItem(CartItem.createItem("K10002", 5, 0), "K10002", "Electric Kettle 1.2L").blockingGet();

        new NavigationHelper2(home).navigate(FragmentNavigator.FragmentDestination.SHOPPING_CART_FRAGMENT.getContainerId(), new Bundle());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof ShoppingCartFragment);

        List<String> rows = await(screen, "LINE Stainless Frying Pan 26cm|K10001|Price format: 4980|1|");
        AppStart.leave(home, "shopping-cart");
        // Each line with its product, number, price and quantity; the savings of the cart.
        assertEquals(2, lines(rows));
        assertTrue(rows.toString(), rows.contains("LINE Electric Kettle 1.2L|K10002|Price format: 32400|5|"));
        assertTrue(rows.toString(), rows.toString().contains("Total savings format: Price format: 1000.0"));
        // The order summary: its total label and the backend's total (37380 of goods ship free).
        assertTrue(rows.toString(), rows.toString().contains("Order summary message|Price format: 37380.0|"));

        // The five kettles are all there are: the row refuses one more, and the backend's cart keeps five.
        CartApi cartApi = provided("cartApiProvider");
        String cartId = MainApplication.getCheckoutStorage().get().cartID;
        CartInStockModuleLayout kettles = line(screen.getView(), "Electric Kettle 1.2L");
        assertFalse(kettles.binding.closeButton.isEnabled());
        kettles.binding.closeButton.performClick();
        AppStart.idle(500);
        assertEquals(5, quantity(cartApi, cartId, "K10002"));

        // One more pan: the row's increment button; the backend's cart holds two, the row shows them.
        line(screen.getView(), "Stainless Frying Pan 26cm").binding.closeButton.performClick();
        for (int i = 0; i < 100 && quantity(cartApi, cartId, "K10001") != 2; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals(2, quantity(cartApi, cartId, "K10001"));
        rows = await(screen, "LINE Stainless Frying Pan 26cm|K10001|Price format: 9960|2|");
        assertTrue(rows.toString(), rows.toString().contains("Total savings format: Price format: 2000.0"));

        // The kettles' line removed: its remove button; the backend's cart holds the pans alone.
        line(screen.getView(), "Electric Kettle 1.2L").binding.badgeView.performClick();
        for (int i = 0; i < 100 && quantity(cartApi, cartId, "K10002") != 0; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals(0, quantity(cartApi, cartId, "K10002"));
        for (int i = 0; i < 100 && lines(rows) != 1; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            rows = rows(screen.getView());
        }
        AppStart.leave(home, "shopping-cart-changed");
        assertEquals(rows.toString(), 1, lines(rows));
        assertTrue(rows.toString(), rows.contains("LINE Stainless Frying Pan 26cm|K10001|Price format: 9960|2|"));
        // Below the free shipping threshold the total holds the flat shipping fee: 9960 + 500.
        assertTrue(rows.toString(), rows.toString().contains("Order summary message|Price format: 10460.0|"));
    }

    @Test
    public void theCartsCheckoutButtonStartsTheCheckout() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        CartRepository carts = provided("cartRepositoryProvider");
        carts.addCartItem(CartItem.createItem("K10001", 1, 0), "K10001", "Stainless Frying Pan 26cm").blockingGet();
        new NavigationHelper2(home).navigate(FragmentNavigator.FragmentDestination.SHOPPING_CART_FRAGMENT.getContainerId(), new Bundle());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // One pan, below the free shipping threshold: its price and the flat fee.
        List<String> rows = await(screen, "LINE Stainless Frying Pan 26cm|K10001|Price format: 4980|1|");
        assertTrue(rows.toString(), rows.toString().contains("Order summary message|Price format: 5480.0|"));

        // The cart's checkout button opens the checkout host on its checkout step (descriptor 2).
        button(screen.getView(), home.getString(R.string.checkout_button_text)).performClick();
        Intent next = AppStart.awaitNextActivity(home);
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("TARGET_DESCRIPTOR", -1));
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

    /** The rows once one of them reads as given (answers arrive on the main looper). */
    private static List<String> await(Fragment screen, String row) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 100 && !rows.contains(row); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            rows = rows(screen.getView());
        }
        assertTrue(rows.toString(), rows.contains(row));
        return rows;
    }

    /** The quantity of the product's line in the backend's cart, 0 without one. */
    private static int quantity(CartApi cartApi, String cartId, String sku) {
        CartDto cart = cartApi.getCartObservable(cartId).blockingGet().body();
        for (ShippingList shipping : cart.shippingList) {
            for (ShippingItem item : shipping.shippingItemList) {
                if (sku.equals(item.sku)) {
                    return item.quantity;
                }
            }
        }
        return 0;
    }

    /** The line row that shows the product. */
    private static CartInStockModuleLayout line(View view, String product) {
        RecyclerView list = find(view);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView instanceof CartInStockModuleLayout
                    && product.contentEquals(((CartInStockModuleLayout) holder.itemView).topPromoText.getText())) {
                return (CartInStockModuleLayout) holder.itemView;
            }
        }
        throw new AssertionError("no line of " + product);
    }

    private static int lines(List<String> rows) {
        int count = 0;
        for (String row : rows) {
            count += row.startsWith("LINE ") ? 1 : 0;
        }
        return count;
    }

    /** The texts of each row the screen's list shows, in order; a line row's start with "LINE ". */
    private static List<String> rows(View view) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = find(view);
        int count = list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                StringBuilder text = new StringBuilder(holder.itemView instanceof CartInStockModuleLayout ? "LINE " : "");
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
