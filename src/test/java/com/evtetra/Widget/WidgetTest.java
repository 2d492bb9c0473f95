package com.evtetra.Widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evtetra.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

        View widget = shownWidget(widgets, widgetId, context.getString(R.string.today_special_value));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.main).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.loadingLay).getVisibility());
        assertEquals(context.getString(R.string.today_special_value),
                ((TextView) widget.findViewById(R.id.widgetTypeTitle)).getText().toString());
        assertEquals("Cotton Cardigan", ((TextView) widget.findViewById(R.id.description)).getText().toString());
    }

    /**
     * The medium widget's configuration screen, as the launcher opens it for a new widget: it offers
     * the widget types, backing out tells the launcher not to add the widget, and saving "On Air"
     * keeps the choice and updates the widget with the product on air.
     */
    @Test
    public void theConfigurationScreenUpdatesTheWidgetWithTheChosenType() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(Provider.class, R.layout.widgetMedium);

        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(context, ProductMediumWidgetConfigurator.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity screen = Robolectric.buildActivity(ProductMediumWidgetConfigurator.class, configure).setup().get();
        Spinner types = screen.findViewById(R.id.productSelectorSpinner);
        assertEquals(2, types.getAdapter().getCount());
        assertEquals(context.getString(R.string.today_special_value), types.getAdapter().getItem(0));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        types.setSelection(1);
        screen.findViewById(R.id.productSelectorButton).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(widgetId, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(screen.isFinishing());
        View widget = shownWidget(widgets, widgetId, context.getString(R.string.on_air));
        assertEquals(context.getString(R.string.on_air),
                ((TextView) widget.findViewById(R.id.widgetTypeTitle)).getText().toString());
        assertFalse(((TextView) widget.findViewById(R.id.description)).getText().toString().isEmpty());
    }

    /** The widget once it shows the given type's title (or after 45 seconds). */
    private static View shownWidget(ShadowAppWidgetManager widgets, int widgetId, String title) throws InterruptedException {
        View widget = widgets.getViewFor(widgetId);
        assertNotNull(widget);
        // the views are built on a thread of their own; the settings call answers on the main looper
        // (the loaded product's update sets the title and shows the main view together)
        for (int i = 0; i < 300 && !(title.equals(((TextView) widget.findViewById(R.id.widgetTypeTitle)).getText().toString())
                && widget.findViewById(R.id.main).getVisibility() == View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            widget = widgets.getViewFor(widgetId);
        }
        return widget;
    }
}
