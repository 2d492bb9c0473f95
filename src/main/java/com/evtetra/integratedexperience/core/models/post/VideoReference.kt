/*
 * Immutable, serializable record of one video attached to a post, implementing
 * PostVideoAttachment.
 */
package com.evtetra.integratedexperience.core.models.post

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class VideoReference(
    override val id: String,
    public val title: String,
    @Contextual public val createdAt: OffsetDateTime,
    public val sourceId: String?,
    override val playbackUrl: String?,
    public val provider: VideoProvider,
    override val thumbnail: String,
    override val orientation: VideoOrientation,
    override val durationInSeconds: Long,
) : PostVideoAttachment
