/*
 * Stores recent search terms as one "~"-joined preferences string, capped at a limit read from
 * settings.
 */
package com.evtetra.v2.cyneren

import android.text.TextUtils
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.sharedprefs.SharedPreferencesProvider

class SearchHistoryStore(
    private val preferencesProvider: SharedPreferencesProvider,
    private val settings: SettingsRegistry
) {
    companion object {
        private const val DEFAULT_SEARCH_HISTORY_LIMIT = 5
        private const val SEARCH_HISTORY_LIMIT_KEY = "recent-search-program-history-limit"
        private const val SEARCH_HISTORY_KEY = "pref_program_guide_search_history"
    }
    private fun getHistoryLimit(): Int {
        val limit = settings.getInt(SEARCH_HISTORY_LIMIT_KEY)
        // A limit of 0 falls back to the default of 5.
        return if (limit == 0) {
            DEFAULT_SEARCH_HISTORY_LIMIT
        } else limit
    }

    fun getSearchHistory(): List<String> {
        val storedHistory = preferencesProvider.getString(SEARCH_HISTORY_KEY, "")

        // An empty string gives an empty list rather than one empty term. A term that contains "~"
        // comes back as two terms.
        return (if (storedHistory.isEmpty()) mutableListOf()
        else storedHistory.split(Regex("~"))).toMutableList()
    }

    fun saveSearchHistory(history: List<String>) {
        // takeLast keeps the end of the list. For example, seven terms with a limit of 5 keep the
        // last five.
        val asString = TextUtils.join("~", history.takeLast(getHistoryLimit()))
        preferencesProvider.putString(SEARCH_HISTORY_KEY, asString)
    }
}
