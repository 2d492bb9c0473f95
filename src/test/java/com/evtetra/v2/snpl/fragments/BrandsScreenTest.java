package com.evtetra.v2.snpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.cms.CmsContentFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.brands.LetterDividerDecoration;
import backend.ShopBackend;

/**
 * The home page's brands link opens the brands screen, which lists the backend replacement's
 * brands A to Z, each first letter before its brands, and a brand opens its page; each under its title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrandsScreenTest {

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
    public void theBrandsListOpensABrandsPage() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The home page's brands link ("brandsaz"): its quick link, scrolled to and tapped.
        View link = null;
        for (int i = 0; i < 100 && (link == null || !((View) link.getParent()).hasOnClickListeners()); i++) {
            link = findByDescription(home.getWindow().getDecorView(), "Brands A-Z");
            View page = home.findViewById(R.id.recyclerView);
            if (link == null && page != null) {
                page.scrollBy(0, page.getHeight() / 2);
            }
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the home page's brands link", link);
        assertTrue(((View) link.getParent()).performClick());
        Fragment brands = null;
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < 100 && !hasText(rows, "Cookwell"); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            brands = host.getChildFragmentManager().getPrimaryNavigationFragment();
            rows.clear();
            if (brands instanceof BrandsScreenFragment && brands.getView() != null) {
                collectTexts(brands.getView(), rows);
            }
        }
        AppStart.leave(home, "brands");
        assertTrue(String.valueOf(brands), brands instanceof BrandsScreenFragment);
        assertEquals("Brands", String.valueOf(home.getSupportActionBar().getTitle()));
        List<String> texts = new ArrayList<>();
        TextView cookwell = null;
        for (TextView row : rows) {
            texts.add(row.getText().toString());
            cookwell = "Cookwell".contentEquals(row.getText()) ? row : cookwell;
        }
        // The catalogue's brands A to Z, each after its first letter (as far as the screen shows).
        int first = texts.indexOf("Aqua Skin") - 1;
        assertTrue(texts.toString(), first >= 0 && texts.size() >= first + 4);
        assertEquals(texts.toString(), "[A, Aqua Skin, C, Cookwell]", texts.subList(first, first + 4).toString());

        // The list draws its letter dividers, and its letter block, opened by its title, closes
        // again once the list scrolls.
        View letterFrame = brands.requireView().findViewById(R.id.letterFrame);
        View list = letterFrame;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        boolean dividers = false;
        for (int i = 0; i < ((RecyclerView) list).getItemDecorationCount(); i++) {
            dividers |= ((RecyclerView) list).getItemDecorationAt(i) instanceof LetterDividerDecoration;
        }
        assertTrue("the letter dividers", dividers);
        TextView letterTitle = brands.requireView().findViewById(R.id.letterTitle);
        assertTrue(letterFrame.performClick());
        AppStart.idle(500);
        assertFalse("the letter block opened", letterTitle.isEnabled());
        list.scrollBy(0, 40);
        AppStart.idle(500);
        assertTrue("the letter block closed on scrolling", letterTitle.isEnabled());

        // A brand opens its page (its refinement value's content address), the brand's products.
        assertNotNull(cookwell);
        cookwell.performClick();
        AppStart.idle(500);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        AppStart.leave(home, "brand-page");
        assertTrue(String.valueOf(page), page instanceof CmsContentFragment);
        assertEquals(backend.baseUrl() + "/jp/content/apps/brand-cookwell.json", page.requireArguments().getString("content_page_url"));

        // The page's product grid: the brand's products from the backend, under the brand's name.
        List<View> cells = new ArrayList<>();
        List<String> sizes = new ArrayList<>();
        rows.clear();
        for (int i = 0; i < 100 && (cells.size() < 2 || !drawn(cells)); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            cells.clear();
            rows.clear();
            if (page.getView() != null) {
                collectCells(page.getView(), cells);
                collectTexts(page.getView(), rows);
            }
            if (sizes.isEmpty() && cells.size() >= 2) {
                sizes.addAll(sizes(cells, false));
            }
        }
        AppStart.leave(home, "brand-products");
        List<String> products = new ArrayList<>();
        for (View cell : cells) {
            products.add(String.valueOf(cell.getContentDescription()));
        }
        assertEquals("[Stainless Frying Pan 26cm, Electric Kettle 1.2L]", products.toString());
        assertTrue(hasText(rows, "Cookwell") && hasText(rows, "2 items"));
        // Each cell shows its product's image (the backend's, at https as the app asks for it), the toolbar the page's title.
        assertTrue(drawn(cells));
        // Each cell is a square of its column as the page shows it and once its picture is in
        sizes.addAll(sizes(cells, false));
        List<String> squares = sizes(cells, true);
        squares.addAll(sizes(cells, true));
        assertEquals(squares, sizes);
        assertEquals("Cookwell", String.valueOf(home.getSupportActionBar().getTitle()));

        // A product opens its detail page.
        assertTrue(cells.get(1).performClick());
        AppStart.idle(500);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("K10002", detail.requireArguments().getString("PRODUCT_NBR"));
    }

    /** Whether every cell shows an image. */
    private static boolean drawn(List<View> cells) {
        for (View cell : cells) {
            if (((android.widget.ImageButton) cell).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    /** Each cell's size (square: its width as its width and height). */
    private static List<String> sizes(List<View> cells, boolean square) {
        List<String> sizes = new ArrayList<>();
        for (View cell : cells) {
            sizes.add(cell.getWidth() + "x" + (square ? cell.getWidth() : cell.getHeight()));
        }
        return sizes;
    }

    /** The product grid's cells (their image buttons), in order. */
    private static void collectCells(View view, List<View> cells) {
        if (view instanceof android.widget.ImageButton && view.getContentDescription() != null) {
            cells.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCells(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    private static View findByDescription(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findByDescription(((ViewGroup) view).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean hasText(List<TextView> views, String text) {
        for (TextView view : views) {
            if (text.contentEquals(view.getText())) {
                return true;
            }
        }
        return false;
    }

    /** The shown text views with text, in order. */
    private static void collectTexts(View view, List<TextView> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
