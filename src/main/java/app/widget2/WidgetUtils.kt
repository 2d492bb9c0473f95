/*
 * Returns the ids of every widget instance the system currently holds for the given provider
 * class.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context

fun Context.getWidgetIds(clazz: Class<out AppWidgetProvider>): IntArray {
    return AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, clazz))
}
