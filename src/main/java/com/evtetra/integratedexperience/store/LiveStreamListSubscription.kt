/*
 * Selects the paged stream list from live stream state, held as a Result of PagedLiveStreamData
 * rather than as a bare page.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.state.PagedLiveStreamData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class LiveStreamListSubscription(override val state: LiveStreamState) : StateSubscription<LiveStreamState, Result<PagedLiveStreamData>>({ it.streams })
