/*
 * Base for app widget providers. Each broadcast first injects the lateinit collaborators through a
 * binder built by the subclass, then lets AppWidgetProvider dispatch to the callbacks below.
 * Updates pass every widget id to RemoteViewService together with the injected WidgetUpdater,
 * deletions drop each id's stored info, and enabling pushes the bare layout to all instances of
 * the concrete class. Subclasses supply the layout, the name and the binder.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.evtetra.common.di.SubcomponentBuilderProvider
import logging.Logger2
import widget.EventImplBinder
import widget.storage.WidgetInfoStore

abstract class BaseWidgetProvider : AppWidgetProvider() {
    abstract val widgetName: String
    abstract val layoutId: Int

    abstract fun createComponentBuilder(applicationContext: SubcomponentBuilderProvider): EventImplBinder

    lateinit var widgetIntentInteractor: WidgetIntentInteractor
    lateinit var widgetScheduler: WidgetScheduler
    lateinit var configurationRepository: WidgetInfoStore
    lateinit var remoteViewService: RemoteViewService
    lateinit var remoteViewUpdater: WidgetUpdater

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come before super.onReceive, because that call dispatches to onUpdate,
        // onDeleted and onEnabled, which read the lateinit fields and would otherwise throw
        // UninitializedPropertyAccessException.
        injectDependencies(context)
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        // The catch sits outside the loop, so a failure on one id skips the remaining ids of this
        // batch; the error is only logged.
        try {
            for (widgetId in appWidgetIds) {
                updateWidgetById(context, widgetId)
            }
        } catch (e: Exception) {
            Logger2.logger.error(e, "== onUpdate ==")
        }

    }

    protected open fun updateWidgetById(context: Context, widgetId: Int) {
        Logger2.logger.debug("Running new WidgetUpdater for WidgetId: $widgetId")
        remoteViewService.updateWidget(remoteViewUpdater, widgetId)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        for (widgetId in appWidgetIds) {
            configurationRepository.remove(widgetId)
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        // Render the layout right away, before any scheduled update runs
        val widget = ComponentName(context.packageName, javaClass.name)
        val remoteViews = RemoteViews(context.packageName, layoutId)

        val widgetManager = AppWidgetManager.getInstance(context)
        widgetManager.updateAppWidget(widget, remoteViews)
    }

    private fun injectDependencies(context: Context) {
        // The application object must implement SubcomponentBuilderProvider, or this cast throws
        // ClassCastException.
        createComponentBuilder(context.applicationContext as SubcomponentBuilderProvider)
                .bind(this)
    }
}
