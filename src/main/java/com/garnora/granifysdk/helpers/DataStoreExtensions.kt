/*
 * Gives every Context a preferences DataStore stored under the name localDataStore, with one
 * instance kept by the delegate.
 */
package com.garnora.granifysdk.helpers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "localDataStore")
