/*
 * Like ThunkAction, but execute also receives the store's database.
 */
package com.evtetra.integratedexperience.core.store

import com.evtetra.integratedexperience.core.storage.AppDatabase

interface ThunkDbAction: Action {
    suspend fun execute(dispatcher: Dispatcher, appDatabase: AppDatabase)
}
