/*
 * Builds the RemoteViews shown for a given widget id.
 */
package app.widget2

import android.widget.RemoteViews

interface WidgetUpdater {

    fun buildRemoteViews(widgetId: Int): RemoteViews
}
