package com.evtetra.integratedexperience.video.liveStream.player.data

import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamPresence
import com.evtetra.integratedexperience.core.models.liveChat.defaultLiveStreamPresence
import qy0.a_2
import qy0.c_2

/**
 * Every field has a default, so a bare constructor call yields a state that is not loading, has no
 * error, holds no comments, shows the default presence and neither reopens picture-in-picture nor
 * shows particles.
 */
internal data class LiveStreamPlayerUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val comments: c_2<LiveChatComment> = a_2.a(),
    val presence: LiveStreamPresence = defaultLiveStreamPresence,
    val shouldReopenPip: Boolean = false,
    val showParticles: Boolean = false
)
