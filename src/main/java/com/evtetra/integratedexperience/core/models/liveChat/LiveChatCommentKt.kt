/*
 * Builds fixed sample data: three authors and six chat comments, all tied to the preview stream
 * and its channel. Each value is a top-level property, so the UUIDs and timestamps are generated
 * once, when these properties are first initialized, and not on each use. The comment list is an
 * ImmutableList, so callers share the samples but cannot change them.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import com.evtetra.integratedexperience.core.models.liveStreams.previewActiveStream
import com.evtetra.integratedexperience.core.services.PubNubService
import java.time.Instant
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Each author gets a random id string, so ids differ between app runs. The third argument is null
 * for all three authors.
 */
internal val previewCommentAuthor1 = Author("previewAuthor1", UUID.randomUUID().toString(), null)
internal val previewCommentAuthor2 = Author("previewAuthor2", UUID.randomUUID().toString(), null)
internal val previewCommentAuthor3 = Author("previewAuthor3", UUID.randomUUID().toString(), null)
/**
 * Authors repeat across entries; the second author writes the second, third and sixth comments.
 * Each timestamp is read from Instant.now() in epoch seconds as its entry is built, so the six
 * values are equal or nearly so. Each channel comes from the same preview stream id used for
 * liveStreamId, which keeps the two fields in step. The id defaults to an empty string, so each
 * entry sets a fresh UUID to keep the ids distinct.
 */
internal val previewLiveChatComments: ImmutableList<LiveChatComment> = persistentListOf(
    LiveChatComment(
        author = previewCommentAuthor1,
        timestamp = Instant.now().epochSecond,
        channel = PubNubService.getChannelForStream(previewActiveStream.id),
        id = UUID.randomUUID().toString(),
        liveStreamId = previewActiveStream.id,
        text = "The Bauhaus movement had a profound influence",
    ),
    LiveChatComment(
        author = previewCommentAuthor2,
        timestamp = Instant.now().epochSecond,
        channel = PubNubService.getChannelForStream(previewActiveStream.id),
        id = UUID.randomUUID().toString(),
        liveStreamId = previewActiveStream.id,
        text = "art, architecture, graphic design, interior design and typography.",
    ),
    LiveChatComment(
        author = previewCommentAuthor2,
        timestamp = Instant.now().epochSecond,
        channel = PubNubService.getChannelForStream(previewActiveStream.id),
        id = UUID.randomUUID().toString(),
        liveStreamId = previewActiveStream.id,
        text = "subsequent developments in art, architecture, graphic design, interior design,",
    ),
    LiveChatComment(
        author = previewCommentAuthor1,
        timestamp = Instant.now().epochSecond,
        channel = PubNubService.getChannelForStream(previewActiveStream.id),
        id = UUID.randomUUID().toString(),
        liveStreamId = previewActiveStream.id,
        text = "The Bauhaus movement had a profoudesign, industrial design, and typography.",
    ),
    LiveChatComment(
        author = previewCommentAuthor3,
        timestamp = Instant.now().epochSecond,
        channel = PubNubService.getChannelForStream(previewActiveStream.id),
        id = UUID.randomUUID().toString(),
        liveStreamId = previewActiveStream.id,
        text = "The in art, architecture, graphic design, interior design, ",
    ),
    LiveChatComment(
        author = previewCommentAuthor2,
        timestamp = Instant.now().epochSecond,
        channel = PubNubService.getChannelForStream(previewActiveStream.id),
        id = UUID.randomUUID().toString(),
        liveStreamId = previewActiveStream.id,
        text = "architecture, graphic design, interior design, industrial design, and typography.",
    ),
)
