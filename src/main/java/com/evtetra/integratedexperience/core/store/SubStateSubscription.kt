/*
 * Calls onStateChange only when transform gives a non-null sub-state unlike the last one; for
 * outputs 1, 1, 2 it fires (1, true), then (2, false).
 */
package com.evtetra.integratedexperience.core.store

class SubStateSubscription<State, SubState>(
    private val transform: (State) -> SubState?,
    private val onStateChange: (SubState, isInitialState: Boolean) -> Unit
) : (State) -> Unit {

    private var lastReceivedState: SubState? = null

    override fun invoke(state: State) {
        val newSubState = transform(state)
        val isInitialState = lastReceivedState == null
        if (newSubState != null && lastReceivedState != newSubState) {
            lastReceivedState = newSubState
            onStateChange(newSubState, isInitialState)
        }
    }
}
