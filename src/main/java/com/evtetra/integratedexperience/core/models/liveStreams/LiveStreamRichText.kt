/*
 * A serializable rich-text block for a stream; LiveStream.content holds these, copied from the DTO
 * details' richText.
 */
package com.evtetra.integratedexperience.core.models.liveStreams

import kotlinx.serialization.Serializable

@Serializable
data class LiveStreamRichText(
    val title: String,
    val thumbnailUrl: String,
    val id: String,
    val html: String
)
