package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitPosts;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.collect;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.follow;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.roots;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.servedPosts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;

import androidx.compose.ui.semantics.SemanticsNode;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.google.gson.JsonElement;
import com.launchdarkly.sdk.android.LDClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.ShopBackend;

/** The community feed's filters (in a process of its own, as TagPostsTest: the feed keeps its posts' store across tests). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedFiltersTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @After
    public void clearFlags() {
        System.clearProperty(LDClient.FLAGS_PROPERTY);
    }

    /** With tag filtering on, the Filters button of the feed's header opens a dialog with all the backend's tags. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theFiltersButtonShowsAllTags() throws Exception {
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true,integrated-experience-filtering-badging=true");
        HomePageActivity feed = follow(AppStart.openHomePage(), Uri.parse("shopapp://location/experts"));
        awaitPosts(feed, servedPosts(backend).get(0).getAsJsonObject().getAsJsonObject("node").get("content").getAsString());

        click(feed, null, feed.getString(R.string.filters));
        AppStart.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the filters dialog", dialog);
        StringBuilder text = new StringBuilder();
        for (SemanticsNode root : roots(dialog.getWindow().getDecorView(), new ArrayList<>())) {
            collect(root, text);
        }
        for (JsonElement tag : served(backend, null, "Tags", "{}").getAsJsonArray("tags")) {
            String name = tag.getAsJsonObject().get("name").getAsString();
            assertTrue(text.toString(), dialog.isShowing() && text.indexOf(name) >= 0);
        }
    }
}
