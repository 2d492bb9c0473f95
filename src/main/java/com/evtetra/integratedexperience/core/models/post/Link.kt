package com.evtetra.integratedexperience.core.models.post

import kotlinx.serialization.Serializable

/**
 * Serialized keys follow the property names, so renaming changes the format.
 */
@Serializable
data class Link(
    val title: String,
    val description: String,
    val linkId: String,
    val url: String
) {
    companion object {
        /** The sample link the attachment previews show. */
        val mockLinkAttachment: Link get() = previewLink
    }
}
