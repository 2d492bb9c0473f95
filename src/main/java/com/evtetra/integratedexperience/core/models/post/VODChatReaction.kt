/*
 * Serializable record of one chat reaction, tied to a playback offset in milliseconds held as a
 * Double.
 */
package com.evtetra.integratedexperience.core.models.post

import androidx.annotation.Keep
import com.evtetra.integratedexperience.core.models.ReactionType
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VODChatReaction(
    val id: String,
    val reactionType: ReactionType,
    val relativeTimeStampInMilliseconds: Double
)
