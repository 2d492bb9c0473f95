package com.evtetra.v2.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.productdetail.ObliqueStrikeThroughTextView;
import com.evtetra.productdetail.modules.stockstatus.StockStatusMessageLayout;
import com.evtetra.productdetail.zoomimage.ImageZoomDialogFragment;
import com.evtetra.productdetail.zoomimage.model.ImageZoomModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.builders.CartApiBuilder;
import app.nav.FragmentNavigator.FragmentDestination;
import app.nav.NavigationHelper2;
import app.resources9.MainApplication;
import backend.AppApis;
import backend.ShopBackend;
import productreviews.widget.ReviewStatsView;
import checkout.retry.RetryDecorator;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.restapi.CartApi;

/**
 * Product detail from the app's start: the user taps a tile of the home page's shop-by-category
 * module, which the backend replacement serves with a product link per product of the category
 * (the default tab, kitchen, first: the Stainless Frying Pan 26cm, K10001), and the product detail
 * screen opens on that product and shows it as the backend replacement serves it; the category's
 * third product (K10003) has no stock and shows its sold-out state. (A tall screen, so that the
 * whole page, from the product's image to its information row, is laid out.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
public class ProductDetailScreenTest {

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
    public void aShopByCategoryTileOpensItsProductsDetailScreen() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        Fragment screen = openTile(home, 0);

        // It opens on the tile's product, from the module's shopping category.
        assertEquals("K10001", screen.requireArguments().getString("PRODUCT_NBR"));
        assertEquals("shop-by-category", screen.requireArguments().getString("SHOPPING_CATEGORY"));

        // Its page loads the product from the backend replacement and shows it: its name, and the
        // row that opens its information; the pan is in stock, so no sold-out label.
        String text = awaitText(screen, "Stainless Frying Pan 26cm");
        AppStart.leave(home, "pdp-2-product-loaded");
        assertTrue(text, text.contains("Stainless Frying Pan 26cm\n"));
        assertTrue(text, text.contains("Product information\n"));
        assertFalse(text, text.contains("Sold out"));
        assertEquals("its title: the product number", "K10001", String.valueOf(home.getSupportActionBar().getTitle()));
        // Its price, as the backend replacement gives it (4980 yen).
        text = awaitText(screen, "4,980");
        assertTrue(text, text.contains("4,980\n"));
        // It is on sale: the sale's label over its price, and the price it had (its regular price,
        // 5,980) struck through.
        assertTrue(text, text.contains("Sale price:\n"));
        TextView oldPrice = screen.requireView().findViewById(R.id.pricesStrikePrice);
        assertTrue("the old price", oldPrice instanceof ObliqueStrikeThroughTextView && oldPrice.isShown());
        assertTrue(oldPrice.getText().toString(), oldPrice.getText().toString().endsWith("5,980"));
        // Its image: the picture that the backend replacement serves (a bitmap, not the loading or
        // failure shape).
        ImageView image = null;
        for (int i = 0; i < 100 && !showsPicture(image); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            image = screen.requireView().findViewById(R.id.zoomTouchImage);
        }
        assertTrue("the product's image", showsPicture(image));
        // The enlarge button opens the image zoom on the product's images.
        assertTrue(screen.requireView().findViewById(R.id.thirdMediaIcon).performClick());
        NavHostFragment navHost = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ImageZoomDialogFragment zoom = null;
        for (int i = 0; i < 50 && zoom == null; i++) {
            AppStart.idle(100);
            for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
                zoom = fragment instanceof ImageZoomDialogFragment && fragment.getView() != null ? (ImageZoomDialogFragment) fragment : zoom;
            }
        }
        AppStart.leave(home, "pdp-2-image-zoom");
        assertNotNull("the image zoom", zoom);
        assertEquals("K10001", ((ImageZoomModel) zoom.requireArguments().getParcelable("IMAGE_ZOOM_MODEL_KEY")).getProductNumber());
        assertEquals(1, ((ViewPager2) zoom.requireView().findViewById(R.id.image_zoom_pager)).getAdapter().getItemCount());
        zoom.dismiss();
        AppStart.idle(300);

        // The page offers the quantities that the app's cart line takes (1 to 5, though twelve pans
        // are in stock); the user chooses the most and adds the pan to the cart: the line goes into
        // the backend replacement's cart, the one that the app keeps. (The page is shown again once
        // the product's recommendations have been looked up; the user chooses after that.)
        for (int i = 0; i < 10; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        Spinner quantity = screen.requireView().findViewById(R.id.quantitySpinner);
        assertNotNull("the quantity choice", quantity);
        assertEquals(5, quantity.getAdapter().getCount());
        quantity.setSelection(4);
        AppStart.idle(100);
        Button addToCart = screen.requireView().findViewById(R.id.pelmeZaPrimaryButton);
        assertEquals("Add to cart", addToCart.getText().toString());
        assertTrue(addToCart.performClick());
        CartApi cartApi = new CartApiBuilder(AppApis.retrofit(backend), new RetryDecorator(), AppApis.errors(), null, null, null, null, null, null, null, null).getApi();
        CartDto cart = null;
        for (int i = 0; i < 100 && (cart == null || cart.shippingList == null || cart.shippingList.isEmpty()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            String cartId = MainApplication.getCheckoutStorage().get().cartID;
            cart = cartId.isEmpty() ? null : cartApi.getCartObservable(cartId).blockingGet().body();
        }
        AppStart.leave(home, "pdp-3-added-to-cart");
        assertNotNull("the app's cart", cart);
        ShippingItem line = cart.shippingList.get(0).shippingItemList.get(0);
        assertEquals("K10001", line.sku);
        assertEquals(5, line.quantity);
        // Its reviews module counts the pan's reviews by their stars (the backend's three: 5, 4 and 2).
        assertEquals(List.of("5 stars 1", "4 stars 1", "3 stars 0", "2 stars 1", "1 star 0"), starRows(screen));

        // The category's third product, the knife set, of which the backend replacement has none,
        // opened as the app's product links open a product (ProductDetailAction: the detail screen
        // on its number), shows its sold-out state.
        Bundle args = new Bundle();
        args.putString("PRODUCT_NBR", "K10003");
        args.putString("SHOPPING_CATEGORY", "shop-by-category");
        new NavigationHelper2(home).navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof CmsBasedProductDetailFragment);
        text = awaitText(screen, "Sold out");
        AppStart.leave(home, "pdp-4-sold-out");
        assertTrue(text, text.contains("Knife Set, 3 Pieces\n"));
        assertEquals("K10003", String.valueOf(home.getSupportActionBar().getTitle()));
        assertTrue(text, text.contains("Sold out\n"));
        // It is not on sale: its price, and no old price.
        assertTrue(awaitText(screen, "8,900").contains("8,900\n"));
        assertFalse(screen.requireView().findViewById(R.id.pricesStrikePrice).isShown());
        // Its add-to-cart button is disabled.
        assertFalse(((Button) screen.requireView().findViewById(R.id.pelmeZaPrimaryButton)).isEnabled());

        // A product set, the cream and oil set (in stock), shows the set's stock status message.
        args.putString("PRODUCT_NBR", "B20003");
        new NavigationHelper2(home).navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        AppStart.idle(500);
        screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        StockStatusMessageLayout stockStatus = null;
        for (int i = 0; i < 100 && (stockStatus == null || stockStatus.binding.textView.length() == 0); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            stockStatus = findStockStatus(screen.requireView());
        }
        AppStart.leave(home, "pdp-5-product-set");
        assertTrue(awaitText(screen, "Cream and Oil Set").contains("Cream and Oil Set\n"));
        assertTrue("the stock status", stockStatus != null && stockStatus.binding.rootLayout.isShown());
        assertEquals("In stock", stockStatus.binding.textView.getText().toString());
    }

    /** The reviews module's star rows (a row's label and its count), once the page is scrolled to them. */
    private static List<String> starRows(Fragment screen) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 100 && !rows.contains("5 stars 1"); i++) {
            findList(screen.requireView()).scrollBy(0, 100);
            AppStart.idle(100);
            Thread.sleep(20);
            rows.clear();
            collectStars(screen.requireView(), rows);
        }
        return rows;
    }

    private static void collectStars(View view, List<String> rows) {
        if (view instanceof ReviewStatsView) {
            rows.add(((TextView) view.findViewById(R.id.star_row_count)).getText() + " " + ((TextView) view.findViewById(R.id.star_row_percent)).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectStars(((ViewGroup) view).getChildAt(i), rows);
        }
    }

    private static RecyclerView findList(View view) {
        RecyclerView found = view instanceof RecyclerView ? (RecyclerView) view : null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = findList(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private static StockStatusMessageLayout findStockStatus(View view) {
        StockStatusMessageLayout found = view instanceof StockStatusMessageLayout ? (StockStatusMessageLayout) view : null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = findStockStatus(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /**
     * Taps the shop-by-category module's tile at the index (its card carries the click) and returns
     * the screen that opens.
     */
    private static Fragment openTile(HomePageActivity home, int index) throws Exception {
        // The module's tiles are bound once the page's content has arrived from the backend replacement;
        // a tile's card gets its click listener when the tile's binding runs, a frame after the tile shows.
        List<View> tiles = new ArrayList<>();
        for (int i = 0; i < 300 && (tiles.size() <= index || !((View) tiles.get(index).getParent().getParent()).hasOnClickListeners()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            tiles.clear();
            collectTiles(home.getWindow().getDecorView(), tiles);
        }
        AppStart.leave(home, "pdp-0-home-" + index);
        assertTrue("shop-by-category tiles: " + tiles.size(), tiles.size() > index);

        View card = (View) tiles.get(index).getParent();
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        assertTrue(card.performClick());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        AppStart.leave(home, "pdp-1-product");
        assertTrue(String.valueOf(navController.getCurrentDestination()), screen instanceof CmsBasedProductDetailFragment);
        return screen;
    }

    private static void collectTiles(View view, List<View> tiles) {
        if (view.getId() == R.id.squareImage) {
            tiles.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTiles(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }

    /** Whether the image shows a picture (at the end of its fade in, if any). */
    private static boolean showsPicture(ImageView image) {
        Drawable drawable = image == null ? null : image.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(((TransitionDrawable) drawable).getNumberOfLayers() - 1);
        }
        return drawable instanceof BitmapDrawable;
    }

    /**
     * The screen's shown texts, one a line, once they hold the expected one (or after ten seconds).
     */
    private static String awaitText(Fragment screen, String expected) throws InterruptedException {
        String text = "";
        for (int i = 0; i < 100 && !text.contains(expected); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            StringBuilder collected = new StringBuilder();
            collectText(screen.requireView(), collected);
            text = collected.toString();
        }
        return text;
    }

    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
