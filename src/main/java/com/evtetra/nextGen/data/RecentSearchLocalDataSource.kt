/*
 * Keeps an ordered list of recent search queries and a banner-visibility flag in a Preferences
 * DataStore. The queries are stored as one string joined with "|", newest first. The two flows
 * parse the stored values for readers, and the suspend methods rewrite them inside edit
 * transactions.
 */
package com.evtetra.nextGen.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecentSearchLocalDataSource(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * A missing or blank value gives an empty list, and blank segments between separators are
     * dropped.
     */
    val recentSearches: Flow<List<String>> =
        dataStore.data.map { prefs ->
            val orderedString = prefs[NG_RECENT_SEARCHES_KEY]
            if (orderedString.isNullOrBlank()) {
                emptyList()
            } else {
                orderedString.split("|").filter { it.isNotBlank() }
            }
        }

    suspend fun saveSearch(query: String) {
        dataStore.edit { prefs ->
            val current = prefs[NG_RECENT_SEARCHES_KEY]
                ?.takeIf { it.isNotBlank() }
                ?.split("|")
                ?.toMutableList()
                ?: mutableListOf()

            // Removing the query first moves a repeated query to the front instead of storing it
            // twice.
            current.remove(query)

            current.add(0, query)

            // Each call adds only one entry, so dropping one keeps the list at 20 or fewer. For
            // example, 20 stored plus a new query makes 21, and the oldest entry at the end is
            // removed.
            if (current.size > 20) {
                current.removeAt(current.lastIndex)
            }

            prefs[NG_RECENT_SEARCHES_KEY] = current.joinToString("|")
        }
    }

    suspend fun clearSearch(query: String) {
        dataStore.edit { prefs ->
            val current = prefs[NG_RECENT_SEARCHES_KEY]
                ?.takeIf { it.isNotBlank() }
                ?.split("|")
                ?.toMutableList()
                ?: mutableListOf()

            current.remove(query)

            // Once the last query is gone, the key is deleted rather than storing an empty string.
            if (current.isEmpty()) {
                prefs.remove(NG_RECENT_SEARCHES_KEY)
            } else {
                prefs[NG_RECENT_SEARCHES_KEY] = current.joinToString("|")
            }
        }
    }

    suspend fun clearAll() {
        dataStore.edit { prefs ->
            prefs.remove(NG_RECENT_SEARCHES_KEY)
        }
    }

    val showDiscoverBanner: Flow<Boolean> =
        dataStore.data.map {
            // This is true until dismissBanner stores false.
            it[NG_SHOW_DISCOVER_BANNER] ?: true
        }

    suspend fun dismissBanner() {
        dataStore.edit { prefs ->
            prefs[NG_SHOW_DISCOVER_BANNER] = false
        }
    }

    suspend fun updateRecentSearches(list: List<String>) {
        // The clear runs as its own edit before the write, so an empty list leaves the key
        // removed.
        clearAll()
        if (list.isEmpty()) return
        dataStore.edit { prefs ->
            prefs[NG_RECENT_SEARCHES_KEY] = list.joinToString("|")
        }
    }

    companion object {
        private val NG_RECENT_SEARCHES_KEY = stringPreferencesKey("recent_searches_ordered")
        private val NG_SHOW_DISCOVER_BANNER = booleanPreferencesKey("show_discover_banner")
    }
}
