/*
 * Wraps a PubNub client for live-stream chat: it publishes chat messages, reactions and flag
 * actions, and exposes channel subscriptions as flows. Every publish goes through one private
 * helper that sends to a single fixed channel and turns the response timetoken into a timestamp or
 * an error result. Each subscribing flow raises per-channel reference counts under a lock and
 * registers its producer scope with the shared listener. On close it lowers the counts and
 * deregisters, so a channel is unsubscribed from PubNub only when its last flow ends.
 */
package com.evtetra.integratedexperience.network.services

import com.pubnub.api.PubNub
import com.evtetra.integratedexperience.core.models.liveChat.Author
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatActionMessage
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatActionRequest
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatMessageContent
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatRequest
import com.evtetra.integratedexperience.core.models.liveChat.PubNubMessageType
import com.evtetra.integratedexperience.core.services.PubNubService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.network.extensions.toOffsetDateTime
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

const val STREAM_STATUS_CHANNEL_ID = "handle-stream-status"

internal class PubNubServiceImpl(
    private val customerProfile: CustomerProfile,
    private val subscribe: String,
    private val publish: String,
    private val defaultUUID: String
) : PubNubService {

    // Reference counting for subscriptions
    private val activeSubscriptions = mutableMapOf<String, Int>()
    /**
     * Both subscribe and unsubscribe hold this lock, so count updates and the matching PubNub
     * calls happen together.
     */
    private val subscriptionLock = Unit

    private fun getPubNubClient(): PubNub {
        // A missing customer id is passed on as an empty string.
        return PubNubFactory.client(customerProfile.customerId ?: "", subscribe, publish, defaultUUID, listener)
    }

    private val listener = PubNubListener()
    private fun publish(message: Any): Result<OffsetDateTime> {
        return try {
            // The target channel is fixed, and the stream a message belongs to travels inside the
            // message as liveStreamId. sync() waits for the publish response before returning.
            val response = getPubNubClient().publish("live-stream-chat-moderation", message).sync()
            Result.Success(response.timetoken.toOffsetDateTime())
        } catch (ex: Exception) {
            // Any exception from getting the client or publishing becomes an error result instead
            // of propagating.
            Result.Error(ex)
        }
    }

    private fun subscribeToChannels(channels: List<String>, withPresence: Boolean = true) {
        synchronized(subscriptionLock) {
            // Increment reference counts for all channels
            channels.forEach { channel ->
                val currentCount = activeSubscriptions.getOrDefault(channel, 0)
                activeSubscriptions[channel] = currentCount + 1
            }
            // The whole list is passed to PubNub, even when some channels already had a positive
            // count.
            getPubNubClient().subscribe(channels, withPresence = withPresence)
        }
    }

    internal fun unsubscribeFromChannels(channels: List<String>) {
        synchronized(subscriptionLock) {
            // Decrement reference counts for all channels
            channels.forEach { channel ->
                val currentCount = activeSubscriptions.getOrDefault(channel, 1)
                activeSubscriptions[channel] = currentCount - 1

                // Only unsubscribe from PubNub if this was the last subscriber
                if (activeSubscriptions.getOrDefault(channel, 0) == 0) {
                    getPubNubClient().unsubscribe(listOf(channel))
                }
            }
        }
    }

    override suspend fun flagComment(
        asAuthor: Author,
        messageTimeToken: String,
        channel: String,
        moderationTime: Long
    ): Result<OffsetDateTime> {
        // The flagged message is identified by its timetoken, and moderationTime is sent as a
        // decimal string.
        val flagMessageAction = LiveChatActionMessage(
            action = PubNubMessageType.Flag.value,
            id = UUID.randomUUID().toString(),
            author = asAuthor,
            messageId = messageTimeToken,
            timeStamp = moderationTime.toString(),
            liveStreamId = channel
        )
        return publish(LiveChatActionRequest(flagMessageAction))
    }

    override suspend fun likeStream(
        asAuthor: Author,
        channel: String,
        message: String,
    ): Result<OffsetDateTime> {
        val likeMessage = LiveChatMessageContent(
            action = PubNubMessageType.Reaction.value,
            author = asAuthor,
            id = UUID.randomUUID().toString(),
            text = message,
            liveStreamId = channel
        )
        return publish(LiveChatRequest(likeMessage))
    }

    override suspend fun sendMessage(asAuthor: Author, channel: String, message: String): Result<OffsetDateTime> {
        val messageContent = LiveChatMessageContent(
            action = PubNubMessageType.Chat.value,
            author = asAuthor,
            id = UUID.randomUUID().toString(),
            text = message,
            liveStreamId = channel
        )
        return publish(LiveChatRequest(messageContent))
    }

    override suspend fun subscribe(liveStreamId: String): Flow<Any> {
        return channelFlow {
            val channel = PubNubService.getChannelForStream(liveStreamId)
            subscribeToChannels(listOf(channel))
            // Registering the producer scope lets the shared listener send incoming events into
            // this flow.
            listener.addProducerScope(this)
            // This suspends until the collector cancels. The cleanup undoes both the count
            // increment and the listener registration.
            awaitClose {
                unsubscribeFromChannels(listOf(channel))
                listener.removeProducerScope(this)
            }
        }
    }

    override suspend fun subscribeMultiple(liveStreamIds: List<String>): Flow<Any> {
        return channelFlow {
            val channels = liveStreamIds.map { streamId ->
                PubNubService.getChannelForStream(streamId)
            }
            // Duplicate stream ids give duplicate channel entries, and each entry is counted up
            // and later down once.
            subscribeToChannels(channels)
            listener.addProducerScope(this)
            awaitClose {
                unsubscribeFromChannels(channels)
                listener.removeProducerScope(this)
            }
        }
    }

    override suspend fun subscribeToStreamStatus(): Flow<Any> {
        return channelFlow {
            // The status channel is subscribed without presence events, unlike stream channels.
            subscribeToChannels(listOf(STREAM_STATUS_CHANNEL_ID), false)
            listener.addProducerScope(this)
            awaitClose {
                unsubscribeFromChannels(listOf(STREAM_STATUS_CHANNEL_ID))
                listener.removeProducerScope(this)
            }
        }
    }
}
