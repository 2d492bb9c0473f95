package com.evtetra.v2.integratedExperience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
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
import com.evtetra.common.utils.Constants;
import com.evtetra.v2.cms.homepage.HomepageFragment;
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
import java.text.NumberFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;

import app.featureflags2.DorreRioClientProvider;
import app.navigation2.StepFactory;
import app.resources9.MainApplication;
import backend.ShopBackend;
import deeplink.DeepLinkRouter;
import deeplink.execution.DeepLinkAction;
import navigation.NavigationModel;

/**
 * The community's discovery feed from the app's start: with the community flag on (the flag
 * stand-in's setting), the app's deep link for the path /experts (DeepLinkRouter's experts handler,
 * whose step starts the home page with DISCOVERY_FRAGMENT preselected) opens the feed in the nav
 * host (titled as the feed), which shows the backend replacement's posts with their authors and ages and
 * the newest one's product with its price; the newest post opens with the backend's comments. The feed and
 * the post show one top bar each, their own, whose back arrows go back. With the
 * flag off the router has no route for the path and opens nothing, and the app path /experts opens nothing.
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
    static DeepLinkAction experts(HomePageActivity home, Intent intent, Uri link) throws Exception {
        DorreRioClientProvider flags = (DorreRioClientProvider) held("dorreRioClient");
        RemoteHandledExceptionLogger logger = (RemoteHandledExceptionLogger) held("exceptionLogger");
        StepFactory steps = new StepFactory(home, intent, link, null, null, null, null, null, logger, null, null, flags);
        return new DeepLinkRouter(link, intent, steps, logger, flags).navigate();
    }

    /** The home page that the app's link (an experts link) opens from the home page, started. */
    static HomePageActivity follow(HomePageActivity home, Uri link) throws Exception {
        experts(home, new Intent().putExtra("IS_DEEPLINK", true), link).next();
        return Robolectric.buildActivity(HomePageActivity.class, AppStart.awaitNextActivity(home)).setup().get();
    }

    /** The data of the backend's answer to one GraphQL operation of the community (anonymous without a token). */
    static JsonObject served(ShopBackend backend, String token, String operation, String variables) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "/graphql").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"operationName\":\"" + operation + "\",\"variables\":" + variables + "}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return answer.getAsJsonObject("data");
    }

    /** The backend's posts, newest first, as its GraphQL endpoint answers the feed's query. */
    static JsonArray servedPosts(ShopBackend backend) throws Exception {
        return served(backend, null, "Posts", "{}").getAsJsonObject("posts").getAsJsonArray("edges");
    }

    /** The Compose roots in the view's tree, laid out. */
    static List<SemanticsNode> roots(View view, List<SemanticsNode> roots) {
        if (view instanceof RootForTest) {
            // Compose lays out a changed list when its view draws, which nothing does under
            // Robolectric; the test lays it out as a frame would.
            ((RootForTest) view).measureAndLayoutForTest();
            roots.add(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                roots(((ViewGroup) view).getChildAt(i), roots);
            }
        }
        return roots;
    }

    /** The texts that the activity's Compose content shows, one a line. */
    static String composeText(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (SemanticsNode root : roots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            collect(root, text);
        }
        return text.toString();
    }

    /** Runs the main looper (the backend's answers arrive on it) until the screen shows all the texts. */
    static String awaitText(Activity activity, String... texts) throws Exception {
        return awaitText(activity, 300, texts);
    }

    static String awaitText(Activity activity, int rounds, String... texts) throws Exception {
        String text = "";
        for (int i = 0; i < rounds && !Arrays.stream(texts).allMatch(text::contains); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            text = composeText(activity);
        }
        return text;
    }

    /**
     * Runs the main looper until the feed shows all the posts' texts. room-paging 2.8.4's list
     * misses a save that lands while its first read is under way (androidx pull request 841), and
     * the feed then stays without the posts that the app has saved; a feed that still lacks them
     * after 100 rounds is pulled to refresh, as its user would, and read again from the saved posts.
     */
    static String awaitPosts(Activity activity, String... texts) throws Exception {
        String text = awaitText(activity, 100, texts);
        for (int pulls = 0; pulls < 2 && !Arrays.stream(texts).allMatch(text::contains); pulls++) {
            pull(activity.getWindow().getDecorView(), "discoveryFeedList");
            text = awaitText(activity, 100, texts);
        }
        return text;
    }

    /** Drags the Compose list with the test tag down from its top, as a finger pulling to refresh. */
    static void pull(View view, String tag) {
        SemanticsNode list = view instanceof RootForTest
                ? tagged(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag, "") : null;
        if (list != null) {
            float x = (list.getBoundsInRoot().getLeft() + list.getBoundsInRoot().getRight()) / 2;
            float y = list.getBoundsInRoot().getTop() + 10;
            long down = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 20; i++) {
                AppStart.idle(16);
                view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + 30 * i, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 600, 0));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pull(((ViewGroup) view).getChildAt(i), tag);
            }
        }
    }

    /** The first node under the node with the test tag (a clickable one without a tag) whose texts hold the text, or null. */
    static SemanticsNode tagged(SemanticsNode node, String tag, String text) {
        StringBuilder texts = new StringBuilder();
        collect(node, texts);
        if ((tag == null ? node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                : tag.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag())))
                && texts.indexOf(text) >= 0) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = tagged(child, tag, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node at or under the node that takes text. */
    static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = editable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The activity's Compose node with the test tag whose texts hold the text. */
    static SemanticsNode node(Activity activity, String tag, String text) {
        for (SemanticsNode root : roots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            SemanticsNode node = tagged(root, tag, text);
            if (node != null) {
                return node;
            }
        }
        throw new AssertionError("no " + tag + " with " + text + " in\n" + composeText(activity));
    }

    /** Clicks the activity's Compose node with the test tag whose texts hold the text, as a tap would. */
    static void click(Activity activity, String tag, String text) {
        tap(node(activity, tag, text));
    }

    static void tap(SemanticsNode node) {
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    static void collect(SemanticsNode node, StringBuilder text) {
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
        experts(home, new Intent().putExtra("IS_DEEPLINK", true), EXPERTS).next();
        Intent next = AppStart.awaitNextActivity(home);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        HomePageActivity feedHome = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();

        // The backend's two newest posts show with their authors, the newest with its product.
        JsonArray posts = servedPosts(backend);
        JsonObject newest = posts.get(0).getAsJsonObject().getAsJsonObject("node");
        JsonObject second = posts.get(1).getAsJsonObject().getAsJsonObject("node");
        String text = awaitPosts(feedHome, newest.get("content").getAsString(), second.get("content").getAsString());
        AppStart.leave(feedHome, "discovery-feed");

        NavHostFragment host = (NavHostFragment) feedHome.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the discovery feed, not " + shown, shown instanceof DiscoveryFeedFragment);
        assertEquals(feedHome.getString(R.string.lbl_newsfeed), feedHome.getSupportActionBar().getTitle().toString());
        assertFalse("one top bar, the feed's own", feedHome.getSupportActionBar().isShowing());
        for (JsonObject post : new JsonObject[] {newest, second}) {
            assertTrue(text, text.contains(post.get("content").getAsString()));
            assertTrue(text, text.contains(post.getAsJsonObject("author").get("displayName").getAsString()));
            // its age, as the backend's time gives it
            long hours = Duration.between(Instant.parse(post.get("publishedAt").getAsString()), Instant.now()).toHours();
            assertTrue(text, text.contains(hours + " hours ago"));
        }
        // the newest post's product with its price
        JsonObject product = newest.getAsJsonArray("attachments").get(0).getAsJsonObject();
        NumberFormat price = NumberFormat.getCurrencyInstance();
        price.setCurrency(Currency.getInstance(product.getAsJsonObject("pricing").get("currencyCode").getAsString()));
        assertTrue(text, text.contains(product.get("shortDescription").getAsString()));
        assertTrue(text, text.contains(price.format(product.getAsJsonObject("pricing").get("currentMinimumSellingPrice").getAsDouble())));
        assertFalse(text, text.contains("null"));

        // the newest post opens with its comments
        click(feedHome, "postCard", newest.get("content").getAsString());
        JsonArray comments = served(backend, null, "FetchComments", "{\"postId\":\"" + newest.get("id").getAsString() + "\"}")
                .getAsJsonObject("comments").getAsJsonArray("edges");
        JsonObject first = comments.get(0).getAsJsonObject().getAsJsonObject("node");
        JsonObject last = comments.get(comments.size() - 1).getAsJsonObject().getAsJsonObject("node");
        text = awaitText(feedHome, first.get("content").getAsString(), last.get("content").getAsString());
        AppStart.leave(feedHome, "discovery-post");
        for (JsonObject comment : new JsonObject[] {first, last}) {
            assertTrue(text, text.contains(comment.get("content").getAsString()));
            assertTrue(text, text.contains(comment.getAsJsonObject("author").get("displayName").getAsString()));
        }
        // the post's bar is its only one: its back arrow goes back to the feed, and the feed's to the home page and its bar
        assertNull(tagged(roots(feedHome.getWindow().getDecorView(), new ArrayList<>()).get(0), "discoveryFeedTopBar", ""));
        tap(tagged(node(feedHome, "viewPostTopAppBar", ""), null, ""));
        awaitText(feedHome, second.get("content").getAsString());
        tap(tagged(node(feedHome, "discoveryFeedTopBar", feedHome.getString(R.string.lbl_newsfeed)), null, ""));
        AppStart.idle(500);
        assertTrue(shownIn(feedHome) instanceof HomepageFragment && feedHome.getSupportActionBar().isShowing());
        assertEquals("the home page's bar as before the feed, without an up arrow",
                home.getSupportActionBar().getDisplayOptions(), feedHome.getSupportActionBar().getDisplayOptions());
    }

    @Test
    public void withTheFlagOffTheExpertsLinkOpensNothing() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        DeepLinkAction action = experts(home, new Intent().putExtra("IS_DEEPLINK", true), EXPERTS);
        assertSame(DeepLinkAction.EMPTY, action);
        assertNull(action.next());
        AppStart.idle(500);
        assertNull(shadowOf(home).getNextStartedActivity());

        // the app path /experts counts as handled and opens nothing (OwnProfileTest opens the feed through it with the flag on)
        openAppPath(home, EXPERTS.toString());
        AppStart.idle(500);
        assertFalse(shownIn(home) instanceof DiscoveryFeedFragment);
    }

    /** Hands the app path to the home page as the home page hands an app path's navigation model on (AppPathHandler opens it). */
    static void openAppPath(HomePageActivity home, String url) {
        NavigationModel path = new NavigationModel();
        path.contentType = Constants.CONTENT_TYPE_QVC_APP;
        path.url = url;
        home.onNewIntent(new Intent(home, HomePageActivity.class).putExtra("NAVIGATION_MODEL", path));
    }

    /** The screen that the home page's nav host shows. */
    static Fragment shownIn(HomePageActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
