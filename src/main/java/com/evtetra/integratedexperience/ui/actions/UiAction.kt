package com.evtetra.integratedexperience.ui.actions

/**
 * Marker interface for UI actions.
 */
interface UiAction {
}
