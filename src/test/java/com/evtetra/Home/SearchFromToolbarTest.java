package com.evtetra.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.evtetra.AppStart;
import com.evtetra.R;
import com.evtetra.common.sharedprefs.SharedPreferencesProviderImpl;
import com.evtetra.snpl.module.plp.PlpModuleLayout;
import com.evtetra.v2.snpl.fragments.SearchFragment;
import com.evtetra.v2.snpl.fragments.SearchResultsFragment;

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
 * Searching from the toolbar: the toolbar's search item opens the search screen with its field, a
 * term typed there shows the backend replacement's typeahead suggestions, and submitted it opens
 * the results with the matches; the search screen lists the recent searches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchFromToolbarTest {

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
    public void theToolbarsSearchLeadsToTheMatchingProducts() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        // The user taps the toolbar's search item.
        View searchItem = findItemView(home.toolbar, R.id.nav_action_search);
        assertNotNull("no search item on the toolbar", searchItem);
        searchItem.performClick();
        AppStart.idle(500);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SearchFragment);
        AppStart.leave(home, "search-screen");

        // The search screen shows its field in the toolbar; an empty term submitted stays on the search
        // screen.
        Fragment search = host.getChildFragmentManager().getPrimaryNavigationFragment();
        EditText field = home.findViewById(R.id.searchInput);
        assertNotNull("no search field on the search screen", field);
        assertTrue(field.isShown());
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.idle(500);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SearchFragment);

        // The user types a term: the backend's typeahead suggests the products that it finds.
        field.setText("every");
        List<String> suggestions = new ArrayList<>();
        for (int i = 0; i < 100 && suggestions.size() < 2; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            suggestions.clear();
            collectCells(search.requireView(), suggestions);
        }
        AppStart.leave(home, "search-suggestions");
        assertEquals(suggestions.toString(), 2, suggestions.size());
        String suggested = String.join("", suggestions).replace("|", "");
        assertTrue(suggested, suggested.contains("Stainless Frying Pan 26cm") && suggested.contains("Cotton Cardigan"));

        // The user submits the term from the keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        List<String> cells = new ArrayList<>();
        Fragment results = null;
        for (int i = 0; i < 100 && cells.size() < 2; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            results = host.getChildFragmentManager().getPrimaryNavigationFragment();
            cells.clear();
            if (results instanceof SearchResultsFragment && results.getView() != null) {
                collectCells(results.getView(), cells);
            }
        }
        AppStart.leave(home, "search-from-toolbar");
        assertTrue(String.valueOf(results), results instanceof SearchResultsFragment);
        // "every" is in the pan's and the cardigan's descriptions; a name may be drawn over two lines.
        assertEquals(cells.toString(), 2, cells.size());
        assertTrue(cells.get(0), cells.get(0).replace("|", "").contains("Stainless Frying Pan 26cm") && cells.get(0).contains("¥4,980"));
        assertTrue(cells.get(1), cells.get(1).replace("|", "").contains("Cotton Cardigan") && cells.get(1).contains("¥7,900"));

        // A term with one match opens its product page; back on the search screen, the bar holds
        // no title of the product's, as when the search screen opens
        findItemView(home.toolbar, R.id.nav_action_search).performClick();
        AppStart.idle(500);
        field = home.findViewById(R.id.searchInput);
        field.setText("leather");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 100 && !"F30002".equals(String.valueOf(home.getSupportActionBar().getTitle())); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals("F30002", String.valueOf(home.getSupportActionBar().getTitle()));
        home.onBackPressed();
        AppStart.idle(500);
        AppStart.leave(home, "search-after-product");
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SearchFragment);
        assertTrue(String.valueOf(home.getSupportActionBar().getTitle()), TextUtils.isEmpty(home.getSupportActionBar().getTitle()));
    }

    /**
     * A term typed on the search screen shows the typeahead's sections under their headers, with the
     * categories and brands of the products that it finds; the search screen, opened again after a
     * search, lists the searched term among its recent searches.
     */
    @Test
    public void theSearchScreenShowsTheTypeaheadsSectionsAndTheRecentSearches() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        findItemView(home.toolbar, R.id.nav_action_search).performClick();
        AppStart.idle(500);
        EditText field = home.findViewById(R.id.searchInput);
        field.setText("every");
        List<String> texts = texts(host, "Brands");
        AppStart.leave(home, "search-sections");
        assertTrue(texts.toString(), texts.containsAll(List.of("Categories", "Kitchen (1)", "Fashion (1)", "Brands", "Products")));

        field.setText("cardigan");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 100 && !(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SearchResultsFragment); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        findItemView(home.toolbar, R.id.nav_action_search).performClick();
        texts = texts(host, "cardigan");
        AppStart.leave(home, "search-recent");
        assertTrue(texts.toString(), texts.containsAll(List.of("Recent searches", "cardigan")));

        // A term typed on shows the backend's counts for it, not those of the term before; the
        // field's clear button empties the field and brings back the recent searches.
        field = home.findViewById(R.id.searchInput);
        field.setText("oil");
        texts(host, "Beauty (2)");
        field.setText("oil set");
        texts = texts(host, "Beauty (1)");
        assertTrue(texts.toString(), texts.containsAll(List.of("Beauty (1)", "Aqua Skin (1)")) && !texts.contains("Aqua Skin (2)"));
        home.findViewById(R.id.clearIcon).performClick();
        texts = texts(host, "Recent searches");
        assertEquals("", field.getText().toString());
        assertTrue(texts.toString(), texts.contains("cardigan") && !texts.contains("Beauty (1)"));
    }

    /**
     * However often the search screen opens, the toolbar holds its one field, and the screen lists
     * every kept term under its recent searches, newest first.
     */
    @Test
    public void theSearchScreenOpenedAgainHoldsOneFieldAndListsTheKeptTerms() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences(SharedPreferencesProviderImpl.GLOBAL_SHARED_PREFERENCE_NAME, 0)
                .edit().putString("pref_history", "leather~oil~set").commit();
        HomePageActivity home = AppStart.openHomePage();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<String> texts = null;
        for (int visit = 0; visit < 3; visit++) {
            findItemView(home.toolbar, R.id.nav_action_search).performClick();
            texts = texts(host, "set");
            if (visit < 2) {
                home.getOnBackPressedDispatcher().onBackPressed();
                AppStart.idle(500);
            }
        }
        AppStart.leave(home, "search-again");
        List<View> fields = new ArrayList<>();
        collectFields(home.getWindow().getDecorView(), fields);
        assertEquals(1, fields.size());
        assertTrue(texts.toString(), texts.containsAll(List.of("Recent searches", "leather", "oil", "set")));
        assertTrue(texts.toString(), texts.indexOf("leather") < texts.indexOf("oil") && texts.indexOf("oil") < texts.indexOf("set"));
    }

    private static void collectFields(View view, List<View> fields) {
        if (view.getId() == R.id.searchInput) {
            fields.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectFields(((ViewGroup) view).getChildAt(i), fields);
        }
    }

    /** The texts that the search screen shows, once one of them is the awaited one. */
    private static List<String> texts(NavHostFragment host, String awaited) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(awaited); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            texts.clear();
            Fragment search = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (search instanceof SearchFragment && search.getView() != null) {
                collectTexts(search.getView(), texts);
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The view that shows the menu item with the given id. */
    private static View findItemView(View view, int itemId) {
        if (view instanceof MenuView.ItemView && ((MenuView.ItemView) view).getItemData() != null
                && ((MenuView.ItemView) view).getItemData().getItemId() == itemId) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findItemView(((ViewGroup) view).getChildAt(i), itemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
