package com.evtetra.v2.cms.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.cms.timemachine.TimeMachineFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * The overlay CMS screen shows the content page whose address its arguments give, and the time
 * machine (the home page's openTimeMachine) shows its own content page, each under its title with the
 * backend's products and their images; a page that the backend doesn't know shows its "Nothing found".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayAndTimeMachineTest {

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
    public void theOverlayShowsItsContentPage() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        Bundle args = new Bundle();
        args.putString("page_content_url", backend.baseUrl() + "/jp/content/apps/beauty.json");
        args.putString("page_content_type", "aem");
        // the title of the link that opens it, as the app's page navigator hands it (PageContentNavigator)
        args.putString("title_arg_name", "Beauty");
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.OVERLAY_CMS_FRAGMENT.getContainerId(), args, true);
        Fragment screen = await(home, OverlayCmsFragment.class, 3);
        AppStart.leave(home, "overlay-cms");
        assertEquals("[Moisture Cream 50g, Cleansing Oil 150ml, Cream and Oil Set]", products(screen.getView()).toString());
        assertEquals("Beauty", String.valueOf(home.getSupportActionBar().getTitle()));

        // A page that the backend doesn't know: its static content, the backend's "Nothing found".
        args.putString("page_content_url", backend.baseUrl() + "/jp/content/apps/winter-coats.json");
        args.putString("title_arg_name", "Winter coats");
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.OVERLAY_CMS_FRAGMENT.getContainerId(), args, true);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !texts.contains("Nothing found for \"winter coats\""); i++) {
            AppStart.idle(100);
            Thread.sleep(20);
            texts.clear();
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != screen && shown instanceof OverlayCmsFragment && shown.getView() != null) {
                texts(shown.getView(), texts);
            }
        }
        AppStart.leave(home, "overlay-cms-unknown");
        assertTrue(texts.toString(), texts.contains("Nothing found for \"winter coats\"") && texts.contains("Back to the home page"));
    }

    @Test
    public void theTimeMachineShowsItsContentPage() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        home.openTimeMachine();
        Fragment screen = await(home, TimeMachineFragment.class, 3);
        AppStart.leave(home, "time-machine");
        assertEquals("[Stainless Frying Pan 26cm, Electric Kettle 1.2L, Knife Set, 3 Pieces]", products(screen.getView()).subList(0, 3).toString());
        // the title of the page that it shows
        assertEquals("Time machine", String.valueOf(home.getSupportActionBar().getTitle()));
    }

    /** The nav host's screen of the type, once it shows that many products with their images. */
    private static Fragment await(HomePageActivity home, Class<? extends Fragment> type, int count) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = null;
        for (int i = 0; i < 300 && (screen == null || drawn(screen.getView()) < count); i++) {
            AppStart.idle(100);
            Thread.sleep(20);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            screen = type.isInstance(shown) ? shown : null;
        }
        assertTrue(String.valueOf(host.getChildFragmentManager().getPrimaryNavigationFragment()), screen != null);
        return screen;
    }

    /** How many of the product grid's cells show their image. */
    private static int drawn(View view) {
        int count = view instanceof android.widget.ImageButton && view.getContentDescription() != null
                && ((android.widget.ImageButton) view).getDrawable() != null ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += drawn(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    /** The shown texts, in order. */
    private static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The product grid's cells (their image buttons' descriptions), in order. */
    private static List<String> products(View view) {
        List<String> names = new ArrayList<>();
        if (view instanceof android.widget.ImageButton && view.getContentDescription() != null) {
            names.add(view.getContentDescription().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            names.addAll(products(((ViewGroup) view).getChildAt(i)));
        }
        return names;
    }
}
