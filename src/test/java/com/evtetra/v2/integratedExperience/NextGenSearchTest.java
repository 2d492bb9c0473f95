package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.editable;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.roots;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.shownIn;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.nextGen.NextGenViewFragment;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.ShopBackend;
import navigation.NavigationModel;

/** The next-gen search, from a video post's next-gen view (community and next-gen search flags on). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextGenSearchTest {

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
     * The next-gen view that the home page opens for a navigation model naming it (as
     * NextGenIntentNavigatorImpl and the next-gen modules name it) shows the backend's video post, whose
     * search button opens the next-gen search: the backend's popular terms (its chips in capitals) and recent products, and a
     * typed term finds the backend's posts and products about it, and is then the recent one.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aTypedTermFindsPostsAndProducts() throws Exception {
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true,nextgen-search-feature=true");
        HomePageActivity home = AppStart.openHomePage();
        NavigationModel view = new NavigationModel();
        view.className = "next_gen_view";
        view.arguments = new Bundle();
        view.arguments.putString("postId", "p3");
        home.onNewIntent(new Intent(home, HomePageActivity.class).putExtra("NAVIGATION_MODEL", view));
        AppStart.idle(500);
        assertTrue("the next-gen view, not " + shownIn(home), shownIn(home) instanceof NextGenViewFragment);

        String search = home.getString(R.string.ng_search);
        SemanticsNode button = null;
        for (int i = 0; i < 300 && button == null; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            button = described(home, search);
        }
        assertTrue(DiscoveryFeedFromStartTest.composeText(home), button != null);
        SemanticsConfigurationKt.getOrNull(button.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        JsonObject popular = served(backend, null, "SearchPopularData", "{}");
        JsonObject recent = served(backend, null, "SearchRecentData", "{\"first\":1}");
        List<String> shown = new ArrayList<>();
        popular.getAsJsonObject("popularSearches").getAsJsonArray("searchTerms").forEach(term -> shown.add(term.getAsString().toUpperCase(Locale.ROOT)));
        recent.getAsJsonObject("recentProducts").getAsJsonArray("products").forEach(product -> shown.add(name(product)));
        String text = awaitText(home, shown.toArray(new String[0]));
        AppStart.leave(home, "next-gen-search");
        for (String each : shown) {
            assertTrue(each + " in\n" + text, text.contains(each));
        }

        SemanticsNode field = null;
        for (SemanticsNode root : roots(home.getWindow().getDecorView(), new ArrayList<>())) {
            field = field != null ? field : editable(root);
        }
        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText())
                .getAction().invoke(new AnnotatedString("in", List.of()));
        AppStart.idle(200);
        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();

        List<String> found = new ArrayList<>();
        served(backend, null, "PostsSearchQuery", "{\"searchTerm\":\"in\"}").getAsJsonObject("videoSearches").getAsJsonArray("edges")
                .forEach(edge -> found.add(edge.getAsJsonObject().getAsJsonObject("node").get("content").getAsString().substring(0, 20)));
        int posts = found.size();
        served(backend, null, "ProductSearchQuery", "{\"searchTerm\":\"in\",\"first\":2}").getAsJsonObject("searchProducts").getAsJsonArray("edges")
                .forEach(edge -> found.add(name(edge.getAsJsonObject().get("node"))));
        assertTrue(found.toString(), posts > 1 && found.size() - posts > 1);
        text = awaitText(home, found.toArray(new String[0]));
        AppStart.leave(home, "next-gen-search-results");
        for (String each : found) {
            assertTrue(each + " in\n" + text, text.contains(each));
        }

        // back on the search page, the term is the customer's recent one
        SemanticsConfigurationKt.getOrNull(described(home, home.getString(R.string.back)).getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        text = awaitText(home, home.getString(R.string.ng_recent_searches), "\nin\n");
        assertTrue(text, text.contains(home.getString(R.string.ng_recent_searches)) && text.contains("\nin\n"));
    }

    private static String name(JsonElement product) {
        return product.getAsJsonObject().get("shortDescription").getAsString();
    }

    /** The clickable node of the activity's Compose content that holds the description, or null. */
    private static SemanticsNode described(HomePageActivity activity, String description) {
        for (SemanticsNode root : roots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            SemanticsNode found = described(root, description);
            if (found != null && found.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                return found;
            }
        }
        return null;
    }

    /** The node with the description, or its nearest clickable ancestor at or under the node. */
    private static SemanticsNode described(SemanticsNode node, String description) {
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null && descriptions.contains(description)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) {
                return found.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? found : node;
            }
        }
        return null;
    }
}
