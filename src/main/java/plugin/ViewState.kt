package plugin

import kotlinx.serialization.Serializable

/**
 * The saved state of one plugin's view, cached per view and plugin: [key] is the plugin id, then
 * the offer index it was on, its custom states ([dimensions]), the custom states of each offer
 * ([styles]) and its enabled flag.
 */
@Serializable
data class ViewState(
    val key: String,
    val index: Int = 0,
    val dimensions: Map<String, Int> = emptyMap(),
    val styles: Map<String, Map<String, Int>> = emptyMap(),
    val enabled: Boolean = true,
)
