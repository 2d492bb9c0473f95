package com.evtetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.Home.SplashScreenActivity;
import com.evtetra.support.ErrorPageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.alarms.ApiEndpoints;
import backend.ShopBackend;

/**
 * The app's start: the Application that the manifest names, then its launcher activity, against
 * the backend replacement (stubs/backend), which app.alarms.ApiEndpoints is pointed at before the
 * Application is created. Each screen it reaches is left in target/start as a picture and its
 * text (the README's start command runs this test alone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = ShopBackend.start();
        ApiEndpoints.apiHost = backend.baseUrl();
        ApiEndpoints.apiHostBackup = backend.baseUrl();
        ApiEndpoints.wwwHost = backend.baseUrl();
        ApiEndpoints.siteHost = backend.baseUrl();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void theLauncherLoadsTheSettingsAndOpensTheHomePage() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        leave(splash, "1-splash");
        Intent next = awaitNextActivity(splash);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        leave(home, "2-home");
        // The served story, first on the page, shows its date stamp; the shop-by-category module its header.
        assertEquals(View.VISIBLE, home.findViewById(R.id.titleView).getVisibility());
        View header = home.findViewById(R.id.shopByCategoryHeader);
        assertEquals("Shop by category", ((TextView) header.findViewById(R.id.moduleHeaderText)).getText().toString());
        // The promotional banner, further down the page, shows its image (fetched from the backend replacement).
        View cell = header;
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        RecyclerView page = (RecyclerView) cell.getParent();
        android.widget.ImageView banner = home.findViewById(R.id.promotionalBannerImage);
        for (int i = 0; i < 100 && (banner == null || banner.getDrawable() == null); i++, banner = home.findViewById(R.id.promotionalBannerImage)) {
            if (banner == null) {
                page.scrollBy(0, page.getHeight() / 2);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNotNull("the promotional banner's image", banner == null ? null : banner.getDrawable());
    }

    @Test
    public void withoutItsSettingsTheSplashOpensTheNetworkErrorPage() throws Exception {
        // The settings call goes to the API host at call time: one that serves no settings.
        ApiEndpoints.apiHost = backend.baseUrl() + "/offline/";
        try {
            Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            Intent next = awaitNextActivity(splash);
            assertEquals(ErrorPageActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            ApiEndpoints.apiHost = backend.baseUrl();
        }
    }

    /** Runs the main looper (the settings call answers on it) until the activity starts another. */
    private static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
    }

    private static void leave(Activity activity, String name) throws IOException {
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder(activity.getClass().getName()).append('\n');
        collectText(root, text);
        Files.write(new File(dir, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
