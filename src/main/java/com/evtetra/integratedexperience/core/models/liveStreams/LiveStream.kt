/*
 * Models a live stream, built either directly or from a stored LiveStreamDTO whose details,
 * presenter and products are unpacked into it. Its status and scheduled date feed derived flags
 * that callers use to tell active, live and ended streams apart.
 */
package com.evtetra.integratedexperience.core.models.liveStreams

import androidx.annotation.Keep
import com.evtetra.integratedexperience.core.models.Category
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamDTO
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Keep
data class LiveStream(
    val id: String,
    val title: String,
    val playbackId: String,
    val description: String,
    val status: StreamStatus,
    val duration: Int,
    val country: String,
    val languageCode: String,
    val playbackURL: String,
    val scheduledDate: OffsetDateTime,
    val thumbnailUrl: String,
    val category: Category? = null,
    val presenter: User,
    val products: ImmutableList<Product> = persistentListOf(),
    val type: StreamClassification,
    val content: ImmutableList<LiveStreamRichText> = persistentListOf()
) {
    /**
     * isActive, isLive and hasEnded are computed once when the object is built, so isLive keeps
     * the clock reading taken at construction. They sit outside the data class equals, hashCode
     * and copy arguments, though copy rebuilds them.
     */
    val isActive = status == StreamStatus.Active
    val isLive = isActive && scheduledDateIsInThePast
    val hasEnded = status == StreamStatus.Disabled
    /**
     * This is read from the clock on every access; having no backing field, it can already be read
     * by isLive above.
     */
    val scheduledDateIsInThePast: Boolean
        get() = OffsetDateTime.now().isAfter(scheduledDate)

    /**
     * Maps a stored DTO: each product goes through Product(it) and the presenter through User,
     * while every other field comes from dto.details.
     */
    constructor(dto: LiveStreamDTO) : this(
        id = dto.details.streamId,
        title = dto.details.title,
        playbackId = dto.details.playbackId,
        description = dto.details.description,
        status = dto.details.status,
        duration = dto.details.duration,
        country = dto.details.country,
        languageCode = dto.details.languageCode,
        playbackURL = dto.details.playbackURL,
        scheduledDate = dto.details.scheduledDate,
        thumbnailUrl = dto.details.thumbnailUrl,
        category = dto.details.category,
        presenter = User(dto.presenter),
        products = dto.products.map { Product(it) }.toImmutableList(),
        type = dto.details.type,
        content = dto.details.richText.toImmutableList(),
    )

    /**
     * Returns true when the scheduled date lies less than [minutes] minutes after
     * [currentTimeUtc]; a scheduled date before [currentTimeUtc] also returns true.
     */
    fun isLiveWithin(minutes: Int, currentTimeUtc: OffsetDateTime) =
        Duration.between(
            currentTimeUtc,
            scheduledDate
        ).toMinutes() < minutes
}
