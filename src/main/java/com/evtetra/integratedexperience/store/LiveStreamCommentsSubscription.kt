/*
 * Selects the live chat comments from live stream state as a plain list rather than a Result.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.store.StateSubscription

class LiveStreamCommentsSubscription(override val state: LiveStreamState) : StateSubscription<LiveStreamState, List<LiveChatComment>>({ it.liveStreamComments })
