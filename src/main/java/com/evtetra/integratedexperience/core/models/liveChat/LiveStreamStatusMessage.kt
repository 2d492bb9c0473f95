package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from renaming or removing this class, so its serialized field names
 * stay as written; the existing comment's point means two messages differing only in type still
 * compare equal.
 */
@Keep
@Serializable
internal data class LiveStreamStatusMessage(
    val status: StreamStatus,
    override val channel: String,
    override val timestamp: Long?,
    override val liveStreamId: String,
    override val id: String,
) : PubNubMessage {
    // Kept out of the constructor, so it is left out of copy, equals, hashCode and toString
    override val type: PubNubMessageType = PubNubMessageType.Status
}
