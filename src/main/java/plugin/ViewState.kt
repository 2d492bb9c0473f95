package plugin

import kotlinx.serialization.Serializable

/**
 * The saved state of one plugin's view, cached per view and plugin: [key] is the plugin id, then
 * the offer index it was on, and its per-offer dimensions, styles and enabled flag.
 */
@Serializable
data class ViewState(
    val key: String,
    val index: Int = 0,
    val dimensions: Map<String, Int> = emptyMap(),
    val styles: Map<String, Int> = emptyMap(),
    val enabled: Boolean = true,
)
