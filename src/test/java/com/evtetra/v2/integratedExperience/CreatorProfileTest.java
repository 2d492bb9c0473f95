package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitPosts;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.follow;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.servedPosts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.google.gson.JsonArray;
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

/**
 * A creator's profile from the community feed (flag on): the newest post's author header opens
 * their profile with their bio and their posts, and no one else's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatorProfileTest {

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
    public void thePostsAuthorOpensWithTheirPosts() throws Exception {
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true");
        HomePageActivity feed = follow(AppStart.openHomePage(), Uri.parse("shopapp://location/experts"));
        JsonArray posts = servedPosts(backend);
        JsonObject newest = posts.get(0).getAsJsonObject().getAsJsonObject("node");
        JsonObject other = posts.get(1).getAsJsonObject().getAsJsonObject("node");
        String id = newest.getAsJsonObject("author").get("id").getAsString();
        String name = newest.getAsJsonObject("author").get("displayName").getAsString();
        assertFalse(id.equals(other.getAsJsonObject("author").get("id").getAsString()));
        awaitPosts(feed, newest.get("content").getAsString());

        click(feed, "postHeader", name);
        JsonObject user = served(backend, null, "User", "{\"userId\":\"" + id + "\"}").getAsJsonObject("user");
        JsonArray theirs = served(backend, null, "UserPosts", "{\"userId\":\"" + id + "\"}").getAsJsonObject("user")
                .getAsJsonObject("posts").getAsJsonArray("edges");
        String last = theirs.get(theirs.size() - 1).getAsJsonObject().getAsJsonObject("node").get("content").getAsString();
        String text = awaitText(feed, user.get("bio").getAsString(), newest.get("content").getAsString(), last);
        AppStart.leave(feed, "creator-profile");
        assertTrue(theirs.size() > 1);
        for (String shown : new String[] {name, user.get("bio").getAsString(), newest.get("content").getAsString(), last}) {
            assertTrue(text, text.contains(shown));
        }
        assertFalse(text, text.contains(other.get("content").getAsString()));
    }
}
