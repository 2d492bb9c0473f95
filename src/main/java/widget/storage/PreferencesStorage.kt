/*
 * Persists each widget's type string in SharedPreferences, keyed by the widget id written as a
 * decimal string.
 */
package widget.storage

import android.content.SharedPreferences
import app.widget3.WidgetInfo

class PreferencesStorage(private val preferences: SharedPreferences) {
    fun load(id: Int): WidgetInfo? {
        // A missing key gives null, and if the key exists but getString still returns null, the
        // type becomes an empty string.
        return if (preferences.contains(id.toString())) {
            WidgetInfo(
                id,
                preferences.getString(id.toString(), null) ?: ""
            )
        } else {
            null
        }
    }

    fun remove(id: Int) {
        preferences
            .edit()
            .remove(id.toString())
            .apply()
    }

    fun put(instance: WidgetInfo) {
        preferences
            .edit()
            .putString(instance.widgetId.toString(), instance.widgetType)
            .apply()
    }
}
