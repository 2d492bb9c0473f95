/*
 * Reads and writes strings, longs and string sets in one private shared-preferences file, looked
 * up by name on every call. Writes use apply, which updates the in-memory values at once and saves
 * to disk in the background without reporting failure.
 */
package app.raltetia.support

import android.content.Context

internal class SharedPreferencesStore(
    private val context: Context,
) {
    fun writeString(
        key: String,
        value: String,
    ) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }

    fun readString(
        key: String,
        defaultValue: String? = null,
    ): String? {
        // When the key is absent, this returns the given default, which is null unless the caller
        // supplies one.
        return context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .getString(key, defaultValue)
    }

    fun writeLong(
        key: String,
        value: Long,
    ) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit().putLong(key, value).apply()
    }

    fun readLong(
        key: String,
        defaultValue: Long = 0,
    ): Long {
        // A missing key gives 0 unless the caller passes another default.
        return context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .getLong(key, defaultValue)
    }

    fun removeKey(key: String) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit().remove(key).apply()
    }

    fun readStringSet(
        key: String,
        defaultValue: Set<String> = emptySet(),
    ): Set<String> {
        // Kotlin treats the platform result as nullable, so a null becomes an empty set. Android
        // documents that the returned set must not be modified.
        return context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .getStringSet(key, defaultValue) ?: emptySet()
    }

    fun writeStringSet(
        key: String,
        value: Set<String>,
    ) {
        // Replaces any set already stored under the key. Because of apply, a read straight
        // afterwards in this process sees the new value.
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit().putStringSet(key, value).apply()
    }

}
