package com.raltetia.roktux

/**
 * Holds the saved state a layout starts from (none for a first load) and the listener (if any) that each
 * new state of the layout is handed to.
 */
class ViewStateHolder(
    val state: RoktViewState?,
    val onStateChange: ((RoktViewState) -> Unit)? = null,
)
