/*
 * Holds everything the live-stream store tracks: the stream list and the current stream as Result
 * values starting as Pending, the running subscription jobs, comments, presences keyed by stream
 * id, and reactions.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatReaction
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamPresence
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.state.PagedLiveStreamData
import com.evtetra.integratedexperience.core.store.Result
import kotlinx.coroutines.Job

data class LiveStreamState(
    val streams: Result<PagedLiveStreamData> = Result.Pending,
    val stream: Result<LiveStream> = Result.Pending,
    val viewerCountSubscriptionJob: Job? = null,
    val commentSubscriptionJob: Job? = null,
    val statusSubscriptionJob: Job? = null,
    val liveStreamComments: List<LiveChatComment> = emptyList(),
    val streamPresences: Map<String, LiveStreamPresence> = emptyMap(),
    val liveStreamReactions: List<LiveChatReaction> = emptyList(),
)
