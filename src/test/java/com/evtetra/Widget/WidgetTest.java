package com.evtetra.Widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evtetra.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.IOException;
import java.time.Duration;

import app.alarms.ApiEndpoints;
import backend.ShopBackend;

/**
 * The medium product widget against the backend replacement (stubs/backend): an update broadcast
 * to its provider binds the provider's fields through the app component, and the widget then shows
 * today's special value (the catalog's in-stock product with the largest saving).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {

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
    public void anUpdateBroadcastShowsTodaysSpecialValue() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(Provider.class, R.layout.widgetMedium);

        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(context, Provider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId});
        context.sendBroadcast(update);

        View widget = widgets.getViewFor(widgetId);
        assertNotNull(widget);
        // the views are built on a thread of their own; the settings call answers on the main looper
        for (int i = 0; i < 300 && widget.findViewById(R.id.main).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            widget = widgets.getViewFor(widgetId);
        }

        assertEquals(View.VISIBLE, widget.findViewById(R.id.main).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.loadingLay).getVisibility());
        assertEquals(context.getString(R.string.today_special_value),
                ((TextView) widget.findViewById(R.id.widgetTypeTitle)).getText().toString());
        assertEquals("Cotton Cardigan", ((TextView) widget.findViewById(R.id.description)).getText().toString());
    }
}
