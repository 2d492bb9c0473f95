/*
 * Store subscriber that maps each state to a sub-state. When a non-null sub-state differs from the
 * last one seen, it emits the full state on a StateFlow that is lazily seeded from the abstract
 * state.
 */
package com.evtetra.integratedexperience.core.store

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class StateSubscription<State, SubState>(
    private val transform: (State) -> SubState?
) : (State) -> Unit {
    
    abstract val state: State
    private var lastReceivedState: SubState? = null
    
    private val _statePublisher by lazy { MutableStateFlow(state) }
    val statePublisher by lazy { _statePublisher.asStateFlow() }

    override fun invoke(state: State) {
        transform(state)?.let { newSubState ->
            if (lastReceivedState != newSubState) {
                lastReceivedState = newSubState
                _statePublisher.update { state }
            }
        }
    }
}
