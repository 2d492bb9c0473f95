package com.evtetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.Home.SplashScreenActivity;
import com.evtetra.support.ErrorPageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import app.alarms.ApiEndpoints;
import backend.ShopBackend;

/**
 * The app's start: the Application that the manifest names, then its launcher activity, against
 * the backend replacement (stubs/backend), which app.alarms.ApiEndpoints is pointed at before the
 * Application is created. Each screen it reaches is left in target/start as a picture and its
 * text (the README's start command runs this test alone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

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
    public void theLauncherLoadsTheSettingsAndOpensTheHomePage() throws Exception {
        Activity home = AppStart.openHomePage();
        // The served story, first on the page, shows its date stamp; the shop-by-category module its header.
        // (The page's content arrives from the backend replacement in real time.)
        View story = home.findViewById(R.id.titleView);
        for (int i = 0; i < 100 && (story == null || story.getVisibility() != View.VISIBLE); i++, story = home.findViewById(R.id.titleView)) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.titleView).getVisibility());
        View header = home.findViewById(R.id.shopByCategoryHeader);
        for (int i = 0; i < 100 && header == null; i++, header = home.findViewById(R.id.shopByCategoryHeader)) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        android.widget.ImageView picture = home.findViewById(R.id.storyImage);
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        AppStart.leave(home, "2-home");
        assertEquals("Shop by category", ((TextView) header.findViewById(R.id.moduleHeaderText)).getText().toString());
        // the story's picture is as tall as its ratio makes it, not as the window, and the next module shows in the first window
        int[] at = new int[2];
        header.getLocationInWindow(at);
        assertTrue(picture.getHeight() + " tall, header at " + at[1], header.isShown() && at[1] + header.getHeight() <= home.getWindow().getDecorView().getHeight());
        // The promotional banner, further down the page, shows its image (fetched from the backend replacement).
        View cell = header;
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        RecyclerView page = (RecyclerView) cell.getParent();
        android.widget.ImageView banner = home.findViewById(R.id.promotionalBannerImage);
        String before = null;
        for (int i = 0; i < 100 && (banner == null || banner.getDrawable() == null); i++, banner = home.findViewById(R.id.promotionalBannerImage)) {
            if (banner == null) {
                page.scrollBy(0, page.getHeight() / 2);
            } else if (before == null) {
                before = banner.getWidth() + "x" + banner.getHeight();
            }
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the promotional banner's image", banner == null ? null : banner.getDrawable());
        // The banner is a square of the page as the page shows it and once its picture is in (what is below
        // it keeps its place), and its close button shows its picture at a finger's size
        android.widget.ImageView close = home.findViewById(R.id.btnClose);
        int side = banner.getWidth(), finger = Math.round(48 * home.getResources().getDisplayMetrics().density);
        assertEquals(side + "x" + side + ", " + side + "x" + side + ", close " + finger + "x" + finger + " shown",
                (before == null ? side + "x" + side : before) + ", " + banner.getWidth() + "x" + banner.getHeight() + ", close "
                        + close.getWidth() + "x" + close.getHeight() + (close.isShown() && close.getDrawable() != null ? " shown" : " not shown"));
        // The quick links, at the bottom, each a square of its column (a link's size, not the window's)
        // as soon as the page shows them and once their pictures are in
        RecyclerView links = home.findViewById(R.id.quickLinksRecycler);
        for (int i = 0; i < 100 && (links == null || links.getChildCount() == 0); i++, links = home.findViewById(R.id.quickLinksRecycler)) {
            if (links == null) {
                page.scrollBy(0, page.getHeight() / 2);
            }
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the quick links", links);
        List<String> sizes = linkSizes(links, -1);
        RecyclerView row = links;
        for (int i = 0; i < 100 && IntStream.range(0, row.getChildCount()).anyMatch(link ->
                ((android.widget.ImageView) row.getChildAt(link).findViewById(R.id.quickLinkImage)).getDrawable() == null); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        AppStart.leave(home, "3-quick-links");
        sizes.addAll(linkSizes(links, -1));
        int column = (links.getWidth() - links.getPaddingLeft() - links.getPaddingRight()) / 4;
        List<String> expected = linkSizes(links, column);
        expected.addAll(linkSizes(links, column));
        assertEquals(expected, sizes);
    }

    /** Each quick link's description and size (-1: as it is; else the given column as its width and height). */
    private static List<String> linkSizes(RecyclerView links, int column) {
        List<String> sizes = new ArrayList<>();
        for (int i = 0; i < links.getChildCount(); i++) {
            android.widget.ImageView link = links.getChildAt(i).findViewById(R.id.quickLinkImage);
            sizes.add(link.getContentDescription() + " " + (column < 0 ? link.getWidth() + "x" + link.getHeight() : column + "x" + column));
        }
        return sizes;
    }

    @Test
    public void withoutItsSettingsTheSplashOpensTheNetworkErrorPage() throws Exception {
        // The settings call goes to the API host at call time: one that serves no settings.
        ApiEndpoints.apiHost = backend.baseUrl() + "/offline/";
        try {
            Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            Intent next = AppStart.awaitNextActivity(splash);
            assertEquals(ErrorPageActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            ApiEndpoints.apiHost = backend.baseUrl();
        }
    }
}
