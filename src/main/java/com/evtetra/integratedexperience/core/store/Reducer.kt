package com.evtetra.integratedexperience.core.store

/**
 * Reducers run in list order, each receiving the previous one's output.
 */
interface Reducer<State> {
    /**
     * Reduces an action and the current state into a new state
     */
    fun reduce(action: Action, state: State): State
}
