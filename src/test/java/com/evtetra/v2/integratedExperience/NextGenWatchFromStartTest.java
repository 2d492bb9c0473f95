package com.evtetra.v2.integratedExperience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.v2.liveTv.nextGen.NextGenWatchFragment;
import com.launchdarkly.sdk.android.LDClient;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.featureflags2.DorreRioClientProvider;
import app.navigation2.StepFactory;
import backend.ShopBackend;
import deeplink.DeepLinkRouter;

/**
 * The next-gen watch screen from the app's start: with the next-gen flag on (and the live stream
 * details), the app's deep link for the path /nextgen with a live stream's id (DeepLinkRouter's
 * next-gen handler, whose step starts the home page with NEXT_GEN_WATCH_FRAGMENT preselected) opens
 * the screen in the nav host, which shows the backend replacement's coming stream: its title and
 * presenter; a stream id that the backend doesn't know gets the screen's load failure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextGenWatchFromStartTest {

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

    /** The home page that the app's deep link for /nextgen with the stream's id starts (the flags on). */
    static HomePageActivity openStream(String id) throws Exception {
        System.setProperty(LDClient.FLAGS_PROPERTY, "nextgen-experience=true,integrated-experience-live-stream-details=true");
        Uri link = Uri.parse("shopapp://location/nextgen?livestreamId=" + id);
        HomePageActivity home = AppStart.openHomePage();
        Intent intent = new Intent().putExtra("IS_DEEPLINK", true);
        DorreRioClientProvider flags = (DorreRioClientProvider) DiscoveryFeedFromStartTest.held("dorreRioClient");
        RemoteHandledExceptionLogger logger = (RemoteHandledExceptionLogger) DiscoveryFeedFromStartTest.held("exceptionLogger");
        StepFactory steps = new StepFactory(home, intent, link, null, null, null, null, null, logger, null, null, flags);
        new DeepLinkRouter(link, intent, steps, logger, flags).navigate().next();
        Intent next = AppStart.awaitNextActivity(home);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
    }

    /** The screen's text once it holds the wanted text (or after 100 rounds). */
    private static String textOnceShown(HomePageActivity home, String... wanted) throws Exception {
        return DiscoveryFeedFromStartTest.awaitText(home, wanted);
    }

    @Test
    public void theNextGenLinkOpensTheWatchScreenWithTheBackendsStream() throws Exception {
        HomePageActivity watchHome = openStream("s2");

        // The stream as the backend's GraphQL endpoint answers the screen's query.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "/graphql").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"operationName\":\"FetchLiveStream\",\"variables\":{\"id\":\"s2\"}}".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject stream = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("stream");
        String title = stream.get("title").getAsString();
        String presenter = stream.getAsJsonObject("presenter").get("displayName").getAsString();

        String text = textOnceShown(watchHome, title, presenter);
        AppStart.leave(watchHome, "next-gen-watch");
        NavHostFragment host = (NavHostFragment) watchHome.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the next-gen watch screen, not " + shown, shown instanceof NextGenWatchFragment);
        assertTrue(text, text.contains(title));
        assertTrue(text, text.contains(presenter));
    }

    @Test
    public void aStreamTheBackendDoesNotKnowGetsTheScreensLoadFailure() throws Exception {
        HomePageActivity watchHome = openStream("no-such-stream");
        String failed = watchHome.getString(com.evtetra.integratedexperience.core.R.string.loading_livestream_failed);
        String text = textOnceShown(watchHome, failed);
        assertTrue(text, text.contains(failed));
    }
}
