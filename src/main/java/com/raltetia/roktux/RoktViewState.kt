package com.raltetia.roktux

/**
 * The state of a rendered plugin that is kept across loads: the plugin it belongs to ([name]), the
 * offer index it was on, its custom states ([dimensions]), the custom states of each offer
 * ([styles]) and whether it is still enabled.
 */
data class RoktViewState(
    val name: String,
    val index: Int,
    val dimensions: Map<String, Int>,
    val styles: Map<String, Map<String, Int>>,
    val enabled: Boolean,
) {
    // The names RoktLayout reads the saved state under; a plugin that is no longer enabled was
    // dismissed.
    val pluginId: String get() = name
    val offerIndex: Int get() = index
    val customStates: Map<String, Int> get() = dimensions
    val offerCustomStates: Map<String, Map<String, Int>> get() = styles
    val pluginDismissed: Boolean get() = !enabled
}
