/*
 * Simulates the chat service in memory. sendMessage and likeStream append to liveChatMessages, and
 * the subscribe methods replay the stored lists each time their flow is collected. A later
 * collection sees messages added since; each flow completes after the replay instead of waiting
 * for new events. Nothing in this class adds to liveChatPresence or liveChatStatus, so
 * subscribeMultiple and subscribeToStreamStatus emit only entries placed there from outside.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.liveChat.Author
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatReaction
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamPresence
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamStatusMessage
import com.evtetra.integratedexperience.core.models.liveChat.PubNubMessage
import com.evtetra.integratedexperience.core.services.PubNubService
import com.evtetra.integratedexperience.core.store.Result
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PreviewPubNubServiceImpl : PubNubService {
    override suspend fun sendMessage(
        author: Author,
        messageText: String,
        liveStreamId: String
    ): Result<OffsetDateTime> {
        // Create and add the message
        val channel = "live-chat.$liveStreamId"
        // A new Author is built from the three fields, so the stored message does not hold the
        // caller's instance.
        val copiedAuthor =
            Author(displayName = author.displayName, id = author.id, profileImageURL = author.profileImageURL)
        val message = LiveChatComment(
            author = copiedAuthor,
            id = UUID.randomUUID().toString(),
            liveStreamId = liveStreamId,
            text = messageText,
            channel = channel,
            timestamp = Instant.now().toEpochMilli()
        )
        // Storing the message before returning means a later collection of subscribe for this
        // stream replays it.
        liveChatMessages.add(message)

        // Simulate success
        val publishedAt = Instant.ofEpochMilli(message.timestamp!!)
            .atOffset(ZoneOffset.UTC)

        // The !! cannot fail because timestamp was just set. The returned time equals the stored
        // timestamp, read in UTC.
        return Result.Success(publishedAt)
    }

    /**
     * Stores nothing and ignores its arguments. OffsetDateTime.now uses the system zone, unlike
     * the UTC times that sendMessage and likeStream return.
     */
    override suspend fun flagComment(
        author: Author,
        messageId: String,
        liveStreamId: String,
        timestamp: Long
    ): Result<OffsetDateTime> {
        //Preview only no need to implement
        return Result.Success(OffsetDateTime.now())
    }

    override suspend fun likeStream(
        author: Author,
        liveStreamId: String,
        streamId: String
    ): Result<OffsetDateTime> {
        // Both channel and liveStreamId come from streamId, while the liveStreamId parameter and
        // author go unused, so subscribe finds this reaction only under streamId.
        val channel = "live-chat.$streamId"
        val message = LiveChatReaction(
            id = UUID.randomUUID().toString(),
            liveStreamId = streamId,
            channel = channel,
            timestamp = Instant.now().toEpochMilli()
        )
        liveChatMessages.add(message)

        val publishedAt = Instant.ofEpochMilli(message.timestamp!!)
            .atOffset(ZoneOffset.UTC)

        return Result.Success(publishedAt)
    }

    // In-memory stores for simulated messages
    val liveChatMessages = mutableListOf<PubNubMessage>()
    val liveChatPresence = mutableListOf<LiveStreamPresence>()
    internal val liveChatStatus = mutableListOf<LiveStreamStatusMessage>()

    /**
     * filter builds a new list before anything is emitted, so messages appended during collection
     * are not part of that run. Matches arrive in insertion order.
     */
    override suspend fun subscribe(liveStreamId: String): Flow<Any> = flow {
        // Emit stored messages of this live stream
        liveChatMessages.filter { it.liveStreamId == liveStreamId }
            .forEach { emit(it) }
    }

    override suspend fun subscribeMultiple(liveStreamIds: List<String>): Flow<Any> =
        flow {
            // Emit stored channel events
            liveChatPresence.forEach {
                // Presence entries are matched on streamId against the requested ids; an empty id
                // list emits nothing.
                if (liveStreamIds.contains(it.streamId)) {
                    emit(it)
                }
            }
        }


    /**
     * Every stored status message is emitted, with no filtering by stream.
     */
    override suspend fun subscribeToStreamStatus(): Flow<Any> = flow {
        // Emit stored channel events
        liveChatStatus.forEach { emit(it) }
    }
}
