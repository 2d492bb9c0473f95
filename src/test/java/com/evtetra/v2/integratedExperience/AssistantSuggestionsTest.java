package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.editable;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.node;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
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

/** The assistant's suggested terms in the community's search (community and assistant flags on). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssistantSuggestionsTest {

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
     * The search offers the assistant's suggested terms (the backend's tags, the most used first), and
     * a suggested term finds the posts with its tag.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theAssistantSuggestsTermsThatFindPosts() throws Exception {
        HomePageActivity feed = CommunitySearchTest.openSearch();
        JsonArray terms = served(backend, null, "SuggestedSearchTerms", "{}").getAsJsonArray("suggestedSearchTerms");
        String[] suggested = new String[terms.size()];
        for (int i = 0; i < suggested.length; i++) {
            suggested[i] = terms.get(i).getAsString();
        }
        String text = awaitText(feed, suggested);
        AppStart.leave(feed, "assistant-suggestions");
        assertTrue(text, suggested.length > 1 && text.contains(suggested[0]) && text.contains(suggested[suggested.length - 1]));

        String term = suggested[suggested.length - 1];
        click(feed, null, term);
        JsonArray found = served(backend, null, "Search", "{\"chatPromptInput\":{\"prompt\":\"" + term + "\"}}")
                .getAsJsonObject("search").getAsJsonArray("sources");
        String content = found.get(0).getAsJsonObject().get("content").getAsString();
        text = awaitText(feed, content);
        assertTrue(text, text.contains(content));

        // a term typed after it (the field tapped, then typed into) and sent with the keyboard gets its own answer
        SemanticsNode bar = node(feed, "assistantSearchBar", "");
        SemanticsConfigurationKt.getOrNull(editable(bar).getConfig(), SemanticsActions.INSTANCE.getRequestFocus()).getAction().invoke();
        AppStart.idle(200);
        SemanticsConfigurationKt.getOrNull(editable(bar).getConfig(), SemanticsActions.INSTANCE.getSetText())
                .getAction().invoke(new AnnotatedString("umbrella", List.of()));
        AppStart.idle(200);
        SemanticsConfigurationKt.getOrNull(node(feed, "assistantSearchBar", "").getConfig(), SemanticsActions.INSTANCE.getOnImeAction())
                .getAction().invoke();
        String answer = served(backend, null, "Search", "{\"chatPromptInput\":{\"prompt\":\"umbrella\"}}")
                .getAsJsonObject("search").get("text").getAsString();
        text = awaitText(feed, answer);
        AppStart.leave(feed, "assistant-typed-after-suggestion");
        assertTrue(text, text.contains(answer));
    }
}
