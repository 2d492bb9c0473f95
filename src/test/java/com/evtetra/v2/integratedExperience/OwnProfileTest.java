package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitPosts;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.composeText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.editable;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.node;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.openAppPath;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.servedPosts;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.shownIn;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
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

import java.util.ArrayList;
import java.util.List;

import backend.ShopBackend;

/**
 * The signed-in customer's own community profile (flag on): the nickname that the feed's prompt
 * saves, and the customer's profile that the feed's title bar opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OwnProfileTest {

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
     * A signed-in customer without a nickname opens the feed through the app path /experts and likes
     * a post: the nickname prompt asks for one, answers a nickname with a space and a "!" with the
     * code's rule message and keeps its button disabled, saves a valid one on the backend and
     * closes; the picture in the feed's title bar then opens the customer's own profile under it.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aCustomerPicksANicknameAndOpensTheirOwnProfile() throws Exception {
        String token = PostCommentsTest.createAccount(backend, "kenji@example.com");
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true");
        HomePageActivity feed = AppStart.openHomePage();
        PostCommentsTest.signIn(feed, "kenji@example.com");
        openAppPath(feed, "shopapp://location/experts");
        JsonObject newest = servedPosts(backend).get(0).getAsJsonObject().getAsJsonObject("node");
        awaitPosts(feed, newest.get("content").getAsString());
        assertTrue(shownIn(feed) instanceof DiscoveryFeedFragment);

        click(feed, "likeButton", newest.get("likeCount").getAsString());
        String title = feed.getString(R.string.pick_a_nickname_to_like);
        String rules = feed.getString(R.string.nickname_rules_error_message);
        awaitText(feed, title);
        type(feed, title, "Kenji cooks!");
        String text = awaitText(feed, rules);
        AppStart.leave(feed, "nickname-prompt-refused");
        assertTrue(text, text.contains(rules));
        assertTrue(submit(feed, title).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));

        type(feed, title, "Kenji_cooks");
        assertFalse(composeText(feed).contains(rules));
        SemanticsConfigurationKt.getOrNull(submit(feed, title).getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        SemanticsNode picture = null;
        for (int i = 0; i < 300 && (picture == null || composeText(feed).contains(title)); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            SemanticsNode shown = tagged(node(feed, "discoveryFeedTopBar", ""), "profilePicture", "");
            picture = shown == null ? null : tagged(shown, null, "");
        }
        assertFalse(composeText(feed).contains(title));
        assertEquals("Kenji_cooks", served(backend, token, "CurrentUser", "{}").getAsJsonObject("myProfile").get("displayName").getAsString());

        SemanticsConfigurationKt.getOrNull(picture.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        text = awaitText(feed, "Kenji_cooks");
        AppStart.leave(feed, "own-profile");
        assertTrue(text, text.contains("Kenji_cooks"));
        assertFalse(text, text.contains(newest.get("content").getAsString()));
    }

    /** Types the text into the nickname field of the prompt titled so. */
    static void type(HomePageActivity feed, String title, String text) {
        SemanticsConfigurationKt.getOrNull(editable(node(feed, null, title)).getConfig(), SemanticsActions.INSTANCE.getSetText())
                .getAction().invoke(new AnnotatedString(text, List.of()));
        AppStart.idle(200);
    }

    /** The prompt's submit button: the last control of the prompt titled so (after its close button and field). */
    static SemanticsNode submit(HomePageActivity feed, String title) {
        List<SemanticsNode> controls = new ArrayList<>();
        controls(node(feed, null, title), controls);
        return controls.get(controls.size() - 1);
    }

    private static void controls(SemanticsNode node, List<SemanticsNode> controls) {
        for (SemanticsNode child : node.getChildren()) {
            if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                controls.add(child);
            }
            controls(child, controls);
        }
    }
}
