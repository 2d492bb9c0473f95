/*
 * Serializable wrapper around one optional text style; a missing value decodes as null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BasicTextTransitions")
public data class BasicTextTransitions(
    val own: BasicTextStyle? = null,
)
