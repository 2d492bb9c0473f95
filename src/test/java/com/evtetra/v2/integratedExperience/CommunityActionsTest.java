package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.composeText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.follow;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.node;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.servedPosts;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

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
 * A signed-in customer's like of another person's comment, from the app's start with the community
 * flag on (the helpers are the discovery feed test's and the comments test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityActionsTest {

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

    /** A like on the newest post's first comment counts on the backend and on the comment. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aCustomerLikesAComment() throws Exception {
        String token = PostCommentsTest.createAccount(backend, "mika@example.com");
        served(backend, token, "SaveProfile", "{\"saveUserProfile\":{\"displayName\":\"Mika_bakes\"}}");
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true");
        HomePageActivity home = AppStart.openHomePage();
        PostCommentsTest.signIn(home, "mika@example.com");
        String post = servedPosts(backend).get(0).getAsJsonObject().getAsJsonObject("node").get("id").getAsString();
        HomePageActivity postHome = follow(home, Uri.parse("shopapp://location/experts?postId=" + post));
        String content = comments(token, post).get(0).getAsJsonObject().getAsJsonObject("node").get("content").getAsString();
        awaitText(postHome, content);

        SemanticsNode like = tagged(node(postHome, "postComment", content), "likeButton", "0");
        SemanticsConfigurationKt.getOrNull(like.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        for (int i = 0; i < 100 && comments(token, post).get(0).getAsJsonObject().getAsJsonObject("node").get("likeCount").getAsInt() == 0; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        JsonObject liked = comments(token, post).get(0).getAsJsonObject().getAsJsonObject("node");
        assertEquals(1, liked.get("likeCount").getAsInt());
        assertTrue(liked.get("viewerLiked").getAsBoolean());
        for (int i = 0; i < 50 && tagged(node(postHome, "postComment", content), "likeButton", "1") == null; i++) {
            AppStart.idle(100);
        }
        AppStart.leave(postHome, "comment-liked");
        assertTrue(composeText(postHome), tagged(node(postHome, "postComment", content), "likeButton", "1") != null);
    }

    private static JsonArray comments(String token, String post) throws Exception {
        return served(backend, token, "FetchComments", "{\"postId\":\"" + post + "\"}").getAsJsonObject("comments").getAsJsonArray("edges");
    }
}
