/*
 * Base for widget configuration screens. Dependencies are injected before super.onCreate, so they
 * are set before any subclass code that runs after it. A subclass calls scheduleWidget to store
 * the chosen WidgetInfo and start its update alarm, and updateWidget to draw the bare layout at
 * once and then broadcast an update to the provider class, which builds the full views.
 */
package app.widget2

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.widget.RemoteViews
import app.widget3.WidgetInfo
import com.evtetra.common.di.SubcomponentBuilderProvider
import widget.ConfigImplBinder
import widget.storage.WidgetInfoStore

abstract class WidgetConfigActivity : Activity() {
    lateinit var widgetScheduler: WidgetScheduler
    lateinit var widgetIntentInteractor: WidgetIntentInteractor
    lateinit var repository: WidgetInfoStore

    abstract val layoutId: Int
    abstract val widgetProviderClass: Class<out BaseWidgetProvider>

    abstract fun createComponentBuilder(applicationContext: SubcomponentBuilderProvider): ConfigImplBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    fun updateWidget(config: WidgetInfo) {
        val widgetId = config.widgetId

        // Immediately update widget
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val remoteViews = RemoteViews(packageName, layoutId)
        appWidgetManager.updateAppWidget(widgetId, remoteViews)

        // Ask the widget provider for a full update
        val intent = widgetIntentInteractor.createUpdateIntent(widgetProviderClass, widgetId)
        sendBroadcast(intent)
    }

    fun scheduleWidget(config: WidgetInfo) {
        repository.save(config)

        // An invalid id is still saved, but no alarm is scheduled for it.
        if (config.widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            widgetScheduler.scheduleAlarm(widgetProviderClass, config.widgetId)
        }
    }

    private fun injectDependencies() {
        createComponentBuilder(applicationContext as SubcomponentBuilderProvider)
                .bind(this)
    }
}
