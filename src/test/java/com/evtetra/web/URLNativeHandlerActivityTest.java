package com.evtetra.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.evtetra.AppStart;
import com.evtetra.EULA.EulaPageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.alarms.SourceCodeHelper;
import backend.ShopBackend;

/**
 * The app's deep-link entry: a link waits on the EULA page (with its address and extras) while the
 * EULA is not accepted; once it is, a product link opens at once for a result, and result 8 of the
 * opened screen goes back to this activity's caller, a shopping category it hands back being kept.
 */
@RunWith(RobolectricTestRunner.class)
public class URLNativeHandlerActivityTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    private static Intent productLink() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "/product?productId=A12345"))
                .putExtra("source", "push");
    }

    @Test
    public void aLinkWaitsOnTheEulaPageWhileTheEulaIsNotAccepted() {
        Intent link = productLink();
        URLNativeHandlerActivity activity = Robolectric.buildActivity(URLNativeHandlerActivity.class, link).setup().get();

        Intent eula = shadowOf(activity).getNextStartedActivity();
        assertEquals(EulaPageActivity.class.getName(), eula.getComponent().getClassName());
        assertEquals("com.evtetra.web.DEEPLINK_EULA_REDIRECT", eula.getAction());
        assertEquals(link.getData(), eula.getData());
        assertEquals("push", eula.getStringExtra("source"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAcceptedEulaOpensAProductLinkAtOnceAndPassesResult8Back() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("APP_CONFIGURATION_FILE", Context.MODE_PRIVATE)
                .edit().putBoolean("agreeMode", true).commit();
        URLNativeHandlerActivity activity = Robolectric.buildActivity(URLNativeHandlerActivity.class, productLink()).setup().get();

        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the product link's screen, opened without waiting for the settings", opened);
        assertEquals(2, opened.requestCode);
        assertNotEquals(EulaPageActivity.class.getName(), opened.intent.getComponent().getClassName());

        shadowOf(activity).receiveResult(opened.intent, 8, new Intent().putExtra("SHOPPING_CATEGORY", "cat-7"));
        assertEquals(8, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals("cat-7", SourceCodeHelper.getSavedSourceCode());
    }
}
