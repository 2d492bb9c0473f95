/*
 * Stores and reads Int and string-set preferences through the Context's preferences DataStore on
 * an IO coroutine scope. initialize must run first: while appContext is null, reads return null
 * and writes finish without changing anything. Writes are launched rather than awaited and return
 * their Job, so a caller that needs a value persisted before it is read again must join that Job.
 */
package com.garnora.granifysdk.helpers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LocalDataStore {
    /**
     * Holds the application context rather than the context passed to initialize, so no
     * shorter-lived component is kept alive.
     */
    internal var appContext: Context? = null

    private val ioCoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Reads a single snapshot of the store and returns the value at the key, or null when the
     * store is unavailable or the key is absent; a ClassCastException during the lookup is logged
     * and also yields null.
     */
    private suspend inline fun <reified ValueT> retrieve(preferencesKey: Preferences.Key<ValueT>): ValueT? {
        return withContext(ioCoroutineScope.coroutineContext) {
            val preferenceDataStore: DataStore<Preferences> = appContext?.dataStore ?: return@withContext null
            val preferences: Preferences = preferenceDataStore.data?.first()?.toMutablePreferences() ?: return@withContext null

            @Suppress("UNCHECKED_CAST")
            try {
                preferences[preferencesKey]
            } catch (e: ClassCastException) {
                Logger.write("Failed to retrieve key \"${preferencesKey.name}\" from local data store;" +
                        "value at that key cannot be cast to specified type `${ValueT::class.java}`.", Level.INFO)
                null
            }
        }
    }

    /**
     * Erases every key in the store, including the offer IDs and statuses written by
     * OfferCampaignStatusTracker, but not that tracker's in-memory map.
     */
    fun clear(): Job {
        return ioCoroutineScope.launch {
            appContext?.dataStore?.edit {
                it.clear()
            }
        }


    }

    /**
     * Returns a mutable copy of one snapshot of the whole store, or null before initialize.
     */
    suspend fun currentStateAsPreferences(): Preferences? {
        return withContext(ioCoroutineScope.coroutineContext) {
            val preferenceDataStore: DataStore<Preferences> = appContext?.dataStore ?: return@withContext null
            val preferences: Preferences = preferenceDataStore.data?.first()?.toMutablePreferences() ?: return@withContext null

            preferences
        }
    }

    fun initialize(appContext: Context) {
        // If the application context cannot be obtained, the failure is logged and appContext
        // keeps its previous value.
        try {
            LocalDataStore.appContext = appContext.applicationContext
        } catch (e: Exception) {
            Logger.write("${LocalDataStore::class.java} Failed to acquire application context"
                    + " given context `$appContext, ${appContext::class.java.name}`", Level.INFO)
        }
    }

    fun removeInt(key: String): Job {
        val intKey = intPreferencesKey(key)
        return ioCoroutineScope.launch {
            appContext?.dataStore?.edit {
                it.remove(intKey)
            }
        }
    }

    suspend fun retrieveInt(key: String): Int? {
        val intKey = intPreferencesKey(key)
        return retrieve(intKey)
    }

    suspend fun retrieveStringSet(key: Preferences.Key<Set<String>>): Set<String>? {
        return retrieve(key)
    }

    /**
     * The edit runs on the IO scope, and the returned Job completes even when nothing was written
     * because appContext is null.
     */
    fun storeInt(key: String, value: Int): Job {
        val intKey = intPreferencesKey(key)
        return ioCoroutineScope.launch {
            appContext?.dataStore?.edit {
                it[intKey] = value
            }
        }
    }

    fun storeStringSet(key: Preferences.Key<Set<String>>, set: Set<String>): Job {
        return ioCoroutineScope.launch {
            appContext?.dataStore?.edit {
                it[key] = set
            }
        }
    }
}
