package com.raltetia.roktsdk

/** Receives the [RoktEvent]s of the placements of one view. */
interface RoktEventListener {
    fun onEvent(roktEvent: RoktEvent)
}
