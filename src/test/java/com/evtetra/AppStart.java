package com.evtetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import androidx.test.core.app.ApplicationProvider;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.Home.SplashScreenActivity;

import org.robolectric.Robolectric;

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
 * The app's start for the tests that run a job from it: the backend replacement (stubs/backend) on
 * loopback with app.alarms.ApiEndpoints pointed at it (and its certificate trusted), then the launcher activity from the
 * manifest, which loads the settings and opens the home page.
 */
public final class AppStart {

    private AppStart() {
    }

    /** Starts the backend replacement and points the app's hosts at it (before the Application is created). */
    public static ShopBackend startBackend() throws IOException {
        ShopBackend backend = ShopBackend.start();
        ApiEndpoints.apiHost = backend.baseUrl();
        ApiEndpoints.apiHostBackup = backend.baseUrl();
        ApiEndpoints.wwwHost = backend.baseUrl();
        ApiEndpoints.siteHost = backend.baseUrl();
        ApiEndpoints.communityHost = backend.baseUrl();
        // the reviews written in the app, which the review service's stand-in hands on to the backend's reviews
        System.setProperty("bazaarvoice.url", backend.baseUrl() + "/api/product/v1/reviews/jp");
        // the content images, which the app asks for at https, from the backend's https address
        ShopBackend.trustCertificate();
        return backend;
    }

    /** The launcher activity (the splash), which opens the home page once the settings are loaded. */
    public static HomePageActivity openHomePage() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        leave(splash, "1-splash");
        Intent next = awaitNextActivity(splash);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        idle(2000);
        return home;
    }

    /** Runs the main looper for the given time (answers from the backend arrive on it). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the activity starts another. */
    public static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle(100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
    }

    /** Leaves the activity's screen in target/start as a picture and its text. */
    public static void leave(Activity activity, String name) throws IOException {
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
