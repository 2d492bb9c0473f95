package app.widget3

/**
 * A placed home-screen widget and the type of content the user chose for it.
 */
data class WidgetInfo(val widgetId: Int, val widgetType: String)
