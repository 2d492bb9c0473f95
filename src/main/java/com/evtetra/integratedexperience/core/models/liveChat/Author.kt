/*
 * Serializable chat author whose defaults let decoding fill any missing field.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Author(
    val displayName: String = "",
    val id: String = "",
    val profileImageURL: String? = null
)
