package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static org.junit.Assert.assertTrue;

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
    }
}
