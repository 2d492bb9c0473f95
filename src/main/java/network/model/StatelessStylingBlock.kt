package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A styling block for child elements with no states.
 * Only includes default state.
 */
@Serializable
@SerialName("com.raltetia.network.model.StatelessStylingBlock")
data class StatelessStylingBlock<StyleProperties>(@SerialName("default") val default: StyleProperties)
