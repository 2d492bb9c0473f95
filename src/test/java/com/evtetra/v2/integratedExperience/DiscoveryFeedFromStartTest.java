package com.evtetra.v2.integratedExperience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.launchdarkly.sdk.android.LDClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.featureflags2.DorreRioClientProvider;
import app.navigation2.StepFactory;
import app.resources9.MainApplication;
import backend.ShopBackend;
import deeplink.DeepLinkRouter;
import deeplink.execution.DeepLinkAction;

/**
 * The community's discovery feed from the app's start: with the community flag on (the flag
 * stand-in's setting), the app's deep link for the path /experts (DeepLinkRouter's experts handler,
 * whose step starts the home page with DISCOVERY_FRAGMENT preselected) opens the feed in the nav
 * host, which shows the backend replacement's posts with their authors and the newest one's product;
 * with the flag off the router has no route for the path and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryFeedFromStartTest {

    private static final Uri EXPERTS = Uri.parse("shopapp://location/experts");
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

    /** What the application holds under that name (its flag client, its exception logger). */
    public static Object held(String name) throws Exception {
        Field field = MainApplication.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(ApplicationProvider.getApplicationContext());
    }

    /** The experts link's route, as the deep-link executor builds it (its intent has IS_DEEPLINK set). */
    private static DeepLinkAction experts(HomePageActivity home, Intent intent) throws Exception {
        DorreRioClientProvider flags = (DorreRioClientProvider) held("dorreRioClient");
        RemoteHandledExceptionLogger logger = (RemoteHandledExceptionLogger) held("exceptionLogger");
        StepFactory steps = new StepFactory(home, intent, EXPERTS, null, null, null, null, null, logger, null, null, flags);
        return new DeepLinkRouter(EXPERTS, intent, steps, logger, flags).navigate();
    }

    /** The backend's posts, newest first, as its GraphQL endpoint answers the feed's query. */
    private static JsonArray servedPosts() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "/graphql").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"operationName\":\"Posts\",\"variables\":{}}".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return answer.getAsJsonObject("data").getAsJsonObject("posts").getAsJsonArray("edges");
    }

    static void composeText(View view, StringBuilder text) {
        if (view instanceof RootForTest) {
            // Compose lays out a changed list when its view draws, which nothing does under
            // Robolectric; the test lays it out as a frame would.
            ((RootForTest) view).measureAndLayoutForTest();
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                composeText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void collect(SemanticsNode node, StringBuilder text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString each : texts) {
                text.append(each.getText()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, text);
        }
    }

    /** A window tall enough for the feed's lists to lay out more than one post card. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theExpertsLinkOpensTheFeedWithTheBackendsPosts() throws Exception {
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true");
        HomePageActivity home = AppStart.openHomePage();
        experts(home, new Intent().putExtra("IS_DEEPLINK", true)).next();
        Intent next = AppStart.awaitNextActivity(home);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        HomePageActivity feedHome = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();

        // The backend's two newest posts show with their authors, the newest with its product.
        JsonArray posts = servedPosts();
        JsonObject newest = posts.get(0).getAsJsonObject().getAsJsonObject("node");
        JsonObject second = posts.get(1).getAsJsonObject().getAsJsonObject("node");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 100 && (text.indexOf(newest.get("content").getAsString()) < 0
                || text.indexOf(second.get("content").getAsString()) < 0); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            text.setLength(0);
            composeText(feedHome.getWindow().getDecorView(), text);
        }
        AppStart.leave(feedHome, "discovery-feed");

        NavHostFragment host = (NavHostFragment) feedHome.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the discovery feed, not " + shown, shown instanceof DiscoveryFeedFragment);
        for (JsonObject post : new JsonObject[] {newest, second}) {
            assertTrue(text.toString(), text.indexOf(post.get("content").getAsString()) >= 0);
            assertTrue(text.toString(), text.indexOf(post.getAsJsonObject("author").get("displayName").getAsString()) >= 0);
        }
        assertTrue(text.toString(), text.indexOf(newest.getAsJsonArray("attachments").get(0).getAsJsonObject().get("shortDescription").getAsString()) >= 0);
    }

    @Test
    public void withTheFlagOffTheExpertsLinkOpensNothing() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        DeepLinkAction action = experts(home, new Intent().putExtra("IS_DEEPLINK", true));
        assertSame(DeepLinkAction.EMPTY, action);
        assertNull(action.next());
        AppStart.idle(500);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
