package com.evtetra.v2.snpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.snpl.module.plp.PlpModuleLayout;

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
 * Searching for products: from the home page to the search results for a query, which show the
 * backend replacement's matches (every word of the term in a product's name or description).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchForProductsTest {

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
    public void theSearchResultsShowTheMatchingProducts() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Typing a search is not reachable yet (no menu item or handler opens the search screen,
        // and the search screen's request has no navigator that reads it), so the test makes the
        // navigation call that the app's SearchHandler makes: the search results destination with
        // the query as its "query" argument.
        Bundle args = new Bundle();
        args.putString("query", "every");
        host.getNavController().navigate(R.id.searchResultsFragment, args);
        AppStart.idle(500);
        Fragment results = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(results instanceof SearchResultsFragment);

        List<String> cells = new ArrayList<>();
        for (int i = 0; i < 100 && cells.size() < 2; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            cells.clear();
            collectCells(results.requireView(), cells);
        }
        AppStart.leave(home, "search-results");
        // "every" is in the pan's ("for every hob") and the cardigan's ("for every season")
        // descriptions; a name may be drawn over two lines.
        assertEquals(cells.toString(), 2, cells.size());
        assertTrue(cells.get(0), cells.get(0).replace("|", "").contains("Stainless Frying Pan 26cm") && cells.get(0).contains("¥4,980"));
        assertTrue(cells.get(1), cells.get(1).replace("|", "").contains("Cotton Cardigan") && cells.get(1).contains("¥7,900"));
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

    /** A canvas that keeps the text drawn on it, each piece followed by "|". */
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
