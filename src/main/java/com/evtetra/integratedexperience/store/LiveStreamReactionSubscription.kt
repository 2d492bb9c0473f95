/*
 * Selects the live chat reactions from live stream state as a plain list, with no Result wrapper.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.liveChat.LiveChatReaction
import com.evtetra.integratedexperience.core.store.StateSubscription

class LiveStreamReactionSubscription(override val state: LiveStreamState) : StateSubscription<LiveStreamState, List<LiveChatReaction>>({ it.liveStreamReactions })
