/*
 * Read and observe side of a store: current state and subscribers.
 */
package com.evtetra.integratedexperience.core.store

interface Store<State> {

    fun subscribe(subscription: (State) -> Unit)

    fun unsubscribe(subscription: (State) -> Unit)

    fun state(): State
}
