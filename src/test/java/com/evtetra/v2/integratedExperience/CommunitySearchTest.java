package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.editable;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.follow;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.node;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.text.AnnotatedString;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.google.gson.JsonArray;
import com.launchdarkly.sdk.android.LDClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.ShopBackend;

/**
 * The community's search from the feed (community and assistant flags on): the feed's search field
 * opens the search, and a term finds the backend's posts about it, and not the others.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunitySearchTest {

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

    @Test
    @Config(qualifiers = "h2000dp")
    public void aTermFindsThePostsAboutIt() throws Exception {
        HomePageActivity feed = openSearch();

        SemanticsConfigurationKt.getOrNull(editable(node(feed, "assistantSearchBar", "")).getConfig(), SemanticsActions.INSTANCE.getSetText())
                .getAction().invoke(new AnnotatedString("kettle", List.of()));
        AppStart.idle(200);
        SemanticsConfigurationKt.getOrNull(node(feed, "assistantSearchBar", "").getConfig(), SemanticsActions.INSTANCE.getOnImeAction())
                .getAction().invoke();
        JsonArray found = served(backend, null, "Search", "{\"chatPromptInput\":{\"prompt\":\"kettle\"}}")
                .getAsJsonObject("search").getAsJsonArray("sources");
        assertEquals(1, found.size());
        String content = found.get(0).getAsJsonObject().get("content").getAsString();
        String text = awaitText(feed, content);
        AppStart.leave(feed, "community-search");
        assertTrue(text, text.contains(content) && text.contains("1 post about kettle.")); // one post reads as one
        assertFalse(text, text.contains(served(backend, null, "Posts", "{}").getAsJsonObject("posts").getAsJsonArray("edges")
                .get(0).getAsJsonObject().getAsJsonObject("node").get("content").getAsString()));
    }

    /** The feed's search, opened from its search field (community and assistant flags on). */
    static HomePageActivity openSearch() throws Exception {
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true,integrated-experience-assistant=true");
        HomePageActivity feed = follow(AppStart.openHomePage(), Uri.parse("shopapp://location/experts"));
        String placeholder = feed.getString(R.string.search_placeholder);
        awaitText(feed, placeholder);
        click(feed, null, placeholder);
        AppStart.idle(500);
        for (int i = 0; i < 100 && DiscoveryFeedFromStartTest.roots(feed.getWindow().getDecorView(), new java.util.ArrayList<>()).stream()
                .noneMatch(root -> DiscoveryFeedFromStartTest.tagged(root, "assistantSearchBar", "") != null); i++) {
            AppStart.idle(100);
        }
        return feed;
    }
}
