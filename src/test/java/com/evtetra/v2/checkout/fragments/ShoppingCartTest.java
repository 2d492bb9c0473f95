package com.evtetra.v2.checkout.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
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
import com.evtetra.restapi.CartApi;
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment;
import com.evtetra.views.shoppingcart.customviews.CartInStockModuleLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * The cart: a pan and five kettles (all there are) added on their product pages (the pan's opened
 * from the home page's shop-by-category tile); one more kettle gets the allocated-quantity dialog with the five the
 * cart could take. The cart screen shows their lines with quantity and price, the cart's savings and
 * its total (with the shipping fee below the free shipping threshold); the kettles' row at its stock
 * refuses one more, one more pan, the kettles' removal and one pan less (each a tap on the row's button, which shows its
 * art) change the backend's cart and the screen; the last line's removal leaves the empty cart's notice alone.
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
        CartApi cartApi = provided("cartApiProvider");
        // A pan, added on its product page (the home page's first shop-by-category tile), and five kettles, added on
        // theirs, opened as the app's product links open a product (the detail screen on its number).
        addToCart(openTile(home), 1);
        assertEquals(1, awaitQuantity(cartApi, "K10001", 1));
        Bundle product = new Bundle();
        product.putString("PRODUCT_NBR", "K10002");
        product.putString("SHOPPING_CATEGORY", "shop-by-category");
        new NavigationHelper2(home).navigate(FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), product, true);
        AppStart.idle(500);
        Fragment kettle = detail(home);
        addToCart(kettle, 5);
        assertEquals(5, awaitQuantity(cartApi, "K10002", 5));
        // The five kettles are all there are: one more gets the code's answer, the quantity the cart could take, and
        // the backend's cart keeps five.
        addToCart(kettle, 1);
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        AppStart.leave(home, "shopping-cart-above-stock");
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(refusal), refusal != null && refusal.isShowing());
        String message = home.getResources().getQuantityString(R.plurals.auto_delivery_allocated_qty_dialog_content, 5, "5");
        assertEquals(message, ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Only 5 items are available. Your cart has been updated.", message);
        refusal.findViewById(android.R.id.button1).performClick();
        AppStart.idle(300);
        assertEquals(5, quantity(cartApi, MainApplication.getCheckoutStorage().get().cartID, "K10002"));

        new NavigationHelper2(home).navigate(FragmentNavigator.FragmentDestination.SHOPPING_CART_FRAGMENT.getContainerId(), new Bundle());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof ShoppingCartFragment);

        List<String> rows = await(screen, "LINE Stainless Frying Pan 26cm|K10001|¥4,980|1|");
        AppStart.leave(home, "shopping-cart");
        assertEquals("Shopping cart", String.valueOf(home.getSupportActionBar().getTitle())); // its mediator's title
        // Each line with its product, number, price and quantity; the savings of the cart (yen amounts with
        // separators and no decimals).
        assertEquals(2, lines(rows));
        // The kettles are on the buy-more offer that their page shows (2 or more: 500 yen off each): 5 x 5980.
        assertTrue(rows.toString(), rows.contains("LINE Electric Kettle 1.2L|K10002|¥29,900|5|"));
        // The savings: the pan's sale (1000) and the kettles' offer (5 x 500).
        assertTrue(rows.toString(), rows.toString().contains("You save ¥3,500"));
        // The order summary: its total label and the backend's total (34880 of goods ship free).
        assertTrue(rows.toString(), rows.toString().contains("Order total|¥34,880|"));

        // At the stock the row's increment button is disabled.
        assertFalse(line(screen.getView(), "Electric Kettle 1.2L").binding.closeButton.isEnabled());
        // A row's decrement, increment and remove buttons show their art at a size that takes a tap; its switch,
        // which nothing in the row binds, doesn't show.
        CartInStockModuleLayout pan = line(screen.getView(), "Stainless Frying Pan 26cm");
        for (ImageView button : new ImageView[] {pan.binding.backButton, pan.binding.closeButton, pan.binding.badgeView}) {
            assertTrue(String.valueOf(button.getContentDescription()), button.isShown() && button.getDrawable() != null
                    && button.getWidth() >= 40 && button.getHeight() >= 40);
        }
        assertFalse(pan.binding.toggleSwitch.isShown());

        // One more pan: the row's increment button; the backend's cart holds two, the row shows them.
        line(screen.getView(), "Stainless Frying Pan 26cm").binding.closeButton.performClick();
        assertEquals(2, awaitQuantity(cartApi, "K10001", 2));
        rows = await(screen, "LINE Stainless Frying Pan 26cm|K10001|¥9,960|2|");
        assertTrue(rows.toString(), rows.toString().contains("You save ¥4,500"));

        // The kettles' line removed: its remove button; the backend's cart holds the pans alone.
        line(screen.getView(), "Electric Kettle 1.2L").binding.badgeView.performClick();
        assertEquals(0, awaitQuantity(cartApi, "K10002", 0));
        for (int i = 0; i < 100 && lines(rows) != 1; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            rows = rows(screen.getView());
        }
        AppStart.leave(home, "shopping-cart-changed");
        assertEquals(rows.toString(), 1, lines(rows));
        assertTrue(rows.toString(), rows.contains("LINE Stainless Frying Pan 26cm|K10001|¥9,960|2|"));
        // Below the free shipping threshold the total holds the flat shipping fee: 9960 + 500.
        assertTrue(rows.toString(), rows.toString().contains("Order total|¥10,460|"));

        // One pan less: the row's decrement button; the backend's cart holds one, the row shows it.
        line(screen.getView(), "Stainless Frying Pan 26cm").binding.backButton.performClick();
        assertEquals(1, awaitQuantity(cartApi, "K10001", 1));
        await(screen, "LINE Stainless Frying Pan 26cm|K10001|¥4,980|1|");

        // The last line removed: the backend's cart is empty, the screen shows the empty cart's notice and no line.
        line(screen.getView(), "Stainless Frying Pan 26cm").binding.badgeView.performClick();
        assertEquals(0, awaitQuantity(cartApi, "K10001", 0));
        rows = await(screen, "Your cart is empty.|");
        AppStart.leave(home, "shopping-cart-empty");
        assertEquals(rows.toString(), 0, lines(rows));
    }

    /** Taps the home page's first shop-by-category tile (its card carries the click, once the tile is bound): the page that opens. */
    private static Fragment openTile(HomePageActivity home) throws Exception {
        View card = null;
        for (int i = 0; i < 300 && (card == null || !card.hasOnClickListeners()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            View image = home.getWindow().getDecorView().findViewById(R.id.squareImage);
            card = image == null ? null : (View) image.getParent().getParent();
        }
        assertTrue("the shop-by-category tile", card != null && card.performClick());
        AppStart.idle(500);
        return detail(home);
    }

    /** The product detail screen on top. */
    private static Fragment detail(HomePageActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(detail), detail instanceof CmsBasedProductDetailFragment);
        return detail;
    }

    /**
     * Chooses the quantity on the product page, once it has settled (it is shown again after the recommendations),
     * and presses its add-to-cart button.
     */
    private static void addToCart(Fragment detail, int quantity) throws InterruptedException {
        Button button = null;
        Spinner quantities = null;
        for (int i = 0; i < 100 && (button == null || quantities == null || !button.isEnabled() || i < 10); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            button = detail.requireView().findViewById(R.id.pelmeZaPrimaryButton);
            quantities = detail.requireView().findViewById(R.id.quantitySpinner);
            RecyclerView page = find(detail.requireView());
            if ((button == null || quantities == null) && page.getAdapter() != null) {
                page.scrollToPosition(Math.min(i / 5, page.getAdapter().getItemCount() - 1));
            }
        }
        assertTrue("the add-to-cart button", button != null && quantities != null);
        quantities.setSelection(quantity - 1);
        AppStart.idle(100);
        assertEquals(String.valueOf(quantity), String.valueOf(quantities.getSelectedItem()));
        assertTrue(button.performClick());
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

    /** The quantity of the product's line in the app's cart on the backend, once it is as given (or after ten seconds). */
    private static int awaitQuantity(CartApi cartApi, String sku, int expected) throws InterruptedException {
        int quantity = -1;
        for (int i = 0; i < 100 && quantity != expected; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            String cartId = MainApplication.getCheckoutStorage().get().cartID;
            quantity = cartId.isEmpty() ? -1 : quantity(cartApi, cartId, sku);
        }
        return quantity;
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
