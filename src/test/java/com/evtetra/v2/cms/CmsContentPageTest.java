package com.evtetra.v2.cms;

import static org.junit.Assert.assertEquals;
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
 * A CMS content page from the app's start: the user taps the home page's quick link to the
 * category overview, a content page link ("aem") that the backend replacement serves after its
 * category links, and the content page (CmsContentFragment) opens, loads that page from the
 * backend and shows its modules: the shop-by-category module with its header, a tab per catalog
 * category and the first category's products.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CmsContentPageTest {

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
    public void theQuickLinkToAContentPageOpensThePageWithItsModules() throws Exception {
        HomePageActivity home = AppStart.openHomePage();

        // The quick links lie at the bottom of the page: scroll to the content page's link, as the user would.
        View cell = home.findViewById(R.id.titleView);
        for (int i = 0; i < 100 && cell == null; i++, cell = home.findViewById(R.id.titleView)) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the story's date", cell);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        RecyclerView page = (RecyclerView) cell.getParent();
        // (The link's cell gets its click listener when the cell's binding runs, a frame after the link shows.)
        View link = findByDescription(home.getWindow().getDecorView(), "All categories");
        for (int i = 0; i < 100 && (link == null || !((View) link.getParent()).hasOnClickListeners());
                i++, link = findByDescription(home.getWindow().getDecorView(), "All categories")) {
            if (link == null) {
                page.scrollBy(0, page.getHeight() / 2);
            }
            AppStart.idle(100);
            Thread.sleep(50);
        }
        AppStart.leave(home, "contentpage-0-quicklinks");
        assertNotNull("the quick link to all categories", link);

        // The user taps the link (the quick link's cell, whose image it is).
        assertTrue(((View) link.getParent()).performClick());
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment content = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(host.getNavController().getCurrentDestination()), content instanceof CmsContentFragment);
        assertEquals(backend.baseUrl() + "/jp/content/apps/shop-by-category.json", content.requireArguments().getString("content_page_url"));

        // The page's modules, loaded from the backend: the shop-by-category module with its header,
        // the catalog's categories as its tabs and the first one's (kitchen) products, and the quick links
        // (they may be bound after the products).
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && (!texts.contains("Knife Set, 3 Pieces")
                || findByDescription(content.requireView(), "All categories") == null); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            texts.clear();
            collectText(content.requireView(), texts);
        }
        AppStart.leave(home, "contentpage-1-page");
        View header = content.requireView().findViewById(R.id.shopByCategoryHeader);
        assertNotNull(texts.toString(), header);
        assertEquals("Shop by category", ((TextView) header.findViewById(R.id.moduleHeaderText)).getText().toString());
        for (String text : new String[] {"Kitchen", "Beauty", "Fashion", "Stainless Frying Pan 26cm", "Electric Kettle 1.2L", "Knife Set, 3 Pieces"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // Its quick links: one per category, then the overview's own.
        for (String text : new String[] {"Kitchen", "Beauty", "Fashion", "All categories"}) {
            assertNotNull("the quick link " + text, findByDescription(content.requireView(), text));
        }
        // No story: this is the overview page, not the home page.
        assertEquals(null, content.requireView().findViewById(R.id.titleView));
        // The toolbar shows the page's title.
        assertEquals("Shop by category", String.valueOf(home.getSupportActionBar().getTitle()));
    }

    private static View findByDescription(View view, String description) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectText(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
