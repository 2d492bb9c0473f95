/*
 * Applies widget updates off the caller's thread: each updateWidget call starts a new thread that
 * asks the given WidgetUpdater for RemoteViews and pushes them to AppWidgetManager for that id.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Context
import com.evtetra.common.di.ApplicationContext
import logging.Logger2

class RemoteViewService(@ApplicationContext private val context: Context) {

    fun updateWidget(widgetUpdater: WidgetUpdater, widgetId: Int) {
        // Build and apply the views on a background thread
        val runnable = Runnable {
            updateExistingWidget(widgetId, widgetUpdater, this@RemoteViewService)
        }
        val t = Thread(runnable)
        t.start()
    }


    private fun updateExistingWidget(widgetId: Int,
                                     widgetUpdater: WidgetUpdater,
                                     remoteViewService: RemoteViewService) {

        // Errors from building or applying the views are logged and swallowed, since nothing on
        // the new thread could otherwise catch them.
        try {
            Logger2.logger.debug("== RemoteViewUpdater ==  updating existing appWidgetId: " + widgetId)

            val remoteViews = widgetUpdater.buildRemoteViews(widgetId)

            val appWidgetManager = AppWidgetManager.getInstance(remoteViewService.context)
            appWidgetManager.updateAppWidget(widgetId, remoteViews)

        } catch (e: Exception) {
            Logger2.logger.error(e, "== RemoteViewUpdater ==")
        }
    }
}
