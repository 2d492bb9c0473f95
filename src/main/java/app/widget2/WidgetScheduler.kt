/*
 * Schedules or cancels the update alarm for one widget id.
 */
package app.widget2

interface WidgetScheduler {
    fun scheduleAlarm(clazz: Class<out BaseWidgetProvider>, widgetId: Int)
    fun cancelAlarm(clazz: Class<out BaseWidgetProvider>, widgetId: Int)
}
