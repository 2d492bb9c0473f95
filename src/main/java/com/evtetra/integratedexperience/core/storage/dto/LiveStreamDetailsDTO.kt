/*
 * Turns a LiveStream model into a storage record of its playback, schedule, locale and
 * classification fields. The presenter is reduced to its userId, and the stream's content is
 * stored as richText. When the primary constructor is called directly, category defaults to null
 * and richText to an empty list.
 */
package com.evtetra.integratedexperience.core.storage.dto

import com.evtetra.integratedexperience.core.models.Category
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.liveStreams.StreamClassification
import com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus
import java.time.OffsetDateTime

/**
 * playbackId and playbackURL are separate fields. scheduledDate is an OffsetDateTime, so it keeps
 * its offset from UTC.
 */
data class LiveStreamDetailsDTO(
    val streamId: String,
    val title: String,
    val playbackId: String,
    val description: String,
    val status: StreamStatus,
    val duration: Int,
    val country: String,
    val category: Category? = null,
    val languageCode: String,
    val playbackURL: String,
    val scheduledDate: OffsetDateTime,
    val thumbnailUrl: String,
    val userId: String,
    val type: StreamClassification,
    val richText: List<LiveStreamRichText> = emptyList()
) {
    /**
     * Renames id to streamId and content to richText. It keeps only presenter.userId rather than
     * the whole presenter, so a full presenter, as in LiveStreamDTO, has to be supplied
     * separately.
     */
    constructor(liveStream: LiveStream): this(
        streamId = liveStream.id,
        title = liveStream.title,
        playbackId = liveStream.playbackId,
        description = liveStream.description,
        status = liveStream.status,
        duration = liveStream.duration,
        country = liveStream.country,
        category = liveStream.category,
        languageCode = liveStream.languageCode,
        playbackURL = liveStream.playbackURL,
        scheduledDate = liveStream.scheduledDate,
        thumbnailUrl = liveStream.thumbnailUrl,
        userId = liveStream.presenter.userId,
        type = liveStream.type,
        richText = liveStream.content
    )
}
