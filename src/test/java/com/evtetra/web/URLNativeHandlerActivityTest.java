package com.evtetra.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;


import com.evtetra.AppStart;
import com.evtetra.EULA.EulaPageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ShopBackend;

/**
 * The app's deep-link entry: a link waits on the EULA page (with its address and extras) while the
 * EULA is not accepted.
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
}
