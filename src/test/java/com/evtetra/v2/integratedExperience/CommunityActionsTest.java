package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.composeText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.follow;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.node;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.roots;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.servedPosts;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.integratedexperience.core.store.Result;
import com.evtetra.integratedexperience.store.UserState;
import com.evtetra.nextGen.store.AppStoreImpl;
import com.evtetra.nextGen.store.AppStoreImplFactory;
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
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.ShopBackend;

/**
 * A signed-in customer's actions on another person's comment, from the app's start with the
 * community flag on: its like, its report and its author's report through the comment's menu and
 * report dialog, and the author's block through the block dialog (the helpers are the discovery
 * feed test's and the comments test's).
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

    /**
     * A like on the newest post's first comment counts on the backend and on the comment; the
     * comment's report, confirmed in the report dialog (which asks for no reason), is kept by the
     * backend (a second one of the customer's is answered as made already) and thanked for; the
     * second comment's author is reported the same way, and blocked through the block dialog: the
     * backend and the app list the author as blocked, the author's comment leaves the open post, the
     * feed no longer shows the author's post, and the post opened again leaves out their comment
     * (no screen lists the blocked users: their comments, with the menu that blocked them, are gone).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aCustomerLikesAndReportsACommentAndBlocksItsAuthor() throws Exception {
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

        // Compose's menu popup re-arms its frames at once under Robolectric's vsync; paused, frames follow the clock
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        String thanks = postHome.getString(R.string.thank_you_for_your_report);
        chooseOption(postHome, content, R.string.report_comment, R.string.dialog_ok);
        assertTrue(awaitText(postHome, thanks).contains(thanks));
        assertEquals("ALREADY_REPORTED", served(backend, token, "ReportComment", "{\"reportCommentRequest\":{\"id\":\""
                + liked.get("id").getAsString() + "\",\"postId\":\"" + post + "\"}}").get("reportComment").getAsString());

        // the second comment's author, who has a post of their own in the feed
        JsonObject second = comments(token, post).get(1).getAsJsonObject().getAsJsonObject("node");
        String author = second.getAsJsonObject("author").get("id").getAsString();
        content = second.get("content").getAsString();
        chooseOption(postHome, content, R.string.report_user, R.string.dialog_ok);
        for (int i = 0; i < 50 && !(userState().getReportUserResult() instanceof Result.Success); i++) {
            AppStart.idle(100);
        }
        assertEquals("ALREADY_REPORTED", served(backend, token, "ReportUser", "{\"reportUserRequest\":{\"id\":\"" + author + "\"}}")
                .get("reportUser").getAsString());
        chooseOption(postHome, content, R.string.block, R.string.block_user);
        for (int i = 0; i < 50 && served(backend, token, "BlockedUsers", "{}").getAsJsonArray("blockedUsers").isEmpty(); i++) {
            AppStart.idle(100);
        }
        assertEquals("[\"" + author + "\"]", served(backend, token, "BlockedUsers", "{}").getAsJsonArray("blockedUsers").toString());
        // the author's comment leaves the open post
        for (int i = 0; i < 50 && composeText(postHome).contains(content); i++) {
            AppStart.idle(100);
        }
        assertFalse(composeText(postHome), composeText(postHome).contains(content));

        // the feed no longer shows the author's post
        ShadowChoreographer.setPaused(false);
        String theirs = null;
        for (com.google.gson.JsonElement each : servedPosts(backend)) {
            if (each.getAsJsonObject().getAsJsonObject("node").getAsJsonObject("author").get("id").getAsString().equals(author)) {
                theirs = each.getAsJsonObject().getAsJsonObject("node").get("content").getAsString();
            }
        }
        JsonArray shown = served(backend, token, "Posts", "{}").getAsJsonObject("posts").getAsJsonArray("edges");
        String newest = shown.get(0).getAsJsonObject().getAsJsonObject("node").get("content").getAsString();
        String next = shown.get(1).getAsJsonObject().getAsJsonObject("node").get("content").getAsString();
        HomePageActivity feed = follow(postHome, Uri.parse("shopapp://location/experts"));
        String text = DiscoveryFeedFromStartTest.awaitPosts(feed, newest, next);
        AppStart.leave(feed, "author-blocked");
        assertTrue(text, text.contains(newest) && text.contains(next));
        assertFalse(text, text.contains(theirs));
        // the app's own list (by which the live chat leaves out comments) holds the author too
        assertEquals(List.of(author), blocked());

        // the post opened again leaves out the author's comment, and shows the others
        String kept = comments(token, post).get(0).getAsJsonObject().getAsJsonObject("node").get("content").getAsString();
        HomePageActivity again = follow(feed, Uri.parse("shopapp://location/experts?postId=" + post));
        text = awaitText(again, kept);
        AppStart.leave(again, "author-blocked-post");
        assertTrue(text, text.contains(kept));
        assertFalse(text, text.contains(content));
    }

    /** The state of the app's user store (the community's stores are the app's one AppStoreImpl). */
    private static UserState userState() throws Exception {
        Field stores = AppStoreImplFactory.class.getDeclaredField("appStoreImplInstance");
        stores.setAccessible(true);
        return ((AppStoreImpl) stores.get(null)).getUserStore().state();
    }

    /** The blocked users' ids that the app's user store holds, or null before it has them. */
    private static Object blocked() throws Exception {
        Result<?> list = userState().getBlockedUsers();
        return list instanceof Result.Success ? ((Result.Success<?>) list).getData() : null;
    }

    /**
     * Opens the comment's options menu, taps its item, and taps the button of the dialog that the
     * item opens; then lets the menu's popup leave before another menu opens.
     */
    private static void chooseOption(HomePageActivity home, String content, int item, int button) throws Exception {
        SemanticsNode options = tagged(node(home, "postComment", content), null, home.getString(R.string.options));
        SemanticsConfigurationKt.getOrNull(options.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        clickInWindows(home.getString(item));
        clickInWindows(home.getString(button));
        AppStart.idle(1000);
    }

    /** Taps the clickable node with the text in the newest window over the activities (a menu's popup, a dialog). */
    @SuppressWarnings("unchecked")
    private static void clickInWindows(String text) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        SemanticsNode found = null;
        for (int i = 0; i < 50 && found == null; i++) {
            AppStart.idle(100);
            for (View view : new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)))) {
                if (((WindowManager.LayoutParams) view.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                    for (SemanticsNode root : roots(view, new ArrayList<>())) {
                        // the newest window's: a menu or dialog that has just closed may linger
                        SemanticsNode node = tagged(root, null, text);
                        found = node != null ? node : found;
                    }
                }
            }
        }
        assertTrue("no " + text, found != null);
        SemanticsConfigurationKt.getOrNull(found.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    private static JsonArray comments(String token, String post) throws Exception {
        return comments(backend, token, post);
    }

    /** The post's comments, as the backend answers the app's query with the customer's token. */
    static JsonArray comments(ShopBackend backend, String token, String post) throws Exception {
        return served(backend, token, "FetchComments", "{\"postId\":\"" + post + "\"}").getAsJsonObject("comments").getAsJsonArray("edges");
    }
}
