package com.evtetra.integratedexperience.core.store

import com.evtetra.integratedexperience.core.storage.AppDatabase

/**
 * Each middleware must call next to keep the chain going; whatever it returns becomes the action
 * the reducers see.
 */
interface Middleware<State> {
    /**
     * Handle an action, possibly modifying it or the store's state.
     */
    fun handleAction(
        dispatcher: Dispatcher,
        appDatabase: AppDatabase,
        action: Action,
        state: State,
        next: (Action, State) -> Action
    ): Action
}
