/*
 * Serializable model that pairs an id with an HTML string.
 */
package com.evtetra.integratedexperience.core.models.post

import kotlinx.serialization.Serializable

@Serializable
data class RichText(
    val id: String,
    val html: String,
)
