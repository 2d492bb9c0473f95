package com.evtetra.v2.pdp.productinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import backend.ShopBackend;

/**
 * Product information from the app's start: the user taps the home page's first shop-by-category
 * tile, the product detail screen opens on its product (K10001, the Stainless Frying Pan 26cm),
 * and its product information screen shows the product's description from the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
public class ProductInformationTest {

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
    public void theProductInformationShowsTheTappedProductsDescription() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        // (A tile's card gets its click listener when the tile's binding runs, a frame after the tile shows.)
        View tile = home.findViewById(R.id.squareImage);
        for (int i = 0; i < 100 && (tile == null || !((View) tile.getParent().getParent()).hasOnClickListeners());
                i++, tile = home.findViewById(R.id.squareImage)) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("a shop-by-category tile", tile);
        View card = (View) tile.getParent();
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        assertTrue(card.performClick());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(detail), detail instanceof CmsBasedProductDetailFragment);
        String productNumber = detail.requireArguments().getString("PRODUCT_NBR");

        // The detail screen's page shows the product's information row once the product has
        // loaded; the user taps it (ProductDetailNavigator.showShareSheet opens PRODUCT_INFO_FRAGMENT
        // with the loaded product's model).
        TextView row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            View found = detail.requireView().findViewById(R.id.descriptionView);
            row = found instanceof TextView && found.isShown() ? (TextView) found : null;
        }
        assertNotNull("the product information row", row);
        assertTrue(row.performClick());
        AppStart.idle(500);

        Fragment info = host.getChildFragmentManager().getPrimaryNavigationFragment();
        AppStart.leave(home, "pdp-2-product-information");
        assertTrue(String.valueOf(info), info instanceof ProductInfoFragment);
        // The catalog's description of the tapped product (the pan), under the description title.
        assertEquals("K10001", productNumber);
        StringBuilder text = new StringBuilder();
        collectText(info.requireView(), text);
        assertTrue(text.toString(), text.toString().contains("Product description\nA three-layer pan for every hob.\n"));
    }

    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
