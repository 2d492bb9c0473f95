/*
 * Real-time messaging over PubNub. The subscribe methods return untyped Flows of incoming events.
 * sendMessage, flagComment and likeStream publish on a channel as an Author and return an
 * OffsetDateTime on success.
 */
package com.evtetra.integratedexperience.core.services

import com.evtetra.integratedexperience.core.models.liveChat.Author
import com.evtetra.integratedexperience.core.store.Result

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow

interface PubNubService {
	suspend fun subscribeMultiple(
		channel: List<String>,
	): Flow<Any>

	suspend fun subscribeToStreamStatus(): Flow<Any>

	suspend fun subscribe(
		channel: String,
	): Flow<Any>

	suspend fun sendMessage(
		author: Author,
		channel: String,
		message: String
	): Result<OffsetDateTime>

	suspend fun flagComment(
		author: Author,
		channel: String,
		message: String,
		commentTimeToken: Long
	): Result<OffsetDateTime>

	suspend fun likeStream(
		author: Author,
		channel: String,
		reaction: String
	): Result<OffsetDateTime>

	companion object {
		@JvmStatic
		fun getChannelForStream(liveStreamId: String): String {
			// Builds a stream's channel name by prefixing its id, so id abc gives live-stream.abc.
			return "live-stream.${liveStreamId}"
		}
	}
}
