package com.evtetra.v2.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.snpl.module.plp.PlpModuleLayout;
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment;
import com.evtetra.v2.snpl.fragments.PlpFragment;

import app.plp.args.PlpFragmentArgs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.ShopBackend;

/**
 * The home page's links: the user taps the promotional banner, which the backend replacement
 * serves for the category with the most products on sale (kitchen) with that category's link, and
 * the category's product list opens showing its products (names and prices) from the backend; back on
 * the home page, a tap on a product of its carousel (the backend's products on sale) opens its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageLinksTest {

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
    public void theBannersCategoryLinkOpensTheCategorysProductList() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        AppStart.leave(home, "homelinks-0-home");

        // The banner lies further down the page, under the story: scroll to it, as the user would.
        View cell = home.findViewById(R.id.titleView);
        for (int i = 0; i < 100 && cell == null; i++, cell = home.findViewById(R.id.titleView)) {
            // (The page's content arrives from the backend replacement in real time.)
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the story's date", cell);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        RecyclerView page = (RecyclerView) cell.getParent();
        ImageView banner = home.findViewById(R.id.promotionalBannerImage);
        for (int i = 0; i < 100 && (banner == null || banner.getDrawable() == null); i++, banner = home.findViewById(R.id.promotionalBannerImage)) {
            if (banner == null) {
                page.scrollBy(0, page.getHeight() / 2);
            }
            AppStart.idle(100);
            Thread.sleep(50);
        }
        AppStart.leave(home, "homelinks-1-banner");
        assertNotNull("the promotional banner's image", banner == null ? null : banner.getDrawable());

        // The user taps the banner.
        assertTrue(banner.performClick());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(navController.getCurrentDestination()), list instanceof PlpFragment);

        // The product list opens on the banner's category, under its name.
        PlpFragmentArgs args = PlpFragmentArgs.fromBundle(list.requireArguments());
        assertEquals("kitchen", args.getUrlArgName());
        assertEquals("Kitchen", args.getTitleArgName());

        // Its cells show the backend's kitchen products, each with its name and price.
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < 100 && cells.size() < 3; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            cells.clear();
            collectCells(list.requireView(), cells);
        }
        AppStart.leave(home, "homelinks-2-productlist");
        assertEquals(cells.toString(), 3, cells.size());
        // (A name may be drawn over two lines.)
        assertTrue(cells.get(0), cells.get(0).replace("|", "").contains("Stainless Frying Pan 26cm") && cells.get(0).contains("¥4,980"));
        assertTrue(cells.get(1), cells.get(1).replace("|", "").contains("Electric Kettle 1.2L") && cells.get(1).contains("¥6,480"));
        assertTrue(cells.get(2), cells.get(2).replace("|", "").contains("Knife Set, 3 Pieces") && cells.get(2).contains("¥8,900"));

        // Back on the home page, its product carousel (under the banner) shows the backend's products on sale
        // under its header, and a tap on one opens the product's detail page.
        home.getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle(500);
        RecyclerView carousel = home.findViewById(R.id.carouselRecycler);
        for (int i = 0; i < 100 && (carousel == null || carousel.getChildCount() < 3 || !carousel.getChildAt(1).hasOnClickListeners()); i++, carousel = home.findViewById(R.id.carouselRecycler)) {
            page = home.findViewById(R.id.recyclerView);
            if (carousel == null && page != null) {
                page.scrollBy(0, page.getHeight() / 2);
            }
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the product carousel", carousel);
        // scrolled into the window, as the user would
        int[] at = new int[2];
        carousel.getLocationInWindow(at);
        page = home.findViewById(R.id.recyclerView);
        page.scrollBy(0, at[1] - page.getHeight() / 4);
        AppStart.idle(300);
        carousel.getLocationInWindow(at);
        AppStart.leave(home, "homelinks-3-carousel");
        assertTrue("carousel at " + at[1], carousel.isShown() && at[1] + carousel.getHeight() <= home.getWindow().getDecorView().getHeight());
        List<String> products = new ArrayList<>();
        for (int i = 0; i < carousel.getChildCount(); i++) {
            products.add(((TextView) carousel.getChildAt(i).findViewById(R.id.rating)).getText().toString());
        }
        assertEquals("On sale now", ((TextView) ((View) carousel.getParent()).findViewById(R.id.moduleHeaderText)).getText().toString());
        assertEquals(List.of("Stainless Frying Pan 26cm", "Cleansing Oil 150ml", "Cotton Cardigan"), products);
        assertTrue(carousel.getChildAt(1).performClick());
        AppStart.idle(500);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        AppStart.leave(home, "homelinks-4-product");
        assertTrue(String.valueOf(navController.getCurrentDestination()), detail instanceof CmsBasedProductDetailFragment);
        assertEquals("B20002", detail.requireArguments().getString("PRODUCT_NBR"));
    }

    /** The text that each product cell draws, in order. */
    private static void collectCells(View view, List<String> cells) {
        if (view instanceof PlpModuleLayout) {
            if (view.getWidth() > 0) {
                TextCanvas canvas = new TextCanvas(view.getWidth(), view.getHeight());
                view.draw(canvas);
                if (canvas.text.length() > 0) {
                    cells.add(canvas.text.toString());
                }
            }
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCells(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    /** A canvas that keeps the text drawn on it. */
    private static final class TextCanvas extends Canvas {
        final StringBuilder text = new StringBuilder();

        TextCanvas(int width, int height) {
            super(Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String string, float x, float y, Paint paint) {
            text.append(string).append('|');
            super.drawText(string, x, y, paint);
        }

        @Override
        public void drawText(String string, int start, int end, float x, float y, Paint paint) {
            text.append(string, start, end).append('|');
            super.drawText(string, start, end, x, y, paint);
        }

        @Override
        public void drawText(CharSequence string, int start, int end, float x, float y, Paint paint) {
            text.append(string, start, end).append('|');
            super.drawText(string, start, end, x, y, paint);
        }

        @Override
        public void drawText(char[] string, int index, int count, float x, float y, Paint paint) {
            text.append(string, index, count).append('|');
            super.drawText(string, index, count, x, y, paint);
        }
    }
}
