/*
 * Action whose suspend execute DefaultMiddleware launches with the store's dispatcher.
 */
package com.evtetra.integratedexperience.core.store

interface ThunkAction: Action {
    suspend fun execute(dispatcher: Dispatcher)
}
