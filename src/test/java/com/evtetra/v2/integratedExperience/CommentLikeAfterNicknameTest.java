package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.composeText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.follow;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.node;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.servedPosts;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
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
 * A comment's like from a customer who picks a nickname in the prompt on the way, from the app's
 * start with the community flag on (a class of its own: the community's stores live as long as
 * the test process, and the actions test's customer would be theirs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentLikeAfterNicknameTest {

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
     * A customer without a nickname likes a comment and picks a nickname in the prompt; a like on
     * another comment then counts on the backend and on the comment.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aLikeAfterTheNicknamePromptCounts() throws Exception {
        String token = PostCommentsTest.createAccount(backend, "noa@example.com");
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true");
        HomePageActivity home = AppStart.openHomePage();
        PostCommentsTest.signIn(home, "noa@example.com");
        String post = servedPosts(backend).get(0).getAsJsonObject().getAsJsonObject("node").get("id").getAsString();
        HomePageActivity postHome = follow(home, Uri.parse("shopapp://location/experts?postId=" + post));
        String first = CommunityActionsTest.comments(backend, token, post).get(0).getAsJsonObject().getAsJsonObject("node").get("content").getAsString();
        String second = CommunityActionsTest.comments(backend, token, post).get(1).getAsJsonObject().getAsJsonObject("node").get("content").getAsString();
        awaitText(postHome, first, second);

        like(postHome, first);
        String title = postHome.getString(R.string.pick_a_nickname_to_like);
        awaitText(postHome, title);
        OwnProfileTest.type(postHome, title, "Noa_knits");
        SemanticsConfigurationKt.getOrNull(OwnProfileTest.submit(postHome, title).getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        for (int i = 0; i < 100 && composeText(postHome).contains(title); i++) {
            AppStart.idle(100);
        }
        assertFalse(composeText(postHome).contains(title));

        like(postHome, second);
        for (int i = 0; i < 100 && CommunityActionsTest.comments(backend, token, post).get(1).getAsJsonObject().getAsJsonObject("node").get("likeCount").getAsInt() == 0; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals(1, CommunityActionsTest.comments(backend, token, post).get(1).getAsJsonObject().getAsJsonObject("node").get("likeCount").getAsInt());
        for (int i = 0; i < 50 && tagged(node(postHome, "postComment", second), "likeButton", "1") == null; i++) {
            AppStart.idle(100);
        }
        AppStart.leave(postHome, "comment-liked-after-nickname");
        assertTrue(composeText(postHome), tagged(node(postHome, "postComment", second), "likeButton", "1") != null);
    }

    /** Taps the like button of the comment with the text. */
    private static void like(HomePageActivity home, String content) {
        SemanticsNode like = tagged(node(home, "postComment", content), "likeButton", "");
        SemanticsConfigurationKt.getOrNull(like.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }
}
