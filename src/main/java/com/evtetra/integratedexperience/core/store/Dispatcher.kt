/*
 * Lets middlewares and thunks dispatch actions and reach the shared services, database,
 * environment data and analytics; AbstractStore implements it with a non-null database.
 */
package com.evtetra.integratedexperience.core.store

import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher

interface Dispatcher {
    fun dispatch(action: Action)
    val services: IServices
    val appDatabase: AppDatabase?
    val environmentDto: IEEnvironmentDTO
    val analyticsDispatcher: AnalyticsDispatcher
}
