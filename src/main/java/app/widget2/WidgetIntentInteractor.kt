/*
 * Builds the broadcasts that ask a widget provider to refresh one widget id, either as a plain
 * Intent or wrapped in an immutable PendingIntent.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evtetra.common.di.ApplicationContext

class WidgetIntentInteractor(@ApplicationContext private val context: Context) {

    companion object {
        private const val URI_PATH = "qvc_widget://widget/id/"
    }

    fun createUpdateIntent(clazz: Class<out BaseWidgetProvider>, widgetId: Int): Intent {
        return Intent(context, clazz)
                .apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
                    // A per-id data URI makes intents for different ids unequal under
                    // Intent.filterEquals, so their PendingIntents are not merged.
                    data = Uri.withAppendedPath(Uri.parse(URI_PATH), widgetId.toString())
                }
    }

    fun createUpdatePendingIntent(clazz: Class<out BaseWidgetProvider>, widgetId: Int): PendingIntent {
        val intent = createUpdateIntent(clazz, widgetId)
        val flagImmutable = PendingIntentFlags.flagImmutable
        // The widget id doubles as the request code, and FLAG_UPDATE_CURRENT refreshes the extras
        // of an existing matching PendingIntent.
        return PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or flagImmutable)
    }
}
