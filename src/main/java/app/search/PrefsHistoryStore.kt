/*
 * Stores search history as one shared-preferences string joined with "~". The length limit comes
 * from the settings registry on every call. setHistory trims the list to that limit before saving,
 * and getHistory splits the string, trims it and then drops duplicates.
 */
package app.search

import android.text.TextUtils
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.sharedprefs.SharedPreferencesProvider

class PrefsHistoryStore(
   private val prefsProvider: SharedPreferencesProvider,
   private val settingsRegistry: SettingsRegistry
) : HistoryStore
{
    companion object
    {
        private const val PREF_HISTORY = "pref_history"
        private const val SEPARATOR = "~"
        private const val MAX_SIZE = 10
    }

    private fun limitHistory(list: List<String>): List<String> {
        val historyLimit = historyLimit()
        return if (historyLimit < list.size) list.subList(0, historyLimit) else list
    }

    private fun historyLimit(): Int {
        val appSetting = settingsRegistry.getInt("recent-search-history-limit")
        // A setting of 0 falls back to MAX_SIZE, so 0 gives 10 and 5 gives 5.
        return if (appSetting == 0) MAX_SIZE else appSetting

    }

    override fun getHistory(): List<String> {
        val pref = prefsProvider.getString(PREF_HISTORY, "")
        // Without this check, splitting an empty string would give a list holding one empty entry.
        val history = if (pref.isEmpty()) ArrayList<String>() else pref.split(SEPARATOR.toRegex())
        // Trimming runs before distinct, so with a limit of 3, the list [a, a, b, c] comes back as
        // [a, b].
        return limitHistory(history).orderHistory()
    }

    override fun setHistory(history: List<String>) {
        val str = TextUtils.join(SEPARATOR, limitHistory(history))
        prefsProvider.putString(PREF_HISTORY, str)
    }

    private fun List<String>.orderHistory(): List<String> {
        return distinct()
    }

}
