package com.evtetra.nextGen.data

/**
 * Singleton to hold app-process-level state.
 */
object AppProcessState {
    //Track if a search session event has been fired
    var isNewSession = true
}
