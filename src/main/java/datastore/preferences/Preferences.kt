/*
 * Edits DataStore preferences by letting the transform mutate a mutable copy of the current data,
 * which updateData then stores.
 */
package datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences {
    return updateData {
        it.toMutablePreferences().apply {
            transform(this)
        }
    }
}
