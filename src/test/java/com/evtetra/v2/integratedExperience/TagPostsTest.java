package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitPosts;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.follow;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.servedPosts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.launchdarkly.sdk.android.LDClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.ShopBackend;

/** A tag's posts in the community's feed (in a process of its own: the feed keeps its posts' store across tests). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TagPostsTest {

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

    /**
     * With tag filtering on, a tag's chip in the feed's header opens the backend's posts with the
     * tag, and no other post.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aTagOpensItsPosts() throws Exception {
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true,integrated-experience-filtering-badging=true");
        HomePageActivity feed = follow(AppStart.openHomePage(), Uri.parse("shopapp://location/experts"));
        JsonArray posts = servedPosts(backend);
        awaitPosts(feed, posts.get(0).getAsJsonObject().getAsJsonObject("node").get("content").getAsString());
        JsonObject tag = served(backend, null, "Tags", "{}").getAsJsonArray("tags").get(1).getAsJsonObject();
        JsonArray tagged = served(backend, null, "PostsByTagsQuery", "{\"tags\":[\"" + tag.get("id").getAsString() + "\"]}")
                .getAsJsonObject("posts").getAsJsonArray("edges");
        assertTrue(tagged.size() < posts.size());
        String content = tagged.get(0).getAsJsonObject().getAsJsonObject("node").get("content").getAsString();

        click(feed, "tagChip", tag.get("name").getAsString());
        String text = awaitText(feed, content);
        AppStart.leave(feed, "tag-posts");
        for (JsonElement post : posts) {
            String each = post.getAsJsonObject().getAsJsonObject("node").get("content").getAsString();
            assertEquals(each, tagged.toString().contains(each), text.contains(each));
        }
    }
}
