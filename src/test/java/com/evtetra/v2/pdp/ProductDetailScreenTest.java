package com.evtetra.v2.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import backend.ShopBackend;

/**
 * Product detail from the app's start: the user taps a tile of the home page's shop-by-category
 * module, which the backend replacement serves with a product link per product of the category
 * (the default tab, kitchen, first: the Stainless Frying Pan 26cm, K10001), and the product detail
 * screen opens on that product.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The module's tiles are bound once the page's content has arrived from the backend replacement;
        // a tile's card gets its click listener when the tile's binding runs, a frame after the tile shows.
        View tile = home.findViewById(R.id.squareImage);
        for (int i = 0; i < 100 && (tile == null || !((View) tile.getParent().getParent()).hasOnClickListeners());
                i++, tile = home.findViewById(R.id.squareImage)) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        AppStart.leave(home, "pdp-0-home");
        assertNotNull("a shop-by-category tile", tile);

        // The user taps the first tile (its card carries the click).
        View card = (View) tile.getParent();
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

        // It opens on the tile's product, from the module's shopping category.
        assertEquals("K10001", screen.requireArguments().getString("PRODUCT_NBR"));
        assertEquals("shop-by-category", screen.requireArguments().getString("SHOPPING_CATEGORY"));
    }
}
