package com.evtetra.v2.integratedExperience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.launchdarkly.sdk.android.LDClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.ShopBackend;

/**
 * The next-gen watch screen for the backend's stream on air, from the app's deep link (as in
 * NextGenWatchFromStartTest): the next-gen route hands the stream on to be opened, and the screen
 * plays it in the community's player with its presenter and products. A class of its own: the
 * community's store is one object for the process, so a class's later screens see its first one's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextGenWatchOnAirTest {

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

    @Test
    public void theStreamOnAirPlaysWithItsPresenterAndProducts() throws Exception {
        HomePageActivity watchHome = NextGenWatchFromStartTest.openStream("s1");
        JsonObject stream = DiscoveryFeedFromStartTest.served(backend, null, "FetchLiveStream", "{\"id\":\"s1\"}").getAsJsonObject("stream");
        assertEquals("active", stream.get("status").getAsString());
        String presenter = stream.getAsJsonObject("presenter").get("displayName").getAsString();
        JsonArray products = stream.getAsJsonArray("products");
        String last = products.get(products.size() - 1).getAsJsonObject().get("shortDescription").getAsString();
        String text = DiscoveryFeedFromStartTest.awaitText(watchHome, presenter, last);
        AppStart.leave(watchHome, "next-gen-watch-on-air");
        assertTrue(text, text.contains(presenter));
        for (int i = 0; i < products.size(); i++) {
            assertTrue(text, text.contains(products.get(i).getAsJsonObject().get("shortDescription").getAsString()));
        }
    }
}
