package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.follow;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.evtetra.nextGen.video.pip.VideoPlayerActivity;
import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.launchdarkly.sdk.android.LDClient;

import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.ShopBackend;

/**
 * The community's live streams from the app's start (community and picture-in-picture flags on, on a
 * device with picture-in-picture): the feed lists the backend's streams with their presenters, and
 * the one on air opens in the video player, which shows its presenter and products and plays its address;
 * a product tapped there opens its page behind the player, which goes into picture-in-picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveStreamFromFeedTest {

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
    @Config(qualifiers = "h2000dp")
    public void theStreamOnAirOpensInTheVideoPlayer() throws Exception {
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true,integrated-experience-pip=true");
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        HomePageActivity feed = follow(AppStart.openHomePage(), Uri.parse("shopapp://location/experts"));
        JsonArray streams = served(backend, null, "LiveStreamList", "{}").getAsJsonArray("LiveStream");
        JsonObject live = streams.get(0).getAsJsonObject();
        JsonObject coming = streams.get(1).getAsJsonObject();
        assertEquals("active", live.get("status").getAsString());
        String text = awaitText(feed, live.get("title").getAsString(), coming.get("title").getAsString());
        for (JsonObject stream : new JsonObject[] {live, coming}) {
            assertTrue(text, text.contains(stream.get("title").getAsString()));
            assertTrue(text, text.contains(stream.getAsJsonObject("presenter").get("displayName").getAsString()));
        }

        click(feed, "liveStreamCard", live.get("title").getAsString());
        Intent player = AppStart.awaitNextActivity(feed);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(live.get("id").getAsString(), player.getStringExtra("streamId"));
        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, player).setup().get();
        // the player shows the stream's presenter and its products
        JsonArray products = live.getAsJsonArray("products");
        String last = products.get(products.size() - 1).getAsJsonObject().get("shortDescription").getAsString();
        text = awaitText(video, live.getAsJsonObject("presenter").get("displayName").getAsString(), last);
        AppStart.leave(video, "live-stream-player");
        assertFalse(video.isFinishing());
        assertTrue(text, text.contains(live.getAsJsonObject("presenter").get("displayName").getAsString()));
        for (int i = 0; i < products.size(); i++) {
            assertTrue(text, text.contains(products.get(i).getAsJsonObject().get("shortDescription").getAsString()));
        }
        // and plays the stream's address
        PlayerView playerView = playerView(video.getWindow().getDecorView());
        assertNotNull("a player in the video player", playerView);
        assertEquals(live.get("playbackURL").getAsString(), playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        // A tap on a product puts the player into picture-in-picture and opens the product's page behind it
        JsonObject product = products.get(products.size() - 1).getAsJsonObject();
        SemanticsNode card = null;
        for (SemanticsNode root : DiscoveryFeedFromStartTest.roots(video.getWindow().getDecorView(), new ArrayList<>())) {
            card = card != null ? card : innermostClickable(root, last);
        }
        assertNotNull("the product's card in the player", card);
        SemanticsConfigurationKt.getOrNull(card.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.idle(1000);
        assertTrue(video.isInPictureInPictureMode());
        Fragment shown = ((NavHostFragment) feed.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        AppStart.leave(feed, "live-stream-player-product");
        assertTrue(String.valueOf(shown), shown instanceof CmsBasedProductDetailFragment);
        assertEquals(product.get("productNumber").getAsString(), shown.requireArguments().getString("PRODUCT_NBR"));
    }

    /** The innermost clickable node at or under the node whose texts hold the text (a product's card, not the player around it). */
    private static SemanticsNode innermostClickable(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = innermostClickable(child, text);
            if (found != null) {
                return found;
            }
        }
        StringBuilder texts = new StringBuilder();
        DiscoveryFeedFromStartTest.collect(node, texts);
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts.indexOf(text) >= 0 ? node : null;
    }

    private static PlayerView playerView(View view) {
        if (view instanceof PlayerView) {
            return (PlayerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PlayerView found = playerView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
