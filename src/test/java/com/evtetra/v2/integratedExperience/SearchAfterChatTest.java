package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.editable;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.node;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.text.AnnotatedString;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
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

/** The community's search after its answer was taken on in the assistant's chat (community and assistant flags on). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchAfterChatTest {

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

    /** The search's answer opens the chat, and back in the search after a question there the chat's newest answer shows. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theSearchShowsTheChatsNewestAnswer() throws Exception {
        HomePageActivity feed = CommunitySearchTest.openSearch();
        SemanticsConfigurationKt.getOrNull(editable(node(feed, "assistantSearchBar", "")).getConfig(), SemanticsActions.INSTANCE.getSetText())
                .getAction().invoke(new AnnotatedString("kettle", List.of()));
        AppStart.idle(200);
        SemanticsConfigurationKt.getOrNull(node(feed, "assistantSearchBar", "").getConfig(), SemanticsActions.INSTANCE.getOnImeAction())
                .getAction().invoke();
        awaitText(feed, "1 post about kettle.");
        click(feed, "textSearchResult", "1 post about kettle.");
        AppStart.idle(500);
        SemanticsConfigurationKt.getOrNull(editable(node(feed, "conversationTextField", "")).getConfig(), SemanticsActions.INSTANCE.getSetText())
                .getAction().invoke(new AnnotatedString("umbrella", List.of()));
        AppStart.idle(200);
        click(feed, "sendCommentButton", "");
        String answer = served(backend, null, "Search", "{\"chatPromptInput\":{\"prompt\":\"umbrella\"}}")
                .getAsJsonObject("search").get("text").getAsString();
        awaitText(feed, answer);

        feed.getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle(1000);
        String text = awaitText(feed, answer);
        AppStart.leave(feed, "search-after-chat");
        assertTrue(text, text.contains(answer) && !text.contains("1 post about kettle."));
    }
}
