/*
 * Keeps the app UUID in SharedPreferences as one string; store and reset overwrite it, and get
 * reads it back.
 */
package app.storage.factory

import android.content.SharedPreferences
import com.evtetra.common.storages.Storage

class AppUuidPreferencesStorage(private val preferences: SharedPreferences) : Storage<QvcAndroidAppUUIDData> {

    companion object {
        private const val QUID_KEY = "quid"
    }

    override fun get(): QvcAndroidAppUUIDData {

        // A missing key and a stored null both read back as an empty string.
        val quid: String = preferences.getString(QUID_KEY, "") ?: ""

        return QvcAndroidAppUUIDData(quid = quid)
    }

    override fun store(instance: QvcAndroidAppUUIDData) {
        saveQuid(instance.quid)
    }

    override fun reset() {
        saveQuid("")
    }

    private fun saveQuid(quid: String) {
        // apply updates the in-memory preferences at once, so get sees the new value, and writes
        // to disk in the background.
        preferences.edit().putString(QUID_KEY, quid).apply()
    }
}
