/*
 * Serializable icon reference that holds only a name.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeIcon(
    val name: String,
)
