/*
 * Thin layer that passes saving, loading and removal of widget info straight to
 * PreferencesStorage.
 */
package widget.storage

import app.widget3.WidgetInfo

class WidgetInfoStore(private val storage: PreferencesStorage) {

    fun save(widgetInfoBO: WidgetInfo) {
        storage.put(widgetInfoBO)
    }

    fun get(id: Int): WidgetInfo? {
        return storage.load(id)
    }

    fun remove(id: Int) {
        storage.remove(id)
    }
}
