/*
 * Maps PubNub callback results to live chat models. Presence and message-action events are copied
 * field by field, with timetokens turned into UTC times. Chat messages are read from their content
 * object and given the channel and raw timetoken. They are then decoded with kotlinx.serialization
 * into the model chosen by their action string. Unknown actions and any thrown exception come back
 * as Result.Error.
 */
package com.evtetra.integratedexperience.network.extensions

import com.google.gson.JsonObject
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatBlockUser
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatDeleteMessage
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatReaction
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatRestoreMessage
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatUnblockUser
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamPresence
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamReaction
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamStatusMessage
import com.evtetra.integratedexperience.core.models.liveChat.PubNubMessage
import com.evtetra.integratedexperience.core.models.liveChat.PubNubMessageType
import com.evtetra.integratedexperience.core.store.Result

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * With explicitNulls true, a nullable property that has no default must appear in the JSON, even
 * if only as null.
 */
private val json: Json = Json {
    @OptIn(ExperimentalSerializationApi::class)
    explicitNulls = true
}

/**
 * Converts the Gson tree to text and decodes it with the serializer for T. Failures throw, and
 * tryParse catches them.
 */
private inline fun <reified T> decodeToResult(message: JsonObject): Result.Success<T> {
    val stringMessage = message.toString()
    val value = json.decodeFromString<T>(json.serializersModule.serializer(), stringMessage)
    return Result.Success(value)
}

private fun decodeStatusMessage(message: JsonObject): Result<LiveStreamStatusMessage> {
    // Quotes are stripped and the first character title-cased, so "ended" becomes "Ended". The
    // result is stored as "status" and "type" is removed, so the model reads it under that name.
    val status = message["type"].asString
        .let {
            it.replace("\"", "").replaceFirstChar { char ->
                char.titlecaseChar()
            }
        }
    message.addProperty("status", status)
    message.remove("type")
    return decodeToResult<LiveStreamStatusMessage>(message)
}

/**
 * A missing PubNub timestamp leaves the presence time null.
 */
internal fun PNPresenceEventResult.toLiveStreamPresence() = LiveStreamPresence(
    timestamp = timestamp?.toOffsetDateTime(),
    occupancy = occupancy,
    channel = channel,
    hereNowRefresh = hereNowRefresh
)

/**
 * The timetoken is read as 100-nanosecond units and cut to whole UTC seconds.
 */
internal fun PNMessageActionResult.toLiveStreamReaction() = LiveStreamReaction(
    author = publisher,
    senderTimeToken = data.messageTimetoken.toOffsetDateTime(),
    reactionType = data.type,
    reactionValue = data.value,
)

internal fun PNMessageResult.tryParse() : Result<PubNubMessage> {
    return try {
        // The content object is changed in place, so the decoded models can carry the channel and
        // timetoken.
        val message = message.asJsonObject.getAsJsonObject("content")
        message.addProperty("channel", channel)
        message.addProperty("timestamp", timetoken)
        // A missing content or action field throws here and ends in the catch below.
        when (val action = message["action"].asString) {
            PubNubMessageType.Chat.value ->
                decodeToResult<LiveChatComment>(message)

            PubNubMessageType.Delete.value ->
                decodeToResult<LiveChatDeleteMessage>(message)

            PubNubMessageType.Restore.value ->
                decodeToResult<LiveChatRestoreMessage>(message)

            PubNubMessageType.Reaction.value ->
                decodeToResult<LiveChatReaction>(message)

            PubNubMessageType.BlockUser.value ->
                decodeToResult<LiveChatBlockUser>(message)

            PubNubMessageType.UnblockUser.value ->
                decodeToResult<LiveChatUnblockUser>(message)

            PubNubMessageType.Status.value ->
                decodeStatusMessage(message)

            else -> Result.Error(UnsupportedOperationException("Unrecognized action $action"))
        }
    } catch (e: Exception) {
        // Any exception, including a malformed payload or a serialization failure, is returned as
        // an error rather than thrown.
        Result.Error(e)
    }
}
