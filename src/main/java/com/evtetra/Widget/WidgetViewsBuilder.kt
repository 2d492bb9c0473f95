package com.evtetra.Widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.evtetra.common.di.ApplicationContext
import app.resources9.DimenIds
import app.widget2.BaseWidgetProvider

/**
 * Builder for creating RemoteViews for widgets.
 * Handles layout selection based on widget type and height.
 */
class WidgetViewsBuilder(
    @ApplicationContext private val context: Context,
    private val baseProvider: BaseWidgetProvider
) {

    /**
     * Creates RemoteViews for the specified widget.
     *
     * @param appWidgetId The widget ID
     * @return RemoteViews for the resolved layout
     */
    fun createRemoteViews(appWidgetId: Int): RemoteViews {
        val layoutId = resolveLayout(appWidgetId)
        return RemoteViews(context.packageName, layoutId)
    }

    /**
     * Determines the appropriate layout ID based on widget type and height.
     */
    private fun resolveLayout(appWidgetId: Int): Int = when{
        isCompactHeight(appWidgetId) -> ProviderSmall.smallAltLayoutRes
        else -> baseProvider.layoutId
    }


    /**
     * Checks if the widget should use the compact height layout.
     */
    private fun isCompactHeight(appWidgetId: Int): Boolean {
        // Only the small provider has a compact variant; other providers always use their own
        // layout.
        if (baseProvider !is ProviderSmall) return false

        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)

        // The host reports this option in dp and may leave it 0 when unknown, which counts as not
        // compact.
        val maxHeightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val density = context.resources.displayMetrics.density
        val maxHeightPx = context.resources.getDimension(DimenIds.widgetCompactMaxHeight)
        // Converts the dimension from px to dp to compare like units; for example 120px at density
        // 2.0 gives 60dp.
        val maxHeightDpActual = maxHeightPx / density

        return maxHeightDp > 0 && maxHeightDp < maxHeightDpActual
    }

}
