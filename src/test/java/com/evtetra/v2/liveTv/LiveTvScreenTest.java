package com.evtetra.v2.liveTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.QVCTV.live.fragment.FragmentLive;
import com.evtetra.R;
import com.evtetra.products.iroa.IROAFragment;
import com.evtetra.v2.cms.homepage.HomepageFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.Duration;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.alarms.CalendarUtils;
import backend.ShopBackend;

/**
 * Live TV on its own screen from the app's start: the home page's live TV link opens it in the
 * home page's navigation host in the home page's place, and its play toggle hands the player the
 * channel's stream address from the settings; its list goes on to the items of the shows aired before.
 * The device is in Japan, as the app's live TV is (its guide's days are Japan days); each test puts the show of its
 * case on air by the backend replacement's guide clock, so that what it checks holds at every hour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTvScreenTest {

    private static ShopBackend backend;
    private static TimeZone zone;

    @BeforeClass
    public static void startBackend() throws Exception {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        TimeZone.setDefault(zone);
    }

    /** Live TV plays the channel's stream, with a product on a special price on air (both its prices show). */
    @Test
    public void liveTvOpensInTheHomePagesPlaceAndPlaysTheChannelsStream() throws Exception {
        JsonObject onAir = putOnAir(true);
        HomePageActivity home = AppStart.openHomePage();
        Fragment live = openLiveTv(home);
        View play = live.requireView().findViewById(R.id.autoPlayButton);
        assertNotNull("the play toggle", play);
        play.performClick();
        AppStart.idle(200);
        AppStart.leave(home, "live-tv-screen");
        // The sound and full-screen toggles say what a tap does (sound is off at first)
        assertEquals(List.of("Turn on sound", "Maximize video"), List.of(
                ((TextView) live.requireView().findViewById(R.id.soundButton)).getText().toString(),
                ((TextView) live.requireView().findViewById(R.id.fullscreenButton)).getText().toString()));
        assertEquals("Live TV", String.valueOf(home.getSupportActionBar().getTitle())); // its destination's label

        PlayerView playerView = LiveTvStreamTest.findPlayerView(live.requireView());
        assertNotNull("a player on the live TV screen", playerView.getPlayer());
        MediaItem item = playerView.getPlayer().getCurrentMediaItem();
        assertNotNull("the live stream handed to the player", item);
        String served = read("/settings")
                .getAsJsonArray("channels").get(0).getAsJsonObject().getAsJsonArray("Stream").get(0).getAsJsonObject().get("URL").getAsString();
        assertEquals(served, item.localConfiguration.uri.toString());
        assertOnAirPrice(onAirRow(live.requireView().findViewById(R.id.recycler_view)), onAir);

        // In full screen (the phone turned, the toggle on) the back key leaves full screen and keeps live TV;
        // a second back leaves live TV for the home page
        RuntimeEnvironment.setQualifiers("+land");
        ToggleButton fullscreen = live.requireView().findViewById(R.id.fullscreenButton);
        fullscreen.performClick();
        AppStart.idle(200);
        assertTrue("full screen", fullscreen.isChecked());
        home.onBackPressed();
        AppStart.idle(200);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals("full screen left, live TV kept", List.of(false, live), List.of(fullscreen.isChecked(), host.getChildFragmentManager().getPrimaryNavigationFragment()));
        home.onBackPressed();
        AppStart.idle(500);
        assertTrue("the home page", host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomepageFragment);
    }

    /** The sound toggle's spoken description says what a tap does, as its text does (sound is off at first). */
    @Test
    public void theSoundTogglesDescriptionSaysWhatATapDoes() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        Fragment live = openLiveTv(home);
        AppStart.leave(home, "live-tv-sound");
        TextView sound = live.requireView().findViewById(R.id.soundButton);
        assertEquals("Turn on sound", String.valueOf(sound.getContentDescription()));
    }

    /**
     * Live TV's items recently on air: the list leads with the show on air (its name) and the product on air,
     * then the show's other products, then scrolls through each earlier show of the last four hours that
     * the backend replacement serves, its header (its name) and its products, each product with its price and its picture;
     * the product on air has no special price here, and shows its regular price; the show on air's start reads
     * as the earlier shows'.
     */
    @Test
    public void theProductOnAirLeadsTheItemsRecentlyOnAir() throws Exception {
        JsonObject onAir = putOnAir(false);
        HomePageActivity home = AppStart.openHomePage();
        Fragment live = openLiveTv(home);
        List<String> expected = new ArrayList<>();
        String day = CalendarUtils.formatDate(new Date());
        JsonArray programs = read("/api/sales/execution/v1/jp/programs/on-air-products/channel/QVC/start-date-time/" + day
                + "?number-of-hours=4").getAsJsonObject("channel").getAsJsonObject("programs").getAsJsonArray("program");
        for (int p = 0; p < programs.size(); p++) {
            expected.add("# " + programs.get(p).getAsJsonObject().get("programTitle").getAsString());
            for (JsonElement product : programs.get(p).getAsJsonObject().getAsJsonObject("products").getAsJsonArray("product")) {
                expected.add(product.getAsJsonObject().get("shortDubner").getAsString());
            }
        }
        assertTrue(expected.toString(), expected.size() > 2);

        RecyclerView list = live.requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < expected.size(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        List<String> shown = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            View details = row.findViewById(R.id.product_details);
            if (details != null && !details.isShown()) {
                // the on-air row folds its product away while the video is partly on screen (as it can be for a
                // moment while the video takes its size): its toggle opens it, as the user opens it
                row.findViewById(R.id.expand_toggle).performClick();
                AppStart.idle(50);
            }
            TextView header = row.findViewById(R.id.program_name);
            TextView name = row.findViewById(R.id.shortDescription);
            if (header != null) {
                shown.add("# " + header.getText());
                if (position == 0) {
                    // The show on air gives its start as the aired shows' headers do (the hour; its
                    // minutes when it starts past the hour), the start a minute before the guide clock
                    Date begin = Date.from(backend.guideClock.instant().minus(Duration.ofMinutes(1)));
                    String form = begin.getTime() % 3600000 == 0 ? "H\u6642" : "H\u6642mm\u5206";
                    assertEquals(new SimpleDateFormat(form, Locale.ROOT).format(begin),
                            ((TextView) row.findViewById(R.id.program_time)).getText().toString());
                }
            }
            if (name != null && name.isShown() && !shown.isEmpty()) {
                shown.add(name.getText().toString());
                TextView price = row.findViewById(R.id.price);
                assertTrue(name.getText() + "'s price", price.isShown() && price.getText().toString().matches(".*\\d.*"));
                if (position == 0) {
                    assertOnAirPrice(row, onAir);
                }
                ImageView image = row.findViewById(R.id.productImage);
                for (int i = 0; i < 50 && !showsPicture(image); i++) {
                    AppStart.idle(100);
                    Thread.sleep(20);
                }
                assertTrue(name.getText() + "'s picture: " + image.getDrawable(), showsPicture(image));
            }
        }
        AppStart.leave(home, "live-tv-aired-items");
        assertEquals(expected, shown);

        // The stream's error opens the items recently on air (their show spinner as on a device: see
        // ProgramGuideFromStartTest)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ((FragmentLive) live).onError();
        AppStart.idle(500);
        Fragment iroa = ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(iroa), iroa instanceof IROAFragment);
    }

    /**
     * Sets the backend replacement's guide clock to a minute into today's first show whose product on air has (or has
     * not) a special price, and gives that product as the backend serves it.
     */
    private static JsonObject putOnAir(boolean specialPrice) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        SimpleDateFormat start = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT);
        start.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (JsonElement show : read("/api/sales/programming/v1/cyneren/JP/channels/qvc/shows/daily?date=" + day.format(new Date()))
                .getAsJsonArray("items")) {
            String number = show.getAsJsonObject().getAsJsonArray("airedItems").get(0).getAsJsonObject().get("productNumber").getAsString();
            if (read("/api/products/" + number).getAsJsonObject("pricing").has("specialPriceType") == specialPrice) {
                Date begin = start.parse(show.getAsJsonObject().get("startDateTime").getAsString());
                backend.guideClock = Clock.fixed(begin.toInstant().plus(Duration.ofMinutes(1)), ZoneOffset.UTC);
                JsonObject onAir = read("/api/products/on-air:QVC");
                assertEquals(number, onAir.get("productNumber").getAsString());
                return onAir;
            }
        }
        fail("no show today whose product on air has" + (specialPrice ? " " : " no ") + "special price");
        return null;
    }

    private static JsonObject read(String path) throws Exception {
        try (InputStream in = new URL(backend.baseUrl() + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Live TV's first row, the product on air, once it shows the product (opened, if it is folded away). */
    private static View onAirRow(RecyclerView list) throws Exception {
        for (int i = 0; i < 100; i++) {
            list.scrollToPosition(0);
            AppStart.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
            if (holder != null && holder.itemView.findViewById(R.id.product_details) != null) {
                if (!holder.itemView.findViewById(R.id.product_details).isShown()) {
                    holder.itemView.findViewById(R.id.expand_toggle).performClick();
                    AppStart.idle(50);
                }
                if (holder.itemView.findViewById(R.id.shortDescription).isShown()) {
                    return holder.itemView;
                }
            }
            Thread.sleep(50);
        }
        fail("the product on air in live TV's list");
        return null;
    }

    /**
     * The product on air shows its price as the backend serves it: its regular price, and with a special
     * price that price and the regular one struck through.
     */
    private static void assertOnAirPrice(View row, JsonObject onAir) {
        assertEquals(onAir.get("shortDubner").getAsString(), ((TextView) row.findViewById(R.id.shortDescription)).getText().toString());
        JsonObject pricing = onAir.getAsJsonObject("pricing");
        TextView price = row.findViewById(R.id.price);
        TextView special = row.findViewById(R.id.specialPrice);
        boolean onSpecialPrice = pricing.has("specialPriceType");
        assertEquals(List.of(true, String.valueOf(pricing.get("qvcMinimumPrice").getAsLong()), onSpecialPrice, onSpecialPrice),
                List.of(price.isShown(), price.getText().toString().replaceAll("\\D", ""), special.isShown(),
                        price.getText() instanceof Spanned
                                && ((Spanned) price.getText()).getSpans(0, price.length(), StrikethroughSpan.class).length > 0));
        if (onSpecialPrice) {
            assertEquals(String.valueOf(pricing.get("currentMinimumSellingPrice").getAsLong()),
                    special.getText().toString().replaceAll("\\D", ""));
        }
    }

    /** Whether the image shows a picture (at the end of its fade in, if any), not a placeholder shape. */
    private static boolean showsPicture(ImageView image) {
        Drawable drawable = image.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(((TransitionDrawable) drawable).getNumberOfLayers() - 1);
        }
        return drawable instanceof BitmapDrawable;
    }

    /** Live TV, opened by the home page's live TV link as the user opens it. */
    private static Fragment openLiveTv(HomePageActivity home) throws Exception {
        // The home page's live TV link ("onair", app.navigation.LiveVideoAction): its quick link at
        // the bottom of the page, scrolled to and tapped as the user would.
        View cell = home.findViewById(R.id.titleView);
        for (int i = 0; i < 100 && cell == null; i++, cell = home.findViewById(R.id.titleView)) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the story's date", cell);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        RecyclerView page = (RecyclerView) cell.getParent();
        View link = findByDescription(home.getWindow().getDecorView(), "Live TV");
        for (int i = 0; i < 100 && (link == null || !((View) link.getParent()).hasOnClickListeners());
                i++, link = findByDescription(home.getWindow().getDecorView(), "Live TV")) {
            if (link == null) {
                page.scrollBy(0, page.getHeight() / 2);
            }
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertNotNull("the home page's live TV link", link);
        assertTrue(((View) link.getParent()).performClick());
        AppStart.idle(2000);

        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment live = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the live TV screen: " + live, live instanceof FragmentLive);
        assertEquals("the live TV screen alone in the host", List.of(live), host.getChildFragmentManager().getFragments());
        return live;
    }

    private static View findByDescription(View view, String description) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
