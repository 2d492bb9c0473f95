/*
 * Holds the immutable screen state for the live-stream player: loading and error flags, chat
 * comments, viewer presence, and flags for reopening picture-in-picture and showing particles.
 */
package com.evtetra.integratedexperience.video.liveStream.player.data

import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamPresence
import com.evtetra.integratedexperience.core.models.liveChat.defaultLiveStreamPresence
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so a no-argument instance is not loading, has no error, holds an
 * empty persistent comment list and uses defaultLiveStreamPresence.
 */
internal data class LiveStreamPlayerUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val comments: ImmutableList<LiveChatComment> = persistentListOf(),
    val presence: LiveStreamPresence = defaultLiveStreamPresence,
    val shouldReopenPip: Boolean = false,
    val showParticles: Boolean = false
)
