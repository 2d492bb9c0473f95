package com.evtetra.nextGen.data

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

import com.evtetra.nextGen.view.recentSearchDataStore

import kotlinx.coroutines.flow.first

/**
 * Manages search session lifecycle for analytics tracking.
 * Ensures a single RecentSearchEvent is fired per session or after 30 minutes of inactivity.
 */
class NextGenSearchSessionManager(private val context: Context) {

    private val dataStore = context.recentSearchDataStore

    /**
     * Marks that a search event has been fired in the current session.
     */
    suspend fun markSearchEventFired() {
        // The in-memory flag is cleared before the persisted write, so a check made during the
        // write already sees this process as past its first event.
        AppProcessState.isNewSession = false
        dataStore.edit { preferences ->
            preferences[LAST_SEARCH_EVENT_TIME] = System.currentTimeMillis()
        }
    }

    /**
     * Checks if we should fire a RecentSearchEvent for this session.
     * Uses process-level tracking: fires once per app process, or if 30+ minutes have passed.
     * @return true if we should fire the event, false otherwise
     */
    suspend fun shouldFireSearchEvent(): Boolean {
        val prefs = dataStore.data.first()
        // A missing timestamp reads as 0, which the check below treats as "never fired".
        val lastEventTime = prefs[LAST_SEARCH_EVENT_TIME] ?: 0L
        val currentTime = System.currentTimeMillis()

        // The first check in each process returns true even when the stored time is recent,
        // because the flag lives in memory and resets when the process restarts.
        return if (AppProcessState.isNewSession) {
            //Always fire on new search--this is the first process open
            true
        } else {
            // Fire if it's been at least 30 minutes since the last event
            if (lastEventTime == 0L) {
                //We have not recorded a last event time, fire for the data
                return true
            }
            //Check if 30 minutes passed since the last event--if it has, fire again
            (currentTime - lastEventTime) >= SESSION_TIMEOUT_MS
        }
    }

    companion object {

        /**
         * 30 × 60 × 1000 = 1,800,000 ms. A gap of exactly 30 minutes counts as expired.
         */
        private const val SESSION_TIMEOUT_MS = 30L * 60L * 1000L

        private val LAST_SEARCH_EVENT_TIME = longPreferencesKey("last_search_event_time")
    }
}
